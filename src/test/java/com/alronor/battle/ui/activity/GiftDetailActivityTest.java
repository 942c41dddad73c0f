/*
 * Robolectric test of the gift history screen. Two rewards are claimed through the act API, one
 * daily and one from act 2. The list must then hold two rows with the newer gift first.
 */
package com.alronor.battle.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.ResourceIds;
import app.net.ApiClient;
import app.net.api.ActApi;
import app.util.JsonBodyKt;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.bean.request.ActRequest;
import com.alronor.battle.bean.request.DrawDailyActRewardRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.alronor.battle.ui.activity.ActScreens.texts;
import static com.alronor.battle.ui.activity.ActScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Gift history by its Intent: the gifts the user's claims gave, newest first. */
@RunWith(RobolectricTestRunner.class)
public class GiftDetailActivityTest {

    @Test
    public void listsTheGiftsReceived() throws Exception {
        AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "123456");
        ActApi api = ApiClient.instance.createService(ActApi.class);
        DrawDailyActRewardRequest daily = new DrawDailyActRewardRequest();
        daily.setActId(1);
        daily.setDailyId(2);
        // A reply code of 1 is taken as a granted claim.
        assertEquals(1, api.drawDailyReward(JsonBodyKt.toRequestBody(daily)).execute().body().getCode());
        ActRequest newer = new ActRequest();
        newer.setActId(2);
        assertEquals(1, api.drawReward(JsonBodyKt.toRequestBody(newer)).execute().body().getCode());

        GiftDetailActivity activity = Robolectric.buildActivity(GiftDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiftDetailActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(ResourceIds.baseList);
        // The list loads asynchronously, so the test waits for both gifts.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The texts are flattened across rows with two per row (the gift, then its time), so index
        // 0 is the newer gift and index 2 the older one.
        assertEquals("100积分", texts(list).get(0));
        assertEquals("2钻石", texts(list).get(2));
        // The time reads like "2024-01-31 09:05:07": date, space, time with seconds.
        assertTrue(texts(list).get(1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }
}
