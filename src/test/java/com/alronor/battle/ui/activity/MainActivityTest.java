/*
 * Launches MainActivity the way the launcher would, against the test backend, and checks what its
 * start does with a stored session. A valid token is restored into MqApplication's account info,
 * and the notice dialog appears once the app settings load. An unknown token is removed from both
 * memory and preferences, and a toast is shown. Other tests post EventBus events directly (an
 * UpdateHolder, a bare ApiBase, a LogoutEvent) and inspect the dialogs and started activities that
 * follow, or press back to check the double-press exit. The static launch helpers are also used by
 * other screen tests.
 */
package com.alronor.battle.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.dialog3.NoticeDialog;
import app.dialog3.UpdateDialog;
import app.result.ApiBase;
import app.result.LogoutEvent;
import app.result.UpdateHolder;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.UpdateBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The start: session restore, settings, update check, notice; back twice, logout, emulator check. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void logOut() {
        MqApplication.Companion.getAccountInfo().setToken(null);
        // Resetting the settings matters, because tests wait for getAppSetting() to become
        // non-null; a value left from an earlier test would end that wait before this launch has
        // loaded anything.
        MqApplication.Companion.setAppSetting(null);
    }

    /** Starts MainActivity from the launcher intent, as Android does. */
    public static MainActivity launch() {
        // The return value is discarded; the call is made only for its effect before the activity
        // starts.
        AppTestSupport.backend();
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent gives the activity the same intent as a real start, and setup()
        // takes it through create, start and resume.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** A new user, logged in as the login screen leaves it: saved in the account store, restored at the start. */
    public static MainActivity launchLoggedIn() throws Exception {
        String phone = AppTestSupport.newPhone();
        com.alronor.battle.bean.AccountInfo account = AppTestSupport.registerAndLogin(phone, "secret1");
        storeAccount(account.getToken(), phone, account.getUserid());
        return launch();
    }

    /**
     * commit() writes synchronously, so the keys are stored before the activity built next reads
     * them.
     */
    static void storeAccount(String token, String username, int userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("account", 0).edit()
                .putString("token", token).putString("username", username).putString("sub_username", "player").putInt("user_id", userId).commit();
    }

    @Test
    public void startRestoresTheSessionAndShowsTheNotice() throws Exception {
        String phone = AppTestSupport.newPhone();
        String token = AppTestSupport.registerAndLogin(phone, "secret1").getToken();
        MqApplication.Companion.getAccountInfo().setToken(null);
        // The user id 7 is arbitrary here; only the token is asserted afterwards.
        storeAccount(token, phone, 7);
        launch();
        // The token is already restored when setup() returns, before any wait.
        assertEquals(token, MqApplication.Companion.getAccountInfo().getToken());
        // The notice dialog and the settings both arrive asynchronously, so the wait covers both.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NoticeDialog
                && MqApplication.Companion.getAppSetting() != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("欢迎来到赛事平台", ((TextView) notice.findViewById(R.id.dialogNoticeTitle)).getText().toString());
        // The content is waited for rather than read at once, since it may be filled in after the
        // dialog is already showing.
        AppTestSupport.waitUntil(() -> ((TextView) notice.findViewById(R.id.dialogNoticeContent)).getText().toString()
                .contains("新赛季已开启"));
        // the token is still good: the account stays, and the stand-in's version is older: no update dialog
        assertEquals(token, MqApplication.Companion.getAccountInfo().getToken());
        assertTrue(MqApplication.Companion.getAccountInfo().isLogin());
        notice.findViewById(R.id.dialogNoticeClose).performClick();
        assertFalse(notice.isShowing());
        // Checks every dialog shown during the test, not only the latest one.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof UpdateDialog);
        }
    }

    @Test
    public void anExpiredTokenClearsTheAccount() {
        // A token the backend does not know, which the start must treat as expired.
        storeAccount("no-such-token", "13800000000", 5);
        launch();
        // Both the in-memory token and the stored preference must go; the wait covers the
        // asynchronous token check.
        AppTestSupport.waitUntil(() -> MqApplication.Companion.getAccountInfo().getToken() == null
                && !RuntimeEnvironment.getApplication().getSharedPreferences("account", 0).contains("token"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.token_expired), ShadowToast.getTextOfLatestToast());
        assertFalse(MqApplication.Companion.getAccountInfo().isLogin());
    }

    @Test
    public void aForcedUpdateCannotBeDismissed() {
        MainActivity activity = launch();
        UpdateBean bean = new UpdateBean("修复已知问题", true, true, "http://127.0.0.1:18080/app.apk", 300, "3.0");
        EventBus.getDefault().post(new UpdateHolder(bean));
        // Runs the main looper so that the dialog shown in response to the event exists before it
        // is looked up.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog);
        // The title joins the version name and the code: "3.0" and 300 give "3.0.300".
        assertEquals("3.0.300", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.btnCancel).getVisibility());
        // Neither back nor confirm may close a forced update; confirm opens the download URL in
        // another activity instead.
        dialog.onBackPressed();
        dialog.findViewById(R.id.btnConform).performClick();
        assertTrue(dialog.isShowing());
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://127.0.0.1:18080/app.apk", browser.getDataString());
    }

    @Test
    public void backTwiceExitsLogoutOpensLoginAndTheEmulatorCheckFollowsTheSetting() {
        MainActivity activity = launch();
        AppTestSupport.waitUntil(() -> MqApplication.Companion.getAppSetting() != null);
        // the stand-in's simulator_banned is 0: no block, though Robolectric looks like an emulator
        assertNull(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        // A bare ApiBase event brings up a blocking AlertDialog that back cannot close, so the
        // test dismisses it directly to go on.
        EventBus.getDefault().post(new ApiBase());
        AlertDialog block = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(block);
        block.onBackPressed();
        assertTrue(block.isShowing());
        block.dismiss();

        EventBus.getDefault().post(new LogoutEvent());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The first back press shows the exit tip in the app's own toast layout (toastText) and
        // keeps the activity open; an immediate second press finishes it.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.exit_tip),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastText)).getText().toString());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** A second back press one second after the first still exits. */
    @Test
    public void backAgainAfterOneSecondExits() {
        MainActivity activity = launch();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Moving the first press 1000 ms into the past shows that the exit window is wider than
        // one second.
        activity.lastBackPressTime -= 1000; // the first press was a second ago
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
