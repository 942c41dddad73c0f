/*
 * Keeps one EmptyApi per presenter, built the first time repo's value is read; Kotlin's
 * single-argument lazy is synchronized, so racing first reads still construct only one.
 */
package app.presenter;

import app.game.api.EmptyApi;
import app.base.BaseViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyPresenter extends BaseViewModel<app.base.ViewContext> {
    // Created on first access.
    public final Lazy<EmptyApi> repo = LazyKt.lazy(
            new Function0<EmptyApi>(){
                @Override
                public final EmptyApi invoke() {
                    return new EmptyApi();
                }
            }
    );
}
