/*
 * Checks that a whole string is 11 digits, starting with 1 and then a digit from 3 to 9; null or
 * empty input returns false without running the pattern.
 */
package com.brivavex.golf.utils;

import java.util.regex.Pattern;

public class RegexUtils {
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";

    public static boolean isMobileExact(CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(REGEX_MOBILE_EXACT, input);
    }
}
