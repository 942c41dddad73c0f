/*
 * Runs the settings screen of a logged-in user. It checks the version label and the update toast,
 * password changes refused for length and for mismatch before one succeeds, the contact texts on
 * the about screen, and a logout confirmed through its dialog.
 */
package com.alronor.battle.ui.activity;

import android.app.Dialog;
import android.widget.TextView;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.request.LoginRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ResourceIds;
import app.dialog3.LogoutDialog;
import app.net.ApiClient;
import app.net.api.AccountApi;
import app.util.AccountStoreKt;
import app.util.JsonBodyKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.alronor.battle.ui.activity.AccountSteps.*;
import static com.alronor.battle.ui.activity.MatchScreens.next;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @After
    public void logOut() {
        // Logout is tested last, but the token is cleared here too in case the test stops earlier.
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    /** Me -> settings: version, update check, change password, about us, log out. */
    @Test
    public void settingsShowVersionCheckUpdateChangePasswordAboutAndLogOut() throws Exception {
        String phone = AppTestSupport.newPhone();
        MainActivity main = startLoggedIn(phone, "secret1");
        // The Me menu entry at index 4 is the one that starts SettingActivity.
        tapMeMenu(main, 4);
        SettingActivity settings = next(main, SettingActivity.class);
        assertEquals("2.2.1", ((TextView) settings.findViewById(ResourceIds.tvVersion)).getText().toString());

        tap(settings, ResourceIds.layoutCheckUpdate);
        // The update check answers asynchronously with the no-update toast.
        AppTestSupport.waitUntil(() -> settings.getString(R.string.update_false).equals(shownToast()));

        tap(settings, ResourceIds.layoutChangePassword);
        ChangePswdActivity change = next(settings, ChangePswdActivity.class);
        type(change, ResourceIds.oldPswdInput, "secret1");
        // A five-character new password is refused with the length error before any request is
        // made.
        type(change, ResourceIds.newPswdInput, "abc12");
        type(change, ResourceIds.newPswdAgainInput, "abc12");
        tap(change, ResourceIds.submitButton);
        assertEquals(change.getString(R.string.error_pswd_length), shownToast());
        type(change, ResourceIds.newPswdInput, "secret2");
        // A valid length whose confirmation differs gives the mismatch error instead.
        type(change, ResourceIds.newPswdAgainInput, "secret3");
        tap(change, ResourceIds.submitButton);
        assertEquals(change.getString(R.string.error_pswd_diff), shownToast());
        type(change, ResourceIds.newPswdAgainInput, "secret2");
        tap(change, ResourceIds.submitButton);
        // Matching passwords are submitted, and the screen finishes once the server accepts them.
        AppTestSupport.waitUntil(change::isFinishing);
        LoginRequest login = new LoginRequest();
        login.setUsername(phone);
        login.setPassword("secret2");
        // A direct API login with the new password is expected to return code 1, showing the
        // change reached the server.
        assertEquals(1, ApiClient.instance.createService(AccountApi.class)
                .login(JsonBodyKt.toRequestBody(login)).execute().body().getCode());

        tap(settings, ResourceIds.layoutAboutUs);
        AboutUsActivity about = next(settings, AboutUsActivity.class);
        List<String> texts = new ArrayList<>();
        AppTestSupport.collectTexts(about.getWindow().getDecorView(), texts);
        // The texts are joined into the failure message, so a miss shows what the screen actually
        // showed.
        assertTrue(texts.toString(), texts.contains("service@contact.example"));
        assertTrue(texts.toString(), texts.contains("400-000-0000"));

        tap(settings, ResourceIds.btnLogout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof LogoutDialog);
        // The logout dialog's positive button finishes settings, ends the session and clears the
        // stored token.
        confirm.findViewById(ResourceIds.positiveButton).performClick();
        assertTrue(settings.isFinishing());
        assertFalse(MqApplication.Companion.getAccountInfo().isLogin());
        assertEquals(null, AccountStoreKt.getAccountString(settings, AccountStoreKt.TOKEN_KEY, null));
    }
}
