/*
 * Runs the login screen, which offers quick login with a stored account, login with phone number
 * and password, and sign-in through QQ or WeChat. onCreate creates and attaches the presenter and
 * picks the mode in initAutoLogin, then wires every click handler in initListeners. Presenter
 * results come back through the AccountView callbacks showLoading, hideLoading, showAccount and
 * showAccountMessage. The fields quickLogin and agreementChecked decide what the login button
 * does, and qqLoginResult carries the QQ token from the QQ callback to the phone-binding path. A
 * successful login fills MqApplication.accountInfo, persists the account, posts LoginEvent on
 * EventBus and closes the screen.
 */
package com.alronor.battle.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.alronor.battle.MqApplication
import com.alronor.battle.R
import com.alronor.battle.bean.AccountInfo
import com.alronor.battle.bean.QQLoginResult
import com.alronor.battle.bean.QQUserInfo
import com.alronor.battle.bean.QuickLoginBean
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.connect.UserInfo
import com.tencent.connect.common.Constants
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.orhanobut.logger.Logger
import app.presenter.LoginPresenter
import app.view.AccountView
import app.dialog3.LoadingDialog
import app.result.LoginEvent
import app.result.ShareConfig
import app.util.SignUtils
import app.util.AccountStoreKt.hasCredentials
import app.util.AccountStoreKt.getUsername
import app.util.AccountStoreKt.getPassword
import app.util.AccountStoreKt.saveAccount
import app.util.StringExtKt.isPhoneNumber
import app.util.StringExtKt.maskPhoneNumber
import app.util.ToastKt.showToastRes
import app.util.ToastKt.showToastText
import app.util.ToastKt.showStyledToastText
import app.util.ToastKt.showLayoutToastRes
import app.util.ViewExtKt.setViewGone
import app.util.ViewExtKt.setViewVisible
import app.util.startActivity
import app.util.startWebActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.security.SecureRandom

/**
 * 登录页面
 */
class LoginActivity : AppCompatActivity(), AccountView {

    /**
     * Created and attached in initAutoLogin, so it must be set before any click handler or
     * onDestroy uses it.
     */
    lateinit var presenter: LoginPresenter
    /**
     * Gates both the login button and QQ login, and is kept in step with the visibility of
     * agreementCheckStatus.
     */
    private var agreementChecked: Boolean = false
    /**
     * QQ login callback, assigned at the end of initListeners and used both by qqApi.login and by
     * onActivityResult.
     */
    private lateinit var listener: IUiListener
    /**
     * Filled in the QQ listener's onComplete and later handed to BindPhoneActivity when the server
     * returns no account.
     */
    private var qqLoginResult: QQLoginResult? = null
    /**
     * Holds the random value sent with the latest WeChat auth request.
     */
    private var state = ""
    //快速登录
    private var quickLogin = true//是否为快速登录
    /**
     * These lazy views resolve on first use, which happens after setContentView in onCreate.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val editPhone by lazy { findViewById<EditText>(R.id.editPhone) }
    private val editPswd by lazy { findViewById<EditText>(R.id.editPswd) }
    private val loginAccount by lazy { findViewById<TextView>(R.id.loginAccount) }
    private val agreementCheckStatus by lazy { findViewById<ImageView>(R.id.agreementCheckStatus) }
    private val btnLogin by lazy { findViewById<TextView>(R.id.btnLogin) }
    private val tvRegister by lazy { findViewById<TextView>(R.id.tvRegister) }
    private val tvPswdReset by lazy { findViewById<TextView>(R.id.tvPswdReset) }
    private val tvAgreement by lazy { findViewById<TextView>(R.id.tvAgreement) }
    private val tvPrivacyRule by lazy { findViewById<TextView>(R.id.tvPrivacyRule) }
    private val btnChageAccount by lazy { findViewById<TextView>(R.id.btnChageAccount) }
    private val llAgreement by lazy { findViewById<LinearLayout>(R.id.llAgreement) }

    /**
     * 切换为账号登录(非快速登录模式)
     */
    private fun switchToAccountLogin() {
        // Hides the masked saved account and the switch button, shows the input fields, and clears
        // the agreement tick, so the user must tick it again before logging in.
        quickLogin = false
        setViewGone(findViewById<TextView>(R.id.loginAccount))
        setViewVisible(findViewById<LinearLayout>(R.id.inputLayout))
        setViewGone(findViewById<TextView>(R.id.btnChageAccount))
        setViewVisible(findViewById<LinearLayout>(R.id.registerLayout))
        agreementChecked = false
        setViewGone(findViewById<ImageView>(R.id.agreementCheckStatus))//默认不选中用户协议
    }

