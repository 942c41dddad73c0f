package com.alronor.battle.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AuthTask;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.R;

import java.util.HashMap;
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
        // Not a VIP: presets only, no custom amount.
        assertEquals(View.GONE, bonus.findViewById(R.id.withDrawEdit).getVisibility());

        // No account yet: withdrawing starts the binding; the real name must be Chinese characters.
        bonus.findViewById(R.id.takeOut).performClick();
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
        ok.put("resultStatus", "9000");
        ok.put("result", "success=true&result_code=200&user_id=2088000000000001&auth_code=code1");
        ok.put("memo", "");
        AuthTask.setResultForTest(ok);
        shadowOf(bonus).clickMenuItem(R.id.bindAccount);
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.dialogAlipayEditName)).setText("张三");
        again.findViewById(R.id.dialogAlipayConfirm).performClick();
        AppTestSupport.waitUntil(() -> "更换提现账号".equals(String.valueOf(((androidx.appcompat.widget.Toolbar)
                bonus.findViewById(R.id.toolBar)).getMenu().findItem(R.id.bindAccount).getTitle())));

        MeTabSupport.item((RecyclerView) bonus.findViewById(R.id.withDrawRecycler), 0).performClick();
        bonus.findViewById(R.id.takeOut).performClick();
        Dialog withdraw = ShadowDialog.getLatestDialog();
        String tip = ((TextView) withdraw.findViewById(R.id.tvTip)).getText().toString();
        assertTrue(tip, tip.contains("提现10元") && tip.contains("手续费"));
        withdraw.findViewById(R.id.btnConform).performClick();
        AppTestSupport.waitUntil(() -> MeTabSupport.toast() != null && MeTabSupport.toast().contains("余额"));

        BonusDetailActivity history = MeTabSupport.open(bonus, bonus.findViewById(R.id.bonusBtn), BonusDetailActivity.class);
        MeTabSupport.waitTimed(() -> MeTabSupport.texts(history).contains("奖金明细"));
    }

    private static org.robolectric.shadows.ShadowActivity shadowOf(android.app.Activity a) {
        return org.robolectric.Shadows.shadowOf(a);
    }
}
