package app.net;

import com.orhanobut.logger.Logger;

import com.alronor.battle.MqApplication;

import app.config.AppConfig;
import app.util.SignedRequestCodec;

import g.w.c_2;
import g.w.n;

import i.a0;
import i.c0;
import i.d_2;
import i.e0;
import okhttp3.RequestBody;
import i.g0;
import i.h0;
import i.z;

import j.f_2;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import l.u;

public final class ApiClient {

    /**
     * Created before httpCache and okHttpClient are set; the constructor reads neither, so the
     * order does not matter.
     */
    public static final ApiClient instance = new ApiClient();

    /**
     * Built when this class first loads, so MqApplication's instance must exist by then. 104857600
     * is 100 * 1024 * 1024.
     */
    public static final d_2 httpCache =
            new d_2(new File(MqApplication.Companion.getInstance().getCacheDir(), "HttpCache"), 104857600L);
    public static final c0 okHttpClient;

    static {
        c0.a builder = new c0.a();
        builder.c(httpCache);
        // All three settings read AppConfig.getTimeOut() once here, in seconds; later changes
        // never reach this client.
        builder.d(AppConfig.getTimeOut(), TimeUnit.SECONDS);
        builder.L(AppConfig.getTimeOut(), TimeUnit.SECONDS);
        builder.J(AppConfig.getTimeOut(), TimeUnit.SECONDS);
        builder.a(new z() {
            @Override
            public g0 a(z.a chain) throws IOException {
                e0 request = chain.l();

                //一段序列化的明文
                RequestBody requestBody = request.a();

                // copy requestBody
                f_2 requestBuffer = new f_2();
                // The body is read whole into memory, so every request is expected to carry one.
                requestBody.g(requestBuffer);
                String content = requestBuffer.Y();
                // close
                requestBuffer.close();

                // The new body is always labelled JSON UTF-8, whatever the original body's type.
                a0 mediaType =
                        a0.f.a("application/json; charset=utf-8");


                Logger.d(request.k() + "\n加密前数据长度=" + content.length());

                SignedRequestCodec codec = SignedRequestCodec.instance;
                // 加密后明文
                byte[] encryptedBytes = codec.encryptSigned(content);
                // 将加密后明文转换为密文数据包
                RequestBody newRequestBody = RequestBody.a.h(RequestBody.a_4, encryptedBytes, mediaType, 0, 0, 6, null);
                Logger.d(request.k() + "\n加密后数据=" + new String(encryptedBytes, c_2.a));

                // 重新创建请求
                e0.a requestBuilder = request.i();
                // header
                requestBuilder.c("Content-Type", String.valueOf(newRequestBody.b()));
                // Both headers come from the new body, whose size need not match the plain text.
                requestBuilder.c("Content-Length", String.valueOf(newRequestBody.a()));
                // method
                requestBuilder.e(request.h(), newRequestBody);

                e0 newRequest = requestBuilder.a();

                g0 response = chain.a(newRequest);

                // Only status 200 is decoded; any other response is returned exactly as received.
                if (response.p() == 200) {
                    // 测试返回请求数据数据
                    String responseBodyStr = ((response.c() == null)
                            ? null : response.c().A());
                    Logger.d(newRequest.k() + "\n解密前数据=" + responseBodyStr);

                    byte[] bytes = (responseBodyStr == null) ? null : responseBodyStr.getBytes(c_2.a);
                    byte[] decryptedBytes = codec.decrypt2(bytes);
                    Logger.d(newRequest.k() + "\n解密后数据长度=" + decryptedBytes.length);

                    h0.b a = h0.b_3;
                    String json = new String(decryptedBytes, c_2.a);
                    // empty string values become null
                    json = n.t(json, ":\"\"", ":null", false, 4, null);
                    h0 body = a.a(json, (response.c() == null) ? null : response.c().n());
                    // Status and headers are kept from the original response; only the body is
                    // replaced.
                    g0.a builder = response.N();
                    builder.b(body);
                    response = builder.c();
                }

                return response;
            }
        });

        okHttpClient = builder.b();

        u.b b = new u.b();
        b.b(AppConfig.getBaseUrl());
        b.f(okHttpClient);
        b.a(l.z.a.a.f());

        retrofit = b.d();
    }

    /**
     * Assigned in the static block above; Java allows that assignment before the declaration, but
     * not a read.
     */
    public static final u retrofit;

    /**
     * Every service shares one client, and with it the cache, timeouts and encoding step.
     */
    public final <T> T createService(Class<T> clz) {
        return retrofit.b(clz);
    }
}
