/*
 * Reacts to a choice in the invite share dialog: the dialog is always dismissed, and choices 0 and
 * 1 also build a QQ share Bundle and hand it to the Tencent API. Choice 0 shares to QQ and choice
 * 1 to Qzone, both reporting to the host activity's share listener. Any other value only closes
 * the dialog. invoke adapts the Kotlin Function1 call to onChoice.
 */
package com.alronor.battle.ui.activity;

import android.os.Bundle;

import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.UserInfoInvite;

import com.tencent.tauth.Tencent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Arrays;

public final class InviteShareChoiceHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
	public final InviteUserActivity hostActivity;

	public InviteShareChoiceHandler(InviteUserActivity host) {
		// Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
		super(1);
		this.hostActivity = host;
	}

	public final void onChoice(int action) {
		hostActivity.getShareDialog().dismiss();
		if (action == 0 || action == 1) {
			Bundle params = new Bundle();
			params.putInt("req_type", 1);
			String title = hostActivity.getString(R.string.str_share_qq_title);
			Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.str_share_qq_title)");
			// The title string is formatted with the app name as its only argument.
			String format = String.format(title, Arrays.copyOf(new Object[]{hostActivity.getString(R.string.app_name)}, 1));
			Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
			params.putString("title", format);
			params.putString("summary", hostActivity.getString(R.string.str_share_qq_content));
			UserInfoInvite info = hostActivity.presenter.getUserInfo();
			// With no user info loaded, String.valueOf(null) puts the literal text "null" as the
			// target link.
			params.putString("targetUrl", String.valueOf(info == null ? null : info.getShortLink()));
			params.putString("imageUrl", "https://static.assets.example/image/default/icon.png");
			ArrayList<String> images = new ArrayList<>();
			images.add("https://static.assets.example/image/default/logo.png");
			// Written under the same key as the single image string above, so in the Bundle this
			// list replaces that string.
			params.putStringArrayList("imageUrl", images);
			params.putString("appName", hostActivity.getString(R.string.app_name));
			if (action == 0) {
				Tencent qqApi = MqApplication.Companion.getQqApi();
				InviteUserActivity hostOfInviteUserActivityBinding = this.hostActivity;
				qqApi.shareToQQ(hostOfInviteUserActivityBinding, params, hostOfInviteUserActivityBinding.getShareListener());
			}
			if (action == 1) {
				Tencent qqApi2 = MqApplication.Companion.getQqApi();
				InviteUserActivity hostOfInviteUserActivityBinding2 = this.hostActivity;
				qqApi2.shareToQzone(hostOfInviteUserActivityBinding2, params, hostOfInviteUserActivityBinding2.getShareListener());
			}
		}
	}

	@Override
	public Unit invoke(Integer obj) {
		// The boxed choice is unboxed here, so a null argument throws a NullPointerException.
		onChoice(((Number) obj).intValue());
		return Unit.INSTANCE;
	}
}
