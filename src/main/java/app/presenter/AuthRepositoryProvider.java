package app.presenter;

import app.game.api.AccountRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier for RegisterPresenter's authRepository. Each invoke creates a new AccountRepository.
 */
public final class AuthRepositoryProvider extends Lambda implements Function0<AccountRepository> {
    public static final AuthRepositoryProvider INSTANCE;

    public AuthRepositoryProvider() {
        super(0);
    }

    static {
        AuthRepositoryProvider provider = new AuthRepositoryProvider();
        INSTANCE=provider;
    }

    @Override
    public final AccountRepository invoke() {
        return new AccountRepository();
    }
}
