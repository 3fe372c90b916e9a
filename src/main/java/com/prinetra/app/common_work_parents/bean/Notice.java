/*
 * Holds one notice or homework record as read from JSON through Gson. Six fields carry
 * @SerializedName with alternate keys, so the same class accepts either the plain names such as
 * id, title, content and time or the hw_/hwr_ prefixed ones. The remaining fields bind by their
 * own names. A list of HwkFinishHistoryCommentBean is attached separately through setCommentList.
 */
package com.prinetra.app.common_work_parents.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Notice implements Serializable {
	/**
	 * A fixed serialVersionUID keeps Java-serialized instances readable after compatible changes
	 * to the class.
	 */
	private static final long serialVersionUID = 1L;

	private String hw_type;
	private String duty;
	private String hwr_isfinish;
	private String name;
	private String head;
	private String is_pc;
	private String detail_url;
	private List<String> img;
	private String informId;
	private String hwr_guid;
	private String hw_typereq;
	private String subject_name;

	public String getHwr_guid() {
		return hwr_guid;
	}

	public void setHwr_guid(String hwr_guid) {
		this.hwr_guid = hwr_guid;
	}

	public String getIs_pc() {
		return is_pc;
	}

	public void setIs_pc(String is_pc) {
		this.is_pc = is_pc;
	}

	public String getDetail_url() {
		return detail_url;
	}

	public void setDetail_url(String detail_url) {
		this.detail_url = detail_url;
	}

	public ArrayList<HwkFinishHistoryCommentBean> getCommentList() {
		return mCommentList;
	}

	private ArrayList<HwkFinishHistoryCommentBean> mCommentList;

	/**
	 * Either "id" or "hw_guid" in the JSON fills this field; for example {"hw_guid":"a1"} makes
	 * getId() return "a1". There is no setter, so the value stays as parsed.
	 */
	@SerializedName(value = "id", alternate = "hw_guid")
	private String id;
	@SerializedName(value = "tid", alternate = "teacher_guid")
	private String tid;
	@SerializedName(value = "title", alternate = "hw_title")
	private String title;
	/**
	 * Accepts three keys: "content", "hw_content" and "hwr_content".
	 */
	@SerializedName(value = "content", alternate = {"hw_content", "hwr_content"})
	private String content;
	/**
	 * "status" and "hwr_isread" feed the same field, so getStatus returns whichever key the record
	 * used.
	 */
	@SerializedName(value = "status", alternate = "hwr_isread")
	private String status;
	/**
	 * Kept as the raw string; no time parsing happens in this class.
	 */
	@SerializedName(value = "time", alternate = {"hw_time", "hwr_time"})
	private String time;

	public String getHw_typereq() {
		return hw_typereq;
	}

	public void setHw_typereq(String hw_typereq) {
		this.hw_typereq = hw_typereq;
	}

	public String getHw_type() {
		return hw_type;
	}

	public void setHw_type(String hw_type) {
		this.hw_type = hw_type;
	}

	public String getDuty() {
		return duty;
	}

	public void setDuty(String duty) {
		this.duty = duty;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getHwr_isfinish() {
		return hwr_isfinish;
	}

	public void setHwr_isfinish(String hwr_isfinish) {
		this.hwr_isfinish = hwr_isfinish;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public List<String> getImg() {
		return img;
	}

	public void setImg(List<String> img) {
		this.img = img;
	}

	public String getInformId() {
		return informId;
	}

	public void setInformId(String informId) {
		this.informId = informId;
	}

	public String getId() {
		return id;
	}

	public String getTid() {
		return tid;
	}

	public String getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCommentList(ArrayList<HwkFinishHistoryCommentBean> commentList) {
		mCommentList = commentList;
	}

	public String getSubject_name() {
		return subject_name;
	}
}