    /**
     * 判断用户输入
     */
    fun validateInput(): Boolean {
        // The checks run in order (trimmed phone not empty, password not empty, phone format
        // valid), and only the first failure is shown; for example, a phone field of "  " reports
        // error_empty_phone even if the password is also empty.
        val mobile = editPhone.text.toString()
        val mobileTrim = mobile.trim()
        if (TextUtils.isEmpty(mobileTrim)) {
            showToastRes(this, R.string.error_empty_phone)
            return false
        } else if (TextUtils.isEmpty(editPswd.text.toString())) {
            showToastRes(this, R.string.error_empty_pswd)
            return false
        } else if (!isPhoneNumber(mobileTrim)) {
            showToastRes(this, R.string.error_format_phone)
            return false
        }
        return true
    }

    /**
     * Used by onCreate to inflate the layout through data binding.
     */
    fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    private fun initAutoLogin() {
        presenter = LoginPresenter()
        presenter.attachView(this)
        //是否保存了登录态
        if (hasCredentials(this)) {
            // With stored credentials, quickLogin stays true, the saved username is shown masked,
            // and the agreement starts ticked.
            loginAccount.text = getUsername(this)?.let { it1 -> maskPhoneNumber(it1) }
            agreementChecked = true//默认选中用户协议
            setViewVisible(agreementCheckStatus)
        } else {
            switchToAccountLogin()
        }
    }

