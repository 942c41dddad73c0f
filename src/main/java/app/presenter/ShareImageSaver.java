/*
 * Receives the outcome of the storage-permission request made by InvitePresenter.saveShareImage,
 * along with the bitmap captured there and the presenter whose binding holds the dialog icons. On
 * success it saves the bitmap under a name built from the current user's id, passing the nickname
 * as well, and shows a toast when the save returns true. When permission is refused it shows a
 * fixed toast instead. Both paths then make the left and share icons visible again, undoing the
 * hiding done before the capture.
 */
package app.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lfh.custom.common.util.permission.IPermissionClient;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.UserInfo;

import app.binding.InviteDialogBaseBinding;
import app.util.ImageSaver;
import app.util.ToastKt;
import app.util.ViewExtKt;

public final class ShareImageSaver implements IPermissionClient {
    /**
     * Captured by saveShareImage before the permission prompt appeared.
     */
    public final Bitmap bitmap;
    public final InvitePresenter presenter;

    public ShareImageSaver(Bitmap bitmap, InvitePresenter presenter) {
        this.bitmap = bitmap;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Context context) {
        ImageView imageView;
        ImageView imageView2;
        // User info is read from the application at callback time, so nickName is null when no
        // user is stored.
        UserInfo userInfo = MqApplication.Companion.getUserInfo();
        String nickName = userInfo != null ? userInfo.getNickName() : null;
        StringBuilder sb = new StringBuilder();
        UserInfo userInfo2 = MqApplication.Companion.getUserInfo();
        // The success toast appears only when saveBitmap returns true. A false result shows
        // nothing, but the icons are still restored below.
        if (ImageSaver.saveBitmap(MqApplication.Companion.getContext(), sb.append(userInfo2 != null ? userInfo2.getId() : null).append("\".jpg\"").toString(), nickName, this.bitmap)) {
            ToastKt.showLayoutToastRes(MqApplication.Companion.getContext(), R.string.share_save_succ);
        }
        InviteDialogBaseBinding binding2 = this.presenter.getBinding();
        if (binding2 != null && (imageView = binding2.leftIcon) != null) {
            ViewExtKt.setViewVisible(imageView);
        }
        InviteDialogBaseBinding binding3 = this.presenter.getBinding();
        if (binding3 != null && (imageView2 = binding3.shareIcon) != null) {
            ViewExtKt.setViewVisible(imageView2);
        }
    }

    @Override
    public void onFailure(Context context) {
        ImageView imageView;
        ImageView imageView2;
        ToastKt.showStyledToastText(MqApplication.Companion.getContext(), "权限申请被拒绝");
        // The icons are restored on refusal too; otherwise they would stay hidden after a denied
        // prompt.
        InviteDialogBaseBinding binding2 = this.presenter.getBinding();
        if (binding2 != null && (imageView = binding2.leftIcon) != null) {
            ViewExtKt.setViewVisible(imageView);
        }
        InviteDialogBaseBinding binding3 = this.presenter.getBinding();
        if (binding3 != null && (imageView2 = binding3.shareIcon) != null) {
            ViewExtKt.setViewVisible(imageView2);
        }
    }
}
