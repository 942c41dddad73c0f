/*
 * Creates or updates the user's role for one game tab. initData reads the MainTabItem from the
 * intent, shows its name and server, prefills the role name from the qq or weixin role and asks
 * RolePresenter for role levels. showRoleLevels fills the spinner behind a placeholder entry and
 * preselects the saved level. On click, checkInput validates, then updateRole runs when a role id
 * exists and createRole otherwise. Success toasts, closes and posts a ResultStatus on EventBus.
 */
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
import app.util.getDataExtraKey
import app.util.ToastKt.showLayoutToastText
import app.util.ToastKt.showStyledToastRes
import app.util.ToastKt.showStyledToastText
import app.util.StringExtKt.urlDecode
import app.util.StringExtKt.urlEncode
import app.view.RoleLevelView
import org.greenrobot.eventbus.EventBus

/**
 * 绑定账号
 */
class BindGameActionActivity : BaseActivity<ViewDataBinding>(), RoleLevelView {
    var tabItem: MainTabItem? = null
        private set
    val presenter = RolePresenter()
    /**
     * Holds the placeholder added in initData followed by the loaded levels, so spinner position n
     * maps to gameLevels[n].
     */
    val gameLevels = ArrayList<RoleLevelBean>()
    /**
     * Level id of the saved role, used only to preselect the spinner; stays 0 when no matching
     * role exists.
     */
    var gameLevelId: Int? = 0


    /**
     * Rejects an empty name or position 0, the placeholder; a negative position, reported when
     * nothing is selectable, skips submit silently. The name is URL-encoded, matching the decode
     * used when it was prefilled.
     */
    private fun checkInput(submit: (account: String, roleLevelBean: RoleLevelBean) -> Unit) {

        val gameAccount = findViewById<EditText>(R.id.bindAccountName).text.toString().trim()
        val position = findViewById<Spinner>(R.id.bindAccountId).selectedItemPosition

        if (TextUtils.isEmpty(gameAccount)) {
            showStyledToastRes(this, R.string.error_empty_account)
            return
        }


        if (position == 0) {
            showStyledToastRes(this, R.string.str_chose_role_level)
            return
        }

        if (position >= 0) {
            submit(urlEncode(gameAccount), gameLevels[position])
        }


    }


    override fun getLayoutId() = R.layout.activity_bind_game_action

    override fun initData() {
        setTitleById(R.string.title_bind_game)
        initBackNavigation()
        presenter.attachView(this@BindGameActionActivity)
        tabItem = intent.getParcelableExtra(getDataExtraKey())
        findViewById<TextView>(R.id.bindGameName).append(tabItem?.name.toString())
        // A serverType other than qq or weixin leaves the name field, server label and gameLevelId
        // untouched.
        when (tabItem?.serverType) {
            "qq" -> {
                tabItem?.qqRole?.let {
                    val roleName = it.roleName?.let { name -> urlDecode(name) }
                    findViewById<EditText>(R.id.bindAccountName).hint = roleName
                    findViewById<EditText>(R.id.bindAccountName).setText(roleName)
                    gameLevelId = it.gameLevelId
                }
                findViewById<TextView>(R.id.bindGameServer).append(getString(R.string.str_server_tencent))
            }
            "weixin" -> {
                tabItem?.wechatRole?.let {
                    val roleName = it.roleName?.let { name -> urlDecode(name) }
                    findViewById<EditText>(R.id.bindAccountName).hint= roleName
                    findViewById<EditText>(R.id.bindAccountName).setText(roleName)
                    gameLevelId = it.gameLevelId
                }
                findViewById<TextView>(R.id.bindGameServer).append(getString(R.string.str_server_wechat))
            }
        }
        presenter.loadRoleLevels(tabItem?.id)
        gameLevels.add(RoleLevelBean().apply {
            matchLevelName = getString(R.string.str_chose_role_level)
        })
    }

    override fun initView() {
        findViewById<Button>(R.id.btnBindGame).setOnClickListener {
            checkInput { account, roleLevelBean ->
                val serverType = tabItem?.serverType
                val gameLevel = roleLevelBean.id
                // A role id exists only for a qq or weixin tab with a saved role; a null one sends
                // createRole instead.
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
                if (roleId != null) {
                    presenter.updateRole(tabItem?.id, serverType, gameLevel, account, roleId)
                } else {
                    presenter.createRole(tabItem?.id, serverType, gameLevel, account)
                }
            }
        }
    }


    override fun showLevelError(errorCode: Int, errMsg: String?) {
        showStyledToastText(this, errMsg)
    }

    override fun showRoleLevels(result: ArrayList<RoleLevelBean>?) {
        result?.let {
            gameLevels.addAll(it)
            val roleLevelAdapter = ArrayAdapter<RoleLevelBean>(this, R.layout.item_spinner)
            roleLevelAdapter.addAll(gameLevels)
            findViewById<Spinner>(R.id.bindAccountId).adapter = roleLevelAdapter
            // it excludes the placeholder, so indexes shift by one: levels with ids [3, 5] and
            // gameLevelId 5 select position 2.
            for (i in it) {
                if (i.id == gameLevelId) {
                    findViewById<Spinner>(R.id.bindAccountId).setSelection(it.indexOf(i) + 1, true)
                }
            }
        }
    }

    override fun onLevelResult(response: BaseResponse<Any?>) {
        showLayoutToastText(this, response.msg)
        finish()
        // finish() only schedules closing, so this post still runs, carrying tab id, serverType
        // and finish.
        EventBus.getDefault().post(ResultStatus(tabItem?.id, tabItem?.serverType, tabItem?.finish))
    }

    override fun showLevelFailure(code: Int, errMsg: String?) {
        showStyledToastText(this, errMsg)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
