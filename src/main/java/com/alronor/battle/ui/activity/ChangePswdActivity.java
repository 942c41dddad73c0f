/*
 * Lets the user change the account password. The submit button reads the old, new and repeated
 * password fields and checks them in a fixed order, stopping at the first failure with a toast.
 * When every check passes, it hands the old and new password to a SubmitAction, which asks the
 * shared presenter to change the password. A success response shows its message and closes the
 * screen, while an error shows only the message.
 */
package com.alronor.battle.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.ResourceIds;
import app.base.BaseActivity;
import app.presenter.PasswordPresenter;
import app.view.ResponseView;
import app.util.ToastKt;

import com.alronor.battle.bean.BaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePswdActivity extends BaseActivity<ViewDataBinding>
        implements ResponseView {
    /**
     * Shared with SubmitAction through getPresenter; it is attached in initData and detached in
     * onDestroy.
     */
    public final PasswordPresenter presenter = new PasswordPresenter();

    public final void submitPasswords(Function2<? super String, ? super String, Unit> onSubmit) {
        String oldPswd = ((EditText) findViewById(ResourceIds.oldPswdInput)).getText().toString();
        String newPswd = ((EditText) findViewById(ResourceIds.newPswdInput)).getText().toString();
        String againPswd = ((EditText) findViewById(ResourceIds.newPswdAgainInput)).getText().toString();
        // 旧密码
        if (TextUtils.isEmpty(oldPswd)) {
            ToastKt.showStyledToastRes(this, com.alronor.battle.R.string.error_empty_old_pswd);
            return;
        }
        // 新密码
        if (TextUtils.isEmpty(newPswd)) {
            ToastKt.showStyledToastRes(this, com.alronor.battle.R.string.error_empty_pswd);
            return;
        }
        // 再次输入新密码
        if (TextUtils.isEmpty(againPswd)) {
            ToastKt.showStyledToastRes(this, com.alronor.battle.R.string.error_empty_pswd_again);
            return;
        }
        // 密码长度
        if (newPswd.length() < 6) {
            ToastKt.showStyledToastRes(this, com.alronor.battle.R.string.error_pswd_length);
            return;
        }
        // 密码是否相同
        if (!TextUtils.equals(newPswd, againPswd)) {
            ToastKt.showStyledToastRes(this, com.alronor.battle.R.string.error_pswd_diff);
            return;
        }
        // Reached only when all five checks pass.
        onSubmit.invoke(oldPswd, newPswd);
    }

    public final PasswordPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public int getLayoutId() {
        return com.alronor.battle.R.layout.activity_change_pswd;
    }

    @Override
    public void initData() {
        setTitleById(com.alronor.battle.R.string.str_change_pswd);
        initBackNavigation();
        // Attaching here lets the presenter call back onResponse or showResponseError on this
        // screen.
        this.presenter.attachView(this);
    }

    @Override
    public void initView() {
        ((Button) findViewById(ResourceIds.submitButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Each click builds a fresh SubmitAction bound to this activity and runs
                // validation through the static helper.
                ChangePswdActivity.submitPasswords$lambda(
                        ChangePswdActivity.this, new SubmitAction(ChangePswdActivity.this));
            }
        });
    }

    @Override
    public void showResponseError(int code, String msg) {
        ToastKt.showStyledToastText(this, msg);
    }

    @Override
    public void onResponse(BaseResponse<?> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        ToastKt.showLayoutToastText(this, response.getMsg());
        // Closing the screen here means a successful change returns the user to the previous
        // screen.
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching after teardown keeps the presenter from calling back into a destroyed
        // activity.
        this.presenter.detachView();
    }

    public static final void submitPasswords$lambda(
            ChangePswdActivity activity, Function2 onSubmit) {
        activity.submitPasswords(onSubmit);
    }
}
