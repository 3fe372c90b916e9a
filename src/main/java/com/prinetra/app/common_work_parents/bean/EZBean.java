package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The cameras a child may watch and the token of the video service.
 */
public class EZBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private ArrayList<EZItemBean> info;
    private String token;

    public ArrayList<EZItemBean> getInfo() {
        return info;
    }

    public String getToken() {
        return token;
    }
}
