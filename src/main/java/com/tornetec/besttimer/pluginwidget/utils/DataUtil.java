/*
 * Parses trimmed text to long or int, giving 0 instead of throwing for null, malformed or
 * out-of-range input; a result of 0 can't be told apart from a parsed "0".
 */
package com.tornetec.besttimer.pluginwidget.utils;

/**
 * Number parsing that never throws: null, blank or malformed text gives 0.
 */
public class DataUtil {

    private DataUtil() {
    }

    public static long strToLong(String s) {
        if (s == null) {
            return 0;
        }
        try {
            // Trimming lets " 42 " parse as 42; "4.2" or a value beyond long range gives 0.
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int strToInt(String s) {
        if (s == null) {
            return 0;
        }
        try {
            // Same rule within int range, so "3000000000" gives 0.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
