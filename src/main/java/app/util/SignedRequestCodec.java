/*
 * Builds the encrypted request payload and decrypts responses, with AesUtil doing both directions.
 * encryptSigned parses the JSON text and adds the stored token when there is one. It then joins
 * the sorted top-level pairs with AppConfig.getToken() into one string, lowercases it and signs it
 * with SignUtils. The signature goes into a "sign" field, and the resulting JSON is UTF-8 encoded
 * and encrypted. The class keeps no state, and callers reach it through INSTANCE.
 */
package app.util;

import android.text.TextUtils;

import com.alronor.battle.MqApplication;

import app.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public final class SignedRequestCodec {

    public static final SignedRequestCodec INSTANCE = new SignedRequestCodec();

    public final byte[] encryptSigned(String str) {
        try {
            TreeMap<String, String> treeMap;
            String value;
            Intrinsics.checkNotNullParameter(str, "json");
            JSONObject jsonObject = new JSONObject(str);

            MqApplication.Companion context = MqApplication.Companion;
            // The token is added before sorting, so it is part of the signed string; with no
            // stored token the field is absent.
            if (!TextUtils.isEmpty(context.getAccountInfo().getToken())) {
                jsonObject.put("token", context.getAccountInfo().getToken());
            }
            // "sign" has not been added yet, so the signature never covers itself.
            treeMap = JsonBodyKt.toSortedMap(jsonObject);
            StringBuilder sb = new StringBuilder();
            // The sorted key=value pairs are concatenated, lower-cased and signed
            Iterator it = treeMap.entrySet().iterator();
            // Pairs are joined with no separator between them. For {"b":"2","a":"1"} with token
            // "t", the string is "a=1b=2token=t", followed by AppConfig.getToken().
            while (it.hasNext()) {
                Object next = it.next();
                Intrinsics.checkNotNullExpressionValue(next, "iterator.next()");
                Map.Entry entry = (Map.Entry) next;
                sb.append((String) entry.getKey());
                sb.append("=");
                // Empty values contribute nothing after "=", so "k=" remains in the string.
                if (TextUtils.isEmpty((CharSequence) entry.getValue())) {
                    value = "";
                } else {
                    Object entryValue = entry.getValue();
                    Intrinsics.checkNotNullExpressionValue(entryValue, "entry.value");
                    value = (String) entryValue;
                }
                sb.append(value);
            }
            sb.append(AppConfig.getToken());
            String signSource = sb.toString();
            Intrinsics.checkNotNullExpressionValue(signSource, "builder.toString()");
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            // The whole string, values included, is lowercased. Locale.ROOT keeps the result the
            // same whatever the device language, for example for the dotted and dotless i in
            // Turkish.
            String lowerCase = signSource.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
            // put replaces any "sign" key that the input JSON already had.
            jsonObject.put("sign", SignUtils.sign(lowerCase));
            String jsonText = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(jsonText, "jsonObject.toString()");
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] bytes = (jsonText).getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            // The bytes of the signed JSON text are encrypted as one block; the caller gets
            // ciphertext, not JSON.
            byte[] encrypt = AesUtil.encrypt(bytes);
            Intrinsics.checkNotNullExpressionValue(encrypt, "encrypt(jsonObject.toString().toByteArray())");
            return encrypt;
        } catch (Throwable thrown) {
            // Any failure, including a JSONException from malformed input, is rethrown unchanged,
            // and Java callers do not have to catch it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the bytes straight to AesUtil.decrypt and throws if that returns null.
     */
    public final byte[] decrypt(byte[] encrypted) {
        byte[] decrypt = AesUtil.decrypt(encrypted);
        Intrinsics.checkNotNullExpressionValue(decrypt, "decrypt(responseJson)");
        return decrypt;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // method never returns, and its return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
