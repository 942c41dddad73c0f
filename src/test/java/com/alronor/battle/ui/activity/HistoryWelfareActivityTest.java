/*
 * Robolectric test of the cumulative recharge screen and the monthly welfare screen, both opened
 * through ActScreens.start. A 30-unit recharge is created and settled on the test backend. After
 * that, tier 0 of the cumulative list is reached and tier 1 is not. The claim helper presses a
 * row's draw button, then checks the toast and the button's new 已领取 text.
 */
package com.alronor.battle.ui.activity;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiClient;
import app.net.api.RechargeApi;
import app.util.JsonBodyKt;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.R;
import com.alronor.battle.bean.PayBean;
import com.alronor.battle.bean.request.PayRequest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.alronor.battle.ui.activity.ActScreens.texts;
import static com.alronor.battle.ui.activity.ActScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Recharge (history) and monthly welfare by their Intents: the tiers with progress, a reached tier claimed. */
@RunWith(RobolectricTestRunner.class)
public class HistoryWelfareActivityTest {

    @Test
    public void showsTiersAndClaimsAReachedOne() throws Exception {
        AppTestSupport.registerAndLogin(AppTestSupport.newPhone(), "123456");
        PayRequest pay = new PayRequest();
        pay.setPayType("zfb");
        // 30 recharged, the amount the progress line below reports.
        pay.setRealAmount("30");
        PayBean order = ApiClient.instance.createService(RechargeApi.class)
                .createRechargePayment(JsonBodyKt.toRequestBody(pay)).execute().body().getData();
        assertTrue(AppTestSupport.backend().settleOrder(order.getOrderId()));

        HistoryWelfareActivity history = ActScreens.start(HistoryWelfareActivity.class, 3, "累计充值奖励");
        RecyclerView tiers = history.findViewById(R.id.recyclerView);
        waitFor(() -> texts(tiers).contains("60钻石"));
        List<String> shown = texts(history.findViewById(R.id.userData));
        // With 30 recharged and 20 still missing, the next tier is at 50.
        assertEquals("[您已累计充值30元，还差20元即可获得一个档位奖励]", shown.toString());
        assertEquals("未达成", button(tiers, 1).getText().toString());
        claim(history, tiers, 0, "领取成功: 10钻石");

        MonthWelfareActivity month = ActScreens.start(MonthWelfareActivity.class, 4, "本月充值奖励");
        RecyclerView monthTiers = month.findViewById(R.id.recyclerView);
        waitFor(() -> texts(monthTiers).contains("500积分"));
        claim(month, monthTiers, 0, "领取成功: 500积分");
    }

    private static void claim(Activity screen, RecyclerView tiers, int row, String granted) {
        // The list is settled first, so rows are laid out before their buttons are read.
        ActScreens.settle(screen);
        assertEquals("领取", button(tiers, row).getText().toString());
        button(tiers, row).performClick();
        waitFor(() -> granted.equals(AccountSteps.shownToast()));
        // The button changes to 已领取 only after the claim reply, so the test waits for it.
        waitFor(() -> "已领取".equals(button(tiers, row).getText().toString()));
    }

    private static TextView button(RecyclerView tiers, int row) {
        // Reads the row by child index, which matches the adapter position only while the list is
        // shown from its top.
        return tiers.getChildAt(row).findViewById(R.id.btnDraw);
    }
}
