/*
 * Registers a new user and starts the daily welfare screen from an Intent for activity 1. It waits
 * for the reward rows, claims the first one and checks the toast and the disabled button. It then
 * sends the same claim again through ActApi and expects the server to refuse it with code 0.
 */
package com.alronor.battle.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import app.net.ApiClient;
import app.net.api.ActApi;
import app.util.JsonBodyKt;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.R;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.request.DrawDailyActRewardRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.alronor.battle.ui.activity.ActScreens.texts;
import static com.alronor.battle.ui.activity.ActScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Daily welfare started by its Intent: the day's rewards, one claimed, a second claim refused. */
@RunWith(RobolectricTestRunner.class)
public class DailyWelfareActivityTest {

    @Test
    public void listsClaimsAndRefusesASecondClaim() throws Exception {
        // A fresh phone number gives a user who has made no claim today.
        AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "123456");
        DailyWelfareActivity activity = ActScreens.start(DailyWelfareActivity.class, 1, "每日福利");
        RecyclerView list = activity.findViewById(ResourceIds.baseList);
        // waitFor moves the main looper on by 100 ms at each poll, so loading and the refresh
        // animation can finish.
        waitFor(() -> texts(list).contains("每日积分"));
        assertTrue(texts(list).contains("每日钻石"));

        TextView draw = list.getChildAt(0).findViewById(R.id.btnDraw);
        assertEquals("领取", draw.getText().toString());
        // Settling first keeps the tap from landing while pull-to-refresh is still animating.
        ActScreens.settle(activity);
        draw.performClick();
        waitFor(() -> AccountSteps.shownToast() != null);
        assertEquals("领取成功: 50积分", AccountSteps.shownToast());
        waitFor(() -> "已领取".equals(((TextView) list.getChildAt(0).findViewById(R.id.btnDraw)).getText().toString()));
        assertFalse(list.getChildAt(0).findViewById(R.id.btnDraw).isEnabled());

        // the row's button is off; the same claim sent again through the app's API is refused
        DrawDailyActRewardRequest again = new DrawDailyActRewardRequest();
        // Act 1 is the id the screen was started with; daily id 1 is taken to be the row just
        // claimed.
        again.setActId(1);
        again.setDailyId(1);
        BaseResponse<Object> reply = ApiClient.instance.createService(ActApi.class)
                .drawDailyReward(JsonBodyKt.toRequestBody(again)).execute().body();
        // Code 0 with this message is the refusal, since the claim made on screen already used
        // today's reward.
        assertEquals(0, reply.getCode());
        assertEquals("今天已经领取过了", reply.getMsg());
    }
}
