/*
 * Drives the prize-money screen end to end against the backend. One test starts as a new user. It
 * passes through the Alipay binding dialogs, has a non-Chinese name refused, gets a declined and
 * then an accepted authorization set through AuthTask's test hook, withdraws a preset by a real
 * touch on the dialog, and opens the history. The other test first buys a VIP level and binds an
 * account through the app's API. It then withdraws a typed amount and checks the balance, the
 * pending amount and the ledger entry.
 */
package com.alronor.battle.ui.activity;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AuthTask;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.R;
import com.alronor.battle.bean.BonusDetailBean;
import com.alronor.battle.bean.request.BindAccountRequest;
import com.alronor.battle.bean.request.ListRequest;
import com.alronor.battle.bean.request.PayRequest;

import app.net.ApiClient;
import app.net.api.AccountApi;
import app.net.api.PlayEndpointsTest;
import app.net.api.RechargeApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BonusActivityTest {

    /**
     * Runs after each test, failed ones included, so the auth result injected in the first test
     * does not reach later tests.
     */
    @After
    public void restoreAuth() {
        AuthTask.setResultForTest(null);
    }

    /** Me tab -> prize money: balances; bind Alipay (Chinese real name, auth); withdraw a preset with the fee; history. */
    @Test
    public void bindAlipayAndWithdraw() throws Exception {
        MainActivity main = MeTabSupport.meTab();
        BonusActivity bonus = MeTabSupport.open(main, main.findViewById(R.id.itemBonus), BonusActivity.class);
        MeTabSupport.waitForText(bonus, "0.0元");
        assertTrue(MeTabSupport.texts(bonus).containsAll(List.of("提现", "奖金明细", "提现审核中")));
        // Not a VIP: presets only, no custom amount.
        assertEquals(View.GONE, bonus.findViewById(R.id.withDrawEdit).getVisibility());

        // No account yet: withdrawing starts the binding; the real name must be Chinese characters.
        bonus.findViewById(R.id.takeOut).performClick();
        // With no bound account, the withdraw tap first shows a prompt; its confirm opens the
        // real-name dialog, which is then the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConform).performClick();
        Dialog realName = ShadowDialog.getLatestDialog();
        ((EditText) realName.findViewById(R.id.dialogAlipayEditName)).setText("Tom");
        realName.findViewById(R.id.dialogAlipayConfirm).performClick();
        MeTabSupport.waitForToast("真实姓名只能是汉字");
        ((EditText) realName.findViewById(R.id.dialogAlipayEditName)).setText("张三");
        realName.findViewById(R.id.dialogAlipayConfirm).performClick();
        // The Alipay auth stand-in answers "not authorised".
        MeTabSupport.waitForToast("已取消支付宝授权");

        // Authorised (the test's own answer): the account is bound and withdrawing asks with the fee.
        Map<String, String> ok = new HashMap<>();
        // Shaped like an Alipay auth result with status 9000 and a result string reporting
        // success; AuthTask returns it on the next auth instead of the declined answer.
        ok.put("resultStatus", "9000");
        ok.put("result", "success=true&result_code=200&user_id=2088000000000001&auth_code=code1");
        ok.put("memo", "");
        AuthTask.setResultForTest(ok);
        // Binding again goes through the toolbar menu item; shadowOf here is the private helper at
        // the end of the class.
        shadowOf(bonus).clickMenuItem(R.id.bindAccount);
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.dialogAlipayEditName)).setText("张三");
        again.findViewById(R.id.dialogAlipayConfirm).performClick();
        // Success shows only in the menu title, so the wait polls that title.
        AppTestSupport.waitUntil(() -> "更换提现账号".equals(String.valueOf(((androidx.appcompat.widget.Toolbar)
                bonus.findViewById(R.id.toolBar)).getMenu().findItem(R.id.bindAccount).getTitle())));

        // Selects the first preset row; for this non-VIP user the tip then names 10 yuan and a
        // fee.
        MeTabSupport.item((RecyclerView) bonus.findViewById(R.id.withDrawRecycler), 0).performClick();
        bonus.findViewById(R.id.takeOut).performClick();
        Dialog withdraw = ShadowDialog.getLatestDialog();
        String tip = ((TextView) withdraw.findViewById(R.id.tvTip)).getText().toString();
        assertTrue(tip, tip.contains("提现10元") && tip.contains("手续费"));
        // One 取消/确定 pair shows, and a tap on that 确定 reaches the dialog's own button.
        View decor = withdraw.getWindow().getDecorView();
        // The decor must show exactly the tip and one 取消/确定 pair, in this order, so a second
        // button set drawn over the dialog fails here.
        assertEquals(List.of(tip, "取消", "确定"), MeTabSupport.texts(decor));
        // Idling lets the dialog lay out, so getLocationInWindow gives the button's real position.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        int[] at = new int[2];
        withdraw.findViewById(R.id.confirmButton).getLocationInWindow(at);
        // A down and an up 4 px inside the button's top-left corner go through the decor view's
        // hit-testing, which performClick would skip.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 4, at[1] + 4, 0));
        }
        // Waiting for a toast that mentions 余额 shows that the touch reached the withdraw request.
        AppTestSupport.waitUntil(() -> AccountSteps.shownToast() != null && AccountSteps.shownToast().contains("余额"));

        BonusDetailActivity history = MeTabSupport.open(bonus, bonus.findViewById(R.id.bonusBtn), BonusDetailActivity.class);
        MeTabSupport.waitTimed(() -> MeTabSupport.texts(history).contains("奖金明细"));
    }

    /** A VIP (bought from the balance, Alipay bound, through the app's API) withdraws a typed amount with no fee. */
    @Test
    public void vipWithdrawsCustomAmount() throws Exception {
        // This user has a balance; after the 30 paid from it for VIP level 1, the screen must read
        // 70.0元.
        MainActivity main = MeTabSupport.seededUserMeTab();
        PayRequest vip = new PayRequest();
        vip.setAmount("30");
        vip.setPayType("account");
        vip.setLevel(1);
        // Code 1 is the success code the test expects from each API call.
        assertEquals(1, PlayEndpointsTest.call(ApiClient.instance.createService(RechargeApi.class).createVipPayment(PlayEndpointsTest.body(vip))).getCode());
        AccountApi api = ApiClient.instance.createService(AccountApi.class);
        BindAccountRequest bind = new BindAccountRequest();
        bind.setRealName("小明");
        bind.setAlipayUid("2088000000000002");
        // The account is bound through the API, so the screen shows it as bound without any
        // dialog.
        assertEquals(1, PlayEndpointsTest.call(api.addAccount(PlayEndpointsTest.body(bind))).getCode());

        BonusActivity bonus = MeTabSupport.open(main, main.findViewById(R.id.itemBonus), BonusActivity.class);
        MeTabSupport.waitForText(bonus, "70.0元");
        EditText custom = bonus.findViewById(R.id.withDrawEdit);
        // Waits for both VIP signs: the custom amount field is visible and the menu shows the
        // change-account title.
        AppTestSupport.waitUntil(() -> custom.getVisibility() == View.VISIBLE && "更换提现账号".equals(String.valueOf(((androidx.appcompat.widget.Toolbar)
                bonus.findViewById(R.id.toolBar)).getMenu().findItem(R.id.bindAccount).getTitle())));
        custom.setText("15");
        bonus.findViewById(R.id.takeOut).performClick();
        Dialog withdraw = ShadowDialog.getLatestDialog();
        assertEquals("提现15元，会员免手续费，确定提现吗？", ((TextView) withdraw.findViewById(R.id.tvTip)).getText().toString());
        withdraw.findViewById(R.id.btnConform).performClick();
        MeTabSupport.waitForToast("提现申请已提交");
        // Worked through: 70.0 minus 15 with no fee leaves 55.0, and the 15 shows as pending.
        MeTabSupport.waitForText(bonus, "55.0元");
        assertEquals("15.0元", ((TextView) bonus.findViewById(R.id.withdrawingAmount)).getText().toString());

        // Entry 0 of the ledger is taken as the newest; its amount is signed with two decimals and
        // its description records a zero fee.
        BonusDetailBean last = PlayEndpointsTest.call(api.getAccountDetails(PlayEndpointsTest.body(new ListRequest()))).getData().getData().get(0);
        assertEquals("-15.00", last.getChangeAmount());
        assertEquals("提现到支付宝，手续费0.00", last.getDesc());
    }

    /**
     * Gives this class a short shadowOf for activities, for clickMenuItem; the looper call uses
     * Shadows.shadowOf in full because this helper takes only an Activity.
     */
    private static org.robolectric.shadows.ShadowActivity shadowOf(android.app.Activity a) {
        return org.robolectric.Shadows.shadowOf(a);
    }
}
