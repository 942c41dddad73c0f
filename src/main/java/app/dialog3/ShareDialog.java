/*
 * Shows a share image loaded from a URL with a tip text and a save button. Saving first requests
 * external storage write permission through SavePermissionClient; on grant, saveImage loads the
 * same URL as a bitmap with Glide and writes it via ImageSaver, showing a toast only when the
 * write succeeds.
 */
package app.dialog3;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lfh.custom.common.util.permission.PermissionUtil;
import com.alronor.battle.R;

import app.ResourceIds;
import app.base.BaseDialog;
import app.util.ImageLoaderKt;
import app.util.ImageSaver;
import app.util.ToastKt;

public final class ShareDialog extends BaseDialog {
    public String shareUrl;

    public ShareDialog(Context context, String url) {
        super(context);
        shareUrl = url;
    }

    public final String getShareUrl() {
        return shareUrl;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        var view = getLayoutInflater().inflate(R.layout.dialog_share, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        ImageView qrCode = findViewById(ResourceIds.qrCode);
        // The same shareUrl is loaded again as a full bitmap when saving, so the saved file comes
        // from the URL rather than from this image view.
        ImageLoaderKt.loadRoundedImage(qrCode, shareUrl);

        TextView tip = findViewById(ResourceIds.shareTipText);
        tip.setText(R.string.enter_wz_tip);

        Button btnSave = findViewById(ResourceIds.saveButton);
        btnSave.setOnClickListener(v -> {
            var permissionClient = new SavePermissionClient(this);
            // Nothing is saved here; SavePermissionClient calls triggerSave only after the
            // permission is granted.
            PermissionUtil.request(getContext(), permissionClient, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });
    }

    /**
     * Glide delivers the bitmap asynchronously, so onResourceReady usually runs after
     * SavePermissionClient has dismissed the dialog.
     */
    public final void saveImage() {
        Glide.with(getContext()).asBitmap()
                .load(shareUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Names the file after the current time in milliseconds, for example
                        // 12345.jpg, so two saves in different milliseconds get distinct names.
                        String fileName = System.currentTimeMillis() + ".jpg";
                        Context context = getContext();
                        boolean succ = ImageSaver.saveBitmap(context, fileName, ShareDialog.this.getShareUrl(), resource);
                        // A failed write shows no message; only success is reported.
                        if (succ) {
                            Context context1 = getContext();
                            ToastKt.showLayoutToastRes(context1, R.string.share_save_succ);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
    }

    /**
     * 保存图片
     */
    public static final void triggerSave(ShareDialog shareDialog) {
        // Static entry used by SavePermissionClient to start the save once permission is granted.
        shareDialog.saveImage();
    }
}
