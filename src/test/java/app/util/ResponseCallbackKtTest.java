package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.net.ApiClient;
import app.net.api.AccountApi;
import app.net.api.GameApi;
import app.result.LogoutEvent;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.AccountInfo;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Call;

/** The logged-out codes in every reply: -12 and -11 clear the account and post LogoutEvent; checkToken (and mylist on -11) are exempt. */
@RunWith(RobolectricTestRunner.class)
public class ResponseCallbackKtTest {
    /**
     * One LogoutEvent is added per delivery, so its size counts the logouts posted.
     */
    private final List<Object> logouts = new ArrayList<>();
    private final AccountApi account = ApiClient.instance.createService(AccountApi.class);
    private final GameApi games = ApiClient.instance.createService(GameApi.class);

    @Subscribe
    public void onLogout(LogoutEvent e) {
        logouts.add(e);
    }

    @Before
    public void setUp() {
        AppTestSupport.backend();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    /**
     * Sets a username too, so a test can tell whether the callback cleared the account by checking
     * that it is null.
     */
    private static void loggedInAs(String token) {
        AccountInfo info = MqApplication.Companion.getAccountInfo();
        info.setToken(token);
        info.setUsername("13800000000");
        info.setSub_username("13800000000");
    }

    /**
     * A body is added as it is; a failure is added as a "code,msg" string. The cast on the result
     * means each call here must reach the body lambda, even for -12 and -11.
     */
    private static <T> BaseResponse<?> reply(Call<T> call) {
        List<Object> got = new ArrayList<>();
        call.enqueue(ResponseCallbackKt.createCallback(body -> {
            got.add(body);
            return Unit.INSTANCE;
        }, (code, msg) -> {
            got.add(code + "," + msg);
            return Unit.INSTANCE;
        }));
        // Callbacks are posted to the main looper, which waitUntil idles.
        AppTestSupport.waitUntil(() -> !got.isEmpty());
        return (BaseResponse<?>) got.get(0);
    }

    @Test
    public void anUnknownTokenLogsOutWithTheExpiredMessage() {
        loggedInAs("stale");
        BaseResponse<?> r = reply(account.getUserInfo(JsonBodyKt.toRequestBody(new BaseRequest())));
        assertEquals(-12, r.getCode());
        // The server's message is replaced by the app's token_expired string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.token_expired), r.getMsg());
        AccountInfo info = MqApplication.Companion.getAccountInfo();
        assertNull(info.getToken());
        assertNull(info.getUsername());
        assertEquals(1, logouts.size());
    }

    @Test
    public void noTokenLogsOutExceptOnCheckTokenAndMyList() {
        loggedInAs(null);
        // A missing token gives -11 on both of these calls, but they post no LogoutEvent and keep
        // the username.
        assertEquals(-11, reply(account.checkToken(JsonBodyKt.toRequestBody(new BaseRequest()))).getCode());
        assertEquals(-11, reply(games.getMyMatches(JsonBodyKt.toRequestBody(new BaseRequest()))).getCode());
        assertTrue(logouts.isEmpty());
        assertEquals("13800000000", MqApplication.Companion.getAccountInfo().getUsername());

        assertEquals(-11, reply(account.getTickets(JsonBodyKt.toRequestBody(new BaseRequest()))).getCode());
        assertEquals(1, logouts.size());
        assertNull(MqApplication.Companion.getAccountInfo().getUsername());
    }
}
