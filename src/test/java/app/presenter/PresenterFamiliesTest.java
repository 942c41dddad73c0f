package app.presenter;

import static app.net.api.PlayEndpointsTest.addRole;
import static app.net.api.PlayEndpointsTest.buyDiamondsByAlipay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.account.AccountBindPresenter;
import app.net.ApiClient;
import app.net.api.RechargeApi;
import app.net.api.RoleApi;
import app.view.AccountInfoView;
import app.view.AccountView;
import app.view.GameView;
import app.view.HomeView;
import app.view.OrderView;
import app.view.PointsPayView;
import app.view.ShopPurchaseView;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.bean.AccountInfo;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.GameDetailBean;
import com.alronor.battle.bean.PayBean;
import com.alronor.battle.bean.PurchaseBean;
import com.alronor.battle.bean.ShopBean;
import com.alronor.battle.ui.activity.VipActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/** The account, match, shop and money presenters driven as their screens drive them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PresenterFamiliesTest {
    /**
     * Shared by the presenters within a test; its calls list keeps every view method name in
     * order.
     */
    private final RecordingView shown = new RecordingView();

    @After
    public void logOut() {
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    @Test
    public void loginShowsTheAccountOrTheServersMessage() throws Exception {
        String phone = AppTestSupport.newPhone();
        // Creates the account the LoginPresenter then logs into through its own request.
        AppTestSupport.registerAndLogin(phone, "secret1");
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(RecordingView.of(AccountView.class, shown));
        presenter.login(phone, "secret1");
        AccountInfo account = (AccountInfo) shown.await("showAccount")[0];
        assertNotNull(account.getToken());
        // The first recorded view call must be showLoading, before any reply arrives.
        assertEquals("showLoading", shown.calls.get(0));
        assertTrue(shown.calls.contains("hideLoading"));

        // Same phone with another password; the view gets code 0 and the server's message as
        // arguments.
        presenter.login(phone, "wrong1");
        Object[] message = shown.await("showAccountMessage");
        assertEquals(0, message[0]);
        assertEquals("密码错误", message[1]);
    }

    @Test
    public void qqLoginRefusedForAWrongCodeHidesItsLoading() {
        // Started here because this test registers no user.
        AppTestSupport.backend();
        AccountBindPresenter presenter = new AccountBindPresenter();
        presenter.setView(RecordingView.of(AccountInfoView.class, shown));
        // The code "000000" is expected to be refused; the message comes as the second argument of
        // showAccountError.
        presenter.loginWithQQ("qq-token", AppTestSupport.newPhone(), "000000");
        assertEquals("验证码错误", shown.await("showAccountError")[1]);
        assertEquals("showLoading", shown.calls.get(0));
        assertTrue(shown.calls.contains("hideLoading"));
    }

    @Test
    public void matchPresenterSignsUpWithATicketAndCancels() throws Exception {
        AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "secret1");
        MatchPresenter presenter = new MatchPresenter();
        presenter.attachView(RecordingView.of(HomeView.class, shown));
        // The account has no role yet, and the test expects code -13.
        presenter.signUp(101);
        assertEquals(-13, shown.await("showHomeFailure")[0]);

        // After a role is added, the failure code changes to -15.
        addRole(ApiClient.instance.createService(RoleApi.class), "qq", "张三");
        presenter.signUp(101);
        assertEquals(-15, shown.await("showHomeFailure")[0]);

        // Helper shared from PlayEndpointsTest; the diamonds it buys let the ticket purchase below
        // go through.
        buyDiamondsByAlipay(ApiClient.instance.createService(RechargeApi.class), "1");
        ShopBean ticket = new ShopBean();
        ticket.setId(1);
        ticket.setTicketAmount("10");
        // Buys ticket id 1 for "10"; signing up is expected to succeed only after onHomeLoaded
        // arrives.
        presenter.purchase(ticket);
        shown.await("onHomeLoaded");
        presenter.signUp(101);
        assertTrue(((BaseResponse<?>) shown.await("onHomeResult")[0]).isSuccess());
        presenter.cancelSignUp(101);
        shown.await("onHomeStart");
        // A second cancel of the same match is refused with a notice instead of onHomeStart.
        presenter.cancelSignUp(101);
        assertEquals("您未报名该比赛", shown.await("showHomeNotice")[0]);

        // quick match (GameFragment's QuickMatchPresenter) finds an open mate match; with assist the match screen signs up
        RecordingView game = new RecordingView();
        // The proxy returns 1 whenever the presenter asks the view for getGameId; without this
        // entry it would answer 0.
        game.answers.put("getGameId", 1);
        QuickMatchPresenter quick = new QuickMatchPresenter();
        quick.attachView(RecordingView.of(GameView.class, game));
        quick.startMateMatch("weixin", new ArrayList<>(List.of(1)), 1);
        assertEquals(-13, game.await("showGameStart")[0]);
        // With the qq role added above, a match is found, and auto is 1 on the result.
        quick.startMateMatch("qq", new ArrayList<>(List.of(1)), 1);
        GameDetailBean matched = (GameDetailBean) game.await("showGameDetail")[0];
        assertEquals(104, (int) matched.getId());
        assertEquals(1, matched.getAuto());
    }

    @Test
    public void shopPresenterBuysWithEnoughDiamondsAndSendsVipOnlyItemsToTheVipScreen() throws Exception {
        AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "secret1");
        ShopPresenter presenter = new ShopPresenter();
        presenter.attachView(RecordingView.of(ShopPurchaseView.class, shown));
        presenter.loadShop(1);
        assertEquals("单排参赛券", ((ShopBean) shown.await("showPurchasedItem")[0]).getTicketName());
        // A fresh account has no diamonds, so the test expects -15.
        presenter.purchase(1, "10");
        assertEquals(-15, shown.await("showPurchaseFailure")[0]);

        buyDiamondsByAlipay(ApiClient.instance.createService(RechargeApi.class), "2");
        presenter.purchase(1, "10");
        assertEquals(10, (int) ((PurchaseBean) shown.await("showPurchase")[0]).getCoinAmt());

        // The activity becomes the view's context, so the VipActivity the presenter starts is
        // recorded on this activity's shadow, not the application's.
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        shown.context = screen;
        // Item 4 fails with -23, and the presenter is expected to open VipActivity.
        presenter.purchase(4, "5");
        assertEquals(-23, shown.await("showPurchaseFailure")[0]);
        Intent vip = shadowOf(screen).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
    }

    @Test
    public void moneyPresentersMakeAnUnpaidAlipayOrderAndRefuseWhatTheBalanceCannotPay() throws Exception {
        AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "secret1");
        PointsPresenter points = new PointsPresenter();
        points.attachView(RecordingView.of(PointsPayView.class, shown));
        points.loadPayTypes();
        assertEquals(3, ((List<?>) shown.await("showPointsPayTypes")[0]).size());
        // An Alipay ("zfb") payment is created unpaid: pay status 0, with the pay type echoed as
        // the second argument.
        points.createPayment("60", "6", "60钻石", "zfb");
        Object[] result = shown.await("onPointsResult");
        assertEquals("zfb", result[1]);
        assertEquals(0, (int) ((BaseResponse<PayBean>) result[0]).getData().getPayStatus());
        // Paying from the account balance, or exchanging points, is refused with -15 for a new
        // account.
        points.createPayment("60", "6", "60钻石", "account");
        assertEquals(-15, shown.await("showPointsFailure")[0]);
        points.exchangePoints(1);
        assertEquals(-15, shown.await("showExchangeError")[0]);

        AccountPresenter account = new AccountPresenter();
        account.attachView(RecordingView.of(OrderView.class, shown));
        // Withdrawal is refused before any Alipay account is bound; the message is the second
        // argument.
        account.withdraw(10, 9.8f);
        assertEquals("请先绑定支付宝账户", shown.await("showOrderFailure")[1]);
    }
}
