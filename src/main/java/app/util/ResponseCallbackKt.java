/*
 * Wraps two Kotlin lambdas as a Retrofit Callback. The success lambda receives the parsed body,
 * and the fail lambda receives a negative code with a message. Code -2 means the transport failed,
 * the response was unusable, or the error body looked like JSON; each of these is reported with
 * the localized network-error text. Code -1 covers an empty error body, a plain-text error body,
 * an IOException, or a body that is not a BaseResponse. For BaseResponse bodies, server codes -11
 * and -12 also sign the user out, except on certain URLs, and the body still goes to the success
 * lambda.
 */
package app.util;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.BaseResponse;

import app.result.LogoutEvent;
import app.result.ViewConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.config.AppConfig;

import java.io.IOException;

public final class ResponseCallbackKt {

    /**
     * E is the body type Retrofit parses. Only a BaseResponse body reaches onRequestSuccess; any
     * other body type is reported as a failure.
     */
    public static final <E> Callback<E> createCallback(final Function1<? super E, Unit> onRequestSuccess, final Function2<? super Integer, ? super String, Unit> onRequestFail) {
        Intrinsics.checkNotNullParameter(onRequestSuccess, "onRequestSuccess");
        Intrinsics.checkNotNullParameter(onRequestFail, "onRequestFail");
        return new Callback<E>() {
            @Override
            public void onFailure(Call<E> call, Throwable throwable) {
                Object message;
                // The log line reads "-2,<url>", a newline, then the throwable's message. The raw
                // message is only logged; the caller receives the localized text.
                StringBuilder sb = new StringBuilder();
                sb.append("-2,");
                HttpUrl url = null;
                Request request;
                if (call != null && (request = call.request()) != null) {
                    url = request.url();
                }
                sb.append(url);
                sb.append('\n');
                if (throwable != null) {
                    message = throwable.getMessage();
                } else {
                    message = null;
                }
                sb.append(message);
                Logger.e(sb.toString());
                // Every transport failure, such as a timeout or a lost connection, maps to -2.
                Integer errorCode = -2;
                String string = MqApplication.Companion.getContext().getString(R.string.hg_net_error);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.hg_net_error)");
                onRequestFail.invoke(errorCode, string);
            }

            @Override
            public void onResponse(Call<E> call, Response<E> response) {
                HttpUrl url = null;
                // A null response, or a 2xx response with no body such as 204, counts as a network
                // failure. A non-2xx response falls through to the error-body handling below.
                if (response == null || (response.isSuccessful() && response.body() == null)) {
                    StringBuilder sb = new StringBuilder();
                    Request request;
                    if (call != null && (request = call.request()) != null) {
                        url = request.url();
                    }
                    sb.append(url);
                    sb.append('\n');
                    sb.append(response != null ? Integer.valueOf(response.code()) : null);
                    sb.append(',');
                    sb.append(response != null ? response.message() : null);
                    Logger.e(sb.toString());
                    Integer errorCode = -2;
                    String string = MqApplication.Companion.getContext().getString(R.string.hg_net_error);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.hg_net_error)");
                    onRequestFail.invoke(errorCode, string);
                    return;
                }
                // Only 200 and 201 continue to the body. A 202 with a body takes the error path,
                // where errorBody() is null for a successful response, so it ends as -1 with the
                // unknown-error text.
                int httpCode = response.code();
                if (httpCode != 200 && httpCode != 201) {
                    try {
                        ResponseBody errorBody = response.errorBody();
                        // string() reads the whole error body and closes it, and may throw
                        // IOException.
                        String errorText = errorBody == null ? null : errorBody.string();
                        if (TextUtils.isEmpty(errorText)) {
                            Integer errorCode = -1;
                            String string2 = MqApplication.Companion.getContext().getString(R.string.hg_unknown_error);
                            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.hg_unknown_error)");
                            onRequestFail.invoke(errorCode, string2);
                            return;
                        }
                        // The body is treated as JSON-like if it starts with "{" or ends with "}".
                        // So "Bad gateway" is passed through with -1, while "{\"msg\":\"x\"}", or
                        // even "{abc", gives -2 with the network-error text.
                        Intrinsics.checkNotNull(errorText);
                        // An error body that does not look like JSON is passed on as the message
                        if (!StringsKt.startsWith(errorText, "{", false) && !StringsKt.endsWith(errorText, "}", false)) {
                            onRequestFail.invoke(-1, errorText);
                            return;
                        }
                        Integer errorCode = -2;
                        String string4 = MqApplication.Companion.getContext().getString(R.string.hg_net_error);
                        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.hg_net_error)");
                        onRequestFail.invoke(errorCode, string4);
                        return;
                    } catch (IOException e2) {
                        // This is reached when reading the error body fails; the exception's own
                        // message is used when it has one.
                        Integer errorCode = -1;
                        String message = e2.getMessage();
                        if (message != null) {
                            onRequestFail.invoke(errorCode, message);
                            return;
                        } else {
                            String string5 = MqApplication.Companion.getContext().getString(R.string.hg_unknown_error);
                            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.hg_unknown_error)");
                            onRequestFail.invoke(errorCode, string5);
                            return;
                        }
                    } catch (JsonSyntaxException e3) {
                        Integer errorCode = -3;
                        String message2 = e3.getMessage();
                        if (message2 != null) {
                            onRequestFail.invoke(errorCode, message2);
                            return;
                        } else {
                            String string6 = MqApplication.Companion.getContext().getString(R.string.hg_unknown_error);
                            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.hg_unknown_error)");
                            onRequestFail.invoke(errorCode, string6);
                            return;
                        }
                    }
                }
                // At this point the code is 200 or 201 and the body is not null, because the
                // earlier check caught successful responses without a body. The URL is read for
                // the logout exemptions below.
                E body = response.body();
                Request request;
                if (call != null && (request = call.request()) != null) {
                    url = request.url();
                }
                if (body instanceof BaseResponse) {
                    BaseResponse baseResponse = (BaseResponse) body;
                    int code = baseResponse.getCode();
                    // Each exemption is an exact match on the full URL string, formed from
                    // AppConfig.getBaseUrl() plus the path.
                    if (code != -12) {
                        if (code == -11 && !TextUtils.equals(String.valueOf(url), AppConfig.getBaseUrl() + "v1.login/checkToken.html")
                                && !TextUtils.equals(String.valueOf(url), AppConfig.getBaseUrl() + "v1.match/mylist")) {
                            MqApplication.Companion companion = MqApplication.Companion;
                            AccountStoreKt.clearAccount(companion.getContext());
                            // For -11 the sub-username, token and username are cleared, but the
                            // in-memory user id is kept.
                            companion.getAccountInfo().setSub_username(null);
                            companion.getAccountInfo().setToken(null);
                            companion.getAccountInfo().setUsername(null);
                            EventBus.getDefault().post(new LogoutEvent());
                        }
                    } else {
                        // -12: the token has expired
                        MqApplication.Companion companion2 = MqApplication.Companion;
                        // The message becomes the token-expired text even on the checkToken URL;
                        // only the sign-out is skipped there.
                        baseResponse.setMsg(companion2.getContext().getString(R.string.token_expired));
                        // Unlike -11, this branch also clears the user id and posts a ViewConfig
                        // event after LogoutEvent.
                        if (!TextUtils.equals(String.valueOf(url), AppConfig.getBaseUrl() + "v1.login/checkToken.html")) {
                            AccountStoreKt.clearAccount(companion2.getContext());
                            companion2.getAccountInfo().setSub_username(null);
                            companion2.getAccountInfo().setToken(null);
                            companion2.getAccountInfo().setUsername(null);
                            companion2.getAccountInfo().setUserid(null);
                            EventBus.getDefault().post(new LogoutEvent());
                            EventBus.getDefault().post(new ViewConfig());
                        }
                    }
                    // Both -11 and -12 still reach the success lambda, so the caller can read the
                    // code and message itself.
                    onRequestSuccess.invoke(body);
                    return;
                }
                // A body that is not a BaseResponse is reported as -1.
                Integer errorCode = -1;
                String string7 = MqApplication.Companion.getContext().getString(R.string.hg_unknown_error);
                Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.hg_unknown_error)");
                onRequestFail.invoke(errorCode, string7);
            }
        };
    }
}
