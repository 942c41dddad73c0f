package com.alronor.battle.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.R;
import com.alronor.battle.bean.PayTypeBean;

import app.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    /** Me tab -> VIP: plans and pay types from the server; Alipay not paid, h5 opens the web page, balance after confirm. */
    @Test
    public void buyVipWithEachPayPath() throws Exception {
        MainActivity main = MeTabSupport.meTab();
        VipActivity vip = MeTabSupport.open(main, main.findViewById(R.id.vipCenter), VipActivity.class);
        AppTestSupport.waitUntil(() -> vip.vipButtonAdapter.getItemCount() == 3 && vip.payTypeAdapter.getItemCount() == 3);
        assertTrue(MeTabSupport.texts(vip).containsAll(java.util.List.of("￥30", "开通会员", "会员协议")));
        RecyclerView payTypes = vip.findViewById(R.id.recyclerPayType);

        // Alipay (the first pay type): the stand-in answers "not paid" and its memo is toasted.
        ShadowToast.reset();
        vip.findViewById(R.id.vipBuyConform).performClick();
        MeTabSupport.waitForToast("支付未完成");

        // An h5 pay type opens WebActivity with the order's page.
        MeTabSupport.item(payTypes, 1).performClick();
        assertEquals("wxpayh5", ((PayTypeBean) vip.payTypeAdapter.getItems().get(vip.payTypeAdapter.getSelectedPosition())).getPaytype());
        vip.findViewById(R.id.vipBuyConform).performClick();
        Intent[] web = new Intent[1];
        AppTestSupport.waitUntil(() -> (web[0] = MeTabSupport.next()) != null);
        assertEquals(WebActivity.class.getName(), web[0].getComponent().getClassName());
        assertNotNull(web[0].getStringExtra("url"));

        // The balance, after the confirm dialog: a new user has none, and the server says so.
        MeTabSupport.item(payTypes, 2).performClick();
        vip.findViewById(R.id.vipBuyConform).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertTrue(((TextView) confirm.findViewById(R.id.tipText)).getText().toString().contains("30"));
        confirm.findViewById(R.id.confirmButton).performClick();
        MeTabSupport.waitForToast("余额不足");
    }

    /** A user with a balance buys the first plan from it: the VIP panel and the Me tab's badge then show the VIP. */
    @Test
    public void buyVipFromBalance() throws Exception {
        MainActivity main = MeTabSupport.seededUserMeTab();
        ImageView badge = main.findViewById(ResourceIds.vipIcon);
        AppTestSupport.waitUntil(() -> shadowOf(badge.getDrawable()).getCreatedFromResId() == R.mipmap.ic_un_vip);
        VipActivity vip = MeTabSupport.open(main, main.findViewById(R.id.vipCenter), VipActivity.class);
        assertEquals(View.GONE, vip.findViewById(ResourceIds.vipLayout).getVisibility());
        AppTestSupport.waitUntil(() -> vip.vipButtonAdapter.getItemCount() == 3 && vip.payTypeAdapter.getItemCount() == 3);
        MeTabSupport.item((RecyclerView) vip.findViewById(R.id.recyclerPayType), 2).performClick();
        vip.findViewById(R.id.vipBuyConform).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        String tip = ((TextView) confirm.findViewById(R.id.tipText)).getText().toString();
        assertTrue(tip, tip.contains("100") && tip.contains("30"));
        confirm.findViewById(R.id.confirmButton).performClick();
        MeTabSupport.waitForToast("会员开通成功");

        AppTestSupport.waitUntil(() -> vip.findViewById(ResourceIds.vipLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, vip.findViewById(ResourceIds.unVipLayout).getVisibility());
        assertEquals("VIP1", ((TextView) vip.findViewById(R.id.textVipLevel)).getText().toString());
        String end = ((TextView) vip.findViewById(ResourceIds.vipEndTime)).getText().toString();
        assertTrue(end, end.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        AppTestSupport.waitUntil(() -> shadowOf(badge.getDrawable()).getCreatedFromResId() == R.mipmap.ic_vip);
    }
}
