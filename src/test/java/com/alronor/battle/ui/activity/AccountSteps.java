package com.alronor.battle.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ResourceIds;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The steps the account-screen tests share: the start, the Me tab, the next screen, typing and tapping. */
final class AccountSteps {

    private AccountSteps() {
    }

    /** MainActivity from the launcher intent, on the Me tab. */
    static MainActivity startOnMeTab() {
        AppTestSupport.backend();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        AppTestSupport.waitUntil(() -> MqApplication.Companion.getAppSetting() != null);
        tap(main, R.id.page3);
        return main;
    }

    /** A new user, logged in earlier (its account saved as LoginActivity saves it), then the start on the Me tab. */
    static MainActivity startLoggedIn(String phone, String password) throws java.io.IOException {
        app.util.AccountStoreKt.saveAccount(RuntimeEnvironment.getApplication(),
                AppTestSupport.registerAndLogin(phone, password));
        return startOnMeTab();
    }

    /** Me tab -> nickname while logged out -> LoginActivity. */
    static LoginActivity openLogin() {
        MqApplication.Companion.getAccountInfo().setToken(null);
        MainActivity main = startOnMeTab();
        tap(main, ResourceIds.meUserName);
        return MatchScreens.next(main, LoginActivity.class);
    }

    /** Taps the Me tab's menu entry at this position (4 = settings). */
    static void tapMeMenu(MainActivity main, int position) {
        androidx.recyclerview.widget.RecyclerView menu = main.findViewById(ResourceIds.meMenuList);
        menu.scrollToPosition(position);
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 4000);
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, a plain one or one with the app's toast layout. */
    static String shownToast() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null && toast.getView().findViewById(R.id.toastText) != null) {
            return ((android.widget.TextView) toast.getView().findViewById(R.id.toastText)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits for a toast with this text. */
    static void waitToast(String text) {
        MeTabSupport.waitForToast(text);
    }
}
