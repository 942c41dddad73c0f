/*
 * Receives callbacks from the WeChat SDK. The incoming intent goes to
 * MqApplication.wxApi.handleIntent, which dispatches to onReq or onResp on this activity. onResp
 * finishes the activity whatever the result, so this screen only lives long enough to take in one
 * response.
 */
package com.alronor.battle.wxapi

import android.content.Intent
import android.os.Bundle
import com.alronor.battle.MqApplication
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import androidx.appcompat.app.AppCompatActivity

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wxApi = MqApplication.wxApi
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent replaces the stored intent so that getIntent reflects the new delivery before
        // it is handled.
        setIntent(intent)
        val wxApi = MqApplication.wxApi
        wxApi.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // A null response matches no branch and still reaches finish().
        when (resp?.errCode) {

            BaseResp.ErrCode.ERR_OK -> {

                // Only a successful login response is treated as SendAuth.Resp, to read the
                // authorization code.
                val code = (resp as SendAuth.Resp).code
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
            }
        }
        finish()
    }
}
