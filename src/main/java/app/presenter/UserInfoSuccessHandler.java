/*
 * On a successful user-info reply, stores the data globally in MqApplication.Companion, posts a
 * LoginConfig event and logs the stored value; a rejected reply is only logged.
 */
package app.presenter;

import com.orhanobut.logger.Logger;

import app.result.LoginConfig;
import com.alronor.battle.MqApplication;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.UserInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;

public final class UserInfoSuccessHandler extends Lambda<Unit> implements Function1<BaseResponse<UserInfo>, Unit> {
    public static final UserInfoSuccessHandler INSTANCE;

    public UserInfoSuccessHandler() {
        super(1);
    }

    static {
        INSTANCE = new UserInfoSuccessHandler();
    }

    @Override
    public Unit invoke(BaseResponse<UserInfo> p1) {
        this.handleUserInfo(p1);
        return Unit.INSTANCE;
    }

    public final void handleUserInfo(BaseResponse<UserInfo> it) {
        if (it.isSuccess()) {
            // Stored before the event is posted, so a subscriber that reads the user info after
            // receiving LoginConfig sees this reply's data; the data is stored even when it is
            // null.
            MqApplication.Companion.setUserInfo(it.getData());
            EventBus.getDefault().post(new LoginConfig());
            Logger.i(String.valueOf(MqApplication.Companion.getUserInfo()));
        } else {
            Logger.e("code=" + it.getCode() + ",msg=" + it.getMsg());
        }
    }
}
