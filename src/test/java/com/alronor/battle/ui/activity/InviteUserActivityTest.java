package com.alronor.battle.ui.activity;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.R;
import com.alronor.battle.bean.request.BaseRequest;

import app.binding.InviteBinding;
import app.net.ApiClient;
import app.net.api.AccountApi;
import app.net.api.PlayEndpointsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InviteUserActivityTest {

    /** Me tab -> invite: own invite code and the QR code of the share link; the share row; the invite card saved to the gallery; claiming with nobody invited is refused; then a friend registers with the code and the reward is claimed. */
    @Test
    public void inviteCodeQrAndClaim() throws Exception {
        MainActivity main = MeTabSupport.meTab();
        InviteUserActivity invite = MeTabSupport.open(main, main.findViewById(R.id.itemShare), InviteUserActivity.class);
        MeTabSupport.waitForText(invite, "邀请码：");
        ImageView qr = invite.getViewDataBinding().rightIcon;
        AppTestSupport.waitUntil(() -> qr.getDrawable() != null);
        invite.getViewDataBinding().actionLayout.performClick();
        assertTrue(MeTabSupport.texts(invite).contains("分享") && invite.getShareDialog().isShowing() && MeTabSupport.texts(invite.getShareDialog().getWindow().getDecorView()).contains("取消"));
        invite.getShareDialog().dismiss();

        // A tap on the invite button saves the invite card (code, QR, nickname, logo) as an image.
        GameDetailActivityTest.Gallery gallery = GameDetailActivityTest.Gallery.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        invite.getViewDataBinding().inviteButton.performClick();
        MeTabSupport.waitForToast("已保存到相册");
        assertEquals(invite.getViewDataBinding().contentLayout.getHeight(), BitmapFactory.decodeFile(gallery.files.get(0).getPath()).getHeight());

        ((InviteBinding) invite.getViewDataBinding()).mboundView4.performClick();
        MeTabSupport.waitForToast("暂无可领取的奖励");
        assertTrue(MeTabSupport.texts(invite).contains("每邀请一位好友注册，100积分"));
        MeTabSupport.waitForText(invite, "钻石\n*20|x20");

        // A friend registers with this user's invite code; back on the invite screen, one invited, and the first tier claimed.
        String code = invite.getViewDataBinding().titleText.getText().toString().substring("邀请码：".length());
        assertEquals(1, AppTestSupport.register(AppTestSupport.newPhone(), "secret1", code).getCode());
        AccountApi api = ApiClient.instance.createService(AccountApi.class);
        int points = points(api);

        InviteUserActivity again = MeTabSupport.open(main, main.findViewById(R.id.itemShare), InviteUserActivity.class);
        InviteBinding binding = (InviteBinding) again.getViewDataBinding();
        AppTestSupport.waitUntil(() -> "1".equals(binding.inviteCountView.getText().toString()));
        binding.mboundView4.performClick();
        MeTabSupport.waitForToast("领取成功: 100积分");
        assertEquals(points + 100, points(api));
    }

    private static int points(AccountApi api) throws java.io.IOException {
        return PlayEndpointsTest.call(api.getUserInfo(PlayEndpointsTest.body(new BaseRequest()))).getData().getBonusAmt();
    }
}
