/*
 * Walks the Me tab's match screens through the MatchScreens and AccountSteps helpers. A new user
 * with a role and diamonds signs up for a match, then finds it under my matches, where its detail
 * offers cancellation. The user 13800000000 opens its per-game totals and a finished match. One
 * test binds GameStatusAdapter directly, checking that rebinding a holder resets the status look.
 * The token is cleared after each test.
 */
package com.alronor.battle.ui.activity;

import android.graphics.Color;
import android.widget.FrameLayout;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.bean.GameListBean;

import app.adapter.GameStatusAdapter;
import app.dialog3.GameBuyDialog;
import app.ui.adapter.holder.JoinedPlayerHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.alronor.battle.ui.activity.MatchScreens.*;
import static org.junit.Assert.assertEquals;

/** Me tab -> my matches, my totals per game, a game's finished matches; each opens the detail of its type. */
@RunWith(RobolectricTestRunner.class)
public class MyMatchesTest {

    @After
    public void logOut() {
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    @Test
    public void mySignedUpMatchesOpenTheirDetail() throws Exception {
        // The helper saves the account, so launch() starts logged in, and its diamonds pay for the
        // sign-up in GameBuyDialog.
        userWithRoleAndDiamonds();
        MainActivity home = launch();
        GameDetailActivity signUp = openMatch(home, "单排赛", "荒岛单排新手赛", GameDetailActivity.class);
        waitFor(signUp, "立即报名");
        click(signUp, "立即报名");
        clickIn(dialog(GameBuyDialog.class), "立即购买");
        waitToast("报名成功");

        // A new MainActivity on the Me tab, so the lists load after the sign-up exists.
        MainActivity main = AccountSteps.startOnMeTab();
        AccountSteps.tapMeMenu(main, 1);
        JoinedActivity joined = next(main, JoinedActivity.class);
        clickRow(joined, "荒岛单排新手赛");
        // "取消报名" shows only when the detail screen knows this user is signed up.
        waitFor(next(joined, GameDetailActivity.class), "取消报名");
    }

    @Test
    public void aRowReboundFromAFinishedMatchToASigningUpOneLosesTheGreyLook() {
        GameStatusAdapter adapter = new GameStatusAdapter();
        JoinedPlayerHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()));
        GameListBean match = new GameListBean();
        // The same holder is bound with status 3 and then status 1, as a recycled row would be.
        // The white text expected afterwards proves the grey look of status 3 is undone.
        match.setStatus(3);
        adapter.bindViewHolder(holder, match, 0);
        match.setStatus(1);
        adapter.bindViewHolder(holder, match, 0);
        assertEquals("报名中", holder.getStatus().getText().toString());
        assertEquals(Color.WHITE, holder.getStatus().getCurrentTextColor());
    }

    @Test
    public void myTotalsThenAGamesFinishedMatchesOpenTheirDetail() throws Exception {
        // This account's history must include the finished match 荒岛周末赛 for the later rows to be
        // found.
        app.util.AccountStoreKt.saveAccount(RuntimeEnvironment.getApplication(),
                AppTestSupport.registerAndLogin("13800000000", "123456"));
        MainActivity main = AccountSteps.startOnMeTab();
        AccountSteps.tapMeMenu(main, 2);
        GameRecordActivity records = next(main, GameRecordActivity.class);
        waitFor(records, "荒岛求生");
        // clickRow scrolls the screen's lists until a row with the game name is laid out, then
        // taps it.
        clickRow(records, "荒岛求生");
        GameRecordListActivity finished = next(records, GameRecordListActivity.class);
        clickRow(finished, "荒岛周末赛");
        waitFor(next(finished, GameDetailActivity.class), "荒岛周末赛");
    }
}
