package com.prinetra.app.common_work_parents.bean.preference;

import java.io.Serializable;
import java.util.Date;

/**
 * Whether the service tip may still show, and the day it last showed; kept in preferences (serialized).
 */
public class ServiceTipPref implements Serializable {
    private static final long serialVersionUID = 1L;

    private Date date;
    private boolean canShow;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isCanShow() {
        return canShow;
    }

    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
    }
}
