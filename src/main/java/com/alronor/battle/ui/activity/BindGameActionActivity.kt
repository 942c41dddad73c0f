package com.alronor.battle.ui.activity

import android.text.TextUtils
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.alronor.battle.R
import com.alronor.battle.bean.BaseResponse
import com.alronor.battle.bean.MainTabItem
import com.alronor.battle.bean.RoleLevelBean
import app.ResourceIds
import app.base.BaseActivity
import app.presenter.RolePresenter
import app.result.ResultStatus
import app.util.AppUtils
import app.util.showLayoutToastText
import app.util.showStyledToastRes
import app.util.showStyledToastText
import app.util.urlDecode
import app.util.urlEncode
import app.view.RoleLevelView
import org.greenrobot.eventbus.EventBus

/**
 * 绑定账号
 */
class BindGameActionActivity : BaseActivity<ViewDataBinding>(), RoleLevelView {
    var tabItem: MainTabItem? = null
        private set
    val presenter = RolePresenter()
    val gameLevels = ArrayList<RoleLevelBean>()
    /**
     * Replaced by the saved role's level in initData and used only to preselect that level in the
     * spinner.
     */
    var gameLevelId: Int? = 0


    /**
     * Spinner position 0 is the "choose level" placeholder, and -1 means nothing is selected; both
     * stop the submit. The account is URL-encoded before it is sent.
     */
    private fun checkInput(submit: (account: String, roleLevelBean: RoleLevelBean) -> Unit) {

        val gameAccount = findViewById<EditText>(ResourceIds.nameInput).text.toString().trim()
        val position = findViewById<Spinner>(ResourceIds.levelSpinner).selectedItemPosition

        if (TextUtils.isEmpty(gameAccount)) {
            showStyledToastRes(R.string.error_empty_account)
            return
        }


        if (position == 0) {
            showStyledToastRes(R.string.str_chose_role_level)
            return
        }

        if (position >= 0) {
            submit(gameAccount.urlEncode(), gameLevels[position])
        }


    }


    override val layoutId = R.layout.activity_bind_game_action

    override fun initData() {
        setTitleById(R.string.title_bind_game)
        setBackView()
        presenter.attachView(this@BindGameActionActivity)
        tabItem = intent.getParcelableExtra(AppUtils.dataExtraKey)
        findViewById<TextView>(ResourceIds.gameNameText).append(tabItem?.name.toString())
        when (tabItem?.serverType) {
            "qq" -> {
                tabItem?.qqRole?.let {
                    // Role names are stored URL-encoded, so they are decoded for display and
                    // encoded again in checkInput.
                    val roleName = it.roleName?.urlDecode()
                    findViewById<EditText>(ResourceIds.nameInput).hint = roleName
                    findViewById<EditText>(ResourceIds.nameInput).setText(roleName)
                    gameLevelId = it.gameLevelId
                }
                findViewById<TextView>(ResourceIds.serverText).append(getString(R.string.str_server_tencent))
            }
            "weixin" -> {
                tabItem?.wechatRole?.let {
                    val roleName = it.roleName?.urlDecode()
                    findViewById<EditText>(ResourceIds.nameInput).hint= roleName
                    findViewById<EditText>(ResourceIds.nameInput).setText(roleName)
                    gameLevelId = it.gameLevelId
                }
                findViewById<TextView>(ResourceIds.serverText).append(getString(R.string.str_server_wechat))
            }
        }
        presenter.loadRoleLevels(tabItem?.id)
        // The placeholder must sit at index 0 of gameLevels so spinner positions match list
        // indices and position 0 means "not chosen".
        gameLevels.add(RoleLevelBean().apply {
            matchLevelName = getString(R.string.str_chose_role_level)
        })
    }

    override fun initView() {
        findViewById<Button>(ResourceIds.submitButton).setOnClickListener {
            checkInput { account, roleLevelBean ->
                val serverType = tabItem?.serverType
                val gameLevel = roleLevelBean.id
                val roleId = when (serverType) {
                    "qq" -> {
                        tabItem?.qqRole?.roleId
                    }
                    "weixin" -> {
                        tabItem?.wechatRole?.roleId
                    }
                    else -> {
                        null
                    }
                }
                // A role already present for this server type is updated; otherwise, or for an
                // unknown server type, a new role is created.
                if (roleId != null) {
                    presenter.updateRole(tabItem?.id, serverType, gameLevel, account, roleId)
                } else {
                    presenter.createRole(tabItem?.id, serverType, gameLevel, account)
                }
            }
        }
    }


    override fun showLevelError(errorCode: Int, errMsg: String?) {
        showStyledToastText(errMsg)
    }

    override fun showRoleLevels(result: ArrayList<RoleLevelBean>?) {
        result?.let {
            // The adapter is rebuilt from the whole list, placeholder included.
            gameLevels.addAll(it)
            val roleLevelAdapter = ArrayAdapter<RoleLevelBean>(this, R.layout.item_spinner)
            roleLevelAdapter.addAll(gameLevels)
            findViewById<Spinner>(ResourceIds.levelSpinner).adapter = roleLevelAdapter
            for (i in it) {
                if (i.id == gameLevelId) {
                    // Offset by one for the placeholder: a level at index 2 of the result sits at
                    // spinner position 3.
                    findViewById<Spinner>(ResourceIds.levelSpinner).setSelection(it.indexOf(i) + 1, true)
                }
            }
        }
    }

    override fun onLevelResult(response: BaseResponse<Any>) {
        showLayoutToastText(response.msg)
        finish()
        // Other screens use this event to refresh the role for this game and server type.
        EventBus.getDefault().post(ResultStatus(tabItem?.id, tabItem?.serverType, tabItem?.finish))
    }

    override fun showLevelFailure(code: Int, errMsg: String?) {
        showStyledToastText(errMsg)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
