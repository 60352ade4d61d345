/*
 * Matches whole strings against fixed patterns; null is never valid. The ID card check is format
 * only, with no checksum.
 */
package app.core.util;

import java.util.regex.Pattern;

/**
 * Checks of what users type: mainland mobile numbers, e-mail addresses, names and ID card numbers.
 */
public class PhoneValidator {

    /**
     * Exactly 11 digits, starting with 1 then 3 to 9: 13812345678 passes, 12812345678 fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * Accepts 2 to 20 CJK characters or middle dots, or a Latin letter followed by 1 to 39
     * letters, spaces or slashes.
     */
    private static final Pattern NAME = Pattern.compile("^([\\u4e00-\\u9fa5·]{2,20}|[A-Za-z][A-Za-z /]{1,39})$");
    /**
     * 17 digits, then a digit or X in either case.
     */
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * Alias of isMobile.
     */
    public static boolean isValid(String phone) {
        return isMobile(phone);
    }

    /**
     * Alias of isMobile.
     */
    public static boolean isValidPhone(String phone) {
        return isMobile(phone);
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isValidName(String name) {
        return name != null && NAME.matcher(name).matches();
    }

    public static boolean isValidIdCard(String id) {
        return id != null && ID_CARD.matcher(id).matches();
    }
}
