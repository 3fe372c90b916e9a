package com.prinetra.app.common_work.bean;

/**
 * The address of the account cancellation agreement.
 */
public class CancelAgreement {
    private String url;

    public String getUrl() {
        return url;
    }
}
