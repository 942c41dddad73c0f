/*
 * Logs update-check failures at error level as code and message and takes no other action.
 */
package app.presenter;

import com.orhanobut.logger.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateFailHandler extends Lambda<Unit> implements Function2<Integer, String, Unit> {
    public static final UpdateFailHandler INSTANCE;

    public UpdateFailHandler() {
        super(2);
    }

    static {
        INSTANCE = new UpdateFailHandler();
    }

    @Override
    public Unit invoke(Integer p1, String p2) {
        this.handleUpdateError(p1, p2);
        return Unit.INSTANCE;
    }

    public final void handleUpdateError(int code, String msg) {
        // A null message throws before anything is logged; a null code throws earlier, while
        // unboxing in invoke.
        Intrinsics.checkNotNullParameter(msg, "msg");
        Logger.e("code=" + code + ",msg=" + msg);
    }
}
