package com.alronor.battle.ui.activity;

import android.app.Dialog;

import com.alronor.battle.MqApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.alronor.battle.ui.activity.MatchScreens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class GameDetailActivityTest {

    @After
    public void logOut() {
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    @Test
    public void signUpBuyingATicketFirstThenCancel() throws Exception {
        userWithRoleAndDiamonds();
        Calendar calendarApp = Calendar.install();
        MainActivity main = launch();
        click(main, "单排赛");
        GameListActivity list = next(main, GameListActivity.class);
        clickRow(list, "荒岛单排新手赛");
        GameDetailActivity detail = next(list, GameDetailActivity.class);
        waitFor(detail, "立即报名");
        click(detail, "立即报名");
        app.dialog3.GameBuyDialog buy = dialog(app.dialog3.GameBuyDialog.class);
        clickIn(buy, "立即购买");
        waitToast("报名成功");
        app.dialog3.CalendarPermissionDialog calendar = dialog(app.dialog3.CalendarPermissionDialog.class);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_CALENDAR, android.Manifest.permission.READ_CALENDAR);
        clickIn(calendar, "确定");
        waitShown(() -> !calendar.isShowing());
        assertEquals("荒岛单排新手赛", calendarApp.events.get(0).getAsString("title"));
        waitFor(detail, "取消报名");
        click(detail, "取消报名");
        waitToast("已取消报名");
        waitFor(detail, "立即报名");

        click(detail, "邀请好友");
        app.dialog3.InviteDialog invite = dialog(app.dialog3.InviteDialog.class);
        ((android.widget.EditText) invite.findViewById(com.alronor.battle.R.id.dialogInviteEdit)).setText("13800000000");
        clickIn(invite, "搜索");
        waitShown(() -> find(invite.getWindow().getDecorView(), "小明") != null);
        assertNotNull(find(invite.getWindow().getDecorView(), "单排参赛券"));
        clickIn(invite, "邀请");
        waitToast("邀请成功");
        assertFalse(invite.isShowing());
    }
}
