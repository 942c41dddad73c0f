/*
 * On a successful settings reply, stores the data in MqApplication.Companion, logs it, and posts
 * an ApiBase event when the stored setting bans simulators; a rejected reply is ignored without
 * logging.
 */
package app.presenter;

import com.orhanobut.logger.Logger;

import app.result.ApiBase;
import com.alronor.battle.MqApplication;
import com.alronor.battle.bean.ApplicationSetting;
import com.alronor.battle.bean.BaseResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;

public final class AppSettingSuccessHandler extends Lambda<Unit> implements Function1<BaseResponse<ApplicationSetting>, Unit> {
    public static final AppSettingSuccessHandler INSTANCE;

    public AppSettingSuccessHandler() {
        super(1);
    }

    static {
        INSTANCE = new AppSettingSuccessHandler();
    }

    @Override
    public Unit invoke(BaseResponse<ApplicationSetting> p1) {
        this.handleAppSetting(p1);
        return Unit.INSTANCE;
    }

    public final void handleAppSetting(BaseResponse<ApplicationSetting> it) {
        if (it.isSuccess()) {
            // The check below reads the setting back from the companion, so it sees whatever this
            // setter stored, including null.
            MqApplication.Companion.setAppSetting(it.getData());
            Logger.i(Intrinsics.stringPlus("获取应用配置:", it.getData()));
            Integer simulatorBanned;
            ApplicationSetting setting = MqApplication.Companion.getAppSetting();
            // A null setting yields a null flag, which the check below treats as not banned.
            if(setting == null) {
                simulatorBanned = null;
            } else {
                simulatorBanned = setting.getSimulatorBanned();
            }

            // a value of 1 means running on a simulator is not allowed
            if (simulatorBanned != null && simulatorBanned == 1) {
                EventBus.getDefault().post(new ApiBase());
            }
        }
    }
}
