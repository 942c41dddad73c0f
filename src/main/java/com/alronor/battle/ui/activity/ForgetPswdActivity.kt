/*
 * Drives a password-reset screen where the user enters a phone number, a verification code and a
 * new password twice. onCreate inflates the layout through data binding and attaches the
 * presenter, which is detached again in onDestroy. The reset button validates every field and then
 * passes phone, password and code to the presenter. The code button checks only the phone before
 * asking the presenter to send a code. Of the presenter-facing ActionView callbacks, onActionStart
 * closes the screen, and onActionEnd locks the code button and runs a countdown whose listeners
 * later unlock it.
 */
package com.alronor.battle.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.ActivityFormBindingBase
import app.presenter.PasswordRecoveryPresenter
import app.util.CountDown
import app.util.StringExtKt.isPhoneNumber
import app.util.ToastKt.showToastRes
import app.util.ToastKt.showToastText
import app.util.DrawableTintKt.tintDrawable
import app.view.ActionView
import com.alronor.battle.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

class ForgetPswdActivity : AppCompatActivity()
    , ActionView {

    /**
     * Assigned in onCreate by casting the inflated binding, so reading it before onCreate throws.
     */
    lateinit var viewDataBinding : ActivityFormBindingBase
    val presenter = PasswordRecoveryPresenter()
    /**
     * Created on first use, which is in initViews when its listeners are attached.
     */
    private val countdownTimer : CountDown by lazy { CountDown() }

    override fun onActionStart() {
        finish()
    }

    /**
     * Disables the code button, tints it with the disabled colour and restarts the countdown; the
     * timer's finish listener later undoes each of these steps.
     */
    override fun onActionEnd() {
        findViewById<TextView>(R.id.verificationCodeBtn).isEnabled = false
        val drawable = findViewById<QMUIRoundLinearLayout>(R.id.verificationCodeBtnLayout).background
        tintDrawable(drawable, ContextCompat.getColor(this, R.color.btn_disenabled))
        countdownTimer.reset()
        countdownTimer.start()
    }

    /**
     * Failure and error both show the given message as a toast and ignore the code.
     */
    override fun showActionFailure(code : Int, message : String?) {
        showToastText(this, message)
    }

    override fun showActionError(code : Int, message : String?) {
        showToastText(this, message)
    }

    /**
     * The loading hooks are empty, so no progress indicator appears while the presenter works.
     */
    override fun showLoading(message : String?) {

    }

    override fun hideLoading() {
    }

    override fun asContext() : Context = this

    fun getLayoutId() = R.layout.activity_forget_pswd

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        val binding : ViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Throws ClassCastException if the layout's generated binding does not extend
        // ActivityFormBindingBase.
        viewDataBinding = binding as ActivityFormBindingBase

        initPresenter()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps tick and finish listeners from touching views after destruction.
        countdownTimer.cancel()
        presenter.detachView()
    }

    private fun initPresenter() {
        presenter.attachView(this)
    }

    private fun initViews() {
        viewDataBinding.toolbar.run {
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
        findViewById<Button>(R.id.resetBtn).setOnClickListener {
            if(isInputValid()) {
                //get entered phone number
                val account = findViewById<EditText>(R.id.resetPhone).text.toString().trim()
                // The password is not trimmed, unlike phone and code, so leading or trailing
                // spaces stay part of it.
                val password = findViewById<EditText>(R.id.resetPswd).text.toString()
                val code = findViewById<EditText>(R.id.resetVerificationCode).text.toString().trim()
                presenter.resetPassword(account, password, code)
            }
        }
        findViewById<TextView>(R.id.verificationCodeBtn).setOnClickListener {
            checkPhoneThen { phoneNumber ->
                findViewById<EditText>(R.id.resetVerificationCode).requestFocus()
                presenter.sendResetCode(phoneNumber)
            }
        }
        // Restores the enabled state, the red tint and the original label once the countdown ends.
        countdownTimer.setFinishListener {
            findViewById<TextView>(R.id.verificationCodeBtn).isEnabled = true
            val drawable = findViewById<QMUIRoundLinearLayout>(R.id.verificationCodeBtnLayout).background
            tintDrawable(drawable,
                ContextCompat.getColor(this, R.color.colorStatusRed)
            )
            findViewById<TextView>(R.id.verificationCodeBtn).setText(R.string.register_hint_get_verification_code)
        }
        // Each tick writes the remaining seconds into the verification_tip format string.
        countdownTimer.setTickListener { leftSeconds ->
            findViewById<TextView>(R.id.verificationCodeBtn).text = getString(R.string.verification_tip)
                .format(leftSeconds)
        }
    }

    /**
     * Runs doSth only for a valid phone. For example, input of "  " trims to empty and toasts
     * error_empty_phone, while a number that fails isPhoneNumber toasts error_format_phone.
     */
    private fun checkPhoneThen(doSth : (String) -> Unit) {
        val account = findViewById<EditText>(R.id.resetPhone).text.toString().trim()

        var errorResId = 0

        if(TextUtils.isEmpty(account)) {
            errorResId = R.string.error_empty_phone
        } else if(isPhoneNumber(account)) {
            doSth(account)
            return
        } else {
            errorResId = R.string.error_format_phone
        }
        showToastRes(this, errorResId)
    }

    /**
     * Checks in order: empty phone, blank code, empty password, empty confirmation, mismatch, then
     * phone format. Only the first failure is toasted, so a malformed phone is reported only after
     * both passwords match.
     */
    private fun isInputValid() : Boolean {
        var errorId = 0
        val account = findViewById<EditText>(R.id.resetPhone).text.toString().trim()

        if(TextUtils.isEmpty(account)) {
            errorId = R.string.error_empty_phone
        } else {
            val pswdCode = findViewById<EditText>(R.id.resetVerificationCode).text.toString()
            if(TextUtils.isEmpty(pswdCode.trim())) {
                errorId = R.string.error_empty_code
            } else {
                val pswd = findViewById<EditText>(R.id.resetPswd).text.toString()
                if(TextUtils.isEmpty(pswd)) {
                    errorId = R.string.error_empty_pswd
                } else {
                    val pswdAgain = findViewById<EditText>(R.id.resetPswdAgain).text.toString()
                    if(TextUtils.isEmpty(pswdAgain)) {
                        errorId = R.string.error_empty_pswd_again
                    } else {
                        // The comparison is exact, so passwords that differ only by a trailing
                        // space fail here.
                        if(!TextUtils.equals(pswd, pswdAgain)) {
                            errorId = R.string.error_pswd_diff
                        } else {
                            if (isPhoneNumber(account)) {
                                return true
                            }
                            errorId = R.string.error_format_phone
                        }
                    }
                }
            }
        }

        showToastRes(this, errorId)
        return false
    }
}
