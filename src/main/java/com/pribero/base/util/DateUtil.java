/*
 * Date helpers built on the pattern yyyy-MM-dd HH:mm:ss. They format the current time, parse
 * strings to Date (logging and returning null on any error), build a relative-time label for a
 * timestamp, give the start of today, and give today's Week.
 */
package com.pribero.base.util;

import android.net.ParseException;

import com.pribero.base.enums.Week;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtil {
    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so each thread gets its own
     * instance.
     */
    private final static ThreadLocal<DateFormat> format = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    public static String nowDateTime() {
        return format.get().format(new Date());
    }

    public static Date parse(String datetime) {
        return parse(datetime, null);
    }

    //字符串按格式转为日期,格式为空时使用 yyyy-MM-dd HH:mm:ss
    public static Date parse(String datetime, String format) {
        try {
            SimpleDateFormat f;
            if (format == null) {
                f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            } else {
                f = new SimpleDateFormat(format);
            }
            return f.parse(datetime);
        } catch (Exception ex) {
            LogUtil.e("出错:字符串转日期出错",ex);
            return null;
        }
    }

    /**
     * datetime 格式为 yyyy-MM-dd HH:mm:ss,返回距今的友好时间描述
     */
    public static String showHumanity(String datetime) {
        Date date = parse(datetime);
        if (date == null) {
            return "";
        }
        // Elapsed seconds. Each branch below divides time in place, so later tests compare
        // minutes, then hours, then days. For example, 90000 s fails <60, becomes 1500 min, then
        // 25 h, then 1 day, giving 昨天.
        long time = (System.currentTimeMillis() - date.getTime()) / 1000;
        LogUtil.d("调试" + Long.toString(time));
        if (time < 60l) {
            return "刚刚";
        } else if ((time /= 60) < 60) {
            return time + "分钟前";
        } else if ((time /= 60) < 24) {
            return time + "小时前";
        } else if ((time /= 24) < 2) {
            return "昨天";
        } else if (time < 3) {
            return "前天";
        } else if (time < 7) {
            return time + "天前";
        } else {
            // A week or more returns characters 5 to 9 of the input, the MM-dd part of the
            // expected pattern; a future date gives negative seconds and falls into 刚刚.
            return datetime.substring(5, 10);
        }
    }

    /**
     * Today at 00:00:00.000, in the device's time zone.
     */
    public static Date thisDayDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    //获取当前日期是星期几
    public static Week thisDateToWeek(){
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new Date());
        }catch(ParseException e){
            e.printStackTrace();
        }
        // Calendar numbers days from Sunday=1 to Saturday=7, matching the Week values, so the
        // lookup finds a day.
        int week = c.get(Calendar.DAY_OF_WEEK);
        return Week.get(week);
    }
}
