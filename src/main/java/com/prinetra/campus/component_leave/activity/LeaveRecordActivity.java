/*
 * Lists the current child's leave records, with pull-to-refresh, paged loading and a filter popup.
 * The page field is shared state: refresh and autoRefresh reset it to 1, load-more increments it,
 * and a failed later page steps it back. initData clears the list when on page 1 and requests that
 * page with the current filter fields. onSuccess appends the results, and getDataHttpFail sorts
 * errors into end-of-data, empty or error states. The view fields are the ones
 * LeaveRecordActivity_ViewBinding assigns.
 */
package com.prinetra.campus.component_leave.activity;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.KeyValueBean;
import com.prinetra.app.common_work.listener.MyItemClickListener;
import com.prinetra.app.common_work.view.TimeSelectPopwindow;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.http.ParentAppSaver;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_leave.R;
import com.prinetra.campus.component_leave.adapter.LeaveRecordAdapter;
import com.prinetra.campus.component_leave.bean.LeaveRecord;
import com.prinetra.campus.component_leave.bean.eventbus.LeaveEvent;
import com.prinetra.campus.component_leave.databinding.LeaveActivityLeaveRecordBinding;
import com.prinetra.campus.component_leave.presenter.LeaveRecordPresenter;
import com.prinetra.campus.component_leave.view.LeaveRecordView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;

import org.simple.eventbus.Subscriber;

public class LeaveRecordActivity extends BaseMvpActivity<LeaveRecordView, LeaveRecordPresenter> implements LeaveRecordView {
    private static final String TAG = "LeaveRecordActivity";
    /**
     * These view fields are package-private so the binding class in the same package can assign
     * them. They are null before binding and again after unbind.
     */
    RecyclerView leaveRecordRv;
    TextView mTvEmpty;
    ImageView mIvEmpty;
    LinearLayout mLayoutEmpty;
    SmartRefreshLayout mRefreshLayout;
    private LeaveRecordAdapter mAdapter;
    private ArrayList<LeaveRecord> vData;
    /**
     * 1-based page number sent with each request.
     */
    private int page = 1;

    private LeaveActivityLeaveRecordBinding mBinding;

    private TimeSelectPopwindow timeSelectPopwindow;
    /**
     * When usedate is "1", the request uses the bdate/edate range. When it is "0", it relies on
     * type, although bdate and edate are still sent with any earlier values. stype stays null
     * until sureType fires.
     */
    private String usedate = "0";
    private String type = "3";
    private String bdate;
    private String edate;
    private String stype;

    @Subscriber
    public void eventbus(LeaveEvent event) {
        autoRefresh(200);
    }

    @Override
    public int getLayoutId() {
        return R.layout.leave_activity_leave_record;
    }

