/*
 * Hosts a dialog for inviting a buddy by phone number, with two states: a phone entry layout, and
 * an info layout that shows the buddy's avatar, name, mobile and a ticket line. onCreate inflates
 * the layout and binds every view, so the other methods only work after the dialog has been
 * created; before that, the lateinit fields throw when accessed. The caller reads input through
 * validatePhone, switches to the info state with showBuddy, goes back with reset, and supplies
 * click behaviour through setOnInviteClick and setActions.
 */
package app.dialog3

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseDialog
import app.util.StringExtKt.isPhoneNumber
import app.util.ImageLoaderKt.loadCircleAvatar
import app.util.ViewExtKt.setViewGone
import app.util.ViewExtKt.setViewVisible
import app.util.ToastKt.showStyledToastRes
import com.alronor.battle.R
import com.alronor.battle.bean.BuddyInfoBean

class InviteDialog(context : Context) : BaseDialog(context) {

    private lateinit var editText : EditText
    private lateinit var button: Button

    private lateinit var cancel : TextView
    private lateinit var confirm : TextView

    private lateinit var infoLayout : LinearLayout
    private lateinit var ticket : TextView

    private lateinit var invitePhoneLayout : LinearLayout
    private lateinit var avatar : ImageView
    private lateinit var name : TextView
    private lateinit var mobile : TextView

    private lateinit var inviteReset : TextView

    /**
     * Returns the trimmed phone text. If the text is blank or fails isPhoneNumber, it shows an
     * error toast and returns an empty string, so callers must treat "" as rejected input.
     */
    fun validatePhone() : String {
        val phone = editText.text.toString().trim()
        if(TextUtils.isEmpty(phone)){
            showStyledToastRes(context, R.string.error_empty_phone)
            return ""
        }
        if(!isPhoneNumber(phone)){
            showStyledToastRes(context, R.string.error_format_phone)
            return ""
        }
        return phone
    }

    /**
     * Clears the input and returns to the phone entry state by showing the phone layout and hiding
     * the info layout and the ticket; the reset view bound in onCreate also calls this.
     */
    fun reset(){
        editText.setText("")
        setViewVisible(invitePhoneLayout)
        setViewGone(infoLayout)
        setViewGone(ticket)
    }

    /**
     * Does the reverse of reset. A null buddy leaves every view as it is. The toString argument is
     * inserted into the textinvite_ticket format string shown in the ticket view.
     */
    fun showBuddy(buddy : BuddyInfoBean?, toString : String){
        if (buddy != null) {
            setViewGone(invitePhoneLayout)
            setViewVisible(infoLayout)
            loadCircleAvatar(avatar, buddy.avatar)
            name.text = buddy.nickname
            mobile.text = buddy.mobile
            setViewVisible(ticket)
            ticket.text = String.format(context.getString(R.string.textinvite_ticket), toString)
        }
    }

    fun setOnInviteClick(click : () -> Unit){
        button.setOnClickListener {
            click()
        }
    }

    fun setActions(cancel : () -> Unit, confirm : () -> Unit){
        // Cancel dismisses the dialog before running its callback, while confirm leaves the dialog
        // open and lets its callback decide.
        this.cancel.setOnClickListener { dismiss(); cancel() }
        this.confirm.setOnClickListener { confirm() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_invite, null, false)
        setContentView(root)
        setCanceledOnTouchOutside(false)
        editText = root.findViewById(R.id.dialogInviteEdit)
        button = root.findViewById(R.id.dialogInviteBtn)
        cancel = root.findViewById(R.id.btnCancel)
        confirm = root.findViewById(R.id.btnInvite)
        infoLayout = root.findViewById(R.id.inviteInfoLayout)
        ticket = root.findViewById(R.id.inviteTicket)
        invitePhoneLayout = root.findViewById(R.id.invitePhoneLayout)
        avatar = root.findViewById(R.id.inviteAvatar)
        name = root.findViewById(R.id.buddyName)
        mobile = root.findViewById(R.id.buddyTel)
        inviteReset = root.findViewById(R.id.resetInvite)
        inviteReset.setOnClickListener {
            reset()
        }
    }
}
