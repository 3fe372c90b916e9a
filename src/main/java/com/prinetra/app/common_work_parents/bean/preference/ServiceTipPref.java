package com.prinetra.app.common_work_parents.bean.preference;

import java.io.Serializable;
import java.util.Date;

/**
 * Whether the service tip may still show, and when it last showed (milliseconds); kept in preferences (serialized).
 */
public class ServiceTipPref implements Serializable {
    private static final long serialVersionUID = 1L;

    private long date;
    private boolean canShow;

    public long getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date.getTime();
    }

    public boolean isCanShow() {
        return canShow;
    }

    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
    }
}
