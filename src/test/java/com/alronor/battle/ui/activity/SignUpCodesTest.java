/*
 * Checks the screens that sign-up refusals lead to. With no diamonds the charge screen opens, and
 * a VIP-only match opens the VIP screen. A missing game role opens role binding, which closes
 * after the role is saved. A quick match that only a VIP ticket fits offers VIP from its error
 * dialog.
 */
package com.alronor.battle.ui.activity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;

import app.dialog3.GameBuyDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.alronor.battle.ui.activity.MatchScreens.*;
import static org.junit.Assert.*;

/** The codes a sign-up (or the ticket bought for it) answers with: -13 bind a game role, -15 charge, -23 VIP. */
@RunWith(RobolectricTestRunner.class)
public class SignUpCodesTest {

    @After
    public void logOut() {
        // Each test logs in its own new account; the token is cleared so none carries over.
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    /**
     * Every sign-up goes through the same two taps: the detail screen's sign-up button, then buy
     * in the GameBuyDialog it raises.
     */
    private static void signUp(Activity detail) {
        waitFor(detail, "立即报名");
        click(detail, "立即报名");
        clickIn(dialog(GameBuyDialog.class), "立即购买");
    }

    @Test
    public void noDiamondsOpensChargeAndAVipTicketOpensVip() throws Exception {
        // The login is saved to the account store, so the MainActivity launched next starts logged
        // in.
        app.util.AccountStoreKt.saveAccount(RuntimeEnvironment.getApplication(),
                AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "secret1"));
        MainActivity main = launch();
        GameDetailActivity detail = openMatch(main, "单排赛", "荒岛单排新手赛", GameDetailActivity.class);
        signUp(detail);
        // The refusal is handled asynchronously, so the test waits for an activity start before
        // reading it.
        waitShown(() -> org.robolectric.Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(ChargeActivity.class.getName(), org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Switches to another game's tab before opening its five-player match.
        click(main, "峡谷对决");
        GameDetailActivity vipMatch = openMatch(main, "五排赛", "峡谷", GameDetailActivity.class);
        signUp(vipMatch);
        waitShown(() -> org.robolectric.Shadows.shadowOf(vipMatch).peekNextStartedActivity() != null);
        assertEquals(VipActivity.class.getName(), org.robolectric.Shadows.shadowOf(vipMatch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noGameRoleOpensBindGameWhichClosesAfterTheSave() throws Exception {
        app.util.AccountStoreKt.saveAccount(RuntimeEnvironment.getApplication(),
                AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "secret1"));
        // Diamonds are bought here, so the charge refusal cannot happen and the missing game role
        // is what stops the sign-up.
        app.net.api.PlayEndpointsTest.buyDiamondsByAlipay(app.net.ApiClient.instance.createService(app.net.api.RechargeApi.class), "10");
        MainActivity main = launch();
        GameDetailActivity detail = openMatch(main, "单排赛", "荒岛单排新手赛", GameDetailActivity.class);
        signUp(detail);
        waitToast("请先绑定该区服的游戏角色");
        BindGameActivity bind = next(detail, BindGameActivity.class);
        // Adding a role from the bind screen should close both the action screen and the bind
        // screen.
        BindGameActionActivity action = BindGameRoleTest.addRole(bind, 0, "QQ区", "小虎", 1);
        waitShown(() -> action.isFinishing() && bind.isFinishing());
    }

    @Test
    public void quickMatchWhereOnlyVipTicketsFitOffersVip() throws Exception {
        MainActivity main = MainActivityTest.launchLoggedIn();
        // A role is added first, so the missing role is not what refuses the quick match.
        app.net.api.PlayEndpointsTest.addRole(app.net.ApiClient.instance.createService(app.net.api.RoleApi.class), "qq", "小虎");
        // the QQ quick match takes only the VIP ticket
        backend.TestMatches.tickets(AppTestSupport.backend(), 104, 4);
        app.dialog3.MateErrorDialog error = app.home.GameFragmentTest.mateError(app.home.GameFragmentTest.openQuickMatch(main, 0));
        // The error dialog's second button starts VipActivity from the main screen.
        error.getBinding().secondButton.performClick();
        assertEquals(VipActivity.class.getName(), org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
