/*
 * Drives the login screen under Robolectric against the test backend. A user is registered first,
 * and then the form is submitted again and again, so that each client-side check shows its toast
 * in turn before the server refuses a wrong password and accepts the right one. After that login
 * the token and the "account" preferences are cleared. A new login screen must still show the
 * phone masked and log in with one tap. The @After hook clears the token so the next test starts
 * logged out.
 */
package com.alronor.battle.ui.activity;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.alronor.battle.ui.activity.AccountSteps.*;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void logOut() {
        // Runs after every test, so a token left by a successful login cannot make the next test
        // start logged in.
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    /** The form's checks in order, the server's refusal, a login, then quick login with the saved account. */
    @Test
    public void logInWithPhoneAndPasswordThenQuickLogin() throws Exception {
        String phone = AppTestSupport.newPhone();
        AppTestSupport.registerAndLogin(phone, "secret1");
        // registerAndLogin leaves a token behind; it is cleared so the login screen opens with the
        // form rather than as already logged in.
        MqApplication.Companion.getAccountInfo().setToken(null);

        LoginActivity login = openLogin();
        // The checks fire in a fixed order: agreement, empty phone, empty password, phone format.
        // Each tap leaves exactly one fault open, so each toast shows which check comes next.
        tap(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.agreement_check), AccountSteps.shownToast());
        tap(login, R.id.llAgreement);
        tap(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.error_empty_phone), AccountSteps.shownToast());
        // "12345" is not empty but is badly formed, yet the empty-password toast comes first, so
        // the format check runs only after both fields are filled.
        type(login, R.id.editPhone, "12345");
        tap(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.error_empty_pswd), AccountSteps.shownToast());
        type(login, R.id.editPswd, "secret1");
        tap(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.error_format_phone), AccountSteps.shownToast());
        type(login, R.id.editPhone, phone);
        // A well-formed phone with a wrong password passes every client check, so the refusal
        // comes from the server and the screen stays open.
        type(login, R.id.editPswd, "wrong99");
        tap(login, R.id.btnLogin);
        waitToast("密码错误");
        assertFalse(login.isFinishing());
        type(login, R.id.editPswd, "secret1");
        tap(login, R.id.btnLogin);
        AppTestSupport.waitUntil(login::isFinishing);
        assertTrue(MqApplication.Companion.getAccountInfo().isLogin());

        MqApplication.Companion.getAccountInfo().setToken(null);
        login.getSharedPreferences("account", 0).edit().clear().commit();
        LoginActivity quick = openLogin();
        // For an 11-digit phone such as 13812345678 this expects "138****5678": the first three
        // digits, four stars, then the digits from index 7 on.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7),
                ((android.widget.TextView) quick.findViewById(R.id.loginAccount)).getText().toString());
        // No phone or password is typed: the remembered account alone is enough to log in.
        tap(quick, R.id.btnLogin);
        AppTestSupport.waitUntil(quick::isFinishing);
        assertTrue(MqApplication.Companion.getAccountInfo().isLogin());
    }
}
