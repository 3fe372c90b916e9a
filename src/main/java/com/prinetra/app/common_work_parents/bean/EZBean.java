package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The cameras a child may watch and the token of the video service.
 */
public class EZBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<EZItemBean> info;
    private String token;

    public List<EZItemBean> getInfo() {
        return info;
    }

    public String getToken() {
        return token;
    }
}
