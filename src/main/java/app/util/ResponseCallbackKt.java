package app.util;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.alronor.battle.MqApplication;
import com.alronor.battle.R;
import com.alronor.battle.bean.BaseResponse;

import app.result.LogoutEvent;
import app.result.ViewConfig;
import g.m_2;
import i.e0;
import i.h0;
import i.y;
import l.d_2;
import l.f_2;
import l.t;

import java.io.IOException;

public final class ResponseCallbackKt {

    public static final <E> f_2<E> createCallback(final g.s.a.b<? super E, m_2> onRequestSuccess, final g.s.a.c_2<? super Integer, ? super String, m_2> onRequestFail) {
        g.s.b.f_2.e(onRequestSuccess, "onRequestSuccess");
        g.s.b.f_2.e(onRequestFail, "onRequestFail");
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
                f.g.a.b.b(sb.toString());
                Integer errorCode = -2;
                String string = MqApplication.companion.getContext().getString(R.string.hg_net_error);
                g.s.b.f_2.d(string, "context.getString(R.string.hg_net_error)");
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
                    f.g.a.b.b(sb.toString());
                    Integer errorCode = -2;
                    String string = MqApplication.companion.getContext().getString(R.string.hg_net_error);
                    g.s.b.f_2.d(string, "context.getString(R.string.hg_net_error)");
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
                            String string2 = MqApplication.companion.getContext().getString(R.string.hg_unknown_error);
                            g.s.b.f_2.d(string2, "context.getString(R.string.hg_unknown_error)");
                            onRequestFail.c(errorCode, string2);
                            return;
                        }
                        g.s.b.f_2.c(errorText);
                        // An error body that does not look like JSON is passed on as the message
                        if (!g.w.n.x(errorText, "{", false, 2, null) && !g.w.n.j(errorText, "}", false, 2, null)) {
                            onRequestFail.c(-1, errorText);
                            return;
                        }
                        Integer errorCode = -2;
                        String string4 = MqApplication.companion.getContext().getString(R.string.hg_net_error);
                        g.s.b.f_2.d(string4, "context.getString(R.string.hg_net_error)");
                        onRequestFail.c(errorCode, string4);
                        return;
                    } catch (IOException e2) {
                        Integer errorCode = -1;
                        String message = e2.getMessage();
                        if (message != null) {
                            onRequestFail.c(errorCode, message);
                            return;
                        } else {
                            String string5 = MqApplication.companion.getContext().getString(R.string.hg_unknown_error);
                            g.s.b.f_2.d(string5, "context.getString(R.string.hg_unknown_error)");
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
                            String string6 = MqApplication.companion.getContext().getString(R.string.hg_unknown_error);
                            g.s.b.f_2.d(string6, "context.getString(R.string.hg_unknown_error)");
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
                            MqApplication.Companion companion = MqApplication.companion;
                            AccountStoreKt.clearAccount(companion.getContext());
                            companion.getUserInfo().setSub_username(null);
                            companion.getUserInfo().setToken(null);
                            companion.getUserInfo().setUsername(null);
                            k.a.a.c_2.c().l(new LogoutEvent());
                        }
                    } else {
                        // -12: the token has expired
                        MqApplication.Companion companion2 = MqApplication.companion;
                        baseResponse.setMsg(companion2.getContext().getString(R.string.token_expired));
                        if (!TextUtils.equals(String.valueOf(url), "http://backend.example/v1.login/checkToken.html")) {
                            AccountStoreKt.clearAccount(companion2.getContext());
                            companion2.getUserInfo().setSub_username(null);
                            companion2.getUserInfo().setToken(null);
                            companion2.getUserInfo().setUsername(null);
                            companion2.getUserInfo().setUserid(null);
                            k.a.a.c_2.c().l(new LogoutEvent());
                            k.a.a.c_2.c().l(new ViewConfig());
                        }
                    }
                    onRequestSuccess.d(body);
                    return;
                }
                Integer errorCode = -1;
                String string7 = MqApplication.companion.getContext().getString(R.string.hg_unknown_error);
                g.s.b.f_2.d(string7, "context.getString(R.string.hg_unknown_error)");
                onRequestFail.c(errorCode, string7);
            }
        };
    }
}
