/*
 * Exercises the daily check-in screen opened from position 3 of the Me tab's items list. The first
 * test waits for the seven-cell reward ladder, checks in once with the button, then calls the
 * presenter directly to get the server's same-day refusal. The second hands the view an eight-day
 * count and checks that the whole ladder is ticked.
 */
package com.alronor.battle.ui.activity;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.R;
import com.alronor.battle.bean.CheckInCount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DailyCheckInActivityTest {

    /** Me tab -> check-in: the 7-day ladder, one check-in; a second one the same day is refused. */
    @Test
    public void checkInOnceADay() throws Exception {
        MainActivity main = MeTabSupport.meTab();
        DailyCheckInActivity screen = MeTabSupport.open(main,
                MeTabSupport.item((RecyclerView) main.findViewById(R.id.meItems), 3), DailyCheckInActivity.class);
        Button button = screen.findViewById(R.id.btnCheckIn);
        // Waits until the ladder holds all 7 days and the button is enabled, which is what a user
        // who has not checked in today sees.
        AppTestSupport.waitUntil(() -> screen.adapter.getItemCount() == 7 && button.isEnabled());
        assertEquals("+150", screen.adapter.getItems().get(6).getCoin());
        assertEquals("已连续签到0天", ((TextView) screen.findViewById(R.id.textCheckInDays)).getText().toString());

        button.performClick();
        MeTabSupport.waitForToast("签到成功");
        AppTestSupport.waitUntil(() -> !button.isEnabled());
        assertEquals("已连续签到1天", ((TextView) screen.findViewById(R.id.textCheckInDays)).getText().toString());
        assertEquals("今日已签到", button.getText().toString());
        // One check-in ticks only cell 0; cell 1 stays unticked.
        assertTrue(screen.adapter.getItems().get(0).getChecked());
        assertFalse(screen.adapter.getItems().get(1).getChecked());

        // The server refuses a second check-in the same day.
        screen.presenter.checkIn();
        MeTabSupport.waitForToast("今天已经签到过了");
    }

    /** A run of 8 days, longer than the 7-day ladder, ticks all 7 cells. */
    @Test
    public void longerRunTicksWholeLadder() throws Exception {
        MainActivity main = MeTabSupport.meTab();
        DailyCheckInActivity screen = MeTabSupport.open(main,
                MeTabSupport.item((RecyclerView) main.findViewById(R.id.meItems), 3), DailyCheckInActivity.class);
        AppTestSupport.waitUntil(() -> screen.adapter.getItemCount() == 7 && screen.findViewById(R.id.btnCheckIn).isEnabled());
        CheckInCount count = new CheckInCount();
        count.setCount(8);
        count.setStatus(1);
        // Set on the view with no server call: a count of 8 is more than the 7 cells, and each of
        // cells 0 to 6 must end up ticked.
        screen.showCheckInCount(count);
        assertEquals("已连续签到8天", ((TextView) screen.findViewById(R.id.textCheckInDays)).getText().toString());
        for (int i = 0; i < 7; i++) {
            assertTrue(screen.adapter.getItems().get(i).getChecked());
        }
    }
}
