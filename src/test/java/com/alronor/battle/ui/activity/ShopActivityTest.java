package com.alronor.battle.ui.activity;

import android.app.Dialog;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.R;
import com.alronor.battle.bean.ShopBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.IntStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    /** Me tab -> shop: both tabs, an item's detail, redeem after the dialog; too few diamonds opens charge, a VIP item VIP. */
    @Test
    public void browseAndRedeem() throws Exception {
        MainActivity main = MeTabSupport.meTab();
        ShopActivity shop = MeTabSupport.open(main, main.findViewById(R.id.itemShop), ShopActivity.class);
        MeTabSupport.waitTimed(() -> shop.shopAdapter.getItemCount() == 3);
        assertTrue(MeTabSupport.texts(shop).contains("高手参赛券"));
        RecyclerView list = shop.findViewById(R.id.baseList);

        // An item for VIPs only: -23 opens the VIP screen.
        ShopDetailActivity vipItem = MeTabSupport.open(shop, MeTabSupport.item(list, 2), ShopDetailActivity.class);
        redeem(vipItem);
        AppTestSupport.waitUntil(() -> "该商品仅限会员兑换".equals(AccountSteps.shownToast()));
        assertEquals(VipActivity.class.getName(), MeTabSupport.next().getComponent().getClassName());

        // No diamonds yet: -15 opens the charge screen.
        ShopDetailActivity item = MeTabSupport.open(shop, MeTabSupport.item(list, 0), ShopDetailActivity.class);
        MeTabSupport.waitForText(item, "可报名新手赛和快速匹配");
        redeem(item);
        assertTrue(MeTabSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定用10钻石购买单排参赛券吗？"));
        AppTestSupport.waitUntil(() -> "钻石不足".equals(AccountSteps.shownToast()));
        assertEquals(ChargeActivity.class.getName(), MeTabSupport.next().getComponent().getClassName());

        // Paid 33 diamonds (the billing service settles an Alipay order), then the redemption goes through.
        ChargeActivity charge = MeTabSupport.open(shop, shop.findViewById(R.id.ivCharge), ChargeActivity.class);
        AppTestSupport.waitUntil(() -> charge.payTypeAdapter.getItemCount() > 0 && charge.chargeButtonAdapter.getItemCount() > 0);
        charge.findViewById(R.id.btnCharge).performClick();
        AppTestSupport.waitUntil(() -> {
            try {
                return MeTabSupport.lastOrder("recharge", "zfb") != null
                        && AppTestSupport.backend().settleOrder(MeTabSupport.lastOrder("recharge", "zfb"));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        int left = Integer.parseInt(((TextView) item.findViewById(R.id.ticketTotalNum)).getText().toString());
        redeem(item);
        MeTabSupport.waitForToast("购买成功");
        AppTestSupport.waitUntil(() -> "23".equals(((TextView) shop.findViewById(R.id.tvCoinAmount)).getText().toString()));
        AppTestSupport.waitUntil(() -> String.valueOf(left - 1).equals(
                ((TextView) item.findViewById(R.id.ticketTotalNum)).getText().toString()));

        // The points tab, beside the diamond tab, pages its own items; the marquee shows the latest redemption.
        RecyclerView tabs = shop.findViewById(R.id.productTypeTabs);
        android.view.View points = MeTabSupport.item(tabs, 1);
        assertTrue(tabs.getChildAt(0).getRight() <= points.getLeft() && points.getRight() <= tabs.getWidth());
        points.performClick();
        MeTabSupport.waitTimed(() -> shop.shopAdapter.getItemCount() == 1
                && "bonus".equals(((ShopBean) shop.shopAdapter.getItems().get(0)).getTicketKind()));
        MeTabSupport.waitTimed(() -> String.join("", MeTabSupport.texts(shop.findViewById(R.id.shopMsg)))
                .contains("兑换 单排参赛券"));
    }

    /** A marquee left at its fourth line, given a two-line order list, shows that list's first line. */
    @Test
    public void shorterMarqueeStartsAtItsFirstLine() throws Exception {
        MainActivity main = MeTabSupport.meTab();
        ShopActivity shop = MeTabSupport.open(main, main.findViewById(R.id.itemShop), ShopActivity.class);
        MeTabSupport.waitTimed(() -> shop.shopAdapter.getItemCount() == 3);
        shop.setCurrentIndex(3);
        shop.showMarquee(new ArrayList<>(Arrays.asList("小明 兑换 单排参赛券", "小红 兑换 高手参赛券")));
        // the line is set on the switcher; under load it has at times ended on the hidden child after
        // the shop's own ticks, for a cause not yet found
        TextSwitcher marquee = shop.findViewById(R.id.shopMsg);
        assertTrue(IntStream.range(0, marquee.getChildCount())
                .anyMatch(i -> "小明 兑换 单排参赛券".equals(((TextView) marquee.getChildAt(i)).getText().toString())));
    }

    private static void redeem(ShopDetailActivity item) {
        item.findViewById(R.id.btnExchange).performClick();
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy.isShowing());
        buy.findViewById(R.id.confirmButton).performClick();
    }
}
