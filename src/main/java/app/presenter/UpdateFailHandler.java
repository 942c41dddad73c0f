package app.presenter;

import g.Unit;
import g.s.a.Function2;
import g.s.b.Intrinsics;
import g.s.b.Lambda;

/**
 * Holds no state. It only builds "code=<code>,msg=<msg>", with no view update or event.
 */
public final class UpdateFailHandler extends Lambda implements Function2<Integer, String, Unit> {
    public static final UpdateFailHandler INSTANCE;

    public UpdateFailHandler() {
        super(2);
    }

    static {
        UpdateFailHandler handler = new UpdateFailHandler();
        INSTANCE=handler;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.handleUpdateError(((Number)p1).intValue(), (String)p2);
        return Unit.INSTANCE;
    }

    public final void handleUpdateError(int code, String msg) {
        Intrinsics.e(msg, "msg");
        f.g.a.b.b("code=" + code + ",msg=" + msg);
    }
}
