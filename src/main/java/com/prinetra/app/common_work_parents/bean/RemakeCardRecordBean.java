/*
 * Holds one remake order as sixteen read-only strings, filled only reflectively since there are no
 * setters or constructor. Any value the data leaves out stays null, so check before parsing or
 * comparing.
 */
package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * A card remake order; status "0" is unpaid. Times are in seconds.
 */
public class RemakeCardRecordBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String head;
    private String xuehao;
    private String c_guid;
    private String city;
    private String area;
    private String school_name;
    private String pay_type;
    /**
     * A String that may be null, so compare it with "0".equals(status), not ==.
     */
    private String status;
    private String stu_name;
    /**
     * money and num stay text, and turning them into numbers is left to the reader.
     */
    private String money;
    /**
     * Both times count seconds, so multiply by 1000 before building a java.util.Date, which takes
     * milliseconds: 60 seconds becomes 60000.
     */
    private String insert_time;
    private String pay_time;
    private String num;
    private String address;
    private String kuaidinumber;
    private String kuaidicompany;

    public String getHead() {
        return head;
    }

    public String getXuehao() {
        return xuehao;
    }

    public String getC_guid() {
        return c_guid;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getStatus() {
        return status;
    }

    public String getStu_name() {
        return stu_name;
    }

    public String getMoney() {
        return money;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getNum() {
        return num;
    }

    public String getAddress() {
        return address;
    }

    public String getKuaidinumber() {
        return kuaidinumber;
    }

    public String getKuaidicompany() {
        return kuaidicompany;
    }
}
