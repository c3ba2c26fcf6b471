/*
 * Zero-pads numbers below 10 to two digits: 7 becomes "07", and 12 stays "12".
 */
package com.mimetor.base.util;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * 月、日等数字补足两位，如 3 -> "03"
     */
    public static String formatNumber(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }
}
