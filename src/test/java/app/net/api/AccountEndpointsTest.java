/*
 * Account endpoints called through ApiClient and AccountApi against the backend: register and log
 * in, wrong password, SMS-code registration, logged-out codes, and daily check-in. Requests carry
 * the token held on the shared account info, which registerAndLogin sets, and logOut clears after
 * every test.
 */
package app.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import app.net.ApiClient;
import app.util.JsonBodyKt;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.bean.AccountInfo;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.UserInfo;
import com.alronor.battle.bean.request.BaseRequest;
import com.alronor.battle.bean.request.GetCodeRequest;
import com.alronor.battle.bean.request.LoginRequest;
import com.alronor.battle.bean.request.RegisterRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account endpoints of the backend stand-in, through the app's ApiClient and API interfaces. */
@RunWith(RobolectricTestRunner.class)
public class AccountEndpointsTest {
    /**
     * Created per test instance. It sends whatever token the shared account info holds when each
     * call runs.
     */
    private final AccountApi api = ApiClient.instance.createService(AccountApi.class);

    @After
    public void logOut() {
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    @Test
    public void registerThenLogInAndAWrongPasswordIsRefused() throws Exception {
        String phone = AppTestSupport.newPhone();
        AccountInfo account = AppTestSupport.registerAndLogin(phone, "secret1");
        assertNotNull(account.getToken());
        // With the token from registerAndLogin, userinfo returns this account, so its mobile is
        // the new phone.
        UserInfo info = api.getUserInfo(JsonBodyKt.toRequestBody(new BaseRequest())).execute().body().getData();
        assertEquals(phone, info.getMobile());

        LoginRequest wrong = new LoginRequest();
        wrong.setUsername(phone);
        wrong.setPassword("secret2");
        BaseResponse<AccountInfo> refused = api.login(JsonBodyKt.toRequestBody(wrong)).execute().body();
        // A wrong password is refused with a code other than 1 and with a message.
        assertNotEquals(1, refused.getCode());
        assertNotNull(refused.getMsg());
    }

    @Test
    public void registerNeedsTheCodeSentToThatPhone() throws Exception {
        AppTestSupport.backend();
        String phone = AppTestSupport.newPhone();
        GetCodeRequest sms = new GetCodeRequest();
        sms.setAction("register");
        sms.setMobile(phone);
        assertEquals(1, api.sendSms(JsonBodyKt.toRequestBody(sms)).execute().body().getCode());
        // Reads the code that sendSms issued for this phone.
        String code = AppTestSupport.smsCode(phone);
        RegisterRequest register = new RegisterRequest();
        register.setUsername(phone);
        register.setPassword("secret1");
        // A code sure to differ from the real one: "000000", or "111111" if the real code is
        // "000000".
        register.setSmsCode(code.equals("000000") ? "111111" : "000000");
        assertNotEquals(1, api.register(JsonBodyKt.toRequestBody(register)).execute().body().getCode());
        register.setSmsCode(code);
        assertEquals(1, api.register(JsonBodyKt.toRequestBody(register)).execute().body().getCode());
        // a registered phone can't register again
        assertNotEquals(1, api.sendSms(JsonBodyKt.toRequestBody(sms)).execute().body().getCode());
    }

    @Test
    public void loginRequiredCallsWithoutAValidTokenGetTheLoggedOutCodes() throws Exception {
        AppTestSupport.backend();
        // With no token the code is -11. With a token the backend does not know, it is -12.
        assertEquals(-11, api.getUserInfo(JsonBodyKt.toRequestBody(new BaseRequest())).execute().body().getCode());
        MqApplication.Companion.getAccountInfo().setToken("stale");
        assertEquals(-12, api.getUserInfo(JsonBodyKt.toRequestBody(new BaseRequest())).execute().body().getCode());
    }

    @Test
    public void checkInOnceADay() throws Exception {
        AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "secret1");
        SignInApi signIn = ApiClient.instance.createService(SignInApi.class);
        assertEquals(1, signIn.signIn(JsonBodyKt.toRequestBody(new BaseRequest())).execute().body().getCode());
        // The second check-in on the same day is refused.
        assertNotEquals(1, signIn.signIn(JsonBodyKt.toRequestBody(new BaseRequest())).execute().body().getCode());
    }
}
