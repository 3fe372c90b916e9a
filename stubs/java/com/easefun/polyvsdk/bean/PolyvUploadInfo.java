// Stand-in for the Polyv upload SDK's bean (com.easefun.polyvsdk.bean.PolyvUploadInfo).
package com.easefun.polyvsdk.bean;

public class PolyvUploadInfo {
    private final String title;
    private final String desc;

    public PolyvUploadInfo(String title, String desc, long size, String path) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
