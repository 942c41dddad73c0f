/*
 * Decides heuristically whether the app runs on an emulator. isRunningInEmulator ORs four
 * independent probes: build properties and telephony, the absence of a light sensor, CPU vendor
 * strings read from /proc/cpuinfo, and QEMU device files. The `||` operator stops at the first
 * probe that returns true, so later probes, including starting a cat process, run only when
 * earlier ones find nothing.
 */
@file:JvmName("EmulatorDetector")
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader

/**
 * @receiver Activity
 * @return 是否运行在模拟器
 */
fun Activity.isRunningInEmulator(): Boolean {
    return hasEmulatorBuildProps() || lacksLightSensor() || isX86Cpu() || hasQemuFiles()
}

fun isX86Cpu(): Boolean {
    // readCpuInfo returns lowercase text, or "" on failure, so lowercase matching suffices and a
    // failed read counts as not x86.
    val lowerCaseCpuInfo = readCpuInfo()
    return lowerCaseCpuInfo.contains("intel") || lowerCaseCpuInfo.contains("amd")
}

@JvmField
val QEMU_PATHS: Array<String> = arrayOf(
    "/dev/socket/qemud",
    "/dev/qemu_pipe"
)

fun hasQemuFiles(): Boolean {
    for (path in QEMU_PATHS) {
        val file = File(path)
        if (file.exists()) {
            return true
        }
    }
    return false
}

fun Activity.hasEmulatorBuildProps(): Boolean {
    // 拨号功能
    val intent = Intent()
    intent.data = Uri.parse("tel:123456")
    intent.action = Intent.ACTION_DIAL
    val canResolveIntent: Boolean =
        intent.resolveActivity(packageManager) != null
    // Any single match counts. Besides generic fingerprints and SDK model names, an operator name
    // of "android" or no app able to handle a tel: dial intent also flags an emulator.
    return (Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.lowercase().contains("vbox")
            || Build.FINGERPRINT.lowercase().contains("test-keys")
            || Build.MODEL.contains("google_sdk")
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for x86")
            || Build.MANUFACTURER.contains("Genymotion")
            || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
            || "google_sdk" == Build.PRODUCT ||
            ("android".equals(
                (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                    .networkOperatorName.lowercase()
            )
                    || !canResolveIntent)
            )
}

fun Activity.lacksLightSensor(): Boolean {
    // 光传感器
    val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val deviceSensors = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)
    // 没有光感应器，可能是模拟器
    return deviceSensors == null
}

fun readCpuInfo(): String {
    var result = ""
    try {
        val args = arrayOf("/system/bin/cat", "/proc/cpuinfo")
        val cmd = ProcessBuilder(*args)
        val process = cmd.start()
        val sb = StringBuffer()
        val reader = BufferedReader(InputStreamReader(process.inputStream, "utf-8"))
        while (true) {
            // Lines are joined without separators; this is fine because callers only run substring
            // checks.
            val line = reader.readLine() ?: break
            sb.append(line)
        }
        reader.close()
        result = sb.toString()
        return result.lowercase()
    } catch (ex: IOException) {
    }
    // This is reached only after an IOException, and returns the empty initial value.
    return result
}
