/*
 * Runs the settings screen: it shows the app version, shows the logout button only for a logged-in
 * account, and links to password change, the about page, logout and the update check. The update
 * presenter is attached in initData and detached in onDestroy, and checkUpdate answers through
 * showUpdate or the failure callbacks. Logout goes through a confirm dialog whose accept action is
 * LogoutAction, which reaches this activity's presenter through getPresenter.
 */
package com.alronor.battle.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.UpdateBean;

import app.ResourceIds;
import app.base.BaseActivity;
import app.dialog.DialogKt;
import app.dialog3.UpdateDialog;
import app.presenter.UpdatePresenter;
import app.util.AppUtils;
import app.util.ToastKt;
import app.util.ViewExtKt;
import app.view.UpdateView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SettingActivity extends BaseActivity<ViewDataBinding> implements UpdateView {
    public final UpdatePresenter presenter = new UpdatePresenter();

    public final UpdatePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        setTitleById(R.string.me_setting);
        initBackNavigation();
        presenter.attachView(this);
        ((TextView) findViewById(ResourceIds.tvVersion)).setText(AppUtils.getVersionName(this));
        // The logout button's visibility is set from the login state read at initialisation.
        boolean islogin = MqApplication.Companion.getAccountInfo().isLogin();
        Button button = (Button) findViewById(ResourceIds.btnLogout);
        if (islogin) {
            ViewExtKt.setViewVisible(button);
        } else {
            ViewExtKt.setViewGone(button);
        }
    }

    @Override
    public void initView() {
        ((LinearLayout) findViewById(ResourceIds.layoutChangePassword)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppUtils.startActivity(SettingActivity.this, ChangePswdActivity.class, null, true);
            }
        });
        ((LinearLayout) findViewById(ResourceIds.layoutAboutUs)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppUtils.startActivity(SettingActivity.this, AboutUsActivity.class, null, false);
            }
        });
        ((Button) findViewById(ResourceIds.btnLogout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity activity = SettingActivity.this;
                // The dialog gets the shared no-op as its cancel action and a new LogoutAction
                // bound to this activity as its confirm action.
                DialogKt.showConfirmDialog(activity, LogoutDialogNoOp.INSTANCE, new LogoutAction(activity));
            }
        });
        ((LinearLayout) findViewById(ResourceIds.layoutCheckUpdate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingActivity.this.getPresenter().checkUpdate();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showUpdate(UpdateBean bean) {
        // Only a status equal to true opens the dialog; a null bean, a null status or false falls
        // through to the update_false toast.
        if (Intrinsics.areEqual(bean != null ? bean.getStatus() : null, (Object) true)) {
            // The version label joins version_name and version with a dot, e.g. 1.2 and 5 give
            // 1.2.5; the confirm action opens the bean's url in a browser and the cancel action
            // does nothing.
            UpdateDialog updateDialog = new UpdateDialog(bean.getContent(), bean.getVersion_name() + "." + bean.getVersion(), bean.getForce(), this, UpdateDialogNoOp.INSTANCE, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    AppUtils.openBrowser(SettingActivity.this, bean.getUrl());
                    return Unit.INSTANCE;
                }
            });
            updateDialog.show();
            return;
        }
        ToastKt.showStyledToastRes(this, R.string.update_false);
    }

    @Override
    public void onUpdateResult(BaseResponse<Object> body) {
    }

    @Override
    public void showUpdateError(int errorCode, String msg) {
    }

    @Override
    public void showUpdateFailure(int errorCode, String msg) {
        // Failures are shown as a toast, whereas showUpdateError and onUpdateResult leave the
        // screen unchanged.
        ToastKt.showStyledToastText(this, msg);
    }

}