    private fun initListeners() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()//退回到上一页面
        }
        //登录按钮
        btnLogin.setOnClickListener {
            // Both the quick path and the typed path are blocked until the agreement is ticked.
            if (!agreementChecked) {
                //未选中协议
                showToastRes(this, R.string.agreement_check)
                return@setOnClickListener
            }
            if (quickLogin) {//快速登录
                val username = getUsername(this)
                // Sends the stored username and password; the !! operators throw a
                // NullPointerException if either stored value is null.
                presenter.login(username!!, getPassword(this)!!)
            } else {
                if (validateInput()) {
                    //用户输入校验
                    presenter.login(editPhone.text.toString().trim(), editPswd.text.toString())
                }
            }
        }
        //注册
        tvRegister.setOnClickListener {
            //跳转到注册页面
            startActivity(RegisterActivity::class.java)
        }
        //忘记密码
        tvPswdReset.setOnClickListener {
            startActivity(ForgetPswdActivity::class.java)
        }
        //用户协议
        tvAgreement.setOnClickListener {
            // Opens the agreement page only when the app setting holds a non-empty URL; otherwise
            // the click does nothing.
            if (MqApplication.appSetting?.protocolService != null && MqApplication.appSetting?.protocolService!!.isNotEmpty()) {
                startWebActivity(getString(R.string.str_agreement), MqApplication.appSetting?.protocolService)
            }
        }
        //隐私规则
        tvPrivacyRule.setOnClickListener {
            if (MqApplication.appSetting?.protocolPrivacy != null && MqApplication.appSetting?.protocolPrivacy!!.isNotEmpty()) {
                startWebActivity(getString(R.string.str_private_rule), MqApplication.appSetting?.protocolPrivacy)
            }
        }
        //切换为账号登录
        btnChageAccount.setOnClickListener {
            switchToAccountLogin()
        }
        //切换协议状态
        llAgreement.setOnClickListener {
            if (agreementChecked) {
                setViewGone(agreementCheckStatus)
            } else {
                setViewVisible(agreementCheckStatus)
            }
            // Flips the flag after updating the tick icon, so the icon stays visible exactly when
            // the flag is true.
            agreementChecked = !agreementChecked
        }
        //微信登录
        findViewById<ImageView>(R.id.ivWx).setOnClickListener {
            //唤起微信客户端
            val req = SendAuth.Req()
            // Requests user-info scope; the state is the MD5 of 16 fresh bytes from SecureRandom,
            // kept in the field and sent with the request through the app-wide wxApi.
            req.scope = "snsapi_userinfo"
            state = SignUtils.MD5(ByteArray(16).also { SecureRandom().nextBytes(it) })
            req.state = state
            MqApplication.wxApi.sendReq(req)
        }
        //QQ登录
        findViewById<ImageView>(R.id.ivQQ).setOnClickListener {
            if (!agreementChecked) {
                //未选中协议
                showToastRes(this, R.string.agreement_check)
                return@setOnClickListener
            }
            // The dialog stays up until one of the listener callbacks below hides it.
            showLoading(getString(R.string.loading_login_qq))
            val map = HashMap<String, String>()
            map[Constants.KEY_SCOPE] = "all"
            // Logs out of any existing QQ session before starting a new login with scope "all".
            MqApplication.qqApi.logout(this)
            MqApplication.qqApi.login(this, "all", listener)
        }
        //qq登录回调
        listener = object : IUiListener {
            // Every callback hides the loading dialog first, so it never outlives the QQ attempt.
            override fun onWarning(code: Int) {
                hideLoading()
                Logger.e("onWarning - $code")
            }

            override fun onCancel() {
                hideLoading()
            }

            override fun onError(error: UiError?) {
                hideLoading()
                showStyledToastText(this@LoginActivity, String.format(getString(R.string.error_qq_login), error?.errorDetail))
                Logger.e("$error")
            }

            override fun onComplete(response: Any?) {
                hideLoading()
                // Parses the response's string form into QQLoginResult, then pushes the token,
                // expiry and openid into qqApi so that qqToken is usable later in showAccount, and
                // passes the access token to the presenter.
                qqLoginResult = Gson().fromJson("$response", QQLoginResult::class.java)
                MqApplication.qqApi.setAccessToken(qqLoginResult?.access_token, qqLoginResult?.expires_in)
                MqApplication.qqApi.setOpenId(qqLoginResult?.openid)

                presenter.loginWithQq(qqLoginResult?.access_token)//qq登录
            }
        }
    }

    override fun hideLoading() {
        // Skips dismissing while the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed)
            loadingDialog.dismiss()
    }

    override fun showAccount(info: AccountInfo?) {
        // Null means the QQ account has no server account, so the QQ profile is fetched with
        // qqApi's token; the warning and cancel callbacks do nothing.
        if (info == null) {
            //qq未注册,跳转至绑定页面
            UserInfo(this, MqApplication.qqApi.qqToken).getUserInfo(object : IUiListener {
                override fun onWarning(code: Int) {
                }

                override fun onCancel() {
                }

                override fun onError(error: UiError?) {
                    showStyledToastText(this@LoginActivity, String.format(getString(R.string.error_qq_login_userinfo), error?.errorDetail))
                    Logger.e("$error")
                }

                override fun onComplete(response: Any?) {
                    //获取QQ信息成功
                    val qqUserInfo = Gson().fromJson("$response", QQUserInfo::class.java)
                    // Packs type "qq", the profile and the earlier QQ login result for
                    // BindPhoneActivity.
                    val bean = QuickLoginBean()
                    bean.type = "qq"
                    bean.qqUserInfo = qqUserInfo
                    bean.qqLoginResult = qqLoginResult
                    //跳转至 QQ 绑定手机页面
                    startActivity(BindPhoneActivity::class.java, bean)
                }
            })
            return
        }

        // On success, four fields are copied into the global accountInfo before the account is
        // saved.
        showLayoutToastRes(this, R.string.str_login_succ)
        MqApplication.accountInfo.token = info.token
        MqApplication.accountInfo.username = info.username
        MqApplication.accountInfo.sub_username = info.sub_username
        MqApplication.accountInfo.userid = info.userid
        //账户信息持久化
        saveAccount(this, info)

        // This activity's own onLoginEvent also receives the event, because it is registered in
        // onStart.
        EventBus.getDefault().post(LoginEvent())
        finish()
    }

    override fun showAccountMessage(code: Int, msg: String?) {
        // Shows only the server message; the code is ignored.
        showToastText(this, msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only these two request codes are passed to the Tencent SDK, together with the same
        // listener, so QQ results arrive in its callbacks.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, listener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned binding is discarded, and views are looked up with findViewById.
        DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId())

        // Runs first, so the presenter and the login mode exist before any handler can fire.
        initAutoLogin()
        initListeners()
    }

    override fun onDestroy() {
        // Dismisses a showing dialog before destruction, so its window is not left attached.
        if (loadingDialog.isShowing) loadingDialog.dismiss()
        super.onDestroy()
        // Ends the EventBus registration made in onStart; there is no unregister in onStop.
        EventBus.getDefault().unregister(this)
        presenter.detachView()
    }

    /**
     * A LoginEvent posted from any screen closes this login page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        finish()
    }

    /**
     * 注册成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRegisterEvent(event: ShareConfig) {
        // A ShareConfig event, which marks a successful registration, also closes this page.
        finish()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible, so the isRegistered check avoids
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun showLoading(msg: String?) {
        if (!isFinishing && !isDestroyed) {
            // The message and the WRAP_CONTENT width are applied after show, and a null message
            // keeps the dialog's current text.
            loadingDialog.show()
            if (msg != null) {
                loadingDialog.setMessage(msg)
            }
            val lp = loadingDialog.window?.attributes
            lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
            loadingDialog.window?.attributes = lp
        }
    }

    override fun asContext(): Context {
        // Gives the presenter a Context through the AccountView interface.
        return this
    }
}
