/*
 * Edits the profile of a logged-in user. Choosing an avatar passes a tip dialog, a storage
 * permission request, an image pick and a crop, with each result fed back by hand. A new nickname
 * is then submitted, and the server's user info is checked for both changes.
 */
package com.alronor.battle.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import com.alronor.battle.AppTestSupport;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.UserInfo;
import com.alronor.battle.bean.request.BaseRequest;
import com.lfh.custom.common.util.permission.PermissionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ResourceIds;
import app.dialog3.CommonTipDialog;
import app.net.ApiClient;
import app.net.api.AccountApi;
import app.util.JsonBodyKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.alronor.battle.ui.activity.AccountSteps.*;
import static com.alronor.battle.ui.activity.MatchScreens.next;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @After
    public void logOut() {
        // Clears the session token so the next test starts logged out.
        MqApplication.Companion.getAccountInfo().setToken(null);
    }

    /** Me -> nickname -> profile: the permission prompt, a picked image cropped and uploaded, a new nickname. */
    @Test
    public void changeNicknameAndAvatar() throws Exception {
        MainActivity main = startLoggedIn(AppTestSupport.newPhone(), "secret1");
        tap(main, ResourceIds.meUserName);
        UserInfoActivity profile = next(main, UserInfoActivity.class);

        tap(profile, ResourceIds.avatarLayout);
        // The avatar tap first shows a CommonTipDialog, and its confirm button leads to the
        // permission screen.
        CommonTipDialog tip = (CommonTipDialog) ShadowDialog.getLatestDialog();
        tip.findViewById(ResourceIds.confirmButton).performClick();
        PermissionActivity ask = next(profile, PermissionActivity.class);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(ask).getLastRequestedPermission().requestedPermissions[0]);
        // The permission is granted on the shadow application before the result is delivered, so a
        // check of the real grant also passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The request code 1 is passed as given, with the granted result for the single requested
        // permission.
        ask.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returns a content URI as the gallery would. The screen then starts the crop.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent crop = shadowOf(profile).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop asks for a 200-pixel output width, and the returned bitmap matches that at 200
        // by 200.
        assertEquals(200, crop.getIntExtra("outputX", 0));
        Bitmap cropped = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(0xFFCC3333);
        // The cropped bitmap comes back in the data extra, as the crop action returns it.
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));

        type(profile, ResourceIds.userInfoNickname, "新昵称");
        tap(profile, ResourceIds.userInfoSubmit);
        // Submitting finishes the screen only after the save succeeds.
        AppTestSupport.waitUntil(profile::isFinishing);
        UserInfo info = ApiClient.instance.createService(AccountApi.class)
                .getUserInfo(JsonBodyKt.toRequestBody(new BaseRequest())).execute().body().getData();
        assertEquals("新昵称", info.getNickName());
        // The avatar is checked only for being present, because its stored value depends on the
        // upload.
        assertFalse(info.getAvatar() == null || info.getAvatar().isEmpty());
    }
}
