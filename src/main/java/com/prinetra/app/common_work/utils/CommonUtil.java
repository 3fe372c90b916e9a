package com.prinetra.app.common_work.utils;

import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats and small date, number and bundle helpers of the work modules. Weeks start on
 * Monday.
 */
public class CommonUtil {
    public static final SimpleDateFormat TIME_FORMAT_1 = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT_2 = new SimpleDateFormat("yyyy年", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT_3 = new SimpleDateFormat("M月", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT_5 = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT_9 = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT_10 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT_11 = new SimpleDateFormat("MM.dd", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT_12 = new SimpleDateFormat("yyyy.MM", Locale.getDefault());
    public static final SimpleDateFormat TIME_FORMAT_13 = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    /** The day of a date as a number, e.g. 17 Dec 2026 gives 20261217: equal for the same day. */
    public static long dayIdentity(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR) * 10000L + (calendar.get(Calendar.MONTH) + 1) * 100L + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** The Monday of the date's week, at 00:00. */
    public static Calendar getFirstDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        int fromMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DATE, -fromMonday);
        return calendar;
    }

    /**
     * How many weeks, counting the week that starts on weekStart, start within the months before
     * it, e.g. 1 month back from a Monday gives 5 (that week and the four before it).
     */
    public static int totalWeeksByMonth(Date weekStart, int months) {
        Calendar from = Calendar.getInstance();
        from.setTime(weekStart);
        from.add(Calendar.MONTH, -months);
        long days = Math.round((weekStart.getTime() - from.getTimeInMillis()) / (24 * 60 * 60 * 1000d));
        return (int) (days / 7) + 1;
    }

    /** The number in the text, 0 when it is empty or not a number. */
    public static float str2Float(String text) {
        if (text == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** One bundle with the entries of all; a later bundle wins on the same key. Nulls are skipped. */
    public static Bundle combine(Bundle... bundles) {
        Bundle result = new Bundle();
        for (Bundle bundle : bundles) {
            if (bundle != null) {
                result.putAll(bundle);
            }
        }
        return result;
    }
}
