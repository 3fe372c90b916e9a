package com.prinetra.app.common_work.bean;

import java.util.List;
import java.util.Map;

/**
 * A range of phone numbers that a school has barred from sharing.
 */
public class AccountLimitBean {
    private String start_phone;
    private String end_phone;

    /**
     * Whether the phone lies in one of the ranges of the answer (school guid to its ranges, both
     * ends included). An empty phone is in no range.
     */
    public static boolean inRange(String phone, Map<String, Object> limits) {
        if (phone == null || phone.isEmpty() || limits == null) {
            return false;
        }
        for (Object value : limits.values()) {
            if (!(value instanceof List)) {
                continue;
            }
            for (Object item : (List<?>) value) {
                if (item instanceof AccountLimitBean && ((AccountLimitBean) item).contains(phone)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean contains(String phone) {
        String start = start_phone == null ? "" : start_phone;
        String end = end_phone == null || end_phone.isEmpty() ? start : end_phone;
        if (start.isEmpty()) {
            return false;
        }
        return compare(phone, start) >= 0 && compare(phone, end) <= 0;
    }

    /** Numbers as digit strings: the shorter is smaller, same length compares by digits. */
    private static int compare(String a, String b) {
        return a.length() != b.length() ? a.length() - b.length() : a.compareTo(b);
    }
}
