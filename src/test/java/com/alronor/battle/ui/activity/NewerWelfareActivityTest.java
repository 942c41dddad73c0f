/*
 * Drives the newcomer welfare screen as a logged-in user. It checks that the seven daily rewards
 * are laid out four to a row, and that claiming today's reward shows a toast and disables the
 * claim button.
 */
package com.alronor.battle.ui.activity;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.alronor.battle.ui.activity.ActScreens.texts;
import static com.alronor.battle.ui.activity.ActScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Newcomer welfare by its Intent: the sign-in rewards four a row, today's claimed. */
@RunWith(RobolectricTestRunner.class)
public class NewerWelfareActivityTest {

    @Test
    public void showsTheDaysFourARowAndClaimsToday() throws Exception {
        AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "123456");
        // ActScreens.start builds the activity from an Intent carrying these two values. The fresh
        // account made just above has nothing claimed yet.
        NewerWelfareActivity activity = ActScreens.start(NewerWelfareActivity.class, 2, "新人七日礼");
        ViewGroup days = activity.findViewById(R.id.rewardLine);
        // Days arrive asynchronously, so the test polls until all seven day views are children of
        // the line.
        waitFor(() -> days.getChildCount() == 7);
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(List.of("第1天", "积分 x100", "第7天")));
        // Day 1 (index 0) and day 4 (index 3) share a top, so the first four days sit on one row.
        assertEquals(days.getChildAt(0).getTop(), days.getChildAt(3).getTop());
        // Day 5 sits lower than day 4 and starts at day 1's left edge. In grid terms, index 4
        // wraps to row two, column one.
        assertTrue(days.getChildAt(4).getTop() > days.getChildAt(3).getTop());
        assertEquals(days.getChildAt(0).getLeft(), days.getChildAt(4).getLeft());

        TextView draw = activity.findViewById(R.id.btnDraw);
        assertTrue(draw.isEnabled());
        ActScreens.settle(activity);
        draw.performClick();
        // The claim is answered asynchronously. The toast names the 100 points shown for day 1.
        waitFor(() -> "领取成功: 100积分".equals(AccountSteps.shownToast()));
        // The button is disabled only after the claim's answer arrives, so this waits rather than
        // reading it at once.
        waitFor(() -> !draw.isEnabled());
        assertFalse(draw.isEnabled());
    }
}
