/*
 * Logs user-info failures at error level as code and message; the globally stored user info is
 * left as it was.
 */
package app.presenter;

import com.orhanobut.logger.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserInfoFailHandler extends Lambda<Unit> implements Function2<Integer, String, Unit> {
    public static final UserInfoFailHandler INSTANCE;

    public UserInfoFailHandler() {
        super(2);
    }

    static {
        INSTANCE = new UserInfoFailHandler();
    }

    @Override
    public Unit invoke(Integer p1, String p2) {
        this.handleUserInfoError(p1, p2);
        return Unit.INSTANCE;
    }

    public final void handleUserInfoError(int code, String msg) {
        // A null message throws here, and a null code throws earlier, during unboxing in invoke.
        Intrinsics.checkNotNullParameter(msg, "msg");
        Logger.e("code=" + code + ",msg=" + msg);
    }
}
