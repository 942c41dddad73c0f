/*
 * Handles an update-check reply by logging its data and, when the reply succeeded with data,
 * posting an UpdateHolder that wraps the data on the default EventBus for subscribers to act on.
 */
package app.presenter;

import com.orhanobut.logger.Logger;

import app.result.UpdateHolder;
import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.UpdateBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;

public final class UpdateSuccessHandler extends Lambda<Unit> implements Function1<BaseResponse<UpdateBean>, Unit> {
    public static final UpdateSuccessHandler INSTANCE;

    public UpdateSuccessHandler() {
        super(1);
    }

    static {
        INSTANCE = new UpdateSuccessHandler();
    }

    @Override
    public Unit invoke(BaseResponse<UpdateBean> p1) {
        this.handleUpdate(p1);
        return Unit.INSTANCE;
    }

    public final void handleUpdate(BaseResponse<UpdateBean> it) {
        // Logged before the success check, so the data goes to the error log for both accepted and
        // rejected replies.
        Logger.e(String.valueOf(it.getData()));
        if (it.isSuccess()) {
            EventBus eventBus = EventBus.getDefault();
            UpdateBean data = it.getData();
            // A successful reply with no data posts nothing to EventBus.
            if (data != null) {
                eventBus.post(new UpdateHolder(data));
            }
        } else {
            // Rejected replies are only logged and post no event.
            Logger.e("code=" + it.getCode() + ",msg=" + it.getMsg());
        }
    }
}
