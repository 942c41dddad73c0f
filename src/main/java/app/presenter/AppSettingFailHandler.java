/*
 * Swallows app-settings failures: it only requires a non-null message and then discards the code
 * and message, so a failed settings load leaves the stored settings untouched.
 */
package app.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppSettingFailHandler extends Lambda<Unit> implements Function2<Integer, String, Unit> {
    public static final AppSettingFailHandler INSTANCE;

    public AppSettingFailHandler() {
        super(2);
    }

    static {
        INSTANCE = new AppSettingFailHandler();
    }

    @Override
    public Unit invoke(Integer p1, String p2) {
        // A null code throws while unboxing to int.
        this.ignoreAppSettingError(p1, p2);
        return Unit.INSTANCE;
    }

    public final void ignoreAppSettingError(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
