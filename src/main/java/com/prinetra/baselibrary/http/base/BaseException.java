package com.prinetra.baselibrary.http.base;

import android.text.TextUtils;

/**
 * A failed request: the server's code and message, or one of the local codes 100001 (empty data),
 * 100002 (other), 100003 (JSON error) and 100004 (network error).
 */
public class BaseException extends RuntimeException {

    private final String code;

    public BaseException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** The message for the user; the code when the server sent no message. */
    public String getDisplayMessage() {
        String message = getMessage();
        return TextUtils.isEmpty(message) ? "错误码：" + code : message;
    }
}
