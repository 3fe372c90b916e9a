package com.prinetra.baselibrary.bean;

import java.io.Serializable;

/**
 * The envelope of every API reply: code "200" on success, the server's message, and the payload
 * in extraData.
 */
public class BaseBean<T> implements Serializable {

    private String code;

    private String message;

    private T extraData;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public T getExtraData() {
        return extraData;
    }

    public void setExtraData(T extraData) {
        this.extraData = extraData;
    }
}
