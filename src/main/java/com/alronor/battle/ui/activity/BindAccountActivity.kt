/*
 * Binds the user's payment account. initData asks AlipayBindPresenter for accounts already bound
 * and prefills the fields from the first one. A click runs AuthTask.authV2 on a new thread and
 * posts the outcome as an AuthHolder on EventBus. onAliPayAuthEvent receives it on the main
 * thread, takes user_id from the result and asks the presenter to update the first bound account
 * or bind a new one. Presenter replies come back through the BindAccountView callbacks.
 */
package com.alronor.battle.ui.activity

import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.alipay.sdk.app.AuthTask
import com.alronor.battle.MqApplication
import com.alronor.battle.R
import com.alronor.battle.bean.AuthResult
import com.alronor.battle.bean.BaseResponse
import com.alronor.battle.bean.BindAccountBean
import app.ResourceIds
import app.base.BaseActivity
import app.presenter.AlipayBindPresenter
import app.result.AuthHolder
import app.util.ToastKt.showLayoutToastText
import app.util.ToastKt.showStyledToastRes
import app.util.ToastKt.showStyledToastText
import app.view.BindAccountView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 绑定账号
 */
class BindAccountActivity : BaseActivity<ViewDataBinding>(), BindAccountView {
    /**
     * Stays null until showBindAccounts runs; whether it is null, empty or filled decides between
     * bindAccount and bindAlipay.
     */
    private var bindAccounts: ArrayList<BindAccountBean>? = null
    private val presenter = AlipayBindPresenter()

    /**
     * Only the real name is checked; the account is passed on, but the click handler discards it.
     */
    private fun checkInput(submit: (account: String, realName: String) -> Unit) {
        val account = findViewById<EditText>(R.id.bindAccountAlipay).text.toString().trim()
        val realName = findViewById<EditText>(R.id.bindAccountName).text.toString().trim()
        if (TextUtils.isEmpty(realName)) {
            showStyledToastRes(this, R.string.error_empty_realname)
        } else {
            submit(account, realName)
        }
    }


    override fun getLayoutId() = R.layout.activity_bind_account


    override fun initData() {
        setTitleById(R.string.bind_account)
        initBackNavigation()
        presenter.attachView(this@BindAccountActivity)
        presenter.loadBindAccounts()
    }

    override fun initView() {
        findViewById<Button>(R.id.bindAccount).setOnClickListener {
            checkInput { _, realName ->
                Thread {
                    // Builds one &-joined key=value string; a null appSetting turns app_id and pid
                    // into the text "null", and target_id uses the current milliseconds so each
                    // request differs.
                    val authInfo = (("app_id=" + MqApplication.appSetting?.redPkgAppId + "&").plus("pid=" + MqApplication.appSetting?.redPkgPid + "&")
                        .plus("apiname=" + "com.alipay.account.auth" + "&").plus("methodname=" + "alipay.open.auth.sdk.code.get" + "&").plus("app_name=" + "mc" + "&")
                        .plus("biz_type=" + "openservice" + "&").plus("product_id=" + "APP_FAST_LOGIN" + "&")
                        .plus("scope=" + "kuaijie" + "&").plus("target_id=" + System.currentTimeMillis() + "&")
                        .plus("auth_type=" + "AUTHACCOUNT"))
                    val result = AuthResult(AuthTask(this@BindAccountActivity).authV2(authInfo, true), true)
                    val authHolder = AuthHolder().apply {
                        this.authResult = result
                        // authToken carries the typed real name, which becomes the first argument
                        // of the bind calls.
                        this.authToken = realName
                    }
                    EventBus.getDefault().post(authHolder)
                }.start()
            }
        }
    }

    /*
     * 显示已经绑定的账号
     *
     * */
    override fun showBindAccounts(list: ArrayList<BindAccountBean>?) {
        this.bindAccounts = list
        if (list.isNullOrEmpty()) return
        val account = list[0].account
        if (account != null) {
            findViewById<EditText>(R.id.bindAccountAlipay).setText(account)
            // setSelection moves the cursor to the end of the filled text.
            findViewById<EditText>(R.id.bindAccountAlipay).setSelection(account.length)
        }
        val realName = list[0].realName
        if (realName != null) {
            findViewById<EditText>(R.id.bindAccountName).setText(realName)
            findViewById<EditText>(R.id.bindAccountName).setSelection(realName.length)
        }
    }

    /*
     * 绑定
     *
     * */
    override fun onBindResult(result: BaseResponse<Any>?) {
        showLayoutToastText(this, result?.msg)
        finish()
    }

    override fun showUnbindError(code: Int, errMsg: String?) {
        showStyledToastText(this, errMsg)
    }

    override fun showBindError(code: Int, errMsg: String?) {
        showStyledToastText(this, errMsg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAliPayAuthEvent(event: AuthHolder) {
        val authResult = event.authResult

        val resultStatus = authResult?.resultStatus
        // 判断resultStatus 为9000且result_code为200则代表授权成功，具体状态码代表含义可参考授权接口文档
        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult?.resultCode, "200")) {

            var userId = ""
            // Takes the text after the first = in a piece starting with user_id:
            // "a=1&user_id=42&b=2" gives "42"; a later match overwrites, and with none userId
            // stays empty.
            authResult?.result?.split("&")?.forEach {
                if (it.startsWith("user_id")) {
                    val userid = it.split("=")
                    if (userid.size > 1) {
                        userId = userid[1]
                    }
                }
            }
            // A null or empty list goes to bindAlipay; otherwise the first entry's id, as a
            // string, goes to bindAccount.
            val bas = bindAccounts
            if (bas != null) {

                // 授权成功
                if (bas.isNotEmpty())
                    presenter.bindAccount(event.authToken, "${bas[0].id}", userId)
                else
                    presenter.bindAlipay(event.authToken, userId)
            } else {
                // 授权成功
                presenter.bindAlipay(event.authToken, userId)
            }

        } else {
            // Statuses 4000, 6001 and 6002 each show a fixed string resource; any other failure
            // shows the result's memo.
            when (resultStatus) {
                "4000" -> {
                    showStyledToastRes(this, R.string.alipay_syserr)
                }
                "6001" -> {
                    showStyledToastRes(this, R.string.alipay_usercancel)
                }
                "6002" -> {
                    showStyledToastRes(this, R.string.alipay_net_error)
                }
                else -> {
                    // 授权失败
                    showStyledToastText(this, authResult?.memo)
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws on a second register, so a repeated onStart must skip it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