    @Override
    protected void setContentViewByBinding(int id) {
        mBinding = getContentViewByBinding(id);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Selectable years are 2000 to 2030, keeping today's month and day. Both ends of the
        // default selection are the current moment.
        Calendar startSelectCalendar = Calendar.getInstance();
        startSelectCalendar.set(Calendar.YEAR, 2000);
        Calendar endSelectCalendar = Calendar.getInstance();
        endSelectCalendar.set(Calendar.YEAR, 2030);
        ArrayList<KeyValueBean> typeList = new ArrayList<>();
        typeList.add(new KeyValueBean("0", "全部"));
        typeList.add(new KeyValueBean("1", "待审核"));
        typeList.add(new KeyValueBean("2", "同意"));
        typeList.add(new KeyValueBean("3", "不同意"));
        // The time and type callbacks only store filter values. A time key other than "0" goes
        // into type, and key "0" switches to the chosen range formatted with TIME_FORMAT_6. The
        // reload happens only when sureExtra calls autoRefresh(200).
        timeSelectPopwindow = new TimeSelectPopwindow.Builder(activity)
                .setOnSureListener(new TimeSelectPopwindow.onSureListener() {
                    @Override
                    public void sureTime(KeyValueBean timeBean, Calendar startCalender, Calendar endCaladendar) {
                        if (!timeBean.getKey().equals("0")) {
                            usedate = "0";
                            type = timeBean.getKey();
                        } else {
                            usedate = "1";
                            bdate = TimeUtils.date2String(startCalender.getTime(), TimeUtils.TIME_FORMAT_6);
                            edate = TimeUtils.date2String(endCaladendar.getTime(), TimeUtils.TIME_FORMAT_6);
                        }
                    }

                    @Override
                    public void sureType(KeyValueBean stypeBean) {
                        stype = stypeBean.getKey();
                    }

                    @Override
                    public void onDismiss() {
                        mBinding.getTitle().setMenuIcon2(new ObservableField<Integer>(R.drawable.nav_icon_more));
                    }
                })
                .setOnExtraListenner(new TimeSelectPopwindow.onExtraListener() {
                    @Override
                    public void sureExtra(KeyValueBean timeType) {
                        autoRefresh(200);
                    }
                })
                .setShowType(true)
                .setTypeLists(typeList)
                .setSpanType(4)
                .setSelectAreaTime(startSelectCalendar, endSelectCalendar)
                .setDefaultSelectTime(Calendar.getInstance(), Calendar.getInstance())
                .build();
        mBinding.setTitle(new TitleCommonBean.Builder()
                .setTitle(ChildBean.getChildBean().getName() + "-" + getString(R.string.leave_record))
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                })
                .setMenuIcon(R.drawable.nav_icon_add_black_2)
                .setMenuIcon2(R.drawable.nav_icon_more)
                .setMenuClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        // menu_iv opens LeaveRequestActivity for a result with request code 1009.
                        // menu_iv2 toggles the popup, showing the selected icon before dropping it
                        // down; onDismiss restores the normal icon.
                        if (v.getId() == R.id.menu_iv) {
                            Intent intent = new Intent(activity, LeaveRequestActivity.class);
                            startActivityForResult(intent, 1009);
                        } else if (v.getId() == R.id.menu_iv2) {
                            if (timeSelectPopwindow.getPopwindow().isShowing()) {
                                timeSelectPopwindow.getPopwindow().dissmiss();
                            } else {
                                mBinding.getTitle().setMenuIcon2(new ObservableField<Integer>(R.drawable.menu_more_selected));
                                timeSelectPopwindow.getPopwindow().showAsDropDown(v);
                            }
                        }
                    }
                })

                .build());


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        leaveRecordRv.setLayoutManager(layoutManager);
        vData = new ArrayList<>();
        mAdapter = new LeaveRecordAdapter(this, vData);
        leaveRecordRv.setAdapter(mAdapter);
        // With automatic load-more off, the next page loads only when the user pulls up.
        mRefreshLayout.setEnableAutoLoadMore(false);

    }


    /**
     * Waits time milliseconds using a Handler on the calling thread's looper, then reloads from
     * page 1. For example, autoRefresh(200) reloads after 200 ms.
     */
    private void autoRefresh(int time) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                initData();
            }
        }, time);
    }

    @Override
    protected void initData() {
        // On the first page the list is emptied before the request, so fresh results replace old
        // ones instead of appending. Later pages keep the existing items.
        if (page == 1) {
            ParentAppSaver.Companion.removeModuleSet();
            vData.clear();
            mAdapter.notifyDataSetChanged();
        }

        // No request is made without a current child, and the refresh spinners are then not
        // finished by this method.
        if (ChildBean.getChildBean() != null) {
            presenter.getRecordList(this, ChildBean.getChildBean().getId(), page, usedate, type, bdate, edate, stype);
        }

    }


    /**
     * Stops the load-more spinner after 500 ms. The null check covers the view having been cleared
     * by unbind.
     */
    public void finishLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(500);
        }
    }

    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(500);
        }
    }


    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                initData();
            }
        });

        // Opens the detail screen, passing the record's abs_guid under the "absid" key that
        // LeaveDetailActivity reads.
        mAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LeaveRecord record = vData.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("absid", record.getAbs_guid());
                gotoActivity(LeaveDetailActivity.class, false, bundle);

            }
        });
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public void onSuccess(ArrayList<LeaveRecord> datas) {
        vData.addAll(datas);
        mAdapter.notifyDataSetChanged();
        showSuccessLayout();
        finishLoadMore();
        finishRefresh();
    }

    @Override
    public void getDataHttpFail(BaseException exception) {
        toast(exception.getDisplayMessage());
        if (exception.getCode().equals("100001")) {
            if (page > 1) {
                mRefreshLayout.setNoMoreData(true);
            } else {
                showNullLayout();
            }
        } else {
            if (page > 1) {
                page--;
            }
            showErrorLayout();
        }
        finishRefresh();
        finishLoadMore();
    }

    @Override
    public LeaveRecordPresenter initPresenter() {
        return new LeaveRecordPresenter();
    }

    @Override
    public void showNullLayout() {
        leaveRecordRv.setVisibility(View.GONE);
        mLayoutEmpty.setVisibility(View.VISIBLE);
        mTvEmpty.setText(R.string.no_leave_info);
    }

    @Override
    public void showSuccessLayout() {
        leaveRecordRv.setVisibility(View.VISIBLE);
        mLayoutEmpty.setVisibility(View.GONE);
    }
}
