/*
 * Checks how the push receiver routes an opened notification. Each case broadcasts the
 * notification-opened action to this package with a JSON extras string, drains the main looper,
 * and reads the next activity started. A match must start GameDetailActivity for match_type 1 and
 * GameDetailMateActivity for match_type 2, carrying the match id in a parcelable bean; withdraw
 * notices must start nothing.
 */
package com.alronor.battle.receiver;

import android.content.Intent;

import com.alronor.battle.ui.activity.GameDetailActivity;
import com.alronor.battle.ui.activity.GameDetailMateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A push notification the user opens: a match opens the detail screen of its type; withdraw notices are consumed. */
@RunWith(RobolectricTestRunner.class)
public class JGPushReceiverTest {

    private static final String MainActivityName = "com.alronor.battle.ui.activity.MainActivity";

    private static Intent opened(String extras) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("msgId", "1").putExtra("title", "比赛").putExtra("content", "比赛即将开始").putExtra("extras", extras));
        // Runs the work posted to the main looper, so the receiver has handled the broadcast
        // before the started activities are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aMatchOpensTheDetailOfItsTypeAndWithdrawNoticesAreConsumed() {
        // Records MainActivity as the last activity in the application companion before any
        // notification is opened, so every case starts from the same state.
        com.alronor.battle.MqApplication.Companion.setLastActivityClassName(MainActivityName);
        Intent one = opened("{\"type\":\"match\",\"match_id\":101,\"match_type\":1}");
        assertEquals(GameDetailActivity.class.getName(), one.getComponent().getClassName());
        Intent two = opened("{\"type\":\"match\",\"match_id\":104,\"match_type\":2}");
        assertEquals(GameDetailMateActivity.class.getName(), two.getComponent().getClassName());
        assertEquals(Integer.valueOf(104), ((com.alronor.battle.bean.GameListBean)
                two.getParcelableExtra(app.util.AppUtils.getDataExtraKey())).getId());
        // getNextStartedActivity returns null when nothing was started, which is how a consumed
        // notice shows here.
        assertNull(opened("{\"type\":\"withdrawok\"}"));
        assertNull(opened("{\"type\":\"withdrawback\"}"));
    }
}
