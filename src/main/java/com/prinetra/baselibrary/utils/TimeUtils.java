/*
 * Formats, parses and compares times in the default time zone and locale, using either the shared
 * SimpleDateFormat constants or a DateFormat the caller passes in. Millisecond values go through
 * java.util.Date and Calendar, and the relative-time and weekday helpers build Chinese text.
 */
package com.prinetra.baselibrary.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date helpers. Times are in milliseconds; a week runs from Monday to Sunday.
 */
public class TimeUtils {

    public static final SimpleDateFormat TIME_FORMAT_1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT_2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT_6 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT_7 = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT_8 = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT_9 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT_10 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT_11 = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT_12 = new SimpleDateFormat("MM-dd", Locale.getDefault());

    /**
     * Ordered Sunday first, so Calendar.DAY_OF_WEEK minus one indexes it; Sunday (1) maps to index
     * 0.
     */
    private static final String[] CHINESE_WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String date2String(Date date) {
        return date2String(date, TIME_FORMAT_1);
    }

    /** A null date gives "". */
    public static String date2String(Date date, DateFormat format) {
        return date == null ? "" : format.format(date);
    }

    public static String millis2String(long millis) {
        return millis2String(millis, TIME_FORMAT_1);
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /** Null when the text is null or does not match the format. */
    public static Date string2Date(String time, DateFormat format) {
        if (time == null) {
            return null;
        }
        try {
            // DateFormat.parse reads from the start of the text and ignores anything after a
            // match. Only a failure to match throws, and that failure becomes null.
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date millis2Date(long millis) {
        return new Date(millis);
    }

    /** Monday and Sunday of the date's week, in that order, formatted. */
    public static List<String> getFirstAndLastOfWeek(Date date, DateFormat format) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // This counts the days since Monday. DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so
        // Monday (2) gives 0, Saturday (7) gives 5 and Sunday (1) gives 6, which keeps Sunday at
        // the end of the week.
        int fromMonday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Calendar.add carries across month and year boundaries, so a week that spans two months
        // still comes out whole.
        c.add(Calendar.DAY_OF_MONTH, -fromMonday);
        List<String> bounds = new ArrayList<>();
        bounds.add(format.format(c.getTime()));
        // Six days after Monday is Sunday.
        c.add(Calendar.DAY_OF_MONTH, 6);
        bounds.add(format.format(c.getTime()));
        return bounds;
    }

    /** How long ago: "刚刚", "5分钟前", "3小时前", "2天前", "4个月前", "1年前". */
    public static String getTimeFormatText(long millis) {
        long diff = System.currentTimeMillis() - millis;
        // A month is taken as 30 days and a year as 365 days, so 45 days gives 1 month and 400
        // days gives 1 year.
        long minute = 60 * 1000L, hour = 60 * minute, day = 24 * hour, month = 30 * day, year = 365 * day;
        // A time in the future gives a negative difference and falls into this first branch.
        if (diff < minute) {
            return "刚刚";
        } else if (diff < hour) {
            // Integer division truncates: 119 seconds is 1 minute here, and 90 minutes is 1 hour
            // in the next branch.
            return diff / minute + "分钟前";
        } else if (diff < day) {
            return diff / hour + "小时前";
        } else if (diff < month) {
            return diff / day + "天前";
        } else if (diff < year) {
            return diff / month + "个月前";
        }
        return diff / year + "年前";
    }

    public static boolean isToday(long millis) {
        return isSameDay(new Date(millis), new Date());
    }

    public static boolean isSameDay(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        // Compares the calendar day in the default time zone; the time of day is ignored.
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    /** "周一" … "周日". */
    public static String getChineseWeek(long millis) {
        return CHINESE_WEEK[getWeekIndex(millis) - 1];
    }

    /** Calendar.SUNDAY … Calendar.SATURDAY. */
    public static int getWeekIndex(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.DAY_OF_WEEK);
    }
}
