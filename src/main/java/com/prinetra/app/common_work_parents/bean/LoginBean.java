/*
 * Holds the signed-in parent's profile, all as strings. birthday, realname, gender, nickname,
 * live_prov, live_city and head have setters, so code can write an edited value back into the
 * loaded object. trueHead, is_gd and push_type have only getters, so they keep what was loaded.
 */
package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

/**
 * The signed-in parent's own profile (GET_OWN_INFO).
 */
public class LoginBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * trueHead and head are separate: setHead changes only head, and trueHead keeps its loaded
     * value.
     */
    private String trueHead;
    private String birthday;
    private String realname;
    private String gender;
    private String nickname;
    private String live_prov;
    private String live_city;
    private String is_gd;
    private String push_type;
    private String head;

    public String getTrueHead() {
        return trueHead;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getGender() {
        return gender;
    }

    /**
     * No range or format is checked; whatever string is passed is stored.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLive_prov() {
        return live_prov;
    }

    public void setLive_prov(String live_prov) {
        this.live_prov = live_prov;
    }

    public String getLive_city() {
        return live_city;
    }

    public void setLive_city(String live_city) {
        this.live_city = live_city;
    }

    public String getIs_gd() {
        return is_gd;
    }

    public String getPush_type() {
        return push_type;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
