package utils;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5 padding) of strings; the cipher text is kept as Base64. The key is the first 8
 * bytes of the key string.
 */
public class DesUtil {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";

    private static Cipher getCipher(int mode, String key) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, factory.generateSecret(new DESKeySpec(key.getBytes(UTF_8))));
        return cipher;
    }

    public static String encrypt(String data, String key) throws Exception {
        byte[] bytes = getCipher(Cipher.ENCRYPT_MODE, key).doFinal(data.getBytes(UTF_8));
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }

    /** Returns "" when nothing was stored yet or the text does not decrypt with this key. */
    public static String decrypt(String data, String key) {
        try {
            byte[] bytes = android.util.Base64.decode(data, android.util.Base64.NO_WRAP);
            return new String(getCipher(Cipher.DECRYPT_MODE, key).doFinal(bytes), UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
