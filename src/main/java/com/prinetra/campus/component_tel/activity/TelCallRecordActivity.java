/*
 * Shows the current child's call records in a list with pull-to-refresh and load-more paging. The
 * first load and a refresh both call loadList(true), and load-more calls loadList(false), which
 * passes the flag to the presenter's tel_call_record. onTelRecordSuccess either replaces or
 * appends the adapter's items according to isReload, then lets refreshLayout choose between the
 * list and the empty view; onTelRecordFailure reports the error text. initViews builds the adapter
 * before initData asks for data.
 */
package com.prinetra.campus.component_tel.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.recycleview.CustomLinearLayoutManager;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.campus.component_tel.R;
import com.prinetra.campus.component_tel.bean.TelCallRecordBean;
import com.prinetra.campus.component_tel.databinding.TelActivityTelCallRecordBinding;
import com.prinetra.campus.component_tel.databinding.TelItemCallRecordListBinding;
import com.prinetra.campus.component_tel.presenter.TelCallRecordPresenter;
import com.prinetra.campus.component_tel.view.TelCallRecordView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 弃用
 */
@Deprecated
public class TelCallRecordActivity extends BaseMvpActivity<TelCallRecordView, TelCallRecordPresenter> implements TelCallRecordView {
    private static final String TAG = TelCallRecordActivity.class.getSimpleName();
    private TelActivityTelCallRecordBinding binding;
    /**
     * 基础adapter
     */
    private CommonBindingAdapter mCommonBindingAdapter;
    /**
     * 带适配类型的bean集合
     */
    private List<BindingAdapterBean> mBindingAdapterBeans;
    /**
     * Serves only as the empty starting source for the adapter; results are added to the adapter's
     * own bean list, and this field is never changed.
     */
    final ArrayList<TelCallRecordBean> list = new ArrayList<>();


    @Override
    public TelCallRecordPresenter initPresenter() {
        return new TelCallRecordPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        binding = (TelActivityTelCallRecordBinding) getContentViewByBinding(layoutResID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tel_activity_tel_call_record;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The adapter is built first so that it already exists when results arrive.
        initRecycleView();
        binding.setTitle(new TitleCommonBean.Builder().setTitle("通话记录").setCommonClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                finishPost();
            }
        }).setMenuClick(new CommonClick() {
            @Override
            public void onClick(View v) {

            }
        }).build());
    }

    @Override
    public void initData() {
        loadList(true);
    }


    @Override
    protected void initListener() {
        // A refresh reloads from the start, while load-more asks for the next page and appends it.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadList(true);
            }
        });
    }

    private void loadList(boolean isReload) {
        // The child is read again on every call, so each request uses the child that is current at
        // that moment.
        ChildBean childBean = ChildBean.getChildBean();
        presenter.tel_call_record(TelCallRecordActivity.this,childBean.getSch_guid(),childBean.getId(),isReload);
    }

    private void initRecycleView() {
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(this, true));
        mCommonBindingAdapter = new CommonBindingAdapter();
        //绑定子项样式
        mCommonBindingAdapter.setResId(R.layout.tel_item_call_record_list);
        // Each Presenter keeps its own row binding from init and sets the row's TelCallRecordBean
        // in handle.
        mCommonBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private TelItemCallRecordListBinding mTelItemHomeListBinding;

                    @Override
                    public void init(ViewDataBinding binding) {
                        mTelItemHomeListBinding = (TelItemCallRecordListBinding) binding;
                    }

                    @Override
                    public void handle(final List<BindingAdapterBean> data, final BindingAdapterBean bean, int position) {
                        super.handle(data, bean, position);
                        final TelCallRecordBean telCallRecordBean = (TelCallRecordBean) bean.getData();
                        mTelItemHomeListBinding.setItem(telCallRecordBean);

                    }
                };
            }
        });
        mBindingAdapterBeans = BindingAdapterBean.convertList(list);
        mCommonBindingAdapter.setBindingAdapterBeans(mBindingAdapterBeans);
        binding.recyclerView.setAdapter(mCommonBindingAdapter);
    }

    @Override
    public void onTelRecordSuccess(List<TelCallRecordBean> beans, boolean isReload) {
        // A reload replaces every item, while a page is appended: 20 loaded items plus a 10-item
        // page give 30.
        if (isReload) {
            mCommonBindingAdapter.getBindingAdapterBeans().clear();
            mCommonBindingAdapter.getBindingAdapterBeans().addAll(BindingAdapterBean.convertList(beans));
        } else {
            mCommonBindingAdapter.getBindingAdapterBeans().addAll(BindingAdapterBean.convertList(beans));
        }
        mCommonBindingAdapter.notifyDataSetChanged();
        // Passes whether the adapter is now empty and whether this page returned no beans, with
        // "暂无数据" as the empty text; a reload that returns 0 beans makes both flags true.
        binding.refreshLayout.finishSuccess(binding.recyclerView,
                binding.layoutEmpty,
                binding.recyclerView.getAdapter().getItemCount() == 0, beans.size() == 0, true, "暂无数据");

    }

    @Override
    public void onTelRecordFailure(boolean isReload) {
        // The isReload flag is passed through, with "数据请求异常" as the message.
        binding.refreshLayout.finishFailure(binding.recyclerView,
                binding.layoutEmpty,
                isReload, true, "数据请求异常");
    }
}
