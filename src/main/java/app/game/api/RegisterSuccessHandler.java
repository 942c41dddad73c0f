package app.game.api;

import com.alronor.battle.bean.AccountInfo;
import com.alronor.battle.bean.BaseResponse;

import g.m_2;
import g.s.a.b;
import g.s.b.g_2;

/**
 * Wraps the registration success callback so it matches the exact AccountInfo response type.
 */
public final class RegisterSuccessHandler extends g_2 implements b<BaseResponse<AccountInfo>, m_2> {
    public final  b<BaseResponse<AccountInfo>, m_2> f;
    public RegisterSuccessHandler(b<? super BaseResponse<AccountInfo>, m_2> f) {
        super(1);
        // This unchecked cast narrows the ? super type and holds only for AccountInfo responses.
        this.f = (b<BaseResponse<AccountInfo>, m_2>)f;
    }

    @Override
    public Object d(Object response) {
        this.onSuccess((BaseResponse<AccountInfo>)response);
        return m_2.a;
    }

    public final void onSuccess(BaseResponse<AccountInfo> it) {
        f.d(it);
    }
}
