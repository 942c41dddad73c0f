package app.game.api;

import g.m_2;
import g.s.a.c_2;
import g.s.b.f_2;
import g.s.b.g_2;

/**
 * Wraps the SMS-code failure callback, converting the code to an int before forwarding it.
 */
public final class CodeFailureHandler extends g_2 implements c_2<Integer, String, m_2> {
    public final c_2<Integer, String, m_2> f;
    public CodeFailureHandler( c_2<? super Integer, ? super String, m_2> f) {
        super(2);
        this.f = (c_2<Integer, String, m_2>)f;
    }

    @Override
    public Object c(Object code, Object msg) {
        // The code must be a Number, and the msg must be a String or null.
        this.onFailure(((Number)code).intValue(), (String)msg);
        return m_2.a;
    }

    public final void onFailure(int code, String msg) {
        f_2.e(msg, "msg");
        f.c(code, msg);
    }

}
