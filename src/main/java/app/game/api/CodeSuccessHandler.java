package app.game.api;

import com.alronor.battle.bean.BaseResponse;

import g.m_2;
import g.s.a.b;
import g.s.b.g_2;

/**
 * Wraps the SMS-code success callback. The payload type is Object because no data is read from it
 * here.
 */
public final class CodeSuccessHandler extends g_2 implements b<BaseResponse<Object>, m_2> {
    public final  b<BaseResponse<Object>, m_2> f;
    public CodeSuccessHandler( b<? super BaseResponse<Object>, m_2> f) {
        super(1);
        // This unchecked cast narrows the ? super type to BaseResponse<Object>.
        this.f = (b<BaseResponse<Object>, m_2>)f;
    }

    @Override
    public Object d(Object response) {
        this.onSuccess((BaseResponse<Object>)response);
        return m_2.a;
    }

    public final void onSuccess(BaseResponse<Object> bean) {
        f.d(bean);
    }

}
