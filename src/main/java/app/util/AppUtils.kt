/*
 * Holds the app's shared Context, Activity and Fragment extension helpers: unit conversion, screen
 * and package info, reading a channel number from the installed APK, and launching screens. The
 * three launch helpers share one gate: when requireLogin is true and MqApplication.accountInfo
 * reports no login, they open LoginActivity instead and stop. Parcelable payloads travel under the
 * key returned by getDataExtraKey, so the receiving screen must read that same key. cropImage
 * hands an image to an external crop activity and expects the result back through
 * onActivityResult.
 */
@file:JvmName("AppUtils")
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.lfh.custom.common.util.FileUtil
import com.alronor.battle.MqApplication
import com.alronor.battle.ui.activity.LoginActivity
import com.alronor.battle.ui.activity.WebActivity
import com.orhanobut.logger.Logger
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

/**
 * dp转像素
 */
fun Context.dpToPx(dp: Float): Int {
    // The 0.5f offset rounds to the nearest pixel instead of truncating; for example, 10dp at
    // density 1.5 gives 15.5, which becomes 15, while 1.5dp at density 1.5 gives 2.75, which
    // becomes 2.
    val scale = resources.displayMetrics.density;
    return (dp * scale + 0.5f).toInt()
}

/**
 * 读取渠道号
 * @return 渠道号
 */
