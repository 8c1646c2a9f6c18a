package utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Checks of user input: phone numbers, e-mail, URLs, digits, Chinese text. */
public class StringUtils {

    /** Letters, digits and Chinese characters; anything else counts as a special character. */
    private static final Pattern PLAIN_CHARS = Pattern.compile("[a-zA-Z0-9\u4e00-\u9fa5]*");
    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** Mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobilePhoneNum(String text) {
        return text.matches("1\\d{10}");
    }

    /** Landline number, optionally with a 3-4 digit area code starting with 0 and a dash. */
    public static boolean isTelePhoneNum(String text) {
        return text.matches("(0\\d{2,3}-?)?\\d{7,8}");
    }

    public static boolean checkEmail(String text) {
        return Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /** An http(s) address or a bare web address; local file paths do not match. */
    public static boolean isValidUrl(String text) {
        return text.matches("(?i)https?://\\S+") || Patterns.WEB_URL.matcher(text).matches();
    }

    /** True when text is exactly length digits. */
    public static boolean isAllNumber(String text, int length) {
        return text.matches("\\d{" + length + "}");
    }

    public static boolean isContainChinese(String text) {
        return CHINESE.matcher(text).find();
    }

    /** Length with each Chinese character counted as 2. */
    public static int getChineseLength(String text) {
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            length += c >= '\u4e00' && c <= '\u9fa5' ? 2 : 1;
        }
        return length;
    }

    public static boolean validateInputHasSpecialCharacter(String text) {
        return !PLAIN_CHARS.matcher(text).matches();
    }

    /** Password rule: 6 to 20 letters or digits. */
    public static boolean isConformPswRegulation(String text) {
        return text.matches("[a-zA-Z0-9]{6,20}");
    }

    /** First match of regex in text, or "" when there is none. */
    public static String regetFind(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        return matcher.find() ? matcher.group() : "";
    }
}
