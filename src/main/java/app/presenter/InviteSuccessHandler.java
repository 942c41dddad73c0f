/*
 * Reports the result of the share-reward request made by InvitePresenter.requestShareConfig. The
 * server message is shown as a layout toast when the response succeeds and as a styled toast when
 * it does not, both on the application context.
 */
package app.presenter;

import com.alronor.battle.MqApplication;
import com.alronor.battle.bean.BaseResponse;

import app.util.ToastKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InviteSuccessHandler extends Lambda<Unit> implements Function1<BaseResponse<Object>, Unit> {
    /**
     * One shared instance, since the handler keeps no state of its own.
     */
    public static final InviteSuccessHandler INSTANCE = new InviteSuccessHandler();

    public InviteSuccessHandler() {
        super(1);
    }

    @Override
    public Unit invoke(BaseResponse<Object> baseResponse) {
        handle(baseResponse);
        return Unit.INSTANCE;
    }

    public final void handle(BaseResponse<Object> response) {
        if (response.isSuccess()) {
            ToastKt.showLayoutToastText(MqApplication.Companion.getContext(), response.getMsg());
        } else {
            ToastKt.showStyledToastText(MqApplication.Companion.getContext(), response.getMsg());
        }
    }
}
