/*
 * Tests of the game, role, match, shop, ticket and money endpoints, called through the app's API
 * interfaces. The static helpers body, call, addRole, buyDiamondsByAlipay and purchase are reused
 * by GameFragmentTest to set up a user who can sign up. The tests show the order this needs: a
 * role for the game, diamonds from a settled order, then an item bought for a ticket. Every call
 * carries the token on the shared account info, set by login helpers and cleared after each test.
 */
package app.net.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.net.ApiClient;
import app.util.JsonBodyKt;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.BindAccountBean;
import com.alronor.battle.bean.GameData;
import com.alronor.battle.bean.MainTabItem;
import com.alronor.battle.bean.PackageBean;
import com.alronor.battle.bean.PayBean;
import com.alronor.battle.bean.RoleListBean;
import com.alronor.battle.bean.UserInfo;
import com.alronor.battle.bean.request.AvalTicketRequest;
import com.alronor.battle.bean.request.BaseRequest;
import com.alronor.battle.bean.request.BindAccountRequest;
import com.alronor.battle.bean.request.CancelSignUpRequest;
import com.alronor.battle.bean.request.GameRoleRequest;
import com.alronor.battle.bean.request.ListRequest;
import com.alronor.battle.bean.request.MatchDetailRequest;
import com.alronor.battle.bean.request.MatchTypeRequest;
import com.alronor.battle.bean.request.OperateRoleRequest;
import com.alronor.battle.bean.request.PackageRequest;
import com.alronor.battle.bean.request.PayRequest;
import com.alronor.battle.bean.request.PointsExchangeRequest;
import com.alronor.battle.bean.request.PurchaseRequest;
import com.alronor.battle.bean.request.RoleListRequest;
import com.alronor.battle.bean.request.WithDrawRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Call;

