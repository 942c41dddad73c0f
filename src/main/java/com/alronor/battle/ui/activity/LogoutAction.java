/*
 * Performs the confirmed logout for the settings screen: after calling the presenter's requestInfo
 * and showing a logout toast, it clears the saved account and nulls the token, username and
 * sub_username held on the app-wide account info.
 */
package com.alronor.battle.ui.activity;

import com.alronor.battle.MqApplication;
import com.alronor.battle.R;

import app.result.ViewConfig;
import app.util.AccountStoreKt;
import app.util.ToastKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class LogoutAction extends Lambda<Unit> implements Function0<Unit> {
    public final SettingActivity activity;

    public LogoutAction(SettingActivity settingActivity) {
        super(0);
        this.activity = settingActivity;
    }

    @Override
    public Unit invoke() {
        this.activity.getPresenter().requestInfo();
        ToastKt.showLayoutToastRes(this.activity, R.string.str_logout);
        AccountStoreKt.clearAccount(this.activity);
        MqApplication.Companion companion = MqApplication.Companion;
        companion.getAccountInfo().setToken(null);
        companion.getAccountInfo().setUsername(null);
        companion.getAccountInfo().setSub_username(null);
        // Subscribers of ViewConfig on the default EventBus hear of the logout before the settings
        // screen closes.
        EventBus.getDefault().post(new ViewConfig());
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
