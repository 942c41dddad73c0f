package com.alronor.battle.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.R;
import com.alronor.battle.bean.ChargeButtonBean;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChargeActivityTest {

    /** Me tab -> shop -> charge: diamonds by each pay path, points exchange, diamond and points history. */
    @Test
    public void chargeDiamondsAndExchangePoints() throws Exception {
        MainActivity main = MeTabSupport.meTab();
        ShopActivity shop = MeTabSupport.open(main, main.findViewById(R.id.itemShop), ShopActivity.class);
        ChargeActivity charge = MeTabSupport.open(shop, shop.findViewById(R.id.ivCharge), ChargeActivity.class);
        AppTestSupport.waitUntil(() -> charge.payTypeAdapter.getItemCount() == 3 && charge.chargeButtonAdapter.getItemCount() == 6);
        // A new user gets the first-recharge offer; the others are money x the settings' ratio (10).
        ChargeButtonBean first = (ChargeButtonBean) charge.chargeButtonAdapter.getItems().get(0);
        assertTrue(first.isFirst());
        assertTrue(MeTabSupport.texts(charge).contains("33钻石"));
        assertTrue(MeTabSupport.texts(charge).containsAll(List.of("60钻石", "立即充值", "积分明细")) && !charge.findViewById(R.id.pointsInput).isShown());
        RecyclerView payTypes = charge.findViewById(R.id.recyclerPayType);
        MeTabSupport.item(payTypes, 0);
        assertEquals("[支付宝, 微信, 果币支付]", MeTabSupport.texts(payTypes).toString());

        // The recharge agreement link reads as what it opens: the settings' protocol page.
        assertTrue(MeTabSupport.texts(charge).contains("充值协议"));
        charge.findViewById(R.id.payAgreement).performClick();
        Intent agreement = MeTabSupport.next();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("url").endsWith("/protocol/recharge.html"));

        // Alipay: not paid, its memo is toasted; then the billing service settles the order.
        ShadowToast.reset();
        charge.findViewById(R.id.btnCharge).performClick();
        MeTabSupport.waitForToast("支付未完成");
        assertTrue(AppTestSupport.backend().settleOrder(MeTabSupport.lastOrder("recharge", "zfb")));

        // h5 opens the order's page (the offer is used now: 30 diamonds for 3.0).
        MeTabSupport.item((RecyclerView) charge.findViewById(R.id.chargeButtons), 1).performClick();
        MeTabSupport.item(payTypes, 1).performClick();
        charge.findViewById(R.id.btnCharge).performClick();
        Intent[] web = new Intent[1];
        AppTestSupport.waitUntil(() -> (web[0] = MeTabSupport.next()) != null);
        assertEquals(WebActivity.class.getName(), web[0].getComponent().getClassName());
        assertTrue(AppTestSupport.backend().settleOrder(MeTabSupport.lastOrder("recharge", "wxpayh5")));

        // The balance, after the confirm dialog: none for a new user.
        MeTabSupport.item(payTypes, 2).performClick();
        charge.findViewById(R.id.btnCharge).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        MeTabSupport.waitForToast("余额不足");

        // Points -> diamonds: too few points refused.
        ((TabLayout) charge.findViewById(R.id.tabPayType)).getTabAt(1).select();
        assertFalse(charge.findViewById(R.id.chargeButtons).isShown() || charge.findViewById(R.id.recyclerPayType).isShown());
        ((EditText) charge.findViewById(R.id.pointsInput)).setText("1");
        charge.findViewById(R.id.btnCharge).performClick();
        Dialog exchange = ShadowDialog.getLatestDialog();
        exchange.findViewById(R.id.confirmButton).performClick();
        MeTabSupport.waitForToast("积分不足");

        // The diamond history holds the settled recharges; the points history, opened from here
        // too, the points the tile promised.
        shadowOf(charge).clickMenuItem(R.id.menuDetail);
        ChargeDetailActivity detail = Robolectric.buildActivity(ChargeDetailActivity.class, MeTabSupport.next()).setup().get();
        MeTabSupport.waitTimed(() -> detail.adapter.getItemCount() == 2);
        assertTrue(MeTabSupport.texts(detail).containsAll(List.of("充值33钻石", "+33钻石")));
        PointsListActivity points = MeTabSupport.open(charge, charge.findViewById(R.id.pointsRecord), PointsListActivity.class);
        MeTabSupport.waitTimed(() -> MeTabSupport.texts(points).contains("+30积分"));
    }
}
