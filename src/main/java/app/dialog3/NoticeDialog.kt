/*
 * Shows a game notice whose HTML content may contain remote images. Title and date are set
 * directly in onCreate. A background thread parses the content, fetching each image through an
 * ImageGetter, and posts the resulting text to a Handler on the main looper. The handler places
 * that text in the content view and makes its links clickable. Message code 1 is the only one the
 * handler acts on.
 */
package app.dialog3

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseDialog
import app.util.TimeFormatKt.formatTimestamp
import com.alronor.battle.R
import com.alronor.battle.bean.GameNotifyBean
import com.orhanobut.logger.Logger
import java.net.URL

class NoticeDialog(context: Context, private val notice: GameNotifyBean?) : BaseDialog(context){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_notice)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.dialogNoticeTitle).text = notice?.title
        // createTime is formatted as a yyyy-MM-dd date; a null notice or time passes null to the
        // view instead.
        findViewById<TextView>(R.id.dialogNoticeTime).text = notice?.createTime?.let { formatTimestamp(it, "yyyy-MM-dd") }
        val handler = Handler(context.mainLooper){
            if (it.what == 1){
                findViewById<TextView>(R.id.dialogNoticeContent).run {
                    text = it.obj as CharSequence
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
            // Returning true marks every message as handled, whatever its code.
            return@Handler true
        }
        // images are loaded over the network, so the html is parsed off the main thread
        Thread{
            val msg = Message.obtain()
            val htmlImageGetter : Html.ImageGetter = object : Html.ImageGetter{
                override fun getDrawable(source: String?): Drawable? {
                    Logger.t("RG").d("source---?>>>$source")
                    var url : URL? = null
                    val drawable = try {
                        url = URL(source)
                        Logger.t("RG").d("url---?>>>$url")
                        url.openStream().use { Drawable.createFromStream(it, "") }
                    } catch (error : Exception){
                        error.printStackTrace()
                        // A failed download or a bad source makes the getter return null for that
                        // image rather than stopping the thread.
                        return null
                    }
                    // scale the image to the content width, keeping its aspect ratio
                    val intrinsicWidth = drawable!!.intrinsicWidth
                    val intrinsicHeight = drawable.intrinsicHeight
                    // For example, a 300x200 image in a content view 600 pixels wide gets bounds
                    // of 600 by 400.
                    drawable.setBounds(0, 0, findViewById<TextView>(R.id.dialogNoticeContent).measuredWidth, (findViewById<TextView>(R.id.dialogNoticeContent).measuredWidth * 1.0f / intrinsicWidth * intrinsicHeight).toInt())
                    Logger.t("RG").d("url---?>>>$url")
                    return drawable

                }
            }

            // From Android N onward, the overload that takes a flag is used; older versions fall
            // back to the form without a flag, using the same image getter.
            val content = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                Html.fromHtml(notice?.content ?: "", Html.FROM_HTML_MODE_LEGACY, htmlImageGetter, null)
            }else{
                Html.fromHtml(notice?.content ?: "", htmlImageGetter, null)
            }
            msg.obj = content
            msg.what = 1
            handler.sendMessage(msg)
        }.start()
        findViewById<ImageView>(R.id.dialogNoticeClose).setOnClickListener {
            dismiss()
        }
    }
}
