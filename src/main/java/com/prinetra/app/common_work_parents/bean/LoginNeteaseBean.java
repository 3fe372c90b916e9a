/*
 * Read-only pair of accid and wy_token. Both are null unless filled by deserialization or
 * reflection, since no setters exist.
 */
package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * The chat account of the signed-in parent.
 */
public class LoginNeteaseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String accid;
    private String wy_token;

    public String getAccid() {
        return accid;
    }

    public String getWy_token() {
        return wy_token;
    }
}
