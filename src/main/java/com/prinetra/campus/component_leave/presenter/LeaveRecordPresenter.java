/*
 * Loads one page of a student's leave records and fills in each record's teacher reply with a
 * second request. The list result is flatMapped into a reply-list call keyed by the comma-joined
 * abs_guids of that page. The subscriber then copies the teacher name, reply time and reply
 * content onto the matching records before passing the page to the view. An empty page skips the
 * second call and is reported to the view as a failure.
 */
package com.prinetra.campus.component_leave.presenter;

import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.http.ProgressSubscriber;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.campus.component_leave.bean.LeaveRecord;
import com.prinetra.campus.component_leave.http.LeaveRequestManager;
import com.prinetra.campus.component_leave.view.LeaveRecordView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class LeaveRecordPresenter extends BasePresent<LeaveRecordView> {
    /**
     * This holds the records from the latest first request. Every response replaces it, and each
     * request merges its replies into its own copy of the records.
     */
    private ArrayList<LeaveRecord> leaveRecords = new ArrayList<>();
    /**
     *  获取请假记录
     *  @param page 页数
     * @param bDate 日期起始（"2017-07-25"）
     * @param eDate 日期结束（"2017-07-25"）
     */
    public void getRecordList(final BaseMvpActivity mContext, String stuId, int page, String useDate, String type, String bDate, String eDate, String stype){

        // This list is local to the call. The flatMap step fills it with the page's records and
        // the subscriber reads it back, so each call merges replies into its own records rather
        // than into the shared field.
        final ArrayList<LeaveRecord> pageRecords = new ArrayList<>();
        LeaveRequestManager.getLeaveList(mContext,stuId,page,useDate,type,bDate,eDate,stype).flatMap(new Function<BaseBean<ArrayList<LeaveRecord>>, ObservableSource<BaseBean<ArrayList<LeaveRecord>>>>() {
            @Override
            public ObservableSource<BaseBean<ArrayList<LeaveRecord>>> apply(BaseBean<ArrayList<LeaveRecord>> arrayListBaseBean) throws Exception {
                // If extraData is null, addAll below throws, and RxJava sends that exception to
                // the subscriber's error path.
                final ArrayList<LeaveRecord> leaveRecords = arrayListBaseBean.getExtraData();
                LeaveRecordPresenter.this.leaveRecords = leaveRecords;
                pageRecords.addAll(leaveRecords);
                String guids = "";
                // The guid list is built with a leading comma. For example, records a1 and b2 give
                // ",a1,b2", which is trimmed to "a1,b2" before the reply request.
                for (Iterator<LeaveRecord> iterator = leaveRecords.iterator(); iterator.hasNext();) {
                    LeaveRecord recordmodel= iterator.next();
                    guids=guids+","+recordmodel.getAbs_guid();
                }
                // With no records, the reply call is skipped and a locally built bean with code
                // 100001 and the empty list is emitted instead. The subscriber then finds
                // pageRecords empty and reports failure.
                if (leaveRecords.size()==0){
                    BaseBean<ArrayList<LeaveRecord>>  arrayListBaseBean1 = new BaseBean<>();
                    arrayListBaseBean1.setCode("100001");
                    arrayListBaseBean1.setExtraData(leaveRecords);
                    return Observable.just(arrayListBaseBean1);
                }
                // 查询回执时去掉开头的逗号
                return LeaveRequestManager.getReplyList(mContext,guids.length()>1?guids.substring(1):"");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe( new ProgressSubscriber<BaseBean<ArrayList<LeaveRecord>>>(mContext) {
            @Override
            protected void _onNext(BaseBean<ArrayList<LeaveRecord>> baseBean) {
                ArrayList<LeaveRecord> leaveRecords = pageRecords;
                // Here baseBean holds the reply list, not the records; the records come from
                // pageRecords.
                ArrayList<LeaveRecord> recordmodels=baseBean.getExtraData();
                // Replies are indexed by abs_guid. When a guid appears twice, the later reply
                // overwrites the earlier one.
                HashMap<String,LeaveRecord> updateModel=new HashMap<>();

                if (!(recordmodels==null||recordmodels.size()==0)){
                    for (LeaveRecord recordmodel:recordmodels) {
                        updateModel.put(recordmodel.getAbs_guid(),recordmodel);
                    }
                }
                if (leaveRecords.size()==0){
                    view.getDataHttpFail(new com.prinetra.baselibrary.http.base.BaseException("100001","数据为空"));
                }else {
                    LeaveRecord  temRecord;
                    for (int i=0;i<leaveRecords.size();i++) {
                        temRecord=leaveRecords.get(i);
                        // Records with no reply keep their fields unchanged. The reply's
                        // insert_time is stored as insert_time_2, so the record's own insert time
                        // stays as it was.
                        if (updateModel.containsKey(temRecord.getAbs_guid())){
                            temRecord.setTeacher_name((updateModel.get(temRecord.getAbs_guid())).getTeacher_name());
                            temRecord.setInsert_time_2((updateModel.get(temRecord.getAbs_guid())).getInsert_time());
                            temRecord.setRe_content((updateModel.get(temRecord.getAbs_guid())).getRe_content());
                            leaveRecords.set(i,temRecord);
                        }
                    }
                    view.onSuccess(leaveRecords);
                }

            }


            @Override
            protected void _onError(BaseException ex) {
                // Only this error path checks for a detached view.
                if (view != null)
                    view.getDataHttpFail(ex);
            }
        });
    }
}
