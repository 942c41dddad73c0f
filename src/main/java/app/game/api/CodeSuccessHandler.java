/*
 * Passes the untyped response of the registration code request to the caller's success function
 * unchanged.
 */
package app.game.api;

import com.alronor.battle.bean.BaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CodeSuccessHandler extends Lambda<Unit> implements Function1<BaseResponse<Object>, Unit> {
    public final  Function1<BaseResponse<Object>, Unit> f;
    public CodeSuccessHandler( Function1<? super BaseResponse<Object>, Unit> f) {
        super(1);
        // The cast only removes the wildcard; generics are erased, so no runtime check happens.
        this.f = (Function1<BaseResponse<Object>, Unit>)f;
    }

    /**
     * Unit.INSTANCE is returned because Function1 needs a value; whatever f returns is discarded.
     */
    @Override
    public Unit invoke(BaseResponse<Object> response) {
        this.onSuccess((BaseResponse<Object>)response);
        return Unit.INSTANCE;
    }

    public final void onSuccess(BaseResponse<Object> bean) {
        f.invoke(bean);
    }

}
