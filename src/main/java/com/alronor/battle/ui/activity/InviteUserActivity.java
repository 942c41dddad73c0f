/*
 * Invite screen: initData binds InvitePresenter to the view binding, sizes the pager as a square
 * and asks the presenter to load the invite content. Tapping the action layout shows a lazily
 * built share dialog and hands its choices to InviteShareChoiceHandler, which reads the dialog,
 * listener and presenter back from this activity.
 */
package com.alronor.battle.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.ResourceIds;
import app.base.BaseActivity;
import app.binding.InviteDialogBaseBinding;
import app.dialog3.SharePopupDialog;
import app.presenter.InvitePresenter;
import app.util.AppUtils;

import com.alronor.battle.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class InviteUserActivity extends BaseActivity<InviteDialogBaseBinding> {
	public final InvitePresenter presenter = new InvitePresenter();
	/**
	 * Built on first access, so the same dialog is reused for every later tap.
	 */
	public final Lazy shareDialog = LazyKt.lazy(() -> new SharePopupDialog(InviteUserActivity.this));
	public final Lazy shareListener = LazyKt.lazy(NoOpShareListenerFactory.INSTANCE);

	@Override
	public int getLayoutId() {
		return R.layout.activity_invite_user;
	}

	public final SharePopupDialog getShareDialog(){
		return (SharePopupDialog) this.shareDialog.getValue();
	}

	@Override
	public void initData() {
		initBackNavigation();
		setTitleById(R.string.title_invite_user);
		presenter.attach(getViewDataBinding());
		int w = AppUtils.getScreenWidth(this);
		int m = AppUtils.dpToPx(this, 64.0F);
		// Square side is the screen width less the 64-dp margin; if dpToPx gives 192 for 64, a
		// 1080-pixel width yields 888 by 888.
		int size = w - m;
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
		((ViewPager) findViewById(ResourceIds.inviteViewPager)).setLayoutParams(layoutParams);
		presenter.loadInviteDialog();
	}

	public final NoOpShareListener getShareListener(){
		return (NoOpShareListener) this.shareListener.getValue();
	}

	@Override
	public void initView() {
		getViewDataBinding().actionLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				getShareDialog().show();
				// A new handler replaces the adapter's listener on every tap, after the dialog is
				// shown.
				getShareDialog().getShareAdapter().setClickListener(new InviteShareChoiceHandler(InviteUserActivity.this));
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detached after the base teardown so the presenter stops using the binding.
		presenter.detach();
	}


}
