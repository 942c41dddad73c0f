/*
 * Checks that MqApplication's app-level calls store the app setting, post an UpdateHolder on
 * EventBus, and request user info only once a token exists. The Events subscriber appends every
 * posted UpdateHolder and LoginConfig to one list. The first test drains that list in order, so
 * each later check sees only the newest event. tearDown unregisters the subscriber and clears the
 * token and user info, so the next test starts logged out with no stale listener. The second test
 * calls the update success handler directly, with no backend.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.result.LoginConfig;
import app.result.UpdateHolder;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.UpdateBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MqApplication's app-level calls (AppPresenter): their results are stored and posted on EventBus. */
@RunWith(RobolectricTestRunner.class)
public class AppPresenterTest {
    /**
     * One subscriber per test instance; each test registers it and tearDown unregisters it.
     */
    private final Events events = new Events();

    public static class Events {
        /**
         * Events in arrival order; the tests read or remove index 0.
         */
        public final List<Object> got = new ArrayList<>();

        @Subscribe
        public void onUpdate(UpdateHolder e) {
            got.add(e);
        }

        @Subscribe
        public void onUserInfo(LoginConfig e) {
            got.add(e);
        }
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        MqApplication.Companion.getAccountInfo().setToken(null);
        MqApplication.Companion.setUserInfo(null);
    }

    @Test
    public void settingsAreStoredUpdateIsPostedAndUserInfoOnlyWhenLoggedIn() throws Exception {
        AppTestSupport.backend();
        EventBus.getDefault().register(events);
        // Clearing the setting first means the wait below ends only after startSdk's reply has
        // stored a new one.
        MqApplication.Companion.setAppSetting(null);
        MqApplication.Companion.startSdk();
        AppTestSupport.waitUntil(() -> MqApplication.Companion.getAppSetting() != null);
        assertEquals(10, MqApplication.Companion.getAppSetting().getRechargeRatio());

        // The test expects this call to lead to an UpdateHolder being posted.
        MqApplication.Companion.cleanupSdk();
        AppTestSupport.waitUntil(() -> !events.got.isEmpty());
        // Removing the event leaves the list empty, so the next emptiness check only sees what
        // refreshLoginState posts.
        assertEquals("1.0.0", ((UpdateHolder) events.got.remove(0)).getUpdateBean().getVersion_name());

        MqApplication.Companion.refreshLoginState();
        // No event is expected here, so there is nothing to wait for; the sleep gives any stray
        // reply time to arrive.
        Thread.sleep(300);
        // A condition that is already true still idles the main looper once, which delivers a
        // posted reply before the assertions.
        AppTestSupport.waitUntil(() -> true);
        assertTrue("no user info request without a login", events.got.isEmpty());
        assertNull(MqApplication.Companion.getUserInfo());

        String phone = AppTestSupport.newPhone();
        AppTestSupport.registerAndLogin(phone, "secret1");
        // registerAndLogin sets the token and username but not sub_username, so it is set here
        // before the refresh that should now fetch user info.
        MqApplication.Companion.getAccountInfo().setSub_username(phone);
        MqApplication.Companion.refreshLoginState();
        AppTestSupport.waitUntil(() -> !events.got.isEmpty());
        assertTrue(events.got.get(0) instanceof LoginConfig);
        assertNotNull(MqApplication.Companion.getUserInfo());
        assertEquals(phone, MqApplication.Companion.getUserInfo().getMobile());
    }

    @Test
    public void aSuccessfulUpdateCheckWithoutDataPostsNothing() {
        EventBus.getDefault().register(events);
        BaseResponse<UpdateBean> reply = new BaseResponse<>();
        // A reply with code 1 and no data set.
        reply.setCode(1);
        UpdateSuccessHandler.INSTANCE.invoke(reply);
        // Checked at once: the handler runs on the test thread, and @Subscribe's default mode
        // delivers on the posting thread.
        assertTrue(events.got.isEmpty());
    }
}
