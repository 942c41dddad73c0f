package app.presenter;

import g.Unit;
import g.s.a.Function2;
import g.s.b.Intrinsics;
import g.s.b.Lambda;

/**
 * Like the non-success branch of UserInfoSuccessHandler, it only builds "code=...,msg=..." and
 * keeps any stored user info.
 */
public final class UserInfoFailHandler extends Lambda implements Function2<Integer, String, Unit> {
    public static final UserInfoFailHandler INSTANCE;

    public UserInfoFailHandler() {
        super(2);
    }

    static {
        UserInfoFailHandler handler = new UserInfoFailHandler();
        INSTANCE=handler;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.handleUserInfoError(((Number)p1).intValue(), (String)p2);
        return Unit.INSTANCE;
    }

    public final void handleUserInfoError(int code, String msg) {
        Intrinsics.e(msg, "msg");
        f.g.a.b.b("code=" + code + ",msg=" + msg);
    }
}
