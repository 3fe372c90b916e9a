/*
 * Holds url settings for enrollment and two agreements, plus a service number. The three urls have
 * getters and setters, while service_number can only be read.
 */
package com.prinetra.app.common_work_parents.bean;

public class UrlConfigBean {
    private String service_number;
    private String enroll_url;
    private String agreement_url;
    private String protected_agreement_url;

    public String getAgreement_url() {
        return agreement_url;
    }

    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
    }

    public String getEnroll_url() {
        return enroll_url;
    }

    public void setEnroll_url(String enroll_url) {
        this.enroll_url = enroll_url;
    }

    public String getProtected_agreement_url() {
        return protected_agreement_url;
    }

    public void setProtected_agreement_url(String protected_agreement_url) {
        this.protected_agreement_url = protected_agreement_url;
    }

    public String getService_number() {
        return service_number;
    }
}
