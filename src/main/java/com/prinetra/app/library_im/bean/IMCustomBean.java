package com.prinetra.app.library_im.bean;

import java.io.Serializable;

/**
 * Content of a custom message (msgType TYPE_CUSTOM): a notice code from IMConstants, its text,
 * the user it concerns and, for a revoke, the revoked message's id.
 */
public class IMCustomBean implements Serializable {
    private int code;
    private String content;
    private String id;
    private String msgId;

    public IMCustomBean() {
    }

    public IMCustomBean(int code, String content, String id, String msgId) {
        this.code = code;
        this.content = content;
        this.id = id;
        this.msgId = msgId;
    }

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getMsgId() {
        return msgId;
    }
}
