/*
 * Robolectric tests of the "mate" match detail screen for match 104. One test opens the screen the
 * way a push notification does and signs up by buying a ticket. It then checks the strip of
 * signed-up users and the full list, where the new user shows by a name built from the phone. The
 * other test feeds the screen a detail without rewards and checks that the bonus list opens empty.
 */
package com.alronor.battle.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.GameDetailBean;
import com.alronor.battle.bean.GameListBean;

import app.util.AppUtils;

import app.dialog3.GameBuyDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.alronor.battle.ui.activity.MatchScreens.*;
import static org.junit.Assert.assertEquals;

/** Home tab -> the quick matches list -> a "mate" match: sign up, see the signed-up users, then the full list. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailMateActivityTest {

    @After
    public void logOut() {
        // Clears the shared account token, so the next test starts logged out.
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    @Test
    public void signUpThenSeeTheSignedUpUsers() throws Exception {
        // The phone is kept to work out the player's display name at the end.
        String phone = userWithRoleAndDiamonds();
        MainActivity main = launch();
        // The quick matches list opens the type-1 screen; a type-2 match opens from its notification.
        org.robolectric.RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(main.getPackageName()).putExtra("extras", "{\"type\":\"match\",\"match_id\":104,\"match_type\":2}"));
        // Idling the main looper delivers the broadcast, so its receiver has started the detail
        // activity before the intent is taken below.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The activity started by the notification is built from that intent and set up by hand,
        // because Robolectric only records starts and does not launch them.
        GameDetailMateActivity detail = org.robolectric.Robolectric.buildActivity(GameDetailMateActivity.class,
                org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitFor(detail, "立即报名");
        org.junit.Assert.assertFalse(shows(detail, "游戏昵称"));
        click(detail, "立即报名");
        clickIn(dialog(GameBuyDialog.class), "立即购买");
        waitToast("报名成功");
        waitFor(detail, "取消报名");
        androidx.recyclerview.widget.RecyclerView strip = detail.findViewById(com.alronor.battle.R.id.signedUserRecycler);
        // The strip counts as loaded once every adapter item has a laid-out child.
        waitShown(() -> strip.getChildCount() > 0 && strip.getChildCount() == strip.getAdapter().getItemCount());
        click(detail, "全部报名");
        SignUpUserListActivity all = next(detail, SignUpUserListActivity.class);
        // The name is 玩家 plus the phone from index 7 on; for an 11-digit phone that is its last
        // four digits.
        waitFor(all, "玩家" + phone.substring(7));
    }

    /** A type-2 match without a reward list: "more bonus" opens an empty bonus list. */
    @Test
    public void moreBonusWithoutRewardListOpensEmptyList() throws Exception {
        AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "secret1");
        GameListBean match = new GameListBean();
        match.setId(104);
        // The screen gets match 104 as a GameListBean under the app's data extra key, the same way
        // the list passes it.
        GameDetailMateActivity detail = Robolectric.buildActivity(GameDetailMateActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GameDetailMateActivity.class).putExtra(AppUtils.getDataExtraKey(), match)).setup().get();
        waitFor(detail, "立即报名");
        GameDetailBean noRewards = new GameDetailBean();
        noRewards.setId(104);
        noRewards.setPlayType(2);
        // The loaded detail is replaced with one that has play type 2 and no reward list, so the
        // bonus list is built from nothing.
        detail.showGameDetail(noRewards);
        detail.viewDataBinding.bonusMore.performClick();
        BonusListActivity bonuses = next(detail, BonusListActivity.class);
        // An empty adapter shows that a missing reward list gives an empty list and not a crash.
        assertEquals(0, ((RecyclerView) bonuses.findViewById(R.id.baseList)).getAdapter().getItemCount());
    }
}
