/*
 * Provides the app.game.api AccountApi repository, not the app.net.api service interface that has
 * the same simple name, for RegisterPresenter's lazy field.
 */
package app.presenter;

import app.game.api.AccountApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for RegisterPresenter's authRepository. Each invoke creates a new AccountApi.
 */
public final class AuthRepositoryProvider extends Lambda<AccountApi> implements Function0<AccountApi> {
    /**
     * A shared, stateless instance passed to LazyKt.lazy.
     */
    public static final AuthRepositoryProvider INSTANCE;

    public AuthRepositoryProvider() {
        super(0);
    }

    static {
        INSTANCE = new AuthRepositoryProvider();
    }

    @Override
    public final AccountApi invoke() {
        return new AccountApi();
    }
}
