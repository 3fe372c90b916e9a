package com.prinetra.campus.component_check.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Formats of the attendance requests.
 */
public class CheckUtil {
    /** A month as the statistics requests send it (cmonth). */
    public static final SimpleDateFormat TIME_FORMAT_1 = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
}
