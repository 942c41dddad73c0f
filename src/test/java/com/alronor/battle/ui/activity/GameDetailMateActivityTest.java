package com.alronor.battle.ui.activity;

import com.alronor.battle.MqApplication;

import app.dialog3.GameBuyDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.alronor.battle.ui.activity.MatchScreens.*;

/** Home tab -> the quick matches list -> a "mate" match: sign up, see the signed-up users, then the full list. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailMateActivityTest {

    @After
    public void logOut() {
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    @Test
    public void signUpThenSeeTheSignedUpUsers() throws Exception {
        String phone = userWithRoleAndDiamonds();
        MainActivity main = launch();
        // The quick matches list opens the type-1 screen; a type-2 match opens from its notification.
        org.robolectric.RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(main.getPackageName()).putExtra("extras", "{\"type\":\"match\",\"match_id\":104,\"match_type\":2}"));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        GameDetailMateActivity detail = org.robolectric.Robolectric.buildActivity(GameDetailMateActivity.class,
                org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitFor(detail, "立即报名");
        org.junit.Assert.assertFalse(shows(detail, "游戏昵称"));
        click(detail, "立即报名");
        clickIn(dialog(GameBuyDialog.class), "立即购买");
        waitToast("报名成功");
        waitFor(detail, "取消报名");
        androidx.recyclerview.widget.RecyclerView strip = detail.findViewById(com.alronor.battle.R.id.signedUserRecycler);
        waitShown(() -> strip.getChildCount() > 0 && strip.getChildCount() == strip.getAdapter().getItemCount());
        click(detail, "全部报名");
        SignUpUserListActivity all = next(detail, SignUpUserListActivity.class);
        waitFor(all, "玩家" + phone.substring(7));
    }
}
