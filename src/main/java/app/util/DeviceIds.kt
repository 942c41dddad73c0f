/*
 * Derives one device identifier by trying the Android ID first, then the hardware serial, then the
 * IMEI. The first non-empty source is passed through SignUtils.digest, so raw identifiers are
 * never returned. If all three sources are empty, it returns an empty string.
 */
@file:JvmName("DeviceIds")
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.alronor.battle.MqApplication

@SuppressLint("HardwareIds")
fun getDeviceIdentifier(): String {
    // Android ID
    val androidId = Settings.Secure.getString(
        MqApplication.context.contentResolver,
        Settings.Secure.ANDROID_ID
    )
    if (!TextUtils.isEmpty(androidId)) {
        return SignUtils.digest(androidId.toByteArray())
    }
    // Serial Number
    @Suppress("DEPRECATION")
    val serial =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) (try { Build.getSerial() } catch (e: SecurityException) { "" }) else Build.SERIAL
    if (!TextUtils.isEmpty(serial)) {
        return SignUtils.digest(serial.toByteArray())
    }
    // IMEI
    val tm =
        MqApplication.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    @Suppress("DEPRECATION")
    val deviceId =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) (try { tm.imei } catch (e: SecurityException) { "" }) else tm.deviceId
    return if (TextUtils.isEmpty(deviceId)) "" else SignUtils.digest(deviceId.toByteArray())
}
