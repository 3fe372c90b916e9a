package com.prinetra.app.common_work.bean;

/**
 * The token a web page of the school is opened with.
 */
public class TokenBean {
    private String token;

    public String getToken() {
        return token;
    }
}
