/*
 * Wraps a caller's success function for the banner list so it can be handed to createCallback.
 * Each response is forwarded as is, with no null check on it.
 */
package app.game.api;

import com.alronor.battle.bean.BannerBean;
import com.alronor.battle.bean.BaseResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class BannerSuccessHandler extends Lambda<Unit> implements Function1<BaseResponse<ArrayList<BannerBean>>, Unit> {
    public final  Function1<BaseResponse<ArrayList<BannerBean>>, Unit> f;
    public BannerSuccessHandler(Function1<? super BaseResponse<ArrayList<BannerBean>>, Unit> f) {
        // An arity of one for the Kotlin Lambda base matches the Function1 interface.
        super(1);
        // The cast only drops the wildcard; because of erasure nothing is checked at runtime, and
        // f is only ever called with a banner response.
        this.f = (Function1<BaseResponse<ArrayList<BannerBean>>, Unit>) f;
    }

    @Override
    public Unit invoke(BaseResponse<ArrayList<BannerBean>> response) {
        onSuccess((BaseResponse<ArrayList<BannerBean>>) response);
        return Unit.INSTANCE;
    }

    public final void onSuccess(BaseResponse<ArrayList<BannerBean>> it) {
        f.invoke(it);
    }
}
