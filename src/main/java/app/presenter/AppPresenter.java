/*
 * Fires three background requests (update check, app settings and user info) whose results go to
 * shared singleton handlers that write global state, post EventBus events or log, rather than
 * updating a view. Both services are created lazily on first use and then reused by this
 * presenter.
 */
package app.presenter;

import app.base.BaseViewModel;
import app.net.api.AccountApi;
import app.net.api.UpdateApi;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import com.alronor.battle.bean.request.AppSettingRequest;
import com.alronor.battle.bean.request.BaseRequest;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppPresenter extends BaseViewModel<app.base.ViewContext> {

    /**
     * Kotlin's lazy runs the provider once per presenter, so getAccountService() keeps returning
     * the same service instance.
     */
    public final Lazy accountService = LazyKt.lazy(UserServiceProvider.INSTANCE);

    public final Lazy appService = LazyKt.lazy(AppServiceProvider.INSTANCE);

    public final void checkUpdate() {
        // The handler singletons keep no per-call state, so repeated calls can share them.
        getAppService()
                .checkClientUpdate(JsonBodyKt.toRequestBody(new BaseRequest()))
                .enqueue(ResponseCallbackKt.createCallback(UpdateSuccessHandler.INSTANCE, UpdateFailHandler.INSTANCE));
    }

    public final AccountApi getAccountService() {
        return (AccountApi)this.accountService.getValue();
    }

    public final void loadAppSettings() {
        getAppService()
                .getAppSetting(JsonBodyKt.toRequestBody(new AppSettingRequest()))
                .enqueue(ResponseCallbackKt.createCallback(AppSettingSuccessHandler.INSTANCE, AppSettingFailHandler.INSTANCE));
    }

    public final UpdateApi getAppService() {
        return (UpdateApi)this.appService.getValue();
    }

    public final void loadUserInfo() {
        getAccountService()
                .getUserInfo(JsonBodyKt.toRequestBody(new BaseRequest()))
                .enqueue(ResponseCallbackKt.createCallback(UserInfoSuccessHandler.INSTANCE, UserInfoFailHandler.INSTANCE));
    }
}
