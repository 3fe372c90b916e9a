/*
 * Holds login-related strings: api and image base urls, a code, phone number and phone type, a
 * server location and two password flags. Most fields have a getter and a setter. is_init_pwd and
 * is_want_changepwd_alert only have getters.
 */
package com.prinetra.app.common_work_parents.bean;

import java.io.Serializable;

public class SimpleLoginBean implements Serializable {

	/**
	 * A fixed value, so instances written with Java serialization stay readable after compatible
	 * class changes.
	 */
	private static final long serialVersionUID = -9175305256933703733L;
	private String imgurl;
	private String apiurl;
	private String apiurl_ztxy;
	private String code;
	private String phonetype;

	public String getPhonetype() {
		return phonetype;
	}

	public void setPhonetype(String phonetype) {
		this.phonetype = phonetype;
	}

	private String is_init_pwd;
	private String phone;
	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getApiurl_ztxy() {
		return apiurl_ztxy;
	}

	public void setApiurl_ztxy(String apiurl_ztxy) {
		this.apiurl_ztxy = apiurl_ztxy;
	}

	private String ser_location;

	public String getSer_location() {
		return ser_location;
	}

	public void setSer_location(String ser_location) {
		this.ser_location = ser_location;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getIs_init_pwd() {
		return is_init_pwd;
	}

	public String getIs_want_changepwd_alert() {
		return is_want_changepwd_alert;
	}

	private String is_want_changepwd_alert;
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getApiurl() {
		return apiurl;
	}

	public void setApiurl(String apiurl) {
		this.apiurl = apiurl;
	}

	/**
	 * Lists only imgurl, code, apiurl and phonetype; phone, ser_location, apiurl_ztxy and the two
	 * password flags are left out of the text.
	 */
	@Override
	public String toString() {
		return "SimpleLoginBean{" +
				"imgurl='" + imgurl + '\'' +
				", code='" + code + '\'' +
				", apiurl='" + apiurl + '\'' +
				", phonetype='" + phonetype + '\'' +
				'}';
	}
}
