package com.pribero.playlive.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 倒计时文字与时间戳
 * <p>Every countdown method takes the remaining time in milliseconds, as CountDownTimer hands it
 * to onTick, and drops the part below one second. A negative time is shown as zero.</p>
 */
public class TimeUtils {

    /**
     * Format of the server times passed to dateToStamp, after callers have cut them to 19
     * characters and replaced the "T".
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 倒计时 分:秒，如 "05:09"
     * <p>Minutes are not wrapped at 60: 3,725,000 ms (1 h 2 min 5 s) gives "62:05".</p>
     */
    public static String getCountDownTimerMinute(long millis) {
        long seconds = toSeconds(millis);
        return pad(seconds / 60) + ":" + pad(seconds % 60);
    }

    /**
     * 倒计时 时:分:秒，如 "01:02:05"
     * <p>Hours are not wrapped at 24: 100 hours gives "100:00:00".</p>
     */
    public static String getCountDownTimer(long millis) {
        long seconds = toSeconds(millis);
        return pad(seconds / 3600) + ":" + pad(seconds % 3600 / 60) + ":" + pad(seconds % 60);
    }

    /**
     * 剩余时间 x天x小时x分x秒，用于勋章有效期
     * <p>Leading units that are zero are left out, the seconds are always shown: 90,061,000 ms
     * gives "1天1小时1分1秒", 65,000 ms gives "1分5秒", 0 gives "0秒".</p>
     */
    public static String getCountTimeByLong(long millis) {
        long seconds = toSeconds(millis);
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (sb.length() > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        if (sb.length() > 0 || minutes > 0) {
            sb.append(minutes).append("分");
        }
        sb.append(seconds % 60).append("秒");
        return sb.toString();
    }

    /**
     * 活动剩余时间，后面由调用方接 "后结束" / "后重置"
     * <p>With a day or more left it shows days and hours, "2天3小时"; under a day it shows a
     * ticking "HH:mm:ss", so the daily and the weekly countdown read alike on the last day.</p>
     */
    public static String getCountTimeByLongOther(long millis) {
        long seconds = toSeconds(millis);
        long days = seconds / 86400;
        if (days > 0) {
            return days + "天" + (seconds % 86400 / 3600) + "小时";
        }
        return getCountDownTimer(millis);
    }

    /**
     * 当前时间戳（毫秒）
     */
    public static long getTime() {
        return System.currentTimeMillis();
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转时间戳（毫秒），按手机时区解析
     * <p>A null or unparseable text gives 0, so callers that subtract the current time get a
     * negative value and treat the time as already passed.</p>
     */
    public static long dateToStamp(String date) {
        if (date == null) {
            return 0;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA);
            return format.parse(date.trim()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private static long toSeconds(long millis) {
        return millis > 0 ? millis / 1000 : 0;
    }

    /**
     * Two digits at least: 5 gives "05", 100 stays "100".
     */
    private static String pad(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
