/*
 * Robolectric tests of the match detail screen, run against the test backend behind
 * AppTestSupport. They cover signing up by buying a ticket (with the calendar prompt), cancelling,
 * inviting a friend, and buying the ticket in the shop first. They also cover the reward tiers and
 * entering a room by URL or by a QR code saved to the gallery. Each test finds screens by their
 * shown text through the MatchScreens helpers. The nested Gallery provider stands in for
 * MediaStore, so that image writes land in temp files the test can decode.
 */
package com.alronor.battle.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.GameBuyDialog;
import app.dialog3.ShareDialog;
import app.net.ApiClient;
import app.net.api.GameApi;
import app.net.api.PlayEndpointsTest;
import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.request.AvalTicketRequest;
import com.lfh.custom.common.util.permission.PermissionActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.alronor.battle.ui.activity.MatchScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GameDetailActivityTest {

    @After
    public void logOut() {
        // The account is shared app state, so it is logged out after each test to keep later tests
        // independent.
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    @Test
    public void signUpBuyingATicketFirstThenCancel() throws Exception {
        userWithRoleAndDiamonds();
        Calendar calendarApp = Calendar.install();
        GameDetailActivity detail = openMatch(launch(), "单排赛", "荒岛单排新手赛", GameDetailActivity.class);
        waitFor(detail, "立即报名");
        assertFalse(shows(detail, "游戏昵称"));
        // The countdown text must read as whole minutes, such as "距离比赛开始还有12分钟".
        assertTrue(find(detail.getWindow().getDecorView(), "距离比赛开始").getText().toString().matches("距离比赛开始还有\\d+分钟"));
        click(detail, "立即报名");
        app.dialog3.GameBuyDialog buy = dialog(app.dialog3.GameBuyDialog.class);
        clickIn(buy, "立即购买");
        waitToast("报名成功");
        app.dialog3.CalendarPermissionDialog calendar = dialog(app.dialog3.CalendarPermissionDialog.class);
        // Both calendar permissions are granted before 确定 is pressed, so the dialog proceeds to
        // write the event and does not ask again.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_CALENDAR, android.Manifest.permission.READ_CALENDAR);
        clickIn(calendar, "确定");
        waitShown(() -> !calendar.isShowing());
        // The first event written carries the match's title.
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
        assertNotNull(find(invite.getWindow().getDecorView(), "邀请好友使用单排参赛券报名"));
        clickIn(invite, "邀请");
        waitToast("邀请成功");
        assertFalse(invite.isShowing());
        // pulled down, the detail lists the friend invited
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) detail.findViewById(R.id.gameDetailRefresh)).autoRefresh();
        waitFor(detail, "小明");
    }

    /** No ticket: from the buy dialog to the shop, bought there (the shop closes itself), then 立即报名 signs up with it and uses it up. */
    @Test
    public void buyTheTicketInTheShopThenSignUpWithIt() throws Exception {
        userWithRoleAndDiamonds();
        GameDetailActivity detail = openMatch(launch(), "单排赛", "荒岛单排新手赛", GameDetailActivity.class);
        click(detail, "立即报名");
        clickIn(dialog(GameBuyDialog.class), "去商城购买");
        ShopActivity shop = next(detail, ShopActivity.class);
        // The shop is ready once its adapter holds three products; the first of them is the 单排参赛券
        // ticket.
        MeTabSupport.waitTimed(() -> shop.shopAdapter.getItemCount() == 3);
        ShopDetailActivity item = MeTabSupport.open(shop, MeTabSupport.item(shop.findViewById(R.id.baseList), 0), ShopDetailActivity.class);
        MeTabSupport.waitForText(item, "单排参赛券");
        item.findViewById(R.id.btnExchange).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        // Both the item screen and the shop must close, which brings the detail screen back on
        // top.
        waitShown(() -> item.isFinishing() && shop.isFinishing());

        // The shown-dialog count is taken before the second sign-up, so only dialogs shown after
        // it are checked; none of them may be a buy dialog, because the owned ticket should be
        // used.
        int buyDialogs = ShadowDialog.getShownDialogs().size();
        click(detail, "立即报名");
        waitToast("报名成功");
        waitFor(detail, "取消报名");
        for (Dialog d : ShadowDialog.getShownDialogs().subList(buyDialogs, ShadowDialog.getShownDialogs().size())) {
            assertFalse(d instanceof GameBuyDialog);
        }
        // Match 101's available tickets are queried directly on the API; an empty list shows that
        // the sign-up used the ticket up.
        AvalTicketRequest match = new AvalTicketRequest();
        match.setMatchId(101);
        assertTrue(PlayEndpointsTest.call(ApiClient.instance.createService(GameApi.class)
                .getAvailableTickets(PlayEndpointsTest.body(match))).getData().isEmpty());
    }

    /** A user signed up for matches under way: the reward tiers and their full list; the room by its URL, then by its QR code saved to the gallery. */
    @Test
    public void rewardTiersThenEnterTheRoomByUrlOrQrCode() throws Exception {
        // An existing seeded account is logged in and saved, without registering a new one.
        app.util.AccountStoreKt.saveAccount(RuntimeEnvironment.getApplication(), AppTestSupport.login("13800000001", "123456"));
        Gallery gallery = Gallery.install();
        MainActivity main = launch();
        click(main, "单排赛");
        GameListActivity list = next(main, GameListActivity.class);
        clickRow(list, "荒岛单排排位赛");
        GameDetailActivity detail = next(list, GameDetailActivity.class);
        waitFor(detail, "进入比赛");
        // The first five tiers show, with medals.
        RecyclerView shown = detail.findViewById(R.id.gameDetailBonusList);
        // Rows are read by adapter position; row 4 (rank 5) uses medal 4, the same icon as rank 6
        // in the full list.
        assertTier(MeTabSupport.item(shown, 0), "1", "￥80", R.mipmap.hg_icon_medal_1);
        assertTier(MeTabSupport.item(shown, 4), "5", "￥20", R.mipmap.hg_icon_medal_4);
        // Only five tier rows are laid out on the detail screen, while the full list reaches at
        // least a sixth row.
        assertEquals(5, shown.getChildCount());
        click(detail, "更多");
        RecyclerView all = next(detail, BonusListActivity.class).findViewById(R.id.baseList);
        assertTier(MeTabSupport.item(all, 2), "3", "￥30", R.mipmap.hg_icon_medal_3);
        assertTier(MeTabSupport.item(all, 5), "6", "￥10", R.mipmap.hg_icon_medal_4);

        click(detail, "进入比赛");
        // 进入比赛 starts an ACTION_VIEW intent on the room's URL; the test waits for it because it is
        // started asynchronously.
        waitShown(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent room = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, room.getAction());
        assertEquals("http://static.assets.example/room/107", room.getDataString());

        // The match list is still open behind the detail screen, so the QR match is opened from
        // that same list.
        clickRow(list, "荒岛单排扫码赛");
        GameDetailActivity qr = next(list, GameDetailActivity.class);
        click(qr, "进入比赛");
        ShareDialog share = dialog(ShareDialog.class);
        assertNotNull(find(share.getWindow().getDecorView(), "扫码进入房间"));
        // Saving waits until the QR bitmap is loaded into the image view.
        waitShown(() -> ((ImageView) share.findViewById(R.id.qrCode)).getDrawable() != null);
        clickIn(share, "保存");
        PermissionActivity ask = next(qr, PermissionActivity.class);
        // Saving first asks for storage permission through PermissionActivity; the request is
        // granted and its result delivered by hand, with request code 1 passed as the code.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(ask).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ask.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        waitToast("已保存到相册");
        // The seeded QR image: 37 modules of 4 px, its top-left finder's dark ring from (16, 16).
        Bitmap saved = BitmapFactory.decodeFile(gallery.files.get(0).getPath());
        // 37 modules × 4 px = 148 px wide, so the image has no quiet-zone padding beyond what the
        // seeded image holds.
        assertEquals(148, saved.getWidth());
        // Pixel (18, 18) lies inside the dark ring that starts at 16 and must be dark (red below
        // 64); pixel (2, 2) lies before it and must be light (red above 192).
        assertTrue(android.graphics.Color.red(saved.getPixel(18, 18)) < 64 && android.graphics.Color.red(saved.getPixel(2, 2)) > 192);
    }

    /** A tier row: its rank, its reward and its medal. */
    private static void assertTier(View row, String rank, String reward, int medal) {
        // The row's texts are gathered in view order and must be exactly the rank, then the
        // reward.
        List<String> texts = new ArrayList<>();
        AppTestSupport.collectTexts(row, texts);
        assertEquals(List.of(rank, reward), texts);
        ViewGroup group = (ViewGroup) row;
        // Each image child in the row must have been created from the expected medal resource.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ImageView) {
                assertEquals(medal, shadowOf(((ImageView) group.getChildAt(i)).getDrawable()).getCreatedFromResId());
            }
        }
    }

    /** The device's picture gallery (MediaStore), as far as ImageSaver uses it: the file each inserted image is written to. */
    static final class Gallery extends android.content.ContentProvider {
        /**
         * Files in insert order, one per inserted image; the test reads index 0 for the first
         * save.
         */
        final List<File> files = new ArrayList<>();

        static Gallery install() {
            Gallery g = new Gallery();
            // Registered under MediaStore's authority, so the app's content resolver inserts reach
            // this provider.
            org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.MediaStore.AUTHORITY, g);
            return g;
        }

        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return "image/jpeg"; }
        /**
         * Each insert makes a temp file and returns the given Uri with an id equal to the file
         * count (1 for the first image). It also registers an output stream on that Uri, so
         * whatever the app writes through openOutputStream lands in the file. A failure to create
         * the file is rethrown unchecked, which fails the test.
         */
        @Override public Uri insert(Uri u, ContentValues v) {
            try {
                File file = File.createTempFile("gallery", ".jpg");
                files.add(file);
                Uri image = ContentUris.withAppendedId(u, files.size());
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(image, new FileOutputStream(file));
                return image;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        /**
         * Updates report one row changed and store nothing.
         */
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 1; }
    }
}
