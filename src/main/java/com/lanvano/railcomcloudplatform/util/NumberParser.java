/*
 * Turns a string of ASCII digits into an int, returning 0 instead of throwing.
 */
package com.lanvano.railcomcloudplatform.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberParser {
    /**
     * No sign is allowed, so "-5" gives 0.
     */
    private static final Pattern digitsPattern = Pattern.compile("^[0-9]*$");

    public static int parseIntOrZero(String str) {
        if (EmptyUtils.isEmpty2(str) || !isDigits(str)) {
            return 0;
        }

        try {
            // "3000000000" passes the digit check but overflows, so the catch returns 0.
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            // 超出int范围
            return 0;
        }
    }

    private static boolean isDigits(String str) {
        Matcher matcher = digitsPattern.matcher(str);
        return matcher.matches();
    }
}
