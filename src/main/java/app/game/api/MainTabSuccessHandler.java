/*
 * Wraps a caller's success function for the main tab list so it can be given to createCallback.
 * Each response is passed through unchanged and not checked for null.
 */
package app.game.api;

import com.alronor.battle.bean.BaseResponse;
import com.alronor.battle.bean.MainTabItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class MainTabSuccessHandler extends Lambda<Unit> implements Function1<BaseResponse<ArrayList<MainTabItem>>, Unit> {
    public final  Function1<BaseResponse<ArrayList<MainTabItem>>, Unit> f;

    public MainTabSuccessHandler(Function1<? super BaseResponse<ArrayList<MainTabItem>>, Unit> f) {
        // An arity of one tells the Kotlin Lambda base that this is a one-argument function.
        super(1);
        // The unchecked cast only narrows the wildcard type; erasure means no runtime check, and f
        // only ever receives main tab responses.
        this.f = (Function1<BaseResponse<ArrayList<MainTabItem>>, Unit>) f;
    }

    @Override
    public Unit invoke(BaseResponse<ArrayList<MainTabItem>> response) {
        this.onSuccess((BaseResponse<ArrayList<MainTabItem>>) response);
        return Unit.INSTANCE;
    }

    public final void onSuccess(BaseResponse<ArrayList<MainTabItem>> it) {
        f.invoke(it);
    }
}
