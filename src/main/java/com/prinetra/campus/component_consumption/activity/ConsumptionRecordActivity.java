/*
 * Shows a paged list of the current ChildBean's consumption and recharge records, with period
 * totals and the balance. Filters are a time choice and a record type, both picked in a drop-down
 * popup. The popup's sure callbacks store the choice in mTimeTypeBean or mStype and start the
 * refresh layout. The layout's refresh and load-more listener calls loadList, which asks the
 * presenter for records and, on refresh, the balance. The presenter answers through
 * onListSuccess/onListError and onGetMoneySuccess, and a return from the payment page with request
 * code 1019 and RESULT_OK refreshes again.
 */
package com.prinetra.campus.component_consumption.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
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
import com.prinetra.app.common_work_parents.bean.RechargeCardMoneyBean;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.utils.ColorUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_consumption.R;
import com.prinetra.campus.component_consumption.bean.ConSumptionRecordListBean;
import com.prinetra.campus.component_consumption.bean.ConSumptionRecordViewBean;
import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticListBean;
import com.prinetra.campus.component_consumption.databinding.ConsumptionActivityConsumptionRecordBinding;
import com.prinetra.campus.component_consumption.databinding.ConsumptionItemRecordListBinding;
import com.prinetra.campus.component_consumption.presenter.ConsumptionRecordPresenter;
import com.prinetra.campus.component_consumption.view.ConsumptionRecordView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Deprecated
public class ConsumptionRecordActivity extends BaseMvpActivity<ConsumptionRecordView, ConsumptionRecordPresenter> implements ConsumptionRecordView {
    private static final String TAG = "ConsumptionRecordActivity";
    private ConsumptionActivityConsumptionRecordBinding binding;
    private List<BindingAdapterBean> mBindingAdapterBeans;
    private CommonBindingAdapter mCommonBindingAdapter;
    private ChildBean mChildBean;
    private ConSumptionRecordViewBean mConSumptionRecordViewBean;
    private TimeSelectPopwindow timeSelectPopwindow;
    private String mStartTime, mEndTime;
    private Calendar mSelectStartCalendar, mSelectEndCalendar;
    /**
     * Record type sent as the last tel_list filter; key "0" is the all-types entry, and sureType
     * replaces it.
     */
    private KeyValueBean mStype = new KeyValueBean("0", "全部");
    /**
     * Time choice: key "0" means a custom range read from mStartTime/mEndTime, and any other key
     * is sent to tel_list as a preset; it starts as preset key "1".
     */
    private KeyValueBean mTimeTypeBean = new KeyValueBean("1", "近一周");
    private ConSumptionStatisticListBean mConSumptionStatisticListBean;
    /**
     * Position handed to the popup's setTimeSelectPosition: 2 by default, set to 0 in initViews
     * when an incoming bean supplies a date range.
     */
    private int mDefaultTimeSelectPosition = 2;

