package app.game.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.CheckTokenBean;

import g.m_2;
import g.s.a.b;
import g.s.b.g_2;

/**
 * Wraps the token-check success callback so it matches the exact response type.
 */
public final    class TokenSuccessHandler extends g_2 implements b<BaseResponse<CheckTokenBean>, m_2>{
    public final   b<BaseResponse<CheckTokenBean>, m_2> f;

    public TokenSuccessHandler( b<? super BaseResponse<CheckTokenBean>, m_2> f) {
        super(1);
        // This unchecked cast narrows the ? super type. It holds while only CheckTokenBean
        // responses reach d.
        this.f = (b<BaseResponse<CheckTokenBean>, m_2>)f;
    }

    @Override
    public Object d(Object response) {
        // An unchecked cast, so a response of another type fails here with ClassCastException.
        this.onSuccess((BaseResponse<CheckTokenBean>)response);
        return m_2.a;
    }

    public final void onSuccess(BaseResponse<CheckTokenBean> it) {
        f.d(it);
    }

}
