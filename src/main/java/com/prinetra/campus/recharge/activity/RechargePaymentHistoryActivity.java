/*
 * Shows a paged list of the current child's school payment records, filtered by a preset or custom
 * time range. The menu icon toggles a TimeSelectPopwindow. Confirming a choice stores it in
 * mTimeTypeBean, plus formatted start and end strings for a custom range, and then triggers an
 * auto refresh. The refresh layout's listener calls loadList, which asks the presenter for a page
 * using the stored range and the child's school guid and id; results come back through
 * onGetListSuccess or onFinishError. Each record row hosts its own nested list of label/value rows
 * built by initKeyValue.
 */
package com.prinetra.campus.recharge.activity;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.recycleview.CustomLinearLayoutManager;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.KeyValueBean;
import com.prinetra.app.common_work.view.TimeSelectPopwindow;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.recharge.R;
import com.prinetra.campus.recharge.bean.RechargePaymentRecordBean;
import com.prinetra.campus.recharge.databinding.RechargeActivityRechargePaymentHistoryBinding;
import com.prinetra.campus.recharge.databinding.RechargeItemInfoKeyValueListBinding;
import com.prinetra.campus.recharge.databinding.RechargeItemPaymentHistoryBinding;
import com.prinetra.campus.recharge.presenter.RechargePaymentHistoryPresenter;
import com.prinetra.campus.recharge.view.RechargePaymentHistoryView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RechargePaymentHistoryActivity extends BaseMvpActivity<RechargePaymentHistoryView, RechargePaymentHistoryPresenter> implements
        RechargePaymentHistoryView {
    private static final String TAG = "RechargePaymentHistoryActivity";

    private KeyValueBean mStype = new KeyValueBean("0", "全部");
    /**
     * Child whose records are listed, read once when the activity is built; loadList sends its
     * school guid and id with every request.
     */
    private ChildBean mChildBean = ChildBean.getChildBean();
    /**
     * Current time filter; its key decides the branch in loadList. It starts at key "1", so the
     * first load takes the preset path and needs no start or end date.
     */
    private KeyValueBean mTimeTypeBean = new KeyValueBean("1", "近一周");

    @Override
    public RechargePaymentHistoryPresenter initPresenter() {
        return new RechargePaymentHistoryPresenter();
    }

    private RechargeActivityRechargePaymentHistoryBinding binding;
    private CommonBindingAdapter mCommonBindingAdapter;
    private List<BindingAdapterBean> mBindingAdapterBeans;
    /**
     * Formatted custom range bounds, set only when a key "0" range is confirmed, which is also the
     * only case in which loadList reads them.
     */
    private String mStartTime;
    private String mEndTime;
    private TimeSelectPopwindow timeSelectPopwindow;

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        binding = (RechargeActivityRechargePaymentHistoryBinding) getContentViewByBinding(layoutResId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recharge_activity_recharge_payment_history;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The picker's selectable span runs from the current date moved to year 2000 through the
        // current date moved to year 2030; both default selections are the current moment.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.YEAR, 2000);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.YEAR, 2030);
        timeSelectPopwindow = new TimeSelectPopwindow.Builder(this)
                .setOnSureListener(new TimeSelectPopwindow.onSureListener() {

                    @Override
                    public void sureTime(KeyValueBean bean, Calendar mStartTime, Calendar mEndTime) {
                        // The choice is stored before the check, so a preset pick also replaces an
                        // earlier custom range; the old custom strings remain but are ignored
                        // while the key is not "0".
                        mTimeTypeBean = bean;
                        // "0" means a custom time range was picked
                        if (bean.getKey().equals("0"))
                        {
                            RechargePaymentHistoryActivity.this.mStartTime = TimeUtils.date2String(mStartTime.getTime(), TimeUtils.TIME_FORMAT_6);
                            RechargePaymentHistoryActivity.this.mEndTime = TimeUtils.date2String(mEndTime.getTime(), TimeUtils.TIME_FORMAT_6);
                        }
                        // Every confirmation, preset or custom, reloads from the first page
                        // through the refresh listener 200 ms later.
                        antoRefresh(200);
                    }

                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void sureType(KeyValueBean bean) {

                    }
                })
                .setSelectAreaTime(startCalendar, endCalendar).setDefaultSelectTime(Calendar
                        .getInstance(), Calendar.getInstance())
                .build();
        // The back arrow leaves through finishPost, and the menu icon opens or closes the time
        // picker.
        binding.setTitle(new TitleCommonBean.Builder().setTitle("校园缴费记录").setMenuIcon(R.drawable.nav_icon_more)
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        finishPost();
                    }
                })
                .setMenuClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        if (timeSelectPopwindow == null) {
                            showOrHide(view);
                        } else {
                            showOrHide(view);
                        }
                    }
                })
                .build());

        initRecycleview();

    }
    /**
     * Dismisses the picker when its popup exists and is showing; otherwise shows it anchored to
     * the tapped view.
     */
    private void showOrHide(View view) {
        if (timeSelectPopwindow.getPopwindow() != null && timeSelectPopwindow.getPopwindow().isShowing()) {
            timeSelectPopwindow.getPopwindow().dissmiss();
        } else {
            timeSelectPopwindow.show(view);
        }
    }

    /**
     * Sets up the outer record list with an empty backing list; rows arrive later through
     * onGetListSuccess.
     */
    private void initRecycleview() {
        List<RechargePaymentRecordBean> beans = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(this, true));
        // Records are separated by a spacing_30 gap painted in bg_f4f4f4.
        binding.recyclerView.addItemDecoration(new BaseItemDecoration(0, SizeUtils.sizeOfPixel(R.dimen.spacing_30), 0, 0,
                new ColorDecorateDetail(ContextCompat.getColor(this, R.color.bg_f4f4f4))));
        mCommonBindingAdapter = new CommonBindingAdapter();
        mCommonBindingAdapter.setResId(R.layout.recharge_item_payment_history);
        mCommonBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                // One presenter is made per row binding. init runs once to cache the binding and
                // build its nested adapter, and handle runs on each bind to refill that same
                // adapter with the new record's rows.
                return new CommonBindingAdapter.Presenter() {

                    private RechargeItemPaymentHistoryBinding mRechargeBinding;
                    public CommonBindingAdapter itemAdapter;

                    @Override
                    public void init(ViewDataBinding binding) {
                        mRechargeBinding = (RechargeItemPaymentHistoryBinding) binding;
                        itemAdapter = initItemRecycleview(mRechargeBinding);
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> totals, BindingAdapterBean current, int position) {
                        super.handle(totals, current, position);
                        RechargePaymentRecordBean bean = (RechargePaymentRecordBean) current.getData();
                        mRechargeBinding.setItem(bean);
                        mRechargeBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                        // The rows are rebuilt on every bind, so a reused row never keeps the
                        // previous record's details.
                        ArrayList<KeyValueBean> keyValueBeans = new ArrayList<>();
                        initKeyValue(bean, keyValueBeans);
                        List<BindingAdapterBean> bindingAdapterBeans = BindingAdapterBean.convertList(keyValueBeans);
                        itemAdapter.setBindingAdapterBeans(bindingAdapterBeans);
                        // Setting the adapter again makes the nested RecyclerView lay out the new
                        // rows.
                        mRechargeBinding.rvInfo.setAdapter(itemAdapter);
                    }
                };
            }
        });

        mBindingAdapterBeans = BindingAdapterBean.convertList(beans);
        mCommonBindingAdapter.setBindingAdapterBeans(mBindingAdapterBeans);
        binding.recyclerView.setAdapter(mCommonBindingAdapter);
    }

    /**
     * Builds the nested label/value list inside one record row; the returned adapter stays empty
     * until handle supplies rows.
     */
    private CommonBindingAdapter initItemRecycleview(RechargeItemPaymentHistoryBinding binding) {
        binding.rvInfo.setLayoutManager(new CustomLinearLayoutManager(this, false));
        // Rows of the nested list are spaced by spacing_36 with a transparent divider.
        binding.rvInfo.addItemDecoration(new BaseItemDecoration(0, 0, 0, SizeUtils.sizeOfPixel(R.dimen.spacing_36),
                new ColorDecorateDetail(Color.TRANSPARENT)));

        CommonBindingAdapter adapter = new CommonBindingAdapter();
        adapter.setResId(R.layout.recharge_item_info_key_value_list);
        adapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private RechargeItemInfoKeyValueListBinding mRechargeItemHomeListBinding;

                    @Override
                    public void init(ViewDataBinding binding) {
                        mRechargeItemHomeListBinding = (RechargeItemInfoKeyValueListBinding) binding;
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> totals, BindingAdapterBean current, int position) {
                        super.handle(totals, current, position);
                        KeyValueBean bean = (KeyValueBean) current.getData();
                        mRechargeItemHomeListBinding.setItem(bean);
                        mRechargeItemHomeListBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                    }
                };
            }
        });
        return adapter;
    }

    @Override
    public void initData() {
        // The first load goes through the refresh layout rather than calling loadList directly, so
        // the refresh indicator shows and onRefresh requests the first page.
        antoRefresh(200);
    }

    private void antoRefresh(int delayMillis) {
        binding.refreshlayout.autoRefresh(delayMillis);
    }

    /**
     * For a custom range (key "0") it passes "1", an empty type and the stored start and end
     * strings; for a preset it passes "0", the preset key and empty dates. The refresh flag is
     * handed on so the result callback knows whether to replace or append.
     */
    private void loadList(boolean refresh) {
        if (mTimeTypeBean.getKey().equals("0")) {
            presenter.payment_record_list(this, mChildBean.getSch_guid(), mChildBean.getId(),
                    "1", "", mStartTime, mEndTime, refresh);
        } else {
            presenter.payment_record_list(this, mChildBean.getSch_guid(), mChildBean.getId(),
                    "0", mTimeTypeBean.getKey(), "", "", refresh);
        }
    }

    @Override
    protected void initListener() {
        // Pull-down requests with refresh true and pull-up with false; both reuse the current
        // filter, so load-more continues the same range.
        binding.refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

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

    /**
     * Fills the four rows shown under a record, in this order. The first uses the school name as
     * the label and "class-student" as the value, so class "2" and student "Amy" give "2-Amy".
     * Then come payment time, method and order number. The time row uses getCf_time_show, which
     * formats pay_time.
     */
    private void initKeyValue(RechargePaymentRecordBean bean, ArrayList<KeyValueBean> beans) {
        beans.add(new KeyValueBean(bean.getSch_name(), bean.getClass_name() + "-" + bean.getStu_name()));
        beans.add(new KeyValueBean("支付时间", bean.getCf_time_show()));
        beans.add(new KeyValueBean("支付方式", bean.getPay_method()));
        beans.add(new KeyValueBean("订单编号", bean.getPay_order_num()));
    }

    @Override
    public void onGetListSuccess(List<RechargePaymentRecordBean> list, boolean refresh) {
        //下拉刷新清空原来数据
        if (refresh) {
            mBindingAdapterBeans.clear();
        }
        // Load-more pages are appended after the existing rows; on refresh the list was emptied
        // first, so it holds only this page.
        mBindingAdapterBeans.addAll(BindingAdapterBean.convertList(list));
        mCommonBindingAdapter.notifyDataSetChanged();

        // The empty view is driven by whether the adapter has no rows at all; whether this page
        // alone came back empty is passed separately.
        binding.refreshlayout.finishSuccess(binding.recyclerView, binding.layoutEmpty,
                binding.recyclerView.getAdapter().getItemCount() == 0, list.size() == 0, true, "暂无数据");
    }

    @Override
    public void onFinishError(boolean hasNoData) {
        // Errors go to the same refresh layout and empty view used on success, with hasNoData
        // taken as the presenter reports it.
        binding.refreshlayout.finishFailure(binding.recyclerView, binding.layoutEmpty,
                hasNoData, true, "数据请求异常");
    }
}
