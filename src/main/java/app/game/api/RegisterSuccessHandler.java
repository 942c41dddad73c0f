/*
 * Wraps a caller's success function for registration so it can be handed to createCallback. The
 * AccountInfo response is forwarded unchanged, without a null check.
 */
package app.game.api;

import com.alronor.battle.bean.AccountInfo;
import com.alronor.battle.bean.BaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegisterSuccessHandler extends Lambda<Unit> implements Function1<BaseResponse<AccountInfo>, Unit> {
    public final  Function1<BaseResponse<AccountInfo>, Unit> f;
    public RegisterSuccessHandler(Function1<? super BaseResponse<AccountInfo>, Unit> f) {
        // An arity of one matches the Function1 interface implemented here.
        super(1);
        this.f = (Function1<BaseResponse<AccountInfo>, Unit>)f;
    }

    /**
     * Unit.INSTANCE is returned after forwarding because Function1 must return a value; f's own
     * result is ignored.
     */
    @Override
    public Unit invoke(BaseResponse<AccountInfo> response) {
        this.onSuccess((BaseResponse<AccountInfo>)response);
        return Unit.INSTANCE;
    }

    public final void onSuccess(BaseResponse<AccountInfo> it) {
        f.invoke(it);
    }
}
