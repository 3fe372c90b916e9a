/*
 * Shows a paged, pull-to-refresh list of school buses: either the current child's buses or every
 * bus in the school, chosen by the boolean "ALL" intent extra. initViews builds the title bar and
 * adapter, initListener routes refresh and load-more to the presenter, and initData starts the
 * first refresh. The presenter answers through onBusOnfosSuccess or onBusOnfosFailure, which fill
 * the adapter and update the refresh layout. Tapping a bus opens its location page in
 * WebBrowserActivity. initViews dereferences mBinding, so setContentViewByBinding must have run
 * before it.
 */
package com.prinetra.campus.component_bus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.TraceH5Bean;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.BusInfoBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_bus.R;
import com.prinetra.campus.component_bus.adapter.BusInfoAdapter;
import com.prinetra.campus.component_bus.databinding.BusActivityInfoBinding;
import com.prinetra.campus.component_bus.presenter.BusInfoPresenter;
import com.prinetra.campus.component_bus.view.BusInfoView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class BusInfoActivity extends BaseMvpActivity<BusInfoView, BusInfoPresenter> implements BusInfoView {
    /**
     * Read once from the intent and never changed afterwards, so switching modes starts a new
     * activity instead of reloading this one.
     */
    private boolean allSchool = false;

    private BusActivityInfoBinding mBinding;
    private String mId;
    private BusInfoAdapter mAdapter;

    /**
     * These four views are assigned by BusInfoActivity_ViewBinding and stay null until its
     * constructor has run.
     */
    AppBarLayout mLayoutAppBarLayout;
    RecyclerView mRvBusList;
    View layout_content;
    View layout_empty;


    @Override
    public BusInfoPresenter initPresenter() {
        return new BusInfoPresenter();
    }

    @Override
    protected void setContentViewByBinding(int contentViewId) {
        // The cast holds only while getLayoutId returns R.layout.bus_activity_info, whose binding
        // class is BusActivityInfoBinding.
        mBinding = (BusActivityInfoBinding) getContentViewByBinding(contentViewId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        allSchool = getIntent().getBooleanExtra("ALL", false);
        // The title names the current mode and the menu item names the other one. With ALL=true
        // the title is the whole-school label and the menu offers the my-bus label.
        mBinding.setTitle(new TitleCommonBean.Builder()
                .setTitle(allSchool ? "全校校车" : "我的校车")
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                })
                .setMenu1(allSchool ? "我的校车" : "全校校车")
                .setMenuClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        // The menu starts a fresh instance with the opposite flag. This instance
                        // is not finished, so it remains underneath.
                        Intent intent = new Intent(BusInfoActivity.this,BusInfoActivity.class);
                        intent.putExtra("ALL",!allSchool);
                        startActivity(intent);
                    }
                })
                .build())
        ;
        // The child id is captured once here; every my-bus request from this screen reuses it.
        mId = ChildBean.getChildBean().getId();
        mRvBusList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.transparent).sizeResId(R.dimen.spacing_18).build());
        mAdapter = new BusInfoAdapter(new AdapterClick<BusInfoBean>() {
            @Override
            public void onClick(final BusInfoBean bean) {
                // When MjManager.isWeifang() is true, a fixed H5 page opens with the car id in the
                // query, for example "?bus_id=12". Otherwise the server is first asked for a trace
                // URL for this school and car, and the returned h5url is opened.
                if (MjManager.isWeifang()){
                    WebBrowserActivity.goHere(BusInfoActivity.this, HttpConstants.BUS_LOCATION_H5+"?bus_id="+bean.getCar_id());
                }else {
                    HttpSet.getTraceH5Addr(BusInfoActivity.this, ChildBean.getChildBean().getSch_guid(),bean.getCar_id(),new JsonDialogCallback<BaseBean<TraceH5Bean>>(BusInfoActivity.this){

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<TraceH5Bean>> response) {
                            super.onSimpleSuccess(response);
                            WebBrowserActivity.goHere(BusInfoActivity.this,response.body().getExtraData().getH5url());
                        }
                    });
                }
            }
        });
        mRvBusList.setLayoutManager(new LinearLayoutManager(this));
        mRvBusList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // autoRefresh triggers the refresh listener registered in initListener, so the first page
        // is loaded through the same pull-down path as a manual refresh.
        mBinding.layoutRefresh.autoRefresh();
    }

    @Override
    protected void initListener() {
        mBinding.layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The boolean comes back as isPullDown in onBusOnfosSuccess, where true replaces
                // the list and false appends to it.
                if(allSchool){
                    presenter.loadSchoolBusInfos(BusInfoActivity.this,true);
                }else {
                    presenter.loadBusInfos( BusInfoActivity.this, mId, true);
                }
            }
        });
        mBinding.layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(allSchool){
                    presenter.loadSchoolBusInfos(BusInfoActivity.this,false);
                }else {
                    presenter.loadBusInfos( BusInfoActivity.this, mId, false);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bus_activity_info;
    }


    @Override
    public void onBusOnfosSuccess(List<BusInfoBean> result, boolean isPullDown) {
        // A pull-down replaces the adapter's list with the result. A load-more appends to the list
        // the adapter already holds.
        if (isPullDown){
            mAdapter.setmData(result);
        }else {
            mAdapter.getmData().addAll(result);
        }
        mAdapter.notifyDataSetChanged();
        // Two emptiness flags are passed: whether the whole list is empty and whether this page is
        // empty. For example, a load-more returning 0 items after 20 are shown passes false, then
        // true.
        mBinding.layoutRefresh.finishSuccess(mBinding.layoutContent,layout_empty,mAdapter.getmData().size()==0,result.size()==0,false,"暂无数据");

    }

    @Override
    public void onBusOnfosFailure() {
        // The adapter keeps its current items on failure; only whether the list is empty is passed
        // along with the message.
        mBinding.layoutRefresh.finishFailure(mBinding.layoutContent,layout_empty,mAdapter.getmData().size()==0,false,"数据请求异常");
    }
}
