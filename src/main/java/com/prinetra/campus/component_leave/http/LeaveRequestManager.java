/*
 * Builds the leave module's HTTP requests with OkGo. The three read calls send GETs tagged with
 * the calling activity, parse the JSON body into a BaseBean through OkRxJsonConvert, and return an
 * Observable that presenters chain and subscribe to. The check call instead sends a POST and
 * reports through the caller's Callback. Every endpoint comes from HttpConstants. The GET query
 * keys are lower-case words, while the POST form keys use underscores.
 */
package com.prinetra.campus.component_leave.http;

import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BaseAcitvity;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.OkRxJsonConvert;
import com.prinetra.campus.component_leave.bean.LeaveDetail;
import com.prinetra.campus.component_leave.bean.LeaveRecord;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 请假请求
 */
public class LeaveRequestManager {

	/**
	 * 获取请假列表
	 *
	 * 根据传入不同的stype，获取不同的请假列表
	 * @param page 页数
	 * @param useDate 使用日期
	 * @param bDate 日期起始（"2017-07-25"）
	 * @param eDate 日期结束（"2017-07-25"）
	 */
	public static Observable<BaseBean<ArrayList<LeaveRecord>>> getLeaveList(BaseAcitvity acitvity,String stuId
	,int page,String useDate,String type,String bDate,String eDate,String stype) {
		// The tag ties the request to the activity so it can be cancelled by tag. The empty
		// anonymous subclass of OkRxJsonConvert keeps the full generic type in its class
		// signature, where the converter can read it by reflection.
		return OkGo.<BaseBean<ArrayList<LeaveRecord>>> get(HttpConstants.GET_LEAVE_RECORD_LIST_URL)
				.tag(acitvity)
				.params("stuid", stuId)
				.params("usedate", useDate)
				.params("type", type)
				.params("bdate", bDate)
				.params("edate", eDate)
				.params("stype", stype)
				.params("page", page)
				.converter(new OkRxJsonConvert<BaseBean<ArrayList<LeaveRecord>>>() {
				}).adapt(new ObservableBody<>());
	}
	
	/**
	 * 获取请假校验界面对应请假记录的详细信息
	 */
	public static Observable<BaseBean<LeaveDetail>> getLeaveDetail(BaseAcitvity acitvity,String absGuid){
		return OkGo.<BaseBean<LeaveDetail>> get(HttpConstants.GET_LEAVE_DETAIL_URL)
				.tag(acitvity)
				.params("absguid", absGuid)
				.converter(new OkRxJsonConvert<BaseBean<LeaveDetail>>() {
				}).adapt(new ObservableBody<>());
	}
	
	/**
	 * 获取各请假流水号对应的老师回执信息
	 * @param absGuids 请假ID集合（多个以逗号分隔“,"，最后不带逗号）
	 */
	public static Observable<BaseBean<ArrayList<LeaveRecord>>> getReplyList(BaseAcitvity acitvity,String absGuids){
		// absGuids is one comma-joined string sent under the single key absguid, such as "a1,b2".
		// The replies come back as LeaveRecord objects, which the record presenter matches to its
		// records by abs_guid.
		return OkGo.<BaseBean<ArrayList<LeaveRecord>>> get(HttpConstants.GET_LEAVE_REPLAY_LIST_URL)
				.tag(acitvity)
				.params("absguid", absGuids)
				.converter(new OkRxJsonConvert<BaseBean<ArrayList<LeaveRecord>>>() {
				}).adapt(new ObservableBody<>());
	}

	/**
	 * 老师校验或驳回请假
	 *
	 * @param absGuid 请假流水号
	 * @param check_status 校验状态
	 * @param check_content 校验/驳回时说明的理由
	 */
	public static void leave_do_check(Object tag, String absGuid, String check_status, String check_content, Callback<BaseBean<Void>> callback) {
		// This sends the POST at once instead of returning an Observable. The result carries no
		// payload (Void) and reaches only the caller's callback.
		OkGo.<BaseBean<Void>>post(HttpConstants.GET_LEAVE_CHECK_URL)
				.tag(tag)
				.params("abs_guid", absGuid)
				.params("check_status", check_status)
				.params("check_content", check_content)
				.execute(callback);
	}

}
