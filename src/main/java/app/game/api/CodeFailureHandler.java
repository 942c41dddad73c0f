/*
 * Forwards failures of the registration code request to the caller's function with the same code
 * and message, after checking the message is non-null.
 */
package app.game.api;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CodeFailureHandler extends Lambda<Unit> implements Function2<Integer, String, Unit> {
    public final Function2<Integer, String, Unit> f;
    public CodeFailureHandler( Function2<? super Integer, ? super String, Unit> f) {
        // An arity of two matches the Function2 interface this class implements.
        super(2);
        this.f = (Function2<Integer, String, Unit>)f;
    }

    /**
     * The Integer code is unboxed when onFailure is called, so a null code throws
     * NullPointerException instead of reaching f.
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
