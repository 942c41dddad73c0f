package com.alronor.battle.ui.activity;

import android.widget.ImageView;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InviteUserActivityTest {

    /** Me tab -> invite: own invite code and the QR code of the share link; claiming with nobody invited is refused. */
    @Test
    public void inviteCodeQrAndClaim() throws Exception {
        MainActivity main = MeTabSupport.meTab();
        InviteUserActivity invite = MeTabSupport.open(main, main.findViewById(R.id.itemShare), InviteUserActivity.class);
        MeTabSupport.waitForText(invite, "邀请码：");
        ImageView qr = invite.getViewDataBinding().rightIcon;
        AppTestSupport.waitUntil(() -> qr.getDrawable() != null);

        ((app.binding.InviteBinding) invite.getViewDataBinding()).mboundView4.performClick();
        MeTabSupport.waitForToast("暂无可领取的奖励");
        assertTrue(MeTabSupport.texts(invite).contains("每邀请一位好友注册，100积分"));
        MeTabSupport.waitForText(invite, "20钻石");
    }
}
