/*
 * Asks for a real name, prefilled with defaultName with the cursor placed at its end, and passes
 * the accepted name to onConfirm. Cancel only dismisses the dialog and never calls onConfirm.
 */
package app.dialog3

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import app.util.StringExtKt.filterChineseChars
import app.util.ToastKt.showStyledToastRes
import com.alronor.battle.R

class RealNameDialog(context: Context, private val defaultName: String? = "", private val onConfirm : (String) -> Unit) : Dialog(context){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bind_alipay)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)
        val name = findViewById<EditText>(R.id.dialogAlipayEditName)
        name.setText(defaultName)
        name.setSelection(name.text.length)
        findViewById<TextView>(R.id.dialogAlipayCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.dialogAlipayConfirm).setOnClickListener {
            // Validation runs in order: blank input shows one toast, text that filterChineseChars
            // would change shows another, and only text that passes both checks closes the dialog.
            val realname = name.text.toString().trim()
            if(TextUtils.isEmpty(realname)){
                showStyledToastRes(context, R.string.error_empty_realname)
                return@setOnClickListener
            }
            // the name must consist of Chinese characters only
            if(!TextUtils.equals(realname, filterChineseChars(realname))){
                showStyledToastRes(context, R.string.error_realname)
                return@setOnClickListener
            }
            // The dialog is dismissed before onConfirm runs, so the callback receives the trimmed
            // name while the dialog is already closing.
            dismiss()
            onConfirm(realname)
        }
    }
}
