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
import i.e0;
import i.h0;
import i.y;
import l.d_2;
import l.f_2;
import l.t;

import java.io.IOException;

public final class ResponseCallbackKt {

    public static final <E> f_2<E> createCallback(final g.s.a.b<? super E, Unit> onRequestSuccess, final g.s.a.c_2<? super Integer, ? super String, Unit> onRequestFail) {
        Intrinsics.checkNotNullParameter(onRequestSuccess, "onRequestSuccess");
        Intrinsics.checkNotNullParameter(onRequestFail, "onRequestFail");
        return new f_2<E>() {
            @Override
            public void b(d_2<E> call, Throwable throwable) {
                Object message;
                StringBuilder sb = new StringBuilder();
                sb.append("-2,");
                y url = null;
                e0 request;
                if (call != null && (request = call.l()) != null) {
                    url = request.k();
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
                Integer errorCode = -2;
                String string = MqApplication.Companion.getContext().getString(R.string.hg_net_error);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.hg_net_error)");
                onRequestFail.c(errorCode, string);
            }

            @Override
            public void a(d_2<E> call, t<E> response) {
                y url = null;
                if ((response != null ? response.a() : null) == null) {
                    StringBuilder sb = new StringBuilder();
                    e0 request;
                    if (call != null && (request = call.l()) != null) {
                        url = request.k();
                    }
                    sb.append(url);
                    sb.append('\n');
                    sb.append(response != null ? Integer.valueOf(response.b()) : null);
                    sb.append(',');
                    sb.append(response != null ? response.f() : null);
                    Logger.e(sb.toString());
                    Integer errorCode = -2;
                    String string = MqApplication.Companion.getContext().getString(R.string.hg_net_error);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.hg_net_error)");
                    onRequestFail.c(errorCode, string);
                    return;
                }
                int httpCode = response.b();
                if (httpCode != 200 && httpCode != 201) {
                    try {
                        h0 errorBody = response.d();
                        String errorText = errorBody == null ? null : errorBody.A();
                        if (TextUtils.isEmpty(errorText)) {
                            Integer errorCode = -1;
                            String string2 = MqApplication.Companion.getContext().getString(R.string.hg_unknown_error);
                            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.hg_unknown_error)");
                            onRequestFail.c(errorCode, string2);
                            return;
                        }
                        Intrinsics.checkNotNull(errorText);
                        // An error body that does not look like JSON is passed on as the message
                        if (!g.w.n.x(errorText, "{", false, 2, null) && !g.w.n.j(errorText, "}", false, 2, null)) {
                            onRequestFail.c(-1, errorText);
                            return;
                        }
                        Integer errorCode = -2;
                        String string4 = MqApplication.Companion.getContext().getString(R.string.hg_net_error);
                        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.hg_net_error)");
                        onRequestFail.c(errorCode, string4);
                        return;
                    } catch (IOException e2) {
                        Integer errorCode = -1;
                        String message = e2.getMessage();
                        if (message != null) {
                            onRequestFail.c(errorCode, message);
                            return;
                        } else {
                            String string5 = MqApplication.Companion.getContext().getString(R.string.hg_unknown_error);
                            Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.hg_unknown_error)");
                            onRequestFail.c(errorCode, string5);
                            return;
                        }
                    } catch (JsonSyntaxException e3) {
                        Integer errorCode = -3;
                        String message2 = e3.getMessage();
                        if (message2 != null) {
                            onRequestFail.c(errorCode, message2);
                            return;
                        } else {
                            String string6 = MqApplication.Companion.getContext().getString(R.string.hg_unknown_error);
                            Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.hg_unknown_error)");
                            onRequestFail.c(errorCode, string6);
                            return;
                        }
                    }
                }
                E body = response.a();
                e0 request;
                if (call != null && (request = call.l()) != null) {
                    url = request.k();
                }
                if (body instanceof BaseResponse) {
                    BaseResponse baseResponse = (BaseResponse) body;
                    int code = baseResponse.getCode();
                    if (code != -12) {
                        if (code == -11 && !TextUtils.equals(String.valueOf(url), "http://backend.example/v1.login/checkToken.html")
                                && !TextUtils.equals(String.valueOf(url), "http://backend.example/v1.match/mylist")) {
                            MqApplication.Companion companion = MqApplication.Companion;
                            AccountStoreKt.clearAccount(companion.getContext());
                            companion.getUserInfo().setSub_username(null);
                            companion.getUserInfo().setToken(null);
                            companion.getUserInfo().setUsername(null);
                            EventBus.getDefault().post(new LogoutEvent());
                        }
                    } else {
                        // -12: the token has expired
                        MqApplication.Companion companion2 = MqApplication.Companion;
                        baseResponse.setMsg(companion2.getContext().getString(R.string.token_expired));
                        if (!TextUtils.equals(String.valueOf(url), "http://backend.example/v1.login/checkToken.html")) {
                            AccountStoreKt.clearAccount(companion2.getContext());
                            companion2.getUserInfo().setSub_username(null);
                            companion2.getUserInfo().setToken(null);
                            companion2.getUserInfo().setUsername(null);
                            companion2.getUserInfo().setUserid(null);
                            EventBus.getDefault().post(new LogoutEvent());
                            EventBus.getDefault().post(new ViewConfig());
                        }
                    }
                    onRequestSuccess.d(body);
                    return;
                }
                Integer errorCode = -1;
                String string7 = MqApplication.Companion.getContext().getString(R.string.hg_unknown_error);
                Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.hg_unknown_error)");
                onRequestFail.c(errorCode, string7);
            }
        };
    }
}
