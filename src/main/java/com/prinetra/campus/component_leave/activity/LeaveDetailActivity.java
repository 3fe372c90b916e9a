/*
 * Shows the details of one leave request and lets the parent open the approval screen when their
 * check is still pending. initViews reads the record id from the "absid" extra and attaches the
 * status-list adapter. initData then asks the presenter for the record, and onGetDetailSuccess
 * fills every view from the returned LeaveDetail. initViews must run before initData, because the
 * request uses the id and the success callback reads back and casts the adapter set there. Any
 * LeaveEvent received on the event bus reloads the record through initData.
 */
package com.prinetra.campus.component_leave.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.ModuleSetBean;
import com.prinetra.app.common_work.constants.WorkConstants;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.http.ParentAppSaver;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.common_work_parents.utils.ParentUtil;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_leave.R;
import com.prinetra.campus.component_leave.bean.LeaveDetail;
import com.prinetra.campus.component_leave.bean.UpdateInfo;
import com.prinetra.campus.component_leave.bean.eventbus.LeaveEvent;
import com.prinetra.campus.component_leave.databinding.LeaveActivityLeaveDetailBinding;
import com.prinetra.campus.component_leave.databinding.LeaveItemStuStatusBinding;
import com.prinetra.campus.component_leave.presenter.LeaveDetailPresenter;
import com.prinetra.campus.component_leave.view.LeaveDetailView;

