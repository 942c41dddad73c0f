/*
 * Glide helpers that load images into an ImageView, each used as a Kotlin extension on the view.
 * Every helper starts from createOptions, which caches all data on disk and fits the image to the
 * view. Most then add their own placeholder and error drawable, and some add a CircleCrop or
 * RoundedCorners transform before calling into(). Glide.with(imageView) ties each request to the
 * lifecycle of the screen that hosts the view. loadQrCode is the one helper that builds its bitmap
 * on the calling thread before handing it to Glide.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.alronor.battle.R;

import app.dialog2.QrCodeUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderKt {

    /**
     * DiskCacheStrategy.ALL caches both the downloaded data and the transformed result, and
     * fitCenter scales the image to fit inside the view while keeping its aspect ratio. A new
     * instance is built on each call, so transforms that callers chain onto it stay local to their
     * request.
     */
    public static final RequestOptions createOptions() {
        BaseRequestOptions fitCenter = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter();
        Intrinsics.checkNotNullExpressionValue(fitCenter, "RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()");
        return (RequestOptions) fitCenter;
    }

    /**
     * Loads a bitmap already in memory. The default avatar shows while loading and if the load
     * fails, and dontAnimate turns off Glide's transition.
     */
    public static final void loadAvatar(ImageView imageView, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Glide.with(imageView).load(bitmap).error(R.mipmap.hg_default_avatar).placeholder(R.mipmap.hg_default_avatar)
                .apply((BaseRequestOptions<?>) createOptions()).dontAnimate().into(imageView);
    }

    /**
     * Same request as loadCircleAvatar, but the model is a resource id. The result is
     * circle-cropped and falls back to the default avatar.
     */
    public static final void loadCircleAvatarRes(ImageView imageView, Integer resId) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        BaseRequestOptions circleCrop = createOptions().transform(new CircleCrop());
        Intrinsics.checkNotNullExpressionValue(circleCrop, "createOptions().transform(CircleCrop())");
        Glide.with(imageView).load(resId).fitCenter().error(R.mipmap.hg_default_avatar).placeholder(R.mipmap.hg_default_avatar)
                .apply((BaseRequestOptions<?>) circleCrop).dontAnimate().into(imageView);
    }

    /**
     * Loads a URL as a circle-cropped avatar, with the default avatar as placeholder and error
     * image.
     */
    public static final void loadCircleAvatar(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        BaseRequestOptions circleCrop = createOptions().transform(new CircleCrop());
        Intrinsics.checkNotNullExpressionValue(circleCrop, "createOptions().transform(CircleCrop())");
        Glide.with(imageView).load(url).fitCenter().error(R.mipmap.hg_default_avatar).placeholder(R.mipmap.hg_default_avatar)
                .apply((BaseRequestOptions<?>) circleCrop).dontAnimate().into(imageView);
    }

    /**
     * Builds exactly the same request as loadCircleAvatarRes.
     */
    public static final void loadCircleIconRes(ImageView imageView, Integer resId) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        BaseRequestOptions circleCrop = createOptions().transform(new CircleCrop());
        Intrinsics.checkNotNullExpressionValue(circleCrop, "createOptions().transform(CircleCrop())");
        Glide.with(imageView).load(resId).fitCenter().error(R.mipmap.hg_default_avatar).placeholder(R.mipmap.hg_default_avatar)
                .apply((BaseRequestOptions<?>) circleCrop).dontAnimate().into(imageView);
    }

    /**
     * Like loadCircleAvatar, but uses the signup default avatar as placeholder and error image.
     */
    public static final void loadSignupAvatar(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");

        BaseRequestOptions circleCrop = createOptions().transform(new CircleCrop());
        Intrinsics.checkNotNullExpressionValue(circleCrop, "createOptions().transform(CircleCrop())");
        Glide.with(imageView).load(url).fitCenter().error(R.mipmap.hg_icon_default_avatar_signup)
                .placeholder(R.mipmap.hg_icon_default_avatar_signup)
                .apply((BaseRequestOptions<?>) circleCrop).dontAnimate().into(imageView);

    }

    /**
     * Shows the game default icon while loading and on error; no transform is applied.
     */
    public static final void loadGameIcon(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");

        Glide.with(imageView).load(url).placeholder(R.mipmap.hg_icon_game_default).error(R.mipmap.hg_icon_game_default).apply((BaseRequestOptions<?>) createOptions()).into(imageView);
    }

    /**
     * Shows the game default background while loading and on error.
     */
    public static final void loadGameBackground(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");

        Glide.with(imageView).load(url).placeholder(R.mipmap.game_default_bg).error(R.mipmap.game_default_bg).apply((BaseRequestOptions<?>) createOptions()).into(imageView);
    }

    /**
     * No placeholder or error drawable is set here, only the shared cache and fit options.
     */
    public static final void loadImage(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");

        Glide.with(imageView).load(url).apply((BaseRequestOptions<?>) createOptions()).into(imageView);
    }

    /**
     * A null url does nothing, so the view keeps whatever it showed before.
     */
    public static final void loadQrCode(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");

        if (null != url) {
            Bitmap logo = BitmapFactory.decodeResource(imageView.getResources(), R.mipmap.ic_launcher);
            // The code is generated at 800 by 800 in black on white. The launcher icon decoded
            // above is then combined with it by BitmapUtilKt.drawScaledOnto, and the override
            // below makes Glide size the result to 160 by 160 pixels.
            Bitmap qrCode = QrCodeUtil.createQrCode(url, 800, 800, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
            // Throws if decodeResource returned null for the launcher icon.
            Intrinsics.checkNotNullExpressionValue(logo, "logo");
            Glide.with(imageView).load((BitmapUtilKt.drawScaledOnto(logo, qrCode))).override(160, 160).apply((BaseRequestOptions<?>) createOptions()).into(imageView);
        }
    }

    /**
     * Rounds the corners with a radius of 8 dp, converted to pixels for this view's context.
     */
    public static final void loadRoundedImage(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");

        BaseRequestOptions<?> options = createOptions();
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int dpToPx = AppUtils.dpToPx(context, 8.0f);
        BaseRequestOptions<?> transform = options.transform(new RoundedCorners(dpToPx));
        Intrinsics.checkNotNullExpressionValue(transform, "createOptions().transform(RoundedCorners(context.dip2px(8f)))");
        Glide.with(imageView).load(url).apply((BaseRequestOptions<?>) ((RequestOptions) transform)).into(imageView);
    }

    /**
     * Uses the invite banner background as placeholder and error image.
     */
    public static final void loadInviteBanner(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");

        Glide.with(imageView).load(url).placeholder(R.mipmap.hg_bg_invite_viewpager).error(R.mipmap.hg_bg_invite_viewpager).apply((BaseRequestOptions<?>) createOptions()).into(imageView);
    }

    /**
     * Shows the default card icon while loading and on error.
     */
    public static final void loadCardImage(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");

        Glide.with(imageView).load(url).placeholder(R.mipmap.hg_icon_card_default).error(R.mipmap.hg_icon_card_default).apply((BaseRequestOptions<?>) createOptions()).into(imageView);
    }

    /**
     * Shows the empty-card image while loading and on error.
     */
    public static final void loadEmptyCardImage(ImageView imageView, String url) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");

        Glide.with(imageView).load(url).placeholder(R.mipmap.hg_img_card_empty).error(R.mipmap.hg_img_card_empty).apply((BaseRequestOptions<?>) createOptions()).into(imageView);
    }
}
