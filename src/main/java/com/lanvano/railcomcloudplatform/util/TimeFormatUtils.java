/*
 * Formats milliseconds as zero-padded minutes and seconds and drops leftover milliseconds, so
 * 65999 gives "01:05".
 */
package com.lanvano.railcomcloudplatform.util;

import java.util.Locale;

/**
 * 播放进度的时间格式
 */
public class TimeFormatUtils {

    /**
     * 毫秒转为 "分:秒"，如 65000 -> "01:05"
     */
    public static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
