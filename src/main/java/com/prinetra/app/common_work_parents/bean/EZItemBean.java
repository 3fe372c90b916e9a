/*
 * Holds one camera's fields: sn, device name and id, sound, the two stream addresses url and
 * url_gaoqing, indexCode, dev_rule and img. status and indexCode can be overwritten after loading.
 * cm_channel is attached later by code that matches channels to cameras by sn. cm_channel is
 * transient, so a copy made by Java serialization comes back with it null and has to be matched
 * again.
 */
package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * One camera. status is "2" when online, "0" when not.
 */
public class EZItemBean implements Serializable {
    /**
     * Fixed at 1; the transient cm_channel does not take part in serialization, so its type can
     * change without affecting stored copies.
     */
    private static final long serialVersionUID = 1L;

    private String sn;
    private String status;
    private String device_name;
    private String device_id;
    private String sound;
    private String url_gaoqing;
    private String url;
    private String indexCode;
    private OnlineTimeBean dev_rule;
    private String img;
    /** The P2P channel matched to this camera by SN (video type "2"); not carried to the player screen. */
    private transient com.mivino.monitor.util.CM_Channel cm_channel;

    public String getSn() {
        return sn;
    }

    public String getStatus() {
        return status;
    }

    /**
     * status is a String, so checks against "2" or "0" must use equals.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getSound() {
        return sound;
    }

    public String getUrl_gaoqing() {
        return url_gaoqing;
    }

    public String getUrl() {
        return url;
    }

    public String getIndexCode() {
        return indexCode;
    }

    public void setIndexCode(String indexCode) {
        this.indexCode = indexCode;
    }

    public OnlineTimeBean getDev_rule() {
        return dev_rule;
    }

    public String getImg() {
        return img;
    }

    public com.mivino.monitor.util.CM_Channel getCm_channel() {
        return cm_channel;
    }

    public void setCm_channel(com.mivino.monitor.util.CM_Channel cm_channel) {
        this.cm_channel = cm_channel;
    }
}
