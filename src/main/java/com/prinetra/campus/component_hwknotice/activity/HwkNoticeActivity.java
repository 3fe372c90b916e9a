package com.prinetra.campus.component_hwknotice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.Notice;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.KeyboardUtils;
import com.prinetra.campus.component_hwknotice.R;
import com.prinetra.campus.component_hwknotice.adapter.HwkNoticeRecycleAdapter;
import com.prinetra.campus.component_hwknotice.databinding.HwknoticeActivityFinishHistoryBinding;
import com.prinetra.campus.component_hwknotice.presenter.HwkNoticePresenter;
import com.prinetra.campus.component_hwknotice.view.HwkNoticeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业通知列表：当前孩子的作业，分页、按关键字搜索；点开进入作业详情。
 */
public class HwkNoticeActivity extends BaseMvpActivity<HwkNoticeView, HwkNoticePresenter> implements HwkNoticeView {
    private static final int REQUEST_DETAIL = 1009;

    private HwknoticeActivityFinishHistoryBinding mBinding;
    private final List<Notice> notices = new ArrayList<>();
    private HwkNoticeRecycleAdapter mAdapter;
    private int mPage = 1;
    private String mKw = "";

    @Override
    protected int getLayoutId() {
        return R.layout.hwknotice_activity_finish_history;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        mBinding = (HwknoticeActivityFinishHistoryBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public HwkNoticePresenter initPresenter() {
        return new HwkNoticePresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ChildBean child = ChildBean.getChildBean();
        mBinding.setTitle(new TitleCommonBean.Builder()
                .setTitle((child != null ? child.getName() : "") + "-作业通知")
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                }).build());
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mAdapter = new HwkNoticeRecycleAdapter(activity, notices);
        mBinding.noticeList.setLayoutManager(new LinearLayoutManager(activity));
        mBinding.noticeList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        ChildBean child = ChildBean.getChildBean();
        if (child == null) {
            return;
        }
        if (mPage == 1) {
            notices.clear();
            mAdapter.notifyDataSetChanged();
        }
        presenter.getHwkNoticeList(activity, child.getId(), mPage, mKw);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new HwkNoticeRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (notices.size() > position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("hwid", notices.get(position).getId());
                    gotoActivityForResult(HwkNoticeDetailActivity.class, REQUEST_DETAIL, bundle);
                }
            }
        });
        mBinding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.searchTv.setVisibility(View.GONE);
                mBinding.searchEt.requestFocus();
                KeyboardUtils.showSoftInput(mBinding.searchEt);
            }
        });
        mBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mKw = s.toString();
                mPage = 1;
                initData();
                mBinding.searchTv.setVisibility(EmptyUtils.isNotEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                initData();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage += 1;
                initData();
            }
        });
    }

    @Override
    public void onSuccess(ArrayList<Notice> list) {
        if (mPage == 1) {
            notices.clear();
        }
        notices.addAll(list);
        mAdapter.notifyDataSetChanged();
        showSuccessLayout();
        finishLoading();
    }

    @Override
    public void getDataHttpFail(BaseException e) {
        // "100001" is an empty page: no rows at all shows the empty view, a later page ends loading.
        if (mPage > 1) {
            mPage -= 1;
            if ("100001".equals(e.getCode())) {
                mBinding.refreshLayout.setNoMoreData(true);
            }
        } else if (notices.isEmpty()) {
            showNullLayout();
        }
        finishLoading();
    }

    private void finishLoading() {
        mBinding.refreshLayout.finishRefresh(500);
        mBinding.refreshLayout.finishLoadMore(500);
    }

    @Override
    public void showNullLayout() {
        mBinding.noticeList.setVisibility(View.GONE);
        mBinding.layoutEmpty.setVisibility(View.VISIBLE);
        TextView tvEmpty = mBinding.layoutEmpty.findViewById(R.id.tv_empty);
        if (tvEmpty != null) {
            tvEmpty.setText(R.string.hwknotice_no_info);
        }
    }

    @Override
    public void showSuccessLayout() {
        mBinding.noticeList.setVisibility(View.VISIBLE);
        mBinding.layoutEmpty.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DETAIL) {
            mPage = 1;
            initData();
        }
    }
}
