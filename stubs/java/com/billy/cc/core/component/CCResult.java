// Stand-in for CC (com.billy.cc.core.component.CCResult): success or error of a component call, with named data.
package com.billy.cc.core.component;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * There is no result code here, unlike the library's CCResult, which carries one that getCode
 * returns.
 */
public class CCResult {
    private final boolean success;
    private final String errorMessage;
    private final Map<String, Object> data = new LinkedHashMap<>();

    private CCResult(boolean success, String errorMessage) {
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public static CCResult success() {
        return new CCResult(true, null);
    }

    public static CCResult success(String key, Object value) {
        return success().addData(key, value);
    }

    public static CCResult error(String message) {
        return new CCResult(false, message);
    }

    public CCResult addData(String key, Object value) {
        data.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T getDataItem(String key) {
        return (T) data.get(key);
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "CCResult{success=" + success + (errorMessage == null ? "" : ", errorMessage=" + errorMessage) + ", data=" + data + "}";
    }
}
