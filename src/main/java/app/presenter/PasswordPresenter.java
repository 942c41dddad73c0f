/*
 * Sends a password change request and, on success, stores the new password locally before telling
 * the view. Server rejections and transport failures both reach showResponseError with a code and
 * a message.
 */
package app.presenter;

import android.content.Context;

import app.base.BaseViewModel;
import app.net.ApiClient;
import app.net.api.AccountApi;
import app.util.AccountStoreKt;
import app.util.JsonBodyKt;
import app.util.ResponseCallbackKt;
import app.view.ResponseView;
import com.alronor.battle.bean.request.ModifyPswdRequest;
import kotlin.Unit;
import okhttp3.RequestBody;

public final class PasswordPresenter extends BaseViewModel<ResponseView> {
    public final AccountApi userApi = ApiClient.instance.createService(AccountApi.class);

    public final void changePassword(String old, String pass) {
        ModifyPswdRequest request = new ModifyPswdRequest();
        request.setOldPassword(old);
        request.setNewPassword(pass);
        // The new password is also sent as the repeated entry, so the request's confirmation
        // always matches it; any check that the user typed it twice must happen before
        // changePassword is called.
        request.setRePassword(pass);
        RequestBody requestBody = JsonBodyKt.toRequestBody(request);
        userApi.modifyPassword(requestBody).enqueue(ResponseCallbackKt.createCallback(
                responseValue -> {
                    if (responseValue.isSuccess()) {
                        ResponseView view = getView();
                        if (view != null) {
                            // The save needs both an attached view and its context. If either is
                            // missing the password is not stored, yet onResponse is still
                            // attempted after the view is read again.
                            Context context = view.asContext();
                            if (context != null) {
                                AccountStoreKt.savePassword(context, pass);
                            }
                        }
                        view = getView();
                        if (view != null) {
                            view.onResponse(responseValue);
                        }
                    } else {
                        ResponseView view = getView();
                        if (view != null) {
                            view.showResponseError(responseValue.getCode(), responseValue.getMsg());
                        }
                    }
                    return Unit.INSTANCE;
                },
                (i, str) -> {
                    ResponseView view = getView();
                    if (view != null) {
                        view.showResponseError(i, str);
                    }
                    return Unit.INSTANCE;
                }
        ));
    }
}
