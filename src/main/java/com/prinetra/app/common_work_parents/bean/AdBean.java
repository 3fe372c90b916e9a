/*
 * Read-only holder for an ad's redirect URL, title and image; it has no setters, so only
 * reflection can fill its fields.
 */
package com.prinetra.app.common_work_parents.bean;

public class AdBean {

    private String redirect_url;
    private String title;
    private String img;

    public String getRedirect_url() {
        return redirect_url;
    }


    public String getTitle() {
        return title;
    }


    public String getImg() {
        return img;
    }

}
