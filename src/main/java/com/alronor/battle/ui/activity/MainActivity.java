/*
 * Home screen with three pages: initData fills a ViewPager with the home, rank and me fragments,
 * ties it to the bottom navigation, starts the session and SDK, and asks for a game notice. While
 * started it listens on EventBus: an ApiBase event runs an emulator check that can end the app, a
 * LogoutEvent opens the login screen, and an UpdateHolder with a true status shows the update
 * dialog. Back must be pressed twice within 2000 ms to leave.
 */
package com.alronor.battle.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.jiguang.share.android.api.JShareInterface;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.GameNotifyBean;

import app.ResourceIds;
import app.adapter.MainPagerAdapter;
import app.base.BaseActivity;
import app.dialog3.NoticeDialog;
import app.dialog3.UpdateDialog;
import app.home.HomeFragment;
import app.home.MeFragment;
import app.home.RankFragment;
import app.presenter.UserPresenter;
import app.result.ApiBase;
import app.result.LogoutEvent;
import app.result.UpdateHolder;
import app.util.AppUtils;
import app.util.EmulatorDetector;
import app.util.ToastKt;
import app.view.GameNotifyView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MainActivity extends BaseActivity<ViewDataBinding> implements GameNotifyView {
	/**
	 * Starts at 0, so the first back press is always outside the 2000 ms window.
	 */
	public long lastBackPressTime;
	public final UserPresenter presenter = new UserPresenter();

	@Override
	public int getLayoutId() {
		return R.layout.activity_main;
	}

	@Override
	public void initData() {
		setupToolbar();
		presenter.attachView(this);
		FragmentManager fragmentManager = getSupportFragmentManager();
		Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
		// Page order here matches the navigation item indexes 0, 1 and 2 used in initView.
		ArrayList tuple = new ArrayList();
		tuple.add(new HomeFragment());
		tuple.add(new RankFragment());
		tuple.add(new MeFragment());
		Unit res = Unit.INSTANCE;
		MainPagerAdapter adapter = new MainPagerAdapter(fragmentManager, tuple);
		((ViewPager) findViewById(ResourceIds.v_pager)).setAdapter(adapter);
		((BottomNavigationViewEx) findViewById(ResourceIds.bottom_navigation)).enableShiftingMode(false);
		((BottomNavigationViewEx) findViewById(ResourceIds.bottom_navigation)).setupWithViewPager((ViewPager) findViewById(ResourceIds.v_pager));
		((ViewPager) findViewById(ResourceIds.v_pager)).setOffscreenPageLimit(3);
		presenter.initSession();
		// The SDK is cleaned up before it is started again, so each call to initData starts it
		// anew.
		MqApplication.Companion.cleanupSdk();
		MqApplication.Companion.startSdk();
		presenter.fetchGameNotify();
		JShareInterface.getPlatformList();
	}

	@Override
	public void initView() {
		((BottomNavigationViewEx) findViewById(ResourceIds.bottom_navigation)).setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
			@Override
			public final boolean onNavigationItemSelected(final MenuItem menu) {
				Intrinsics.checkNotNullParameter(menu, "it");
				// Any item other than page2 or page3 falls back to page 0.
				int pageIndex = 0;
				switch (menu.getItemId()) {
					case R.id.page2:
						pageIndex = 1;
						break;
					case R.id.page3:
						pageIndex = 2;
						break;
				}
				((ViewPager) MainActivity.this.findViewById(ResourceIds.v_pager)).setCurrentItem(pageIndex, true);
				return true;
			}
		});
	}

	@Override
	public void showNotify(GameNotifyBean value) {
		// A null notice or one with empty content shows no dialog.
		if (value != null && !TextUtils.isEmpty(value.getContent())) {
			new NoticeDialog(this, value).show();
		}
	}

	/**
	 * Failures to fetch the notice are ignored and nothing is shown.
	 */
	@Override
	public void showNotifyError(int code, String message) {

	}

	@Override
	public Context asContext() {
		return this;
	}


	@Override
	public void onBackPressed() {
		// Exits only on a second back press within 2000 ms
		if (System.currentTimeMillis() - lastBackPressTime < 2000) {
			super.onBackPressed();
			return;
		}
		// The first press, or any press after the window, restarts the timer. For example, presses
		// 1500 ms apart exit, while presses 2500 ms apart show the tip again.
		lastBackPressTime = System.currentTimeMillis();
		ToastKt.showStyledToastRes(this, R.string.exit_tip);
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Rebuilds the activity, then runs the setup again before handing the change to the
		// superclass.
		Intrinsics.checkNotNullParameter(newConfig, "newConfig");
		recreate();
		initData();
		initView();
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onLoginexoired(ApiBase event) {
		Intrinsics.checkNotNullParameter(event, "event");
		// Blocks the app when it runs in an emulator
		if (EmulatorDetector.isRunningInEmulator(this)) {
			asContext();
			// The dialog cannot be cancelled, so its only button, which ends the process, is the
			// only way out.
			new AlertDialog.Builder(this).setCancelable(false).setTitle("设备违规检测").setMessage("检查到您的设备违规,将限制您的所有功能使用!").setPositiveButton("退出", ExitDialogClickListener.INSTANCE).show();
			Logger.e("模拟器");
		}
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onLoginexoired(LogoutEvent event) {
		// Any logout event opens the login screen with no extra.
		Intrinsics.checkNotNullParameter(event, "event");
		AppUtils.startActivity(this, LoginActivity.class, null, false);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		Logger.e("onRestart");
	}

	@Override
	public void onResume() {
		super.onResume();
		// The SDK is started on each resume as well as in initData.
		MqApplication.Companion.startSdk();
	}

	@Override
	public void onStart() {
		super.onStart();
		// onStart runs each time the activity becomes visible, so the check stops a second
		// registration.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onUpdateEvent(final UpdateHolder event) {
		Intrinsics.checkNotNullParameter(event, "event");
		// A null status counts as false and shows no dialog.
		if (Intrinsics.areEqual(event.getUpdateBean().getStatus(), Boolean.TRUE)) {
			// Local action that opens the update URL in the browser when the dialog invokes it.
			final class OpenUpdateUrlAction extends Lambda<Unit> implements Function0<Unit> {
				public OpenUpdateUrlAction() {
					super(0);
				}

				public final void bindItem() {
					AppUtils.openBrowser(MainActivity.this, event.getUpdateBean().getUrl());
				}

				@Override
				public Unit invoke() {
					bindItem();
					return Unit.INSTANCE;
				}
			}
			// The version label joins name and number with a dot, so "1.2" and 3 show as "1.2.3".
			new UpdateDialog(event.getUpdateBean().getContent(), event.getUpdateBean().getVersion_name() + '.' + event.getUpdateBean().getVersion(), event.getUpdateBean().getForce(), MainActivity.this, NoOpUpdateAction.INSTANCE, new OpenUpdateUrlAction()).show();
		}
	}


}
