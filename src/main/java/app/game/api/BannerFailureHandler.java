/*
 * Adapts a caller's failure function so it can be handed to createCallback as a Kotlin Function2.
 * Each failure's code and message are forwarded unchanged once the message is known to be
 * non-null.
 */
package app.game.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerFailureHandler extends Lambda<Unit> implements Function2<Integer, String, Unit> {
    public final  Function2<Integer, String, Unit> f;
    public BannerFailureHandler(Function2<? super Integer, ? super String, Unit> f) {
        super(2);
        this.f = (Function2<Integer, String, Unit>) f;
    }

    /**
     * The Integer code is unboxed for onFailure, so a null code throws before f runs.
     */
    @Override
    public Unit invoke(Integer code, String msg) {
        this.onFailure(code, msg);
        return Unit.INSTANCE;
    }

    public final void onFailure(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        f.invoke(code, msg);
    }
}
