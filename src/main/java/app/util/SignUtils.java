package app.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 helpers: the request sign (SignedRequestCodec), the device id digest (DeviceIds) and the
 * WeChat login state (LoginActivity). Every result is lower-case hex.
 */
public final class SignUtils {

    private SignUtils() {
    }

    /** MD5 of the UTF-8 bytes of the (already lower-cased) sign source. */
    public static String sign(String source) {
        return MD5(source.getBytes(StandardCharsets.UTF_8));
    }

    public static String digest(byte[] bytes) {
        return MD5(bytes);
    }

    public static String MD5(byte[] bytes) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