    @Override
    public ConsumptionRecordPresenter initPresenter() {
        return new ConsumptionRecordPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ConsumptionActivityConsumptionRecordBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.consumption_activity_consumption_record;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mChildBean = ChildBean.getChildBean();

        Calendar.getInstance();
        mSelectStartCalendar = Calendar.getInstance();
        mSelectEndCalendar = Calendar.getInstance();

        mConSumptionRecordViewBean = new ConSumptionRecordViewBean();
        mConSumptionRecordViewBean.isShowChoose.set(false);
        mConSumptionRecordViewBean.timetype.set(mTimeTypeBean.getValue());
        Bundle bundle = getIntent().getExtras();
        // The screen opens on a custom range only when the "bean" extra carries both bdate and
        // edate; otherwise it keeps the preset.
        if (bundle != null) {
            mConSumptionStatisticListBean = (ConSumptionStatisticListBean) bundle.getSerializable("bean");
            if (mConSumptionStatisticListBean != null && EmptyUtils.isNotEmpty(mConSumptionStatisticListBean.getBdate()) && EmptyUtils.isNotEmpty(mConSumptionStatisticListBean.getEdate())) {
                String start = mConSumptionStatisticListBean.getBdate();
                String end = mConSumptionStatisticListBean.getEdate();
                mStartTime = start;
                mEndTime = end;
                mSelectStartCalendar = Calendar.getInstance();
                // Dates are parsed with TIME_FORMAT_6, the same format sureTime writes, and
                // mStartTime/mEndTime keep the incoming strings as they are for loadList.
                mSelectStartCalendar.setTime(TimeUtils.string2Date(start, TimeUtils.TIME_FORMAT_6));
                mSelectEndCalendar = Calendar.getInstance();
                mSelectEndCalendar.setTime(TimeUtils.string2Date(end, TimeUtils.TIME_FORMAT_6));
                mDefaultTimeSelectPosition = 0;
                // Example: a bean with bdate B and edate E gives key "0" and label "B~E", which
                // loadList treats as a custom range.
                mTimeTypeBean = new KeyValueBean("0", mStartTime + "~" + mEndTime);

                mConSumptionRecordViewBean.timetype.set(mStartTime + "~" + mEndTime);
            }
        }
        binding.setTitle(new TitleCommonBean.Builder()
                .setTitle("消费记录")
                .setMenuIcon(R.drawable.consumption_menu_statistics_normal)
                .setMenuIcon2(R.drawable.nav_icon_more)
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                }).setMenuClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        // menu_iv2 toggles the filter popup and keeps isShowChoose in step with
                        // it; the popup field is assigned further down in initViews, which
                        // finishes before any click can arrive.
                        if (v.getId() == R.id.menu_iv2) {
                            if (timeSelectPopwindow.getPopwindow().isShowing()) {
                                mConSumptionRecordViewBean.isShowChoose.set(false);
                                timeSelectPopwindow.getPopwindow().dissmiss();
                            } else {
                                mConSumptionRecordViewBean.isShowChoose.set(true);
                                timeSelectPopwindow.getPopwindow().showAsDropDown(binding.viewLine);
                            }
                        } else if (v.getId() == R.id.menu_iv) {
                            // menu_iv opens the statistics screen.
                            gotoActivity(ConsumptionStatisticsActivity.class);
                        }
                    }
                })
                .build());

        binding.setItem(mChildBean);

        //时间选择器
        Calendar startTime_start = Calendar.getInstance();
        // The picker's selectable span runs from year 2000 to 2030, keeping today's month and day
        // in both bounds.
        startTime_start.set(Calendar.YEAR, 2000);
        Calendar startTime_end = Calendar.getInstance();
        startTime_end.set(Calendar.YEAR, 2030);

        // Type options for the popup; the key of the chosen one is what sureType stores in mStype
        // and loadList sends.
        ArrayList<KeyValueBean> typeLists = new ArrayList<>();
        KeyValueBean bean1 = new KeyValueBean("0", "全部");
        KeyValueBean bean2 = new KeyValueBean("1", "消费");
        KeyValueBean bean3 = new KeyValueBean("2", "充值");

        typeLists.add(bean1);
        typeLists.add(bean2);
        typeLists.add(bean3);

        timeSelectPopwindow = new TimeSelectPopwindow
                .Builder(this)
                .setOnSureListener(new TimeSelectPopwindow.onSureListener() {
                    @Override
                    public void sureTime(KeyValueBean bean, Calendar startCalendar, Calendar endCalendar) {
                        mTimeTypeBean = bean;
                        // A preset choice only changes the label, because its key is read later by
                        // loadList; a custom choice formats both calendars into
                        // mStartTime/mEndTime and shows them as "start~end".
                        if (!bean.getKey().equals("0")) {
                            mConSumptionRecordViewBean.timetype.set(bean.getValue());
                        } else {
                            mStartTime = TimeUtils.date2String(startCalendar.getTime(), TimeUtils.TIME_FORMAT_6);
                            mEndTime = TimeUtils.date2String(endCalendar.getTime(), TimeUtils.TIME_FORMAT_6);
                            mConSumptionRecordViewBean.timetype.set(mStartTime + "~" + mEndTime);
                        }

                        // Any confirmed choice refreshes after 200 ms, which reaches
                        // loadList(true) through the refresh listener.
                        antoRefresh(200);
                    }

                    @Override
                    public void sureType(KeyValueBean bean) {
                        mStype = bean;
                        antoRefresh(200);
                    }

                    @Override
                    public void onDismiss() {
                        // Resets the flag whenever the popup closes, not only when the menu toggle
                        // closes it.
                        mConSumptionRecordViewBean.isShowChoose.set(false);
                    }
                }).setShowType(true).setTimeSelectPosition(mDefaultTimeSelectPosition).setTypeLists(typeLists).setSelectAreaTime(startTime_start, startTime_end).setDefaultSelectTime(mSelectStartCalendar, mSelectEndCalendar).build();

        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.rl_drop) {

                } else if (v.getId() == R.id.menu_iv2) {

                } else if (v.getId() == R.id.layout_recharge) {
                    doPayHttp();
                }
            }
        });
        binding.setBean(mConSumptionRecordViewBean);
        initRecycleView();
    }

    /**
     * Uses the balance already cached in presenter.mCardMoney to open the payment page directly.
     * With no cached value it first requests the balance with the flag true, unlike the refresh
     * path in loadList.
     */
    private void doPayHttp() {
        if (EmptyUtils.isNotEmpty(presenter.mCardMoney)) {
            presenter.payment_detail_h5(this, mChildBean, presenter.mCardMoney);
        } else {
            presenter.card_money(this, true, mChildBean.getSch_guid(), mChildBean.getId(), mChildBean.getKahao());
        }
    }

    /**
     * Starts the list empty; mBindingAdapterBeans is the list that onListSuccess later clears or
     * appends to before calling notifyDataSetChanged.
     */
    private void initRecycleView() {
        // data to populate the RecyclerView with
        ArrayList<ConSumptionRecordListBean.InfoBean> list = new ArrayList<>();
        // set up the RecyclerView
        binding.rvRecord.setLayoutManager(new CustomLinearLayoutManager(this, true));

        // Adds a spacing_15 divider in bg_efeff4 between rows.
        binding.rvRecord.addItemDecoration(new BaseItemDecoration(0, 0, 0, SizeUtils.sizeOfPixel(R.dimen.spacing_15), new ColorDecorateDetail(ColorUtils.colorOfInt(R.color.bg_efeff4))));

        mCommonBindingAdapter = new CommonBindingAdapter();
        mCommonBindingAdapter.setResId(R.layout.consumption_item_record_list);
        // Each created Presenter keeps the item binding it receives in init, and handle binds that
        // row's InfoBean to it.
        mCommonBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {

                    private ConsumptionItemRecordListBinding mConsumptionItemRecordListBinding;

                    @Override
                    public void init(ViewDataBinding viewDataBinding) {
                        mConsumptionItemRecordListBinding = (ConsumptionItemRecordListBinding) viewDataBinding;
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> adapterBeans, BindingAdapterBean adapterBean, int position) {
                        super.handle(adapterBeans, adapterBean, position);
                        ConSumptionRecordListBean.InfoBean mData = (ConSumptionRecordListBean.InfoBean) adapterBean.getData();

                        mConsumptionItemRecordListBinding.setBean(mData);
                        mConsumptionItemRecordListBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                    }
                };
            }
        });


        mBindingAdapterBeans = BindingAdapterBean.convertList(list);
        mCommonBindingAdapter.setBindingAdapterBeans(mBindingAdapterBeans);
        binding.rvRecord.setAdapter(mCommonBindingAdapter);
    }

    @Override
    public void initData() {
        antoRefresh(200);
    }

    /**
     * Starting the refresh is what fires onRefresh and so loadList(true); the delay is in
     * milliseconds.
     */
    private void antoRefresh(int delay) {
        binding.refreshlayout.autoRefresh(delay);
    }

    /**
     * A custom range (key "0") sends "1", no preset key and the two dates. A preset sends "0", the
     * preset key and empty dates. In both cases the type key goes last and isRefresh is passed on
     * to the presenter.
     */
    private void loadList(boolean isRefresh) {
        if (mTimeTypeBean.getKey().equals("0")) {
            presenter.tel_list(this, mChildBean.getSch_guid(), mChildBean.getId(), "1", "", mStartTime, mEndTime, mStype.getKey(), isRefresh);
        } else {
            presenter.tel_list(this, mChildBean.getSch_guid(), mChildBean.getId(), "0", mTimeTypeBean.getKey(), "", "", mStype.getKey(), isRefresh);
        }
        // Only a refresh re-reads the balance, and it does so with the flag false, unlike
        // doPayHttp.
        if (isRefresh) {
            presenter.card_money(this, false, mChildBean.getSch_guid(), mChildBean.getId(), mChildBean.getKahao());
        }
    }

    @Override
    protected void initListener() {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return counts; 1019 is the request code onGetH5Success uses for the
        // payment page, and its completion reloads the list and balance.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1019:
                antoRefresh(200);
                break;
        }
    }

    @Override
    public void onListError(boolean isRefresh) {
        binding.refreshlayout.finishFailure(binding.rvRecord, binding.layoutEmpty, isRefresh, true, "数据请求异常");
    }

    @Override
    public void onListSuccess(List<ConSumptionRecordListBean.InfoBean> list, ConSumptionRecordListBean.CountBean countBean, boolean isRefresh) {
        // A refresh replaces both totals and empties the list, while load-more only appends;
        // countBean is read only on refresh.
        if (isRefresh) {
            mConSumptionRecordViewBean.totalConsumption.set("消费 ¥" + countBean.getXf_num());
            mConSumptionRecordViewBean.totalRecharge.set("充值 ¥" + countBean.getCz_num());
            mBindingAdapterBeans.clear();
        }
        mBindingAdapterBeans.addAll(BindingAdapterBean.convertList(list));
        mCommonBindingAdapter.notifyDataSetChanged();
        // The first flag checks the whole adapter, not just this page, so an empty load-more page
        // after earlier rows is not shown as an empty list. The second flag tells whether this
        // page itself came back empty.
        binding.refreshlayout.finishSuccess(binding.rvRecord, binding.layoutEmpty, binding.rvRecord.getAdapter().getItemCount() == 0, EmptyUtils.isEmpty(list), true, "暂无数据");
    }

    @Override
    public void onGetMoneySuccess(boolean needH5, boolean showMenu, RechargeCardMoneyBean mRechargeCardMoneyBean) {
        binding.setMoney(Double.valueOf(mRechargeCardMoneyBean.getCm_money()));
        // The pay row appears only when showMenu is set and MjManager.isWeifang() is false; needH5
        // opens the payment page only inside that branch.
        if (showMenu && !MjManager.isWeifang()) {
            binding.rlPay.setVisibility(View.VISIBLE);
            if (needH5) {
                presenter.payment_detail_h5(this, mChildBean, mRechargeCardMoneyBean.getCm_money());
            }
        } else {
            binding.rlPay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetH5Success(String url) {
        // Request code 1019 is what onActivityResult matches to refresh after payment.
        WebBrowserActivity.goHereForResult(this, url, null, true, false, false, 1019);
    }
}
