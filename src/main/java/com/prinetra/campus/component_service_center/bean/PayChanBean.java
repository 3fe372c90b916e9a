package com.prinetra.campus.component_service_center.bean;

import java.io.Serializable;

/**
 * The pay channels a school allows (chan holds "1" WeChat and/or "2" Alipay) and the tip shown with them.
 */
public class PayChanBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String chan;
    private String kttips;

    public String getChan() {
        return chan;
    }

    public String getKttips() {
        return kttips;
    }

}
