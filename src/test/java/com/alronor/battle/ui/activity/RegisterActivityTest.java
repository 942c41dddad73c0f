/*
 * Follows registration from the login screen: requesting an SMS code, the code button's countdown,
 * refusal of mismatched passwords, and a successful registration that logs the user in and closes
 * both screens.
 */
package com.alronor.battle.ui.activity;

import android.widget.TextView;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ResourceIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.alronor.battle.ui.activity.AccountSteps.*;
import static com.alronor.battle.ui.activity.MatchScreens.next;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @After
    public void logOut() {
        // Clears the token the registration sets, so later tests start logged out.
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    /** Me -> login -> register: the code, its 60 s countdown, mismatched passwords refused, then registered. */
    @Test
    public void registerWithSmsCodeAndInviteCode() throws Exception {
        LoginActivity login = openLogin();
        tap(login, R.id.tvRegister);
        RegisterActivity register = next(login, RegisterActivity.class);
        String phone = AppTestSupport.newPhone();
        type(register, ResourceIds.registerPhone, phone);
        tap(register, ResourceIds.verificationCodeBtn);
        // Sending the code is asynchronous, and the button disables only once it has gone out.
        AppTestSupport.waitUntil(() -> !register.findViewById(ResourceIds.verificationCodeBtn).isEnabled());
        TextView codeBtn = register.findViewById(ResourceIds.verificationCodeBtn);
        // The first label shown is 59 seconds.
        assertEquals(register.getString(R.string.verification_tip, 59), codeBtn.getText().toString());
        // Advancing the main looper by 55 seconds runs the countdown ticks. About 4 seconds should
        // remain, so the button still counts down and stays disabled.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));
        assertTrue(codeBtn.getText().toString().endsWith("秒后重新获取"));
        assertFalse(codeBtn.isEnabled());
        // Six more seconds make 61 in total, past the 60-second countdown, so the button is
        // enabled again with its original label.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(codeBtn.isEnabled());
        assertEquals(register.getString(R.string.register_hint_get_verification_code), codeBtn.getText().toString());

        type(register, ResourceIds.registerVerificationCode, AppTestSupport.smsCode(phone));
        type(register, ResourceIds.registerPassword, "secret1");
        // The second password differs on purpose. The register tap below must be refused with a
        // toast while the screen stays open.
        type(register, ResourceIds.registerPasswordAgain, "secret2");
        tap(register, ResourceIds.agreementCheckLayout);
        tap(register, R.id.registerBtn);
        assertEquals(register.getString(R.string.error_pswd_diff), AccountSteps.shownToast());
        assertFalse(register.isFinishing());

        type(register, ResourceIds.registerPasswordAgain, "secret1");
        // An empty invite code is accepted.
        type(register, ResourceIds.registerInviteCode, "");
        tap(register, R.id.registerBtn);
        AppTestSupport.waitUntil(register::isFinishing);
        assertTrue(MqApplication.Companion.getAccountInfo().isLogin());
        // Registering also finishes the login screen beneath it.
        assertTrue(login.isFinishing());
    }
}
