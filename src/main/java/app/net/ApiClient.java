/*
 * Builds one shared OkHttpClient and Retrofit when the class loads, and hands out Retrofit service
 * proxies through createService. Each request passes an interceptor that reads the plain body,
 * encrypts it with SignedRequestCodec and sends it as JSON. A 200 reply is decrypted with the same
 * codec, and its empty string values become null before the Gson converter parses it. Static
 * fields initialize in this order: instance, then httpCache, then the static block, which sets
 * okHttpClient and retrofit.
 */
package app.net;

import com.orhanobut.logger.Logger;

import com.alronor.battle.MqApplication;

import app.config.AppConfig;
import app.util.SignedRequestCodec;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

    public static final ApiClient instance = new ApiClient();

    /**
     * The disk cache sits in a HttpCache folder under the app cache directory and is capped at
     * 104857600 bytes (100 MiB), so the context from getContext must already be available the
     * first time this class is touched.
     */
    public static final Cache httpCache =
            new Cache(new File(MqApplication.Companion.getContext().getCacheDir(), "HttpCache"), 104857600L);
    public static final OkHttpClient okHttpClient;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(httpCache);
        // All three timeouts use the same AppConfig.getTimeOut() value, counted in seconds.
        builder.connectTimeout(AppConfig.getTimeOut(), TimeUnit.SECONDS);
        builder.writeTimeout(AppConfig.getTimeOut(), TimeUnit.SECONDS);
        builder.readTimeout(AppConfig.getTimeOut(), TimeUnit.SECONDS);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();

                //一段序列化的明文
                RequestBody requestBody = request.body();

                // copy requestBody
                Buffer requestBuffer = new Buffer();
                // The body is dereferenced directly, so each request sent with this client must
                // carry a body; it is copied into a buffer and read as UTF-8 text for the codec.
                requestBody.writeTo(requestBuffer);
                String content = requestBuffer.readUtf8();
                // close
                requestBuffer.close();

                // The encrypted payload is always labelled UTF-8 JSON, whatever the original
                // body's type was.
                MediaType mediaType =
                        MediaType.get("application/json; charset=utf-8");


                // This logs the character count of the plain text, not its byte count.
                Logger.d(request.url() + "\n加密前数据长度=" + content.length());

                SignedRequestCodec codec = SignedRequestCodec.INSTANCE;
                // 加密后明文
                byte[] encryptedBytes = codec.encryptSigned(content);
                // 将加密后明文转换为密文数据包
                RequestBody newRequestBody = RequestBody.create(encryptedBytes, mediaType);
                Logger.d(request.url() + "\n加密后数据=" + new String(encryptedBytes, Charsets.UTF_8));

                // 重新创建请求
                Request.Builder requestBuilder = request.newBuilder();
                // header
                requestBuilder.header("Content-Type", String.valueOf(newRequestBody.contentType()));
                // Both headers are reset from the new body because the encrypted bytes differ in
                // length from the plain text; Content-Length becomes the encrypted array's length.
                requestBuilder.header("Content-Length", String.valueOf(newRequestBody.contentLength()));
                // method
                requestBuilder.method(request.method(), newRequestBody);

                Request newRequest = requestBuilder.build();

                // The rebuilt request goes down the chain, and the reply comes back still
                // encrypted.
                Response response = chain.proceed(newRequest);

                // Only status 200 is decrypted; any other code, other 2xx codes included, is
                // returned with its raw body untouched.
                if (response.code() == 200) {
                    // 测试返回请求数据数据
                    String responseBodyStr = ((response.body() == null)
                            ? null : response.body().string());
                    // The string call above consumes and closes the original body, which is why a
                    // fresh body replaces it below.
                    Logger.d(newRequest.url() + "\n解密前数据=" + responseBodyStr);

                    byte[] bytes = (responseBodyStr == null) ? null : responseBodyStr.getBytes(Charsets.UTF_8);
                    // A missing body gives null bytes, which go to decrypt as they are.
                    byte[] decryptedBytes = codec.decrypt(bytes);
                    Logger.d(newRequest.url() + "\n解密后数据长度=" + decryptedBytes.length);

                                        // The replace that follows is a plain text match, so
                                        // {"nick":"","lv":3} becomes {"nick":null,"lv":3} and Gson
                                        // then leaves nick null rather than empty.
                                        String json = new String(decryptedBytes, Charsets.UTF_8);
                    // empty string values become null
                    json = StringsKt.replace(json, ":\"\"", ":null", false);
                    // The new body keeps the original content type, so the converter reads it the
                    // same way.
                    ResponseBody body = ResponseBody.create(json, (response.body() == null) ? null : response.body().contentType());
                    Response.Builder builder = response.newBuilder();
                    builder.body(body);
                    response = builder.build();
                }

                return response;
            }
        });

        // The interceptor is added before build, so every call made with this client is encrypted.
        okHttpClient = builder.build();

        Retrofit.Builder b = new Retrofit.Builder();
        // The relative paths in the api interfaces are joined to this base URL, and Gson parses
        // the decrypted JSON into each method's BaseResponse type.
        b.baseUrl(AppConfig.getBaseUrl());
        b.client(okHttpClient);
        b.addConverterFactory(GsonConverterFactory.create());

        retrofit = b.build();
    }

    /**
     * The static block above assigns this field; Java allows that because the block only writes it
     * and never reads it.
     */
    public static final Retrofit retrofit;

    /**
     * Returns a proxy for an interface such as AccountApi, and every proxy shares the one
     * okHttpClient, its cache, its timeouts and its encryption.
     */
    public final <T> T createService(Class<T> clz) {
        return retrofit.create(clz);
    }
}
