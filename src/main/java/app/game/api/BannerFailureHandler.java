package app.game.api;

import g.m_2;
import g.s.a.c_2;
import g.s.b.f_2;
import g.s.b.g_2;

/**
 * Wraps a banner failure callback and turns the boxed code into an int before forwarding it.
 */
public final class BannerFailureHandler extends g_2 implements c_2<Integer, String, m_2> {
    public final  c_2<Integer, String, m_2> f;
    public BannerFailureHandler(c_2<? super Integer, ? super String, m_2> f) {
        super(2);
        this.f = (c_2<Integer, String, m_2>) f;
    }

    @Override
    public Object c(Object code, Object msg) {
        // Any Number code works. A null code throws NullPointerException, and a non-Number code
        // throws ClassCastException.
        this.onFailure(((Number)code).intValue(), (String)msg);
        return m_2.a;
    }

    public final void onFailure(int code, String msg) {
        f_2.e(msg, "msg");
        f.c(code, msg);
    }
}
