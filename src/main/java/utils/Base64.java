package utils;

import java.nio.charset.Charset;

public class Base64 {

    /** UTF-8 bytes of the text in Base64, on one line (fit for an HTTP header). */
    public static String encode(String text) {
        return android.util.Base64.encodeToString(text.getBytes(Charset.forName("UTF-8")), android.util.Base64.NO_WRAP);
    }
}
