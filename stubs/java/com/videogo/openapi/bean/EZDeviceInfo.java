// Stand-in for the EZVIZ Open SDK (com.videogo): no EZVIZ service or device here.
package com.videogo.openapi.bean;

public class EZDeviceInfo {
    private int status;

    public int getStatus() {
        return status;
    }
}
