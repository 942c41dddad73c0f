/*
 * Opens the operations campaign screen for a new user. It checks the reward rows in order, then
 * claims the one that is claimable and waits for its row to read claimed.
 */
package com.alronor.battle.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.alronor.battle.ui.activity.ActScreens.texts;
import static com.alronor.battle.ui.activity.ActScreens.waitFor;
import static org.junit.Assert.assertEquals;

/** Operations campaign by its Intent: its rewards, one claimed. */
@RunWith(RobolectricTestRunner.class)
public class OperateActActivityTest {

    @Test
    public void listsRewardsAndClaimsOne() throws Exception {
        AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "123456");
        OperateActActivity activity = ActScreens.start(OperateActActivity.class, 5, "周末狂欢");
        RecyclerView rewards = activity.findViewById(R.id.recyclerView);
        // Waits for the last expected text before comparing the whole list, so the assertion sees
        // every row.
        waitFor(() -> texts(rewards).contains("积分 x200"));
        // Each row yields three texts in view order: reward, day and state. Day 1 is claimable and
        // day 2 is not yet reached.
        assertEquals("[钻石 x8, 第1天, 可领取, 积分 x200, 第2天, 未达成]", texts(rewards).toString());

        ActScreens.settle(activity);
        activity.findViewById(R.id.btnDraw).performClick();
        // The single claim button takes the claimable day-1 reward of 8 diamonds.
        waitFor(() -> "领取成功: 8钻石".equals(AccountSteps.shownToast()));
        // After the claim the list refreshes and a row changes to the claimed state.
        waitFor(() -> texts(rewards).contains("已领取"));
    }
}
