package com.prinetra.app.library_im.bean;

import java.io.Serializable;

/**
 * The word check's answer for a text about to be sent: "1" in is_warn when it must not go out,
 * with the reason in content.
 */
public class IMWarnBean implements Serializable {
    private String is_warn;
    private String content;

    public boolean isWarn() {
        return "1".equals(is_warn);
    }

    public String getContent() {
        return content;
    }
}
