/*
 * Covers the two third-party login paths. The QQ test feeds QQ's answer straight into
 * LoginActivity's listener, then completes the phone binding through the SMS-code confirm dialog.
 * The WeChat test checks that the SDK is called, then delivers a SendAuth response to
 * WXEntryActivity.
 */
package com.alronor.battle.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.wxapi.WXEntryActivity;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import app.binding.BindPhoneBaseBinding;
import app.binding.DialogConfirmBinding;
import app.dialog3.BindPhoneDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.alronor.battle.ui.activity.AccountSteps.*;
import static com.alronor.battle.ui.activity.MatchScreens.next;

@RunWith(RobolectricTestRunner.class)
public class QqAndWxLoginTest {

    @After
    public void logOut() {
        // Both the session token and the stubbed QQ profile are cleared, so the next test starts
        // logged out and without a canned QQ answer.
        MqApplication.Companion.getAccountInfo().setToken(null);
        // Passing null removes the stubbed QQ profile result set in the QQ test.
        UserInfo.setResultForTest(null);
    }

    /** QQ's answer reaches LoginActivity; a first QQ login binds an already registered phone (-55, confirm) and logs in. */
    @Test
    public void firstQqLoginBindsAPhoneThenLogsIn() throws Exception {
        // The phone is registered and then logged out, so the later binding meets an account that
        // already exists.
        String phone = AppTestSupport.newPhone();
        AppTestSupport.registerAndLogin(phone, "secret1");
        MqApplication.Companion.getAccountInfo().setToken(null);

        // Stubs the profile lookup, which the SDK cannot make in tests, with a successful answer.
        UserInfo.setResultForTest(new JSONObject().put("ret", 0).put("nickname", "QQ玩家"));
        LoginActivity login = openLogin();
        tap(login, R.id.llAgreement);
        tap(login, R.id.ivQQ);
        // No QQ app runs here. The activity's private listener is fetched by reflection and called
        // as QQ would call it.
        IUiListener qq = ReflectionHelpers.getField(login, "listener");
        // openid and token are derived from the fresh phone, so every run presents a QQ identity
        // the server has not seen.
        qq.onComplete(new JSONObject().put("ret", 0).put("openid", "OPENID" + phone)
                .put("access_token", "QQTOKEN" + phone).put("expires_in", "7776000"));
        // The bind screen starts asynchronously after the server replies, so the test waits for a
        // started activity before taking it.
        AppTestSupport.waitUntil(() -> org.robolectric.Shadows.shadowOf(login).peekNextStartedActivity() != null);
        BindPhoneActivity bind = next(login, BindPhoneActivity.class);

        BindPhoneBaseBinding form = bind.getViewDataBinding();
        // The phone goes into the field bound as passwordInput, and the SMS code later goes into
        // nameInput. The binding names are used as they stand.
        form.passwordInput.setText(phone);
        form.verificationCodeButton.performClick();
        // Because the phone is already registered, asking for a code raises the BindPhoneDialog
        // confirm first.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BindPhoneDialog);
        BindPhoneDialog confirm = (BindPhoneDialog) ShadowDialog.getLatestDialog();
        ((DialogConfirmBinding) confirm.binding).confirmButton.performClick();
        // The code button disables once the code is sent, which marks the request as done.
        AppTestSupport.waitUntil(() -> !form.verificationCodeButton.isEnabled());
        form.nameInput.setText(AppTestSupport.smsCode(phone));
        form.bindButton.performClick();
        // A finished bind screen and a logged-in account show that the binding completed the
        // login.
        AppTestSupport.waitUntil(bind::isFinishing);
        assertTrue(MqApplication.Companion.getAccountInfo().isLogin());
    }

    /** WeChat login hands SendAuth to the WeChat SDK; WXEntryActivity finishes on WeChat's answer. */
    @Test
    public void weChatLoginGoesToTheSdkAndTheEntryScreenFinishesOnTheAnswer() {
        LoginActivity login = openLogin();
        // Clears the log, so the check below sees only what the tap produced.
        ShadowLog.clear();
        tap(login, R.id.ivWx);
        // Log tags starting with MicroMsg come from the WeChat SDK, which shows that the tap
        // reached it.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.tag.startsWith("MicroMsg")));

        // Builds the answer WeChat would send back: error code 0 with an auth code, written into a
        // Bundle as the SDK expects.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "CODE";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Intent answer = new Intent().putExtras(bundle);
        // The answer is delivered twice: as the creating Intent and again through newIntent. The
        // entry screen must finish either way.
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
        entry.newIntent(answer);
        assertTrue(entry.get().isFinishing());
    }
}