/** Games and roles, matches, shop and tickets, and money, through the app's API interfaces against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayEndpointsTest {
    /**
     * One service of each kind per test instance; all of them read the same shared token.
     */
    private final GameApi games = ApiClient.instance.createService(GameApi.class);
    private final RoleApi roles = ApiClient.instance.createService(RoleApi.class);
    private final MallApi mall = ApiClient.instance.createService(MallApi.class);
    private final RechargeApi recharge = ApiClient.instance.createService(RechargeApi.class);
    private final AccountApi account = ApiClient.instance.createService(AccountApi.class);

    @After
    public void logOut() {
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    /**
     * Serializes any request bean to the JSON body the API methods take.
     */
    public static RequestBody body(Object request) {
        return JsonBodyKt.toRequestBody(request);
    }

    /**
     * Runs the call on the calling thread and returns Retrofit's parsed body, which is null for a
     * non-2xx reply.
     */
    public static <T> BaseResponse<T> call(Call<BaseResponse<T>> call) throws IOException {
        return call.execute().body();
    }

    /** Binds a role for the user on game 1's server. */
    public static BaseResponse<Object> addRole(RoleApi roles, String server, String name) throws IOException {
        // Game 1, level id 11 and the given server; a second role on the same server is refused
        // with code 0.
        OperateRoleRequest add = new OperateRoleRequest();
        add.setGameId(1);
        add.setServerType(server);
        add.setGameLevelId(11);
        add.setRoleName(name);
        return call(roles.addRole(body(add)));
    }

    /** A recharge order paid by Alipay, then settled as the billing service would. */
    public static void buyDiamondsByAlipay(RechargeApi recharge, String money) throws IOException {
        PayRequest pay = new PayRequest();
        pay.setPayType("zfb");
        pay.setRealAmount(money);
        // Pay type "zfb" creates an Alipay order that stays unpaid until settled, as the balance
        // test shows.
        BaseResponse<PayBean> order = call(recharge.createRechargePayment(body(pay)));
        assertEquals(order.getMsg(), 1, order.getCode());
        // settleOrder must report success, or the caller would have no diamonds to spend.
        assertTrue(AppTestSupport.backend().settleOrder(order.getData().getOrderId()));
    }

    /**
     * The raw cast drops the generic type of the purchase reply so it can be returned as
     * BaseResponse<Object>.
     */
    public static BaseResponse<Object> purchase(MallApi mall, int item, String price) throws IOException {
        PurchaseRequest buy = new PurchaseRequest();
        buy.setProduct_id(item);
        buy.setTotal_amount(price);
        return (BaseResponse) call(mall.purchase(body(buy)));
    }

    /**
     * Fresh user info for the logged-in account, used to read balances before and after each step.
     */
    private UserInfo me() throws IOException {
        return call(account.getUserInfo(body(new BaseRequest()))).getData();
    }

    @Test
    public void gamesBannersMatchTypesAndRoles() throws Exception {
        AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "secret1");
        MainTabApi tabs = ApiClient.instance.createService(MainTabApi.class);
        ArrayList<MainTabItem> list = call(tabs.getGameList(body(new BaseRequest()))).getData();
        assertEquals("荒岛求生", list.get(0).getName());
        // Two top banners; the home tab test clicks one of them.
        assertEquals(2, call(tabs.getTopBanners(body(new BaseRequest()))).getData().size());
        MatchTypeRequest type = new MatchTypeRequest();
        type.setGameId(1);
        ArrayList<GameData> types = call(games.getMatchTypes(body(type))).getData();
        assertEquals("单排赛", types.get(0).getName());
        GameRoleRequest levels = new GameRoleRequest();
        levels.setGameId(1);
        // Game 1 has three levels; the update below uses level 12, which reads back with its level
        // name.
        assertEquals(3, call(games.getGameRoles(body(levels))).getData().size());

        assertEquals(1, addRole(roles, "qq", "张三").getCode());
        // A server holds one role per user, so the second add returns 0.
        assertEquals("one role a server", 0, addRole(roles, "qq", "李四").getCode());
        RoleListRequest mine = new RoleListRequest();
        mine.setGameId(1);
        mine.setServerType("qq");
        RoleListBean role = call(roles.getRoleList(body(mine))).getData().get(0);
        assertEquals("张三", role.getRoleName());
        OperateRoleRequest update = new OperateRoleRequest();
        update.setRoleId(role.getRoleId());
        update.setRoleName("李四");
        update.setGameLevelId(12);
        assertEquals(1, call(roles.updateRole(body(update))).getCode());
        role = call(roles.getRoleList(body(mine))).getData().get(0);
        assertEquals("李四", role.getRoleName());
        assertEquals("黄金", role.getLevelName());
        // Roles are per server, so the other server's list is empty.
        mine.setServerType("weixin");
        assertTrue(call(roles.getRoleList(body(mine))).getData().isEmpty());
    }

    @Test
    public void signUpNeedsARoleAndATicketAndCancelGivesTheTicketBack() throws Exception {
        AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "secret1");
        AvalTicketRequest signUp = new AvalTicketRequest();
        signUp.setMatchId(101);
        signUp.setAssistType(0);
        // With no role, sign-up returns -13. With a role but no ticket it returns -15, the same
        // code a purchase without diamonds gets.
        assertEquals(-13, call(games.signUpMatch(body(signUp))).getCode());
        addRole(roles, "qq", "张三");
        assertEquals(-15, call(games.signUpMatch(body(signUp))).getCode());

        // Paying 2 gives 20 diamonds, enough for item 1 at 10.
        buyDiamondsByAlipay(recharge, "2");
        assertEquals(1, purchase(mall, 1, "10").getCode());
        assertEquals(1, call(games.getAvailableTickets(body(signUp))).getData().size());
        BaseResponse<Object> signed = call(games.signUpMatch(body(signUp)));
        assertEquals(signed.getMsg(), 1, signed.getCode());
        MatchDetailRequest detail = new MatchDetailRequest();
        detail.setMatchId(101);
        // A non-zero signupId marks the user as signed up, and the ticket is used up.
        assertTrue(call(games.getMatchDetail(body(detail))).getData().getSignupId() != 0);
        assertTrue(call(games.getAvailableTickets(body(signUp))).getData().isEmpty());
        assertEquals("already signed up", 0, call(games.signUpMatch(body(signUp))).getCode());

        CancelSignUpRequest cancel = new CancelSignUpRequest();
        cancel.setMatchId(101);
        assertEquals(1, call(games.cancelSignup(body(cancel))).getCode());
        // Cancelling resets signupId to 0 and returns the ticket, so a second cancel has nothing
        // to undo and gets 0.
        assertEquals(0, call(games.getMatchDetail(body(detail))).getData().getSignupId());
        assertEquals(1, call(games.getAvailableTickets(body(signUp))).getData().size());
        assertEquals("not signed up any more", 0, call(games.cancelSignup(body(cancel))).getCode());
    }

    @Test
    public void aShopItemNeedsEnoughDiamondsAndGivesATicket() throws Exception {
        AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "secret1");
        // With no diamonds the purchase returns -15, and no ticket is given.
        assertEquals(-15, purchase(mall, 1, "10").getCode());
        assertTrue(call(account.getTickets(body(new PackageRequest()))).getData().getData().isEmpty());

        buyDiamondsByAlipay(recharge, "2");
        // 2 paid gives 20 diamonds, 10 per unit paid, which matches the +10 for 1 from the balance
        // below.
        assertEquals(20, (int) me().getCoinAmt());
        // The price sent must equal the item's price of 10; "5" is refused with 0.
        assertEquals("the price asked must be the item's", 0, purchase(mall, 1, "5").getCode());
        assertEquals(1, purchase(mall, 1, "10").getCode());
        // 20 - 10 = 10 left after the purchase.
        assertEquals(10, (int) me().getCoinAmt());
        List<PackageBean> tickets = call(account.getTickets(body(new PackageRequest()))).getData().getData();
        assertEquals(1, tickets.size());
        assertEquals("单排参赛券", tickets.get(0).getTicketName());
        assertEquals(1, call(account.getTicketDetails(body(new PackageRequest()))).getData().getData().size());
        // The first diamond-ledger entry is the purchase, written as "-10".
        assertEquals("-10", call(recharge.getCoinDetails(body(new ListRequest()))).getData().getData().get(0).getChangeAmount());
    }

    @Test
    public void balanceRechargeAlipayOrderPointsExchangeAndWithdrawal() throws Exception {
        // A fixed existing account with a money balance, rather than a new phone number.
        AppTestSupport.login("13800000000", "123456");
        UserInfo before = me();

        PayRequest fromBalance = new PayRequest();
        fromBalance.setPayType("account");
        fromBalance.setRealAmount("1");
        // Paying from the balance settles at once with payStatus 1: the balance drops by 1.00 and
        // 10 diamonds are added.
        assertEquals(1, (int) call(recharge.createRechargePayment(body(fromBalance))).getData().getPayStatus());
        UserInfo after = me();
        assertEquals(before.getAmount() - 1, after.getAmount(), 0.001);
        assertEquals(before.getCoinAmt() + 10, (int) after.getCoinAmt());
        assertEquals("10", call(recharge.getCoinDetails(body(new ListRequest()))).getData().getData().get(0).getChangeAmount());
        assertEquals("-1.00", call(account.getAccountDetails(body(new ListRequest()))).getData().getData().get(0).getChangeAmount());

        PayRequest alipay = new PayRequest();
        alipay.setPayType("zfb");
        alipay.setRealAmount("6");
        PayBean order = call(recharge.createRechargePayment(body(alipay))).getData();
        // An Alipay order comes back with status 0 and Alipay parameters, and the diamonds are
        // unchanged until it is settled.
        assertEquals(0, (int) order.getPayStatus());
        assertNotNull(order.getAlipayParam());
        assertEquals("an unpaid order gives nothing", after.getCoinAmt(), me().getCoinAmt());

        PointsExchangeRequest exchange = new PointsExchangeRequest();
        exchange.setCoinAmt(1);
        exchange.setBonusAmt(200);
        // 200 points buy 1 diamond; 100 points for 1 is refused with 0.
        assertEquals(1, call(recharge.exchangePoints(body(exchange))).getCode());
        assertEquals(after.getBonusAmt() - 200, (int) me().getBonusAmt());
        exchange.setBonusAmt(100);
        assertEquals("200 points a diamond", 0, call(recharge.exchangePoints(body(exchange))).getCode());

        ArrayList<BindAccountBean> bound = call(account.listBoundAccounts(body(new BaseRequest()))).getData();
        BindAccountRequest bind = new BindAccountRequest();
        bind.setRealName("小明");
        bind.setAlipayUid("2088000000000001");
        // The fixed account keeps its bound account between runs, so one is added the first time
        // and updated after that.
        if (bound.isEmpty()) {
            assertEquals(1, call(account.addAccount(body(bind))).getCode());
        } else {
            bind.setAccountId(String.valueOf(bound.get(0).getId()));
            assertEquals(1, call(account.updateAccount(body(bind))).getCode());
        }
        WithDrawRequest withdraw = new WithDrawRequest();
        withdraw.setAmount("10");
        withdraw.setRealAmount("9.80");
        // Withdrawing 10 with 9.80 paid out takes the full 10 from the balance; the exchange and
        // the unpaid order left the balance as it was in after.
        assertEquals(1, call(account.withdraw(body(withdraw))).getCode());
        UserInfo last = me();
        assertEquals(after.getAmount() - 10, last.getAmount(), 0.001);
        // One more than the whole balance must be refused.
        withdraw.setAmount(String.valueOf(last.getAmount() + 1));
        withdraw.setRealAmount(null);
        assertEquals("no more than the balance", 0, call(account.withdraw(body(withdraw))).getCode());
    }
}
