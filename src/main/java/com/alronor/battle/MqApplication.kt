/*
 * Sets up the app process once at launch: it attaches the app as the view of a shared AppPresenter
 * and stores itself as the global context. It then starts logging, crash reporting, push, share,
 * manifest metadata, WeChat and QQ, in that order. The companion object holds process-wide state
 * that other code reads and writes: account, session token, user info, settings and the last
 * resumed screen. startSdk, cleanupSdk and refreshLoginState are the only routes to the private
 * presenter.
 */
package com.alronor.battle

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import cn.jiguang.share.android.api.JShareInterface
import cn.jpush.android.api.JPushInterface
import app.base.ViewContext
import app.config.AppConfig
import app.presenter.AppPresenter
import app.util.AesUtil
import com.alronor.battle.bean.AccountInfo
import com.alronor.battle.bean.ApplicationSetting
import com.alronor.battle.bean.UserInfo
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.tencent.tauth.Tencent

class MqApplication : Application(),ViewContext {
    override fun onCreate() {
        super.onCreate()
        sdkManager.attachView(this)
        // Must run before initWx and initQq, which read this lateinit field; reading it any
        // earlier throws.
        context=this
        // The logger prints nothing until an adapter is added.
        Logger.addLogAdapter(AndroidLogAdapter())
        //Bugly
        val strategy= CrashReport.UserStrategy(this)
        strategy.appChannel=getString(R.string.app_name)
        strategy.appVersion="v2.2.1"
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false,strategy)
        //极光推送
        JPushInterface.init(this)
        //极光分享
        JShareInterface.init(this)
        // Runs after the logger adapter is added, so its debug line is printed.
        initMetaData()
        initWx()
        initQq()
    }
    /**
     * InitData
     */
    fun initMetaData(){
        // Bundle.getInt gives 0 for an absent key, and getString gives the passed default; if the
        // manifest has no meta-data, metaData is null and the AppConfig fields keep their previous
        // values.
        val appInfo=packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        val data=appInfo.metaData
        data?.let {
            AppConfig.channelId=data.getInt(AppConfig.appIdKey)
            AppConfig.retryCount=data.getInt(AppConfig.gameIdKey)
            AppConfig.token=data.getString(AppConfig.appKeyName,"")
            Logger.d("APPID = ${AppConfig.channelId},GAMEID = ${AppConfig.retryCount},APPKEY = ${AppConfig.token}")
        }
        // Runs whether or not metadata was found; toByteArray encodes the secret as UTF-8.
        AesUtil.key=AppConfig.appSecret.toByteArray()
    }

    /**
     * Wx
     */
    private fun initWx(){
        wxApi=WXAPIFactory.createWXAPI(context,"YOUR_WX_APP_ID",true)
        wxApi.registerApp("YOUR_WX_APP_ID")
        // The receiver re-registers with WeChat whenever this broadcast arrives; it is registered
        // only after wxApi is assigned above.
        registerReceiver(WxAppRefreshReceiver(), IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }
    /**
     * Nested rather than inner, so it reaches wxApi through the companion instead of an app
     * instance.
     */
    class WxAppRefreshReceiver: BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            wxApi.registerApp("YOUR_WX_APP_ID")
        }
    }
    private fun initQq(){
        qqApi=Tencent.createInstance("YOUR_QQ_APP_ID",context)
    }
    override fun asContext(): Context = this
    override fun showLoading(msg:String) {
    }
    override fun hideLoading() {
    }
    override fun onTerminate() {
        super.onTerminate()
        sdkManager.detachView()
    }
    companion object {
         val accountInfo=AccountInfo()
         private val sdkManager=AppPresenter()

        /**
         * use for global
         */
        lateinit var context: Context
        lateinit var wxApi: IWXAPI
        lateinit var qqApi: Tencent
        fun startSdk(){
            sdkManager.loadAppSettings()

        }
        fun cleanupSdk(){
            sdkManager.checkUpdate()
        }
        fun refreshLoginState(){
            // Does nothing when no account is logged in.
            if(accountInfo.isLogin()){
                sdkManager.loadUserInfo()
            }
        }
        var sessionToken=""
        var userInfo:UserInfo?=null
        var appSetting:ApplicationSetting?=null
        /** Class name of the screen resumed last (BaseActivity.onResume); JGPushReceiver reads it. */
        var lastActivityClassName:String?=null
    }
}
