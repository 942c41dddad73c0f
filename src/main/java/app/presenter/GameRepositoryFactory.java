/*
 * Creates a new GameListApi each time it is invoked; GameListPresenter passes the shared INSTANCE
 * to LazyKt.lazy, so the call runs once per presenter.
 */
package app.presenter;

import app.game.api.GameListApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GameRepositoryFactory extends Lambda<GameListApi> implements Function0<GameListApi> {
    public static final GameRepositoryFactory INSTANCE = new GameRepositoryFactory();

    public GameRepositoryFactory() {
        super(0);
    }

    @Override
    public final GameListApi invoke() {
        return new GameListApi();
    }
}
