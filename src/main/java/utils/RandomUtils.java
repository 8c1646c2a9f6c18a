/*
 * Builds random strings from 62 ASCII letters and digits, drawing from one shared Random.
 */
package utils;

import java.util.Random;

public class RandomUtils {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Random RANDOM = new Random();

    /** Random letters and digits, e.g. for file names. */
    public static String generateString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is a uniform pick among the 62; a length of 0 gives "".
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
