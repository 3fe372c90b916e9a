package com.prinetra.campus.component_consumption.bean;

import java.io.Serializable;

/**
 * One wallet (account) of a campus card: its name, note, balance and status ("1" normal, "2" frozen).
 */
public class Wallet implements Serializable {
    private static final long serialVersionUID = 1L;
    private String wall_id;
    private String wall_name;
    private String remark;
    private String money;
    private String status;

    public String getWall_id() {
        return wall_id;
    }

    public String getWall_name() {
        return wall_name;
    }

    public String getRemark() {
        return remark;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

}
