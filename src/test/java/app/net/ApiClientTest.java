/*
 * Checks one round trip through ApiClient.okHttpClient against a MockWebServer. The reply is
 * enqueued encrypted with AesUtil, and the call must return it decrypted, with empty strings
 * turned to null. The recorded request is decrypted here with AES/ECB and the app secret, then
 * checked for the params, the token and an MD5 sign. The token is set on the shared account info
 * and cleared in finally.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.config.AppConfig;
import app.util.AesUtil;
import com.alronor.battle.MqApplication;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The envelope every request goes out in and every reply comes back in, through ApiClient's interceptor. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void requestGoesOutSignedAndEncryptedAndReplyComesBackDecrypted() throws Exception {
        // The token set here is what the interceptor adds to the body, checked below as "token".
        MqApplication.Companion.getAccountInfo().setToken("tok-1");
        try (MockWebServer server = new MockWebServer()) {
            String reply = "{\"code\":1,\"msg\":\"\",\"data\":{\"nickname\":\"小明\"}}";
            // The reply is enqueued already encrypted, the form the interceptor decrypts.
            server.enqueue(new MockResponse().setBody(new String(AesUtil.encrypt(reply.getBytes(StandardCharsets.UTF_8)),
                    StandardCharsets.UTF_8)));
            server.start();

            Request request = new Request.Builder().url(server.url("/v1.member/userinfo"))
                    .post(RequestBody.create("{\"username\":\"13800000000\",\"page\":2}",
                            MediaType.get("application/json; charset=utf-8")))
                    .build();
            try (Response response = ApiClient.okHttpClient.newCall(request).execute()) {
                // empty strings come back as null
                assertEquals("{\"code\":1,\"msg\":null,\"data\":{\"nickname\":\"小明\"}}", response.body().string());
            }

            RecordedRequest sent = server.takeRequest();
            String wire = sent.getBody().readUtf8();
            // The plain username must not appear on the wire, only inside the ciphertext.
            assertFalse(wire.contains("13800000000"));
            JSONObject body = new JSONObject(decrypt(wire));
            assertEquals("13800000000", body.getString("username"));
            assertEquals("tok-1", body.getString("token"));
            // Sign source: the params in key order page, token, username, each written key=value
            // with no separator, then AppConfig.getToken() appended and the whole lowercased. For
            // example, page 2 contributes "page=2" first.
            String source = ("page=2token=tok-1username=13800000000" + AppConfig.getToken()).toLowerCase();
            assertEquals(md5(source), body.getString("sign"));
            // The body is encrypted, but the Content-Type must still declare JSON.
            assertTrue(sent.getHeader("Content-Type").startsWith("application/json"));
        } finally {
            MqApplication.Companion.getAccountInfo().setToken(null);
        }
    }

    private static String decrypt(String base64) throws Exception {
        // Base64-decodes the wire text, then decrypts with AES/ECB/PKCS5 keyed by the UTF-8 bytes
        // of the app secret.
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE,
                new javax.crypto.spec.SecretKeySpec(AppConfig.getAppSecret().getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // The digest is read as a positive BigInteger, and %032x pads it to 32 hex digits, keeping
        // the leading zeros a plain hex print would drop.
        return String.format("%032x", new BigInteger(1, digest));
    }
}
