package app.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesUtil {
    public static byte[] iv;
    
    public static boolean base64Enabled = true;

    public static byte[] key;

    public static String transformation = "ECB/PKCS5Padding";

    public static byte[] trimNulBytes(byte[] data) {
        //匹配字符串
        int indexOf = -1;
        for (int i = 0; i < data.length; i++) {
            if (data[i] == 0) {
                indexOf = i;
                break;
            }
        }
        if (indexOf != -1) {
            //定义一个大小为indexOf的字节数组
            byte[] trimmed = new byte[indexOf];
            //拷贝源数组指定大小的内容到目标数组
            System.arraycopy(data, 0, trimmed, 0, indexOf);
            return trimmed;
        }
        return data;
    }

    public static byte[] decrypt(byte[] data) {
        if (data == null || data.length <= 0) {
            return new byte[0];
        }
        return decryptWith(data, key, iv, base64Enabled);
    }

    public static byte[] decryptWith(byte[] data, byte[] keyBytes, byte[] ivBytes, boolean base64) {
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = null;
        try {
            //1.实例化Cipher对象，它用于完成实际的解密操作
            cipher = Cipher.getInstance("AES/" + transformation);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //初始化
            if (ivBytes != null) {
                cipher.init(2, secretKeySpec, new IvParameterSpec(ivBytes));
            } else {
                //ECB/NoPadding和ECB/PKCS5Padding  不需要iv向量
                cipher.init(2, secretKeySpec);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] decrypted = new byte[0];
        try {
            byte[] input = base64 ? Base64.decode(data, 2) : data;
            //解密得到明文
            decrypted = cipher.doFinal(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //算法中不包含NoPadding，则直接返回解密后的字节数组
        if (!transformation.contains("NoPadding")) {
            return decrypted;
        }
        //去除\u0000后，返回解密后的字节数组
        return trimNulBytes(decrypted);
    }

    public static byte[] encrypt(byte[] data) throws Exception {
        return encryptWith(data, key, iv, base64Enabled);
    }

    public static byte[] encryptWith(byte[] data, byte[] keyBytes, byte[] ivBytes, boolean base64) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher instance = Cipher.getInstance("AES/" + transformation);
        if (ivBytes != null) {
            instance.init(1, secretKeySpec, new IvParameterSpec(ivBytes));
        } else {
            instance.init(1, secretKeySpec);
        }
        if (base64) {
            byte[] encrypted = instance.doFinal(transformation.contains("NoPadding") ? padToBlockSize(instance, data) : data);
            return Base64.encode(encrypted, 2);
        }
        return instance.doFinal(transformation.contains("NoPadding") ? padToBlockSize(instance, data) : data);
    }

    public static byte[] padToBlockSize(Cipher cipher, byte[] data) {
        int blockSize = cipher.getBlockSize();
        int remainder = data.length % blockSize;
        int paddedLength = remainder != 0 ? data.length + (blockSize - remainder) : data.length;
        byte[] padded = new byte[paddedLength];
        System.arraycopy(data, 0, padded, 0, data.length);
        return padded;
    }

    public static void setKey(byte[] keyBytes) {
        key = keyBytes;
    }

}