fun readChannelCode(): Int {
    // The installed APK is itself a zip archive, so its entries can be scanned for a marker file
    // written into META-INF.
    val sourceDir = MqApplication.context.applicationInfo.sourceDir

    var channel = ""

    var apkFile: ZipFile? = null
    try {
        apkFile = ZipFile(sourceDir)
        val entries = apkFile.entries()
        while (entries.hasMoreElements()) {
            val entry = entries.nextElement()
            val entryName = entry.name
            // Only the first entry with this prefix is used; its full name, such as
            // META-INF/gamechannel_123, becomes the channel string.
            if (entryName.startsWith("META-INF/gamechannel")) {
                channel = entry.name
                break
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        try {
            if (apkFile != null) {
                apkFile.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    // "META-INF/gamechannel_123" splits into ["META-INF/gamechannel", "123"] and gives 123. No
    // matching entry leaves an empty string, which splits to one element and falls back to 100. A
    // non-numeric second segment also yields 100.
    val array = channel.split("_".toRegex()).toTypedArray()
    return if (array.size < 2) {
        // 没有渠道号时返回100
        100
    } else {
        try {
            Integer.parseInt(array[1])
        } catch (e: NumberFormatException) {
            100
        }
    }
}

const val DATA_EXTRA_KEY = "data"

/**
 * 获取传递的 data 参数
 */
fun getDataExtraKey(): String {
    return DATA_EXTRA_KEY
}

/**
 * 获取屏幕宽度
 */
fun Context.getScreenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

/**
 * 获取 VersionCode
 */
fun Context.getVersionCode(): Long {
    val packageInfo = packageManager.getPackageInfo(packageName, 0)
    // From API 28 onward, longVersionCode is used, which also carries the major part. Older
    // releases only expose the int versionCode, which is widened to Long.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
}

/**
 * 获取 VersionName
 */
fun Context.getVersionName(): String {
    val packageInfo = packageManager.getPackageInfo(packageName, 0)
    return packageInfo.versionName
}

/**
 * 打开浏览器
 */
fun Context.openBrowser(uri: String?) {
    // An implicit ACTION_VIEW lets the system choose the handler; if no app can handle the URI,
    // startActivity throws.
    val viewIntent = Intent()
    viewIntent.data = Uri.parse(uri)
    viewIntent.action = Intent.ACTION_VIEW
    startActivity(viewIntent)
}

/**
 * 启动一个 Activity
 *
 * @receiver Context
 * @param clazz        要跳转的 Activity 类
 * @param data         要携带的数据
 * @param requireLogin 跳转到该 Activity 是否需要检查登录状态
 */
@JvmOverloads
fun Context.startActivity(
    clazz: Class<*>,
    data: Parcelable? = null,
    requireLogin: Boolean = false
) {
    // 当跳转的时候需要检查登录状态
    if (requireLogin) {
        val accountInfo = MqApplication.accountInfo
        if (!accountInfo.isLogin()) {
            // 如果当前没有登录
            // 则直接跳转到登录界面
            startActivity(LoginActivity::class.java)
            return
        }
    }
    // Data is attached only when it is non-null, under the shared data key, so the target screen
    // must read it with getDataExtraKey.
    val intent = Intent()
    intent.setClass(this, clazz)
    data?.let { intent.putExtra(getDataExtraKey(), it) }
    startActivity(intent)
}

/**
 * 在 Fragment 中启动一个 Activity
 *
 * @receiver Fragment
 * @param clazz        要跳转的 Activity 类
 * @param data         要携带的数据
 * @param requireLogin 跳转到该 Activity 是否需要检查登录状态
 */
@JvmOverloads
fun Fragment.startActivityFromFragment(
    clazz: Class<*>,
    data: Parcelable? = null,
    requireLogin: Boolean = false
) {
    // 当跳转的时候需要检查登录状态
    if (requireLogin) {
        val accountInfo = MqApplication.accountInfo
        if (!accountInfo.isLogin()) {
            // 如果当前没有登录
            // 则直接跳转到登录界面
            activity?.let {
                it.startActivity(
                    LoginActivity::class.java
                )
            }
            return
        }
    }
    // requireLogin is left at its default here because the login check has already run above.
    activity?.let { it.startActivity(clazz, data) }
}

/**
 * 启动一个 WebActivity
 *
 * @receiver Context
 * @param title        标题
 * @param url          url
 * @param bundle       额外的数据
 * @param requireLogin 跳转到该 Activity 是否需要检查登录状态
 */
@JvmOverloads
fun Context.startWebActivity(
    title: String?,
    url: String?,
    bundle: Bundle? = null,
    requireLogin: Boolean = false
) {
    // 当跳转的时候需要检查登录状态
    if (requireLogin) {
        val accountInfo = MqApplication.accountInfo
        if (!accountInfo.isLogin()) {
            // 如果当前没有登录
            // 则直接跳转到登录界面
            startActivity(LoginActivity::class.java)
            return
        }
    }
    val intent = Intent()
    intent.setClass(this, WebActivity::class.java)
    intent.putExtra("title", title)
    intent.putExtra("url", url)
    // The bundle is merged after title and url, so a bundle carrying either key overwrites those
    // values.
    bundle?.let { intent.putExtras(bundle) }
    startActivity(intent)
}

/**
 * 裁剪图片方法实现
 *
 * @param imgUri 要裁剪的图片
 */
fun Activity.cropImage(imgUri: Uri?) {

    imgUri?.let {
        // Each crop writes to the same cache file, crop.png, which replaces the previous result.
        val path = cacheDir.path + "/" + "crop.png"
        val file = File(path)
        val intent = Intent("com.android.camera.action.CROP")
        val uri = Uri.fromFile(file)
        // From Android N onward, the incoming URI is passed as-is, with read and write grants so
        // the crop app can open it. Older versions resolve a filesystem path through FileUtil and
        // send a file URI instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(imgUri, "image/*")
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            intent.putExtra("noFaceDetection", false)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            val realPathFromUri = FileUtil.getRealPathFromUri(this, it)
            intent.setDataAndType(Uri.fromFile(File(realPathFromUri)), "image/*")
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }
        // Asks for a square 1:1 crop scaled to 200×200 PNG, with "return-data" requesting the
        // bitmap in the result Intent as well.
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 200)
        intent.putExtra("outputY", 200)
        intent.putExtra("return-data", true)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString())
        startActivityForResult(intent, 13)
    } ?: run {
        Logger.t("PersonActivity").d("the uri is not exist")
    }
}
