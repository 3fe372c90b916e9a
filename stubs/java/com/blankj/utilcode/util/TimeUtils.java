// Stand-in for utilcode (com.blankj.utilcode.util.TimeUtils): time formatting and spans.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static String millis2String(long millis, String pattern) {
        return millis2String(millis, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /** (date1 - date2) in units of unit milliseconds. */
    public static long getTimeSpan(Date date1, Date date2, int unit) {
        return (date1.getTime() - date2.getTime()) / unit;
    }
}
