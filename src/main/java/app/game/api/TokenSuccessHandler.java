/*
 * Wraps a caller's success function for the token check so it can be given to createCallback. Each
 * CheckTokenBean response is forwarded unchanged, with no null check.
 */
package app.game.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.CheckTokenBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final    class TokenSuccessHandler extends Lambda<Unit> implements Function1<BaseResponse<CheckTokenBean>, Unit>{
    public final   Function1<BaseResponse<CheckTokenBean>, Unit> f;

    public TokenSuccessHandler( Function1<? super BaseResponse<CheckTokenBean>, Unit> f) {
        // An arity of one for the Kotlin Lambda base matches Function1.
        super(1);
        // The cast only narrows the wildcard; erasure means no runtime check, and f is only called
        // with token-check responses.
        this.f = (Function1<BaseResponse<CheckTokenBean>, Unit>)f;
    }

    @Override
    public Unit invoke(BaseResponse<CheckTokenBean> response) {
        this.onSuccess((BaseResponse<CheckTokenBean>)response);
        return Unit.INSTANCE;
    }

    public final void onSuccess(BaseResponse<CheckTokenBean> it) {
        f.invoke(it);
    }

}
