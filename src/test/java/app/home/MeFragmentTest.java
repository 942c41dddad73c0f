/*
 * Robolectric tests of the me tab on a fixed 360x640 dp xxhdpi screen. When logged out, the name
 * label, the joined entry and the shop area open login, while settings opens directly. When logged
 * in, the header, the joined entry and the customer-service dialog fill in from server replies.
 * Each test clears the shared token and app setting afterwards.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import app.dialog2.ServiceDialog;
import app.result.ViewConfig;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.ui.activity.JoinedActivity;
import com.alronor.battle.ui.activity.LoginActivity;
import com.alronor.battle.ui.activity.MainActivity;
import com.alronor.battle.ui.activity.MainActivityTest;
import com.alronor.battle.ui.activity.SettingActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The me tab: profile header, menu entries (login first when logged out), customer service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MeFragmentTest {

    @After
    public void logOut() {
        MqApplication.Companion.getAccountInfo().setToken(null);
        // The app setting is also application-wide and is filled by the logged-in test, so it is
        // cleared as well for the next test.
        MqApplication.Companion.setAppSetting(null);
    }

    private static String nextActivity(MainActivity activity) {
        // Returns the class name of the next started activity and removes that intent, so
        // consecutive calls each see one new start. With nothing started, getNextStartedActivity
        // returns null and this throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loggedOutEntriesAskForLoginFirst() {
        MainActivity activity = MainActivityTest.launch();
        // page3 selects the me tab in the main activity.
        activity.findViewById(R.id.page3).performClick();
        MeFragment me = HomeFragmentTest.fragments(activity.getSupportFragmentManager().getFragments(), MeFragment.class).get(0);
        RecyclerView menu = me.getView().findViewById(ResourceIds.meMenuList);
        // Six menu rows must be bound before rows are clicked by index.
        AppTestSupport.waitUntil(() -> menu.getChildCount() == 6);
        TextView name = me.getView().findViewById(ResourceIds.meUserName);
        // Logged out, the label reads the login prompt, and its width shows it was laid out.
        assertTrue("立即登录".equals(name.getText().toString()) && name.getWidth() > 0);
        name.performClick();
        assertEquals(LoginActivity.class.getName(), nextActivity(activity));
        // Menu row 1 and the shop area need login. Row 4 (settings) does not, so it opens
        // SettingActivity directly.
        menu.getChildAt(1).performClick();
        assertEquals(LoginActivity.class.getName(), nextActivity(activity));
        me.getView().findViewById(ResourceIds.shopLayout).performClick();
        assertEquals(LoginActivity.class.getName(), nextActivity(activity));
        menu.getChildAt(4).performClick();
        assertEquals(SettingActivity.class.getName(), nextActivity(activity));
    }

    @Test
    public void aLogoutWithoutAViewIsIgnored() {
        // e.g. a logout while the tab sits on the back stack: nothing to update, nothing thrown
        new MeFragment().onLogoutEvent(new ViewConfig());
    }

    @Test
    public void profileHeaderMenuAndCustomerService() throws Exception {
        MainActivity activity = MainActivityTest.launchLoggedIn();
        String phone = MqApplication.Companion.getAccountInfo().getUsername();
        activity.findViewById(R.id.page3).performClick();
        MeFragment me = HomeFragmentTest.fragments(activity.getSupportFragmentManager().getFragments(), MeFragment.class).get(0);
        // Waits for the user info and app setting replies and for the phone text, since the header
        // reads them.
        AppTestSupport.waitUntil(() -> MqApplication.Companion.getUserInfo() != null
                && MqApplication.Companion.getAppSetting() != null
                && ((TextView) me.getView().findViewById(ResourceIds.meTvTel)).length() > 0);
        List<String> header = new ArrayList<>();
        AppTestSupport.collectTexts(me.getView(), header);
        // The header texts are joined into one string, so "UID" may be part of a longer label.
        assertTrue(header.toString(), header.toString().contains("UID"));
        RecyclerView menu = me.getView().findViewById(ResourceIds.meMenuList);
        AppTestSupport.waitUntil(() -> menu.getChildCount() == 6);
        // Logged in, the same row 1 that asked for login now opens JoinedActivity.
        menu.getChildAt(1).performClick();
        assertEquals(JoinedActivity.class.getName(), nextActivity(activity));
        // Row 5 opens the customer-service dialog. Its contact names are bound later, so its texts
        // are collected again on each check.
        menu.getChildAt(5).performClick();
        Dialog service = ShadowDialog.getLatestDialog();
        assertTrue(service instanceof ServiceDialog);
        List<String> qq = new ArrayList<>();
        AppTestSupport.waitUntil(() -> {
            qq.clear();
            AppTestSupport.collectTexts(service.getWindow().getDecorView(), qq);
            return qq.contains("客服小赛") && qq.contains("客服小比");
        });
    }
}
