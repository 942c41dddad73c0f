/*
 * Supplies the UpdateApi service for AppPresenter's lazy appService by calling
 * ApiClient.instance.createService on each invoke; the lazy wrapper limits this to one call per
 * presenter.
 */
package app.presenter;

import app.net.ApiClient;
import app.net.api.UpdateApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppServiceProvider extends Lambda<UpdateApi> implements Function0<UpdateApi> {
    public static final AppServiceProvider INSTANCE;

    public AppServiceProvider() {
        super(0);
    }

    static {
        INSTANCE = new AppServiceProvider();
    }

    @Override
    public final UpdateApi invoke() {
        return ApiClient.instance.createService(UpdateApi.class);
    }
}
