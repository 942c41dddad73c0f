/*
 * Runs the sign-up screen: it collects a phone number, a verification code, a password typed twice
 * and an invite code, checks them locally, then passes them to the presenter. onCreate inflates
 * the binding, creates and attaches the presenter, and only then wires the listeners, because the
 * click handlers call the presenter. The presenter reports back through the UserAccountView
 * methods. onUserAccountStart locks the code button behind a countdown, and onUserAccountResult
 * stores the account, copies it into MqApplication.accountInfo and closes the screen. The
 * agreementChecked flag must be true before any registration request is sent.
 */
package com.alronor.battle.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ResourceIds
import app.binding.BaseRegisterBinding
import app.presenter.RegisterPresenter
import app.result.ShareConfig
import app.util.CountDown
import app.util.StringExtKt.isPhoneNumber
import app.util.startWebActivity
import app.util.AccountStoreKt.saveAccount
import app.util.ViewExtKt.setViewGone
import app.util.ViewExtKt.setViewVisible
import app.util.ToastKt.showLayoutToastRes
import app.util.ToastKt.showToastRes
import app.util.ToastKt.showToastText
import app.util.DrawableTintKt.tintDrawable
import app.view.UserAccountView
import com.alronor.battle.MqApplication
import com.alronor.battle.R
import com.alronor.battle.bean.AccountInfo
import com.alronor.battle.bean.BaseResponse
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import lib.keyboard.hideSoftInputFromWindow
import org.greenrobot.eventbus.EventBus

class RegisterActivity : AppCompatActivity(), UserAccountView {

    private lateinit var binding: BaseRegisterBinding
    lateinit var presenter: RegisterPresenter

    /**
     * Created lazily on first use, which is in bindListeners when its listeners are set. onDestroy
     * cancels it.
     */
    private val countDownHelper by lazy { CountDown() }
    /**
     * 是否同意协议
     */
    private var agreementChecked: Boolean = false
    /**
     * 验证数据
     *
     */
    fun validateInput(): Boolean {
        // Checks run in a fixed order and only the first failure is shown. For example, an empty
        // phone together with an empty code only produces error_empty_phone. Passwords are
        // compared untrimmed, so "abc " and "abc" give error_pswd_diff.
        val pswd = findViewById<EditText>(ResourceIds.registerPassword).text.toString()
        var stringId: Int
        stringId = when {
            TextUtils.isEmpty(findViewById<EditText>(ResourceIds.registerPhone).text.toString().trim()) -> R.string.error_empty_phone
            TextUtils.isEmpty(findViewById<EditText>(ResourceIds.registerVerificationCode).text.toString().trim()) -> R.string.error_empty_code
            TextUtils.isEmpty(pswd) -> R.string.error_empty_pswd
            TextUtils.isEmpty(findViewById<EditText>(ResourceIds.registerPasswordAgain).text.toString()) -> R.string.error_empty_pswd_again
            pswd != findViewById<EditText>(ResourceIds.registerPasswordAgain).text.toString() -> R.string.error_pswd_diff
            else -> {
                // The phone format is checked last, only after every field is filled and both
                // passwords match. Returning here leaves the when early, so no toast is shown on
                // success.
                if (isPhoneNumber(findViewById<EditText>(ResourceIds.registerPhone).text.toString().trim())) {
                    return true
                }
                R.string.error_format_phone
            }
        }

        showToastRes(this, stringId)
        return false
    }

    /**
     * Calls func only with a trimmed, non-empty phone that passes isPhoneNumber. Otherwise it
     * shows a toast and func is not called.
     */
    fun validatePhoneThen(func: (String) -> Unit) {
        val phone = findViewById<EditText>(ResourceIds.registerPhone).text.toString().trim()
        when {
            TextUtils.isEmpty(phone) -> showToastRes(this, R.string.error_empty_phone)
            isPhoneNumber(phone) -> func(phone)
            else -> showToastRes(this, R.string.error_format_phone)
        }
    }

    override fun asContext(): Context {
        return this
    }

    /**
     * If response.data is null, every accountInfo field below is set to null. finish() comes last,
     * after the account is saved and the ShareConfig event is posted.
     */
    override fun onUserAccountResult(response: BaseResponse<AccountInfo>) {
        showLayoutToastRes(this, R.string.str_register_succ)
        saveAccount(this, response.data)
        EventBus.getDefault().post(ShareConfig())

        MqApplication.accountInfo.token = response.data?.token
        MqApplication.accountInfo.username = response.data?.username
        MqApplication.accountInfo.sub_username=response.data?.sub_username
        MqApplication.accountInfo.userid = response.data?.userid
        finish()
    }

    /**
     * Shows the server message as given. The code argument is not used.
     */
    override fun showUserAccountError(code: Int, message: String?) {
        showToastText(this, message)
    }

    /**
     * Handled the same way as showUserAccountError: the message is shown and the code is ignored.
     */
    override fun showUserAccountFailure(code: Int, message: String?) {
        showToastText(this, message)
    }

