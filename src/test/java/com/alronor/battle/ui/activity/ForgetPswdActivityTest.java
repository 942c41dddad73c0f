/*
 * Robolectric UI test for the forgotten-password flow, driven through the steps in AccountSteps
 * and MatchScreens. A user is registered with one password and then logged out. The test opens the
 * login screen and resets the password with the SMS code that AppTestSupport reads back for that
 * phone. It then logs in on the same login screen with the new password.
 */
package com.alronor.battle.ui.activity;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static com.alronor.battle.ui.activity.AccountSteps.*;
import static com.alronor.battle.ui.activity.MatchScreens.next;

@RunWith(RobolectricTestRunner.class)
public class ForgetPswdActivityTest {

    @After
    public void logOut() {
        // The account's token is shared app state, so it is cleared after each test; otherwise the
        // next test would start logged in.
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    /** Me -> login -> forgot password: reset by SMS code, then log in with the new password. */
    @Test
    public void resetByCodeThenLogInWithTheNewPassword() throws Exception {
        String phone = AppTestSupport.newPhone();
        AppTestSupport.registerAndLogin(phone, "oldpass1");
        // Registering logs the user in, so the token is cleared here so that the login screen is
        // shown and the reset is done logged out.
        MqApplication.Companion.getAccountInfo().setToken(null);

        LoginActivity login = openLogin();
        tap(login, R.id.tvPswdReset);
        ForgetPswdActivity reset = next(login, ForgetPswdActivity.class);
        type(reset, R.id.resetPhone, phone);
        tap(reset, R.id.verificationCodeBtn);
        // The code button turning disabled is taken as the sign that the code request was handled,
        // so the code can be read after this point.
        AppTestSupport.waitUntil(() -> !reset.findViewById(R.id.verificationCodeBtn).isEnabled());
        type(reset, R.id.resetVerificationCode, AppTestSupport.smsCode(phone));
        type(reset, R.id.resetPswd, "newpass1");
        type(reset, R.id.resetPswdAgain, "newpass1");
        tap(reset, R.id.resetBtn);
        AppTestSupport.waitUntil(reset::isFinishing);

        // The agreement row is tapped before the login button is pressed.
        tap(login, R.id.llAgreement);
        type(login, R.id.editPhone, phone);
        type(login, R.id.editPswd, "newpass1");
        tap(login, R.id.btnLogin);
        AppTestSupport.waitUntil(login::isFinishing);
        assertTrue(MqApplication.Companion.getAccountInfo().isLogin());
    }
}
