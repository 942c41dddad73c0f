/*
 * Robolectric test of the offline match screen for match 301, with two users who take turns as the
 * shared logged-in account. The helpers open the screen from a GameListBean, bind a game role and
 * buy a ticket through the real API clients, and swap the token and user id on the shared account.
 * The screen's state is read from the submit button's text, which changes through 立即报名, 取消报名,
 * 等待创建房间, 确定 and 进入房间 as the backend state moves on. The second test bypasses the network and
 * feeds the screen details directly through onDetailLoaded.
 */
package com.alronor.battle.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.game.api.RoleApi;
import app.net.ApiClient;
import app.net.api.AccountApi;
import app.net.api.MallApi;
import app.net.api.RechargeApi;
import app.util.AppUtils;
import app.util.JsonBodyKt;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.AccountInfo;
import com.alronor.battle.bean.GameDetailBean;
import com.alronor.battle.bean.GameListBean;
import com.alronor.battle.bean.MyVsmatchResult;
import com.alronor.battle.bean.PayBean;
import com.alronor.battle.bean.request.BaseRequest;
import com.alronor.battle.bean.request.PayRequest;
import com.alronor.battle.bean.request.PurchaseRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static com.alronor.battle.ui.activity.ActScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The offline match 301 by its Intent (a match id in a GameListBean): join (refused without a game
 * role), cancel, the owner sets the room address, the other player enters the room, picks himself
 * as winner with a screenshot and sees the review status; customer service through MeiQia.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDetailO2OActivityTest {

    @Test
    public void playsTheOfflineMatchThroughToReview() throws Exception {
        // The first registered user becomes the room owner; its account is kept so the test can
        // switch back to it later.
        AccountInfo owner = AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "123456");
        GameDetailO2OActivity first = open();
        // Opening the screen without a role fails with a toast, and the button then offers sign-up
        // again.
        waitFor(() -> "请先绑定该区服的游戏角色".equals(AccountSteps.shownToast()));
        waitFor(() -> "立即报名".equals(submit(first).getText().toString()));
        // Binds a role and buys a ticket, then signs up with the same screen.
        roleAndTicket("房主");
        submit(first).performClick();
        waitFor(() -> "取消报名".equals(submit(first).getText().toString()));
        submit(first).performClick();
        waitFor(() -> "已取消报名，参赛券已退回".equals(AccountSteps.shownToast()));
        // Cancelling refunds the ticket and closes the screen.
        assertTrue(first.isFinishing());

        GameDetailO2OActivity host = open(); // joins again on opening: the first player owns the room
        waitFor(() -> "取消报名".equals(submit(host).getText().toString()));
        // Registering a second user replaces the shared login, so from here on calls run as the
        // challenger.
        AccountInfo player = AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "123456");
        roleAndTicket("挑战者");
        GameDetailO2OActivity guest = open();
        // While the owner has not set a room address, the guest's button is shown disabled.
        waitFor(() -> "等待创建房间".equals(submit(guest).getText().toString()));
        assertFalse(submit(guest).isEnabled());

        // Both screens stay alive, so the shared account is switched before each refresh to make
        // that screen's requests run as its user.
        use(owner);
        host.findViewById(R.id.btnRefresh).performClick();
        waitFor(() -> "确定".equals(submit(host).getText().toString()));
        ((EditText) host.findViewById(R.id.matchAddress)).setText("https://room.game.example/301");
        submit(host).performClick();
        waitFor(() -> "房间地址已更新".equals(AccountSteps.shownToast()));

        use(player);
        guest.findViewById(R.id.btnRefresh).performClick();
        waitFor(() -> "进入房间".equals(submit(guest).getText().toString()));
        submit(guest).performClick();
        waitFor(() -> shadowOf(guest).peekNextStartedActivity() != null);
        Intent room = shadowOf(guest).getNextStartedActivity();
        // The action and the data are compared as one string, so a mismatch shows both.
        assertEquals(Intent.ACTION_VIEW + " https://room.game.example/301", room.getAction() + " " + room.getData());

        guest.findViewById(R.id.btnRefresh).performClick();
        waitFor(() -> guest.findViewById(R.id.playerPanel).getVisibility() == View.VISIBLE);
        guest.findViewById(R.id.tabFirst).performClick(); // the other player is on the left
        // Read permission is granted before picking, so the picker intent is started without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        guest.findViewById(R.id.pickImage).performClick();
        Intent picker = shadowOf(guest).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The picker result is fed back as a resource Uri, and the clear button appearing shows
        // that the image was taken.
        shadowOf(guest).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(screenshot()));
        waitFor(() -> guest.findViewById(R.id.clearImage).getVisibility() == View.VISIBLE);
        submit(guest).performClick();
        waitFor(() -> "赛事结果状态：审核中".equals(((TextView) guest.findViewById(R.id.resultText)).getText().toString())
                && guest.findViewById(R.id.resultView).getVisibility() == View.VISIBLE);
        String winner = player.getSub_username();
        // The winner line reads "<name>：胜方 <name>", both times with the player's sub_username.
        assertEquals(winner + "：胜方 " + winner, ((TextView) guest.findViewById(R.id.myResultText)).getText().toString());

        guest.findViewById(R.id.kefuButton).performClick(); // the MeiQia stand-in cannot reach its service
        // The log line is the only sign of the customer-service attempt, and no activity is
        // started.
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("美洽客服初始化失败")));
        assertNull(shadowOf(guest).getNextStartedActivity());
    }

    /** In review with one result: the opponent's alone keeps the review text; the user's rejected one shows the resubmit button. */
    @Test
    public void reviewWithOnlyOneResult() throws Exception {
        AccountInfo user = AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "123456");
        // Stores the user's own info in the app before any detail is fed to the screen.
        MqApplication.Companion.setUserInfo(ApiClient.instance.createService(AccountApi.class)
                .getUserInfo(JsonBodyKt.toRequestBody(new BaseRequest())).execute().body().getData());
        GameDetailO2OActivity screen = open();
        waitFor(() -> "立即报名".equals(submit(screen).getText().toString()));
        MyVsmatchResult result = new MyVsmatchResult();
        // A user id one past the user's own marks the result as the opponent's.
        result.setUserid(user.getUserid() + 1);
        GameDetailBean detail = new GameDetailBean();
        // Status 5 with only the opponent's result must keep the review text.
        detail.setStatus(5);
        detail.setVsmatchResult(new ArrayList<>(List.of(result)));
        // The detail is handed straight to the screen, so no backend state is needed for these
        // cases.
        screen.onDetailLoaded(detail);
        assertEquals("赛事结果状态：审核中", ((TextView) screen.findViewById(R.id.resultText)).getText().toString());

        // The same result object is turned into the user's own with status 2; the test's doc calls
        // this the rejected case, which shows the resubmit button.
        result.setUserid(user.getUserid());
        result.setStatus(2);
        screen.onDetailLoaded(detail);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnStatus).getVisibility());
    }

    /**
     * Each call builds and sets up a new screen for match 301, so requests made on opening run as
     * whoever is logged in at that moment.
     */
    private static GameDetailO2OActivity open() {
        GameListBean match = new GameListBean();
        match.setId(301);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailO2OActivity.class)
                .putExtra(AppUtils.getDataExtraKey(), match);
        return Robolectric.buildActivity(GameDetailO2OActivity.class, intent).setup().get();
    }

    private static TextView submit(Activity screen) {
        return screen.findViewById(R.id.submit);
    }

    /** The logged-in user binds a role on match 301's server and buys its ticket with recharged diamonds. */
    private static void roleAndTicket(String roleName) throws Exception {
        // The role callback runs asynchronously, so its success flag is kept in an AtomicBoolean
        // and waited on.
        AtomicBoolean bound = new AtomicBoolean();
        new RoleApi().operateRole(1, "qq", 11, roleName, r -> {
            bound.set(r.isSuccess());
            return Unit.INSTANCE;
        }, (code, msg) -> Unit.INSTANCE);
        waitFor(bound::get);
        PayRequest pay = new PayRequest();
        pay.setPayType("zfb");
        pay.setRealAmount("1");
        PayBean order = ApiClient.instance.createService(RechargeApi.class)
                .createRechargePayment(JsonBodyKt.toRequestBody(pay)).execute().body().getData();
        // The recharge order is settled on the test backend; this is what credits the diamonds the
        // purchase then spends.
        assertTrue(AppTestSupport.backend().settleOrder(order.getOrderId()));
        PurchaseRequest buy = new PurchaseRequest();
        buy.setProduct_id(1);
        buy.setTotal_amount("10");
        // The purchase reply's message must be 兑换成功; the ticket is bought through the API, not
        // through the shop screens.
        assertEquals("兑换成功", ApiClient.instance.createService(MallApi.class)
                .purchase(JsonBodyKt.toRequestBody(buy)).execute().body().getMsg());
    }

    /**
     * Switches identity by setting only the token and user id on the shared account, without
     * logging in again.
     */
    private static void use(AccountInfo account) {
        MqApplication.Companion.getAccountInfo().setToken(account.getToken());
        MqApplication.Companion.getAccountInfo().setUserid(account.getUserid());
    }

    /** A picked image (a picture of the app's, by its resource Uri), as the picker hands one back. */
    private static Uri screenshot() {
        // An android.resource Uri for the default avatar mipmap plays the part of the picked file.
        return Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.mipmap.hg_default_avatar);
    }
}
