/*
 * Supplies the app.net.api AccountApi service for AppPresenter's lazy accountService by calling
 * ApiClient.instance.createService on each invoke; the lazy wrapper limits this to once per
 * presenter.
 */
package app.presenter;

import app.net.ApiClient;
import app.net.api.AccountApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserServiceProvider extends Lambda<AccountApi> implements Function0<AccountApi> {
    public static final UserServiceProvider INSTANCE;

    public UserServiceProvider() {
        super(0);
    }

    static {
        INSTANCE = new UserServiceProvider();
    }

    @Override
    public final AccountApi invoke() {
        return ApiClient.instance.createService(AccountApi.class);
    }
}
