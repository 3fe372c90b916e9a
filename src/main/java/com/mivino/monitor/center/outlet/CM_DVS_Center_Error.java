package com.mivino.monitor.center.outlet;

/**
 * Result codes of the monitor center (login and device operations). The code is the ordinal;
 * the messages of R.array.error_code_list are in the same order.
 */
public enum CM_DVS_Center_Error {
    CM_DCE_OPERATE_SUCCESS,
    CM_DCE_CONNECT_FAILED,
    CM_DCE_USER_OR_PASSWORD_ERROR,
    CM_DCE_DEVICE_OFFLINE,
    CM_DCE_TIMEOUT,
    CM_DCE_UNKNOWN;

    /** The error for a code; codes out of range give CM_DCE_UNKNOWN. */
    public static CM_DVS_Center_Error valueOf(int code) {
        CM_DVS_Center_Error[] all = values();
        return code >= 0 && code < all.length ? all[code] : CM_DCE_UNKNOWN;
    }

    /** The message for the error, or null when the list has none for it. */
    public static String valueOfString(String[] messages, CM_DVS_Center_Error error) {
        if (messages == null || error == null || error.ordinal() >= messages.length) {
            return null;
        }
        return messages[error.ordinal()];
    }
}