    /**
     * Resets and restarts the countdown, then disables and greys the code button. Only the
     * countdown's finishListener turns it back on and tints it red again.
     */
    override fun onUserAccountStart() {
        countDownHelper.reset()
        countDownHelper.start()
        val tvSendVerification = findViewById<TextView>(ResourceIds.verificationCodeBtn)
        tvSendVerification.isEnabled = false

        tintDrawable(findViewById<QMUIRoundLinearLayout>(ResourceIds.verificationCodeBtnLayout).background,
                ContextCompat.getColor(this, R.color.btn_disenabled))
    }

    override fun showLoading(message: String?) {
        TODO("Not yet implemented")
    }

    override fun hideLoading() {
    }


    /**
     * 绑定事件
     *
     */
    fun bindListeners() {


        //关闭注册页面
        binding.toolBar.setNavigationOnClickListener { onBackPressed() }
        //注册按钮
        binding.registerButton.setOnClickListener {


            // While the agreement is unticked, the button only shows a toast and no field is
            // validated.
            if (!agreementChecked){
                showToastRes(this, R.string.agreement_check)
            }else{
            //验证数据
            if (validateInput()) {
                //请求注册API
                findViewById<EditText>(ResourceIds.registerPhone).hideSoftInputFromWindow()
                // Phone, code and invite code are trimmed, but the password is sent exactly as
                // typed. The invite code is never validated, so it may be empty.
                presenter.register(findViewById<EditText>(ResourceIds.registerPhone).text.toString().trim(),
                        findViewById<EditText>(ResourceIds.registerVerificationCode).text.toString().trim(),
                        findViewById<EditText>(ResourceIds.registerPassword).text.toString(),
                        findViewById<EditText>(ResourceIds.registerInviteCode).text.toString().trim())
            }
            }

        }
        val tvSendVerification =findViewById<TextView>(ResourceIds.verificationCodeBtn)
        //发送验证码
        tvSendVerification.setOnClickListener {
            // Focus moves to the code field before the phone is checked, even when the phone turns
            // out to be invalid.
            findViewById<EditText>(ResourceIds.registerVerificationCode).requestFocus()
            validatePhoneThen {
                //请求接口获取发送验证码
                presenter.sendCode(it)
            }
        }

        findViewById<TextView>(ResourceIds.agreementServiceLink).setOnClickListener { // 注册协议
            startWebActivity(getString(R.string.str_agreement), MqApplication.appSetting?.protocolService)
        }
        findViewById<TextView>(ResourceIds.agreementPrivacyLink).setOnClickListener { // 隐私政策
            // The privacy page opens only when its address is non-null and non-empty. The service
            // link above passes its value without this check.
            MqApplication.appSetting?.protocolPrivacy?.let { mobile ->
                if (mobile.isNotEmpty()) {
                    startWebActivity(getString(R.string.str_private_rule), MqApplication.appSetting?.protocolPrivacy)
                }
            }

        }
        //验证码倒计时
        countDownHelper.tickListener = { ct ->
            val tvSend = findViewById<TextView>(ResourceIds.verificationCodeBtn)
            tvSend.text = String.format(getString(R.string.verification_tip), ct)
        }
        //倒计时结束监听器
        countDownHelper.finishListener = {
            val tvSend = findViewById<TextView>(ResourceIds.verificationCodeBtn)
            tvSend.isEnabled = true

            val qmuiRoundLinearLayout =findViewById<QMUIRoundLinearLayout>(ResourceIds.verificationCodeBtnLayout)
            tintDrawable(qmuiRoundLinearLayout.background, ContextCompat.getColor(this, R.color.colorStatusRed))

            tvSend.setText(R.string.register_hint_get_verification_code)
        }

        // The branch reads the flag before it is flipped. Going from unchecked to checked shows
        // the tick, and going back hides it.
        findViewById<QMUIRoundLinearLayout>(ResourceIds.agreementCheckLayout).setOnClickListener {
            val view=findViewById<ImageView>(ResourceIds.agreementCheckStatus)
            if (agreementChecked) {
                setViewGone(view)
            } else {
                setViewVisible(view)
            }

            agreementChecked = !agreementChecked
        }
    }


    fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    /**
     * Must run before bindListeners, whose handlers use presenter.
     */
    fun initPresenter() {
        presenter = RegisterPresenter()
        presenter.attachView(this)
    }


    /**
     * Order matters here: the binding must exist before bindListeners reads binding.toolBar and
     * binding.registerButton.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = (DataBindingUtil.setContentView(this, getLayoutId()) as BaseRegisterBinding)
        initPresenter()
        bindListeners()
    }

/**
 * Cancelling the countdown stops its tick and finish listeners from updating the button after the
 * screen is gone.
 */
override fun onDestroy() {
    super.onDestroy()
    countDownHelper.cancel()
    presenter.detachView()
}

}