import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class LeaveDetailActivity extends BaseMvpActivity<LeaveDetailView, LeaveDetailPresenter> implements LeaveDetailView {

    /**
     * Assigned in setContentViewByBinding; every later view access goes through it, so it must be
     * set before initViews runs.
     */
    private LeaveActivityLeaveDetailBinding mBinding;

    /**
     * Id of the leave record being shown. It is sent to the presenter and passed on to
     * LeaveCheckActivity, and stays null if the "absid" extra is absent.
     */
    private String id;

    /**
     * Any LeaveEvent triggers a full reload of the record; haveBus returns true for this screen.
     */
    @Subscriber
    public void eventbus(LeaveEvent event) {
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.leave_activity_leave_detail;
    }

    @Override
    protected void setContentViewByBinding(int id) {
        mBinding = getContentViewByBinding(id);

    }

    @Override
    public LeaveDetailPresenter initPresenter() {
        return new LeaveDetailPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Only the back action is set here; the first menu entry and its click are filled or
        // cleared later in onGetDetailSuccess.
        mBinding.setTitle(new TitleCommonBean.Builder()
                .setTitle(getString(R.string.leave_detail))
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                })
                .setShowBottom(true)
                .build());

        id = getIntent().getStringExtra("absid");

        // Adapter for the status rows. The creator builds one presenter per row, which keeps the
        // row binding handed to init for use in handle.
        CommonBindingAdapter adapter = new CommonBindingAdapter();
        adapter.setResId(R.layout.leave_item_stu_status);
        adapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private LeaveItemStuStatusBinding binding;

                    @Override
                    public void init(ViewDataBinding binding) {
                        this.binding = (LeaveItemStuStatusBinding) binding;
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> adapterBeans, BindingAdapterBean adapterBean, int pos) {
                        // Builds "name time message" separated by spaces. swipecard_time holds
                        // seconds, so it is multiplied by 1000 before formatting with
                        // TIME_FORMAT_27; for example "120" becomes 120000 ms.
                        super.handle(adapterBeans, adapterBean, pos);
                        // The hosting activity is resolved from the row view's context, because
                        // controlCopy needs a FragmentActivity.
                        ParentUtil.controlCopy((FragmentActivity) ActivityUtils.getActivityByContext(binding.getRoot().getContext()), ModuleSetBean.ModuleSetType.Leave, binding.stuStatus);
                        UpdateInfo bean = (UpdateInfo) adapterBean.getData();
                        binding.stuStatus.setText(String.format("%s %s %s", bean.getStu_name(), TimeUtils.millis2String(DataUtils.str2Long(bean.getSwipecard_time()) * 1000, WorkConstants.Companion.getTIME_FORMAT_27()), bean.getMsg()));
                    }
                };
            }
        });

        // onGetDetailSuccess reads this adapter back and casts it to CommonBindingAdapter, so it
        // must keep that type.
        mBinding.rvStuStatus.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvStuStatus.setAdapter(adapter);


    }

    @Override
    protected void initData() {
        presenter.getDetailData(this, id);
        ParentAppSaver.Companion.removeModuleSet();
        // controlCopy is applied to the reason text view with the Leave module type.
        ParentUtil.controlCopy(this, ModuleSetBean.ModuleSetType.Leave, mBinding.reasonTv);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void getDataHttpFail(BaseException exception) {
        toast(exception.getDisplayMessage());
    }

    @Override
    public void onGetDetailSuccess(LeaveDetail leaveRecord) {
        // Takes the first child in the list whose id equals the record's stu_guid. If none
        // matches, or isWeifang is false, classTv keeps its earlier text.
        ChildBean childBean = null;
        for (ChildBean bean : ChildBean.getChildList()) {
            if (TextUtils.equals(bean.getId(), leaveRecord.getStu_guid())) {
                childBean = bean;
                break;
            }
        }

        if (childBean != null && MjManager.isWeifang()) {
            mBinding.classTv.setText(childBean.getBanji());
        }

        // The approval menu appears only when is_need_parent_chk is "1" and parent_abs_status is
        // "0". Otherwise the menu text and click are reset to null, so a reload after a status
        // change removes a stale menu. The click passes the record id and student name to
        // LeaveCheckActivity.
        if (TextUtils.equals(leaveRecord.getIs_need_parent_chk(), "1") && TextUtils.equals(leaveRecord.getParent_abs_status(), "0")) {
            mBinding.getTitle().menu1.set("审批");
            mBinding.getTitle().getMenuClick().set(new CommonClick() {
                @Override
                public void onClick(View v) {
                    LeaveCheckActivity.goHere(LeaveDetailActivity.this, id, leaveRecord.getStu_name());
                }
            });
        } else {
            mBinding.getTitle().menu1.set(null);
            mBinding.getTitle().getMenuClick().set(null);
        }

        mBinding.nameTv.setText(leaveRecord.getStu_name());
        // insert_time is in seconds and is scaled to milliseconds, then formatted with the default
        // pattern of millis2String.
        mBinding.timeTv.setText(getString(R.string.remake_request_time_2) + TimeUtils.millis2String(DataUtils.str2Long(leaveRecord.getInsert_time()) * 1000));
        mBinding.personTv.setText(leaveRecord.getU_name());
        mBinding.beginTimeTv.setText(leaveRecord.getAbs_bdate());
        mBinding.endTimeTv.setText(leaveRecord.getAbs_edate());
        mBinding.totalTv.setText(leaveRecord.getAbs_times());
        mBinding.typeTv.setText(leaveRecord.getTypeShow());
        mBinding.reasonTv.setText(leaveRecord.getAbs_reason());

        mBinding.leaveStatusTeacher.setVisibility(View.VISIBLE);
        mBinding.leaveStatusTeacher.setText(leaveRecord.getTeacherStatus());
        mBinding.leaveStatusTeacher.setBackgroundResource(leaveRecord.getTeacherStatusBG());

        mBinding.leaveStatusParent.setText(leaveRecord.getParentStatus());
        mBinding.leaveStatusParent.setBackgroundResource(leaveRecord.getParentStatusBG());
        mBinding.leaveStatusParent.setVisibility(View.VISIBLE);

        // Each reviewer line is the name followed by the check time, which is scaled from seconds
        // to milliseconds and formatted with TIME_FORMAT_27.
        mBinding.teacherTv.setText(String.format("%s %s", leaveRecord.getTeacher_rechk_info().getName(), TimeUtils.millis2String(DataUtils.str2Long(leaveRecord.getTeacher_rechk_info().getCheck_time()) * 1000, WorkConstants.Companion.getTIME_FORMAT_27())));
        mBinding.commentTeacherTv.setText(leaveRecord.getTeacher_rechk_info().getRe_content());
        mBinding.parentTv.setText(String.format("%s %s", leaveRecord.getParent_rechk_info().getName(), TimeUtils.millis2String(DataUtils.str2Long(leaveRecord.getParent_rechk_info().getCheck_time()) * 1000, WorkConstants.Companion.getTIME_FORMAT_27())));
        mBinding.commentParentTv.setText(leaveRecord.getParent_rechk_info().getRe_content());

        // An empty check time means that side has not reviewed. Both set shows both blocks with
        // the divider; only one set shows just that block; neither set hides the whole container,
        // and the inner views keep whatever visibility they had.
        if (!TextUtils.isEmpty(leaveRecord.getTeacher_rechk_info().getCheck_time()) && !TextUtils.isEmpty(leaveRecord.getParent_rechk_info().getCheck_time())) {
            mBinding.layoutCheckMsg.setVisibility(View.VISIBLE);
            mBinding.layoutTeacherMsg.setVisibility(View.VISIBLE);
            mBinding.lineMsg.setVisibility(View.VISIBLE);
            mBinding.layoutParentMsg.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(leaveRecord.getTeacher_rechk_info().getCheck_time())) {
            mBinding.layoutCheckMsg.setVisibility(View.VISIBLE);
            mBinding.layoutTeacherMsg.setVisibility(View.VISIBLE);
            mBinding.lineMsg.setVisibility(View.GONE);
            mBinding.layoutParentMsg.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(leaveRecord.getParent_rechk_info().getCheck_time())) {
            mBinding.layoutCheckMsg.setVisibility(View.VISIBLE);
            mBinding.layoutTeacherMsg.setVisibility(View.GONE);
            mBinding.lineMsg.setVisibility(View.GONE);
            mBinding.layoutParentMsg.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutCheckMsg.setVisibility(View.GONE);
        }

        // The record's status list replaces the adapter's rows, and the section is hidden when
        // that list is empty.
        CommonBindingAdapter adapter = (CommonBindingAdapter) mBinding.rvStuStatus.getAdapter();
        adapter.setBindingAdapterBeans(BindingAdapterBean.convertList(leaveRecord.getDongtai()));
        adapter.notifyDataSetChanged();
        if (leaveRecord.getDongtai().size() > 0) {
            mBinding.statusListLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.statusListLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean haveBus() {
        return true;
    }
}
