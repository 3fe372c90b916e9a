/*
 * Loads per-time-slot attendance statistics and shows them as a grouped bar chart and a
 * five-column grid table. It lives inside a parent fragment implementing CheckStatisticsView and
 * reads the date type, check type and time range from it on every load. A load starts when the
 * view is created and again on each StatisticsEvent; the presenter answers through
 * onDurationSuccess, which builds the chart and then calls updateTable. Both the chart and the
 * table merge consecutive records that share a time-slot name into one group, so records must
 * arrive ordered by slot for each slot to appear once.
 */
package com.prinetra.campus.component_check.fragment;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_work.base.BaseMvpFragment;
import com.prinetra.app.common_work.databinding.ItemRecyclerviewBinding;
import com.prinetra.app.common_work.utils.CommonUtil;
import com.prinetra.app.common_work.view.chart.BarCharManager;
import com.prinetra.app.common_work.view.chart.ChartGroupBean;
import com.prinetra.app.common_work.view.datatable.TableManager;
import com.prinetra.baselibrary.utils.ColorUtils;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.campus.component_check.R;
import com.prinetra.campus.component_check.bean.CheckStatisticsDurationBean;
import com.prinetra.campus.component_check.bean.event.StatisticsEvent;
import com.prinetra.campus.component_check.databinding.CheckFragmentCheckStatisticsDurationBinding;
import com.prinetra.campus.component_check.presenter.CheckStatisticsDurationPresenter;
import com.prinetra.campus.component_check.view.CheckStatisticsDurationView;
import com.prinetra.campus.component_check.view.CheckStatisticsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class CheckStatisticsDurationFragment extends BaseMvpFragment<CheckStatisticsDurationView, CheckStatisticsDurationPresenter> implements CheckStatisticsDurationView {
    private static final String TAG = "CheckStatisticsDurationFragment";

    @Override
    public CheckStatisticsDurationPresenter initPresenter() {
        return new CheckStatisticsDurationPresenter();
    }

    private CheckStatisticsView checkStatisticsView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Precondition: this fragment must be a child of a fragment implementing
        // CheckStatisticsView, because refresh dereferences this reference without a null check.
        checkStatisticsView = (CheckStatisticsView) getParentFragment();
    }

    @Override
    protected boolean haveBus() {
        // Opting in to the bus lets eventbus below receive the StatisticsEvent that the parent
        // posts whenever a filter changes.
        return true;
    }

    @Subscriber
    public void eventbus(StatisticsEvent event) {
        refresh();
    }

    private void refresh() {
        // All three filters are read at call time, so each request reflects the parent's latest
        // selection rather than a value cached here.
        presenter.check_statistics_duration(getThisActivity(), checkStatisticsView.getDateType(), checkStatisticsView.getCheckTypeBean(), checkStatisticsView.getTime());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A load is started on every view creation, in addition to the reloads triggered by the
        // bus.
        refresh();
        return view;
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    protected void initListener() {
    }

    private CheckFragmentCheckStatisticsDurationBinding binding;
    /**
     * data_type1 marks a single table cell whose data is a TableBean; data_type2 marks a nested
     * sub-table whose data is a List of BindingAdapterBean cells.
     */
    private final int data_type1 = 1;
    private final int data_type2 = 2;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        BarCharManager.init(binding.barChartData);
        initTable(binding.rvData);
    }

    private void initTable(final RecyclerView rv_data) {
        // With five columns, a plain cell spans 1 and a nested sub-table spans 4, so the five
        // header cells fill one row, and each slot fills one row as its name cell (1) plus its
        // sub-table (4).
        GridLayoutManager layoutManager = new GridLayoutManager(getThisActivity(), 5);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // The adapter is looked up on each call because it is attached only at the end of
                // initTable, after this lookup is registered.
                CommonBindingAdapter adapter = (CommonBindingAdapter) rv_data.getAdapter();
                BindingAdapterBean bindingAdapterBean = adapter.getBindingAdapterBeans().get(i);
                if (bindingAdapterBean.getData() instanceof TableManager.TableBean) {
                    return 1;
                }
                return 4;
            }
        });
        rv_data.setLayoutManager(layoutManager);
        CommonBindingAdapter adapter = new CommonBindingAdapter();
        adapter.setResId(new int[][]{{data_type1, R.layout.item_table_bean}, {data_type2, R.layout.item_recyclerview}});
        adapter.setPresenter(data_type1, new TableManager.SimplePresenterCreator());
        adapter.setPresenter(data_type2, new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private ItemRecyclerviewBinding binding;

                    @Override
                    public void init(ViewDataBinding binding) {
                        this.binding = (ItemRecyclerviewBinding) binding;
                        // Four inner columns match the four cells built per record in updateTable:
                        // direction, status name, swipe count and unswiped count.
                        this.binding.rvData.setLayoutManager(new GridLayoutManager(this.binding.getRoot().getContext(), 4));
                        CommonBindingAdapter adapter = new CommonBindingAdapter();
                        adapter.setResId(R.layout.item_table_bean);
                        adapter.setPresenter(new TableManager.SimplePresenterCreator());
                        this.binding.rvData.setAdapter(adapter);
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> allData, BindingAdapterBean bindingAdapterBean, int position) {
                        super.handle(allData, bindingAdapterBean, position);
                        CommonBindingAdapter adapter = (CommonBindingAdapter) binding.rvData.getAdapter();
                        // The cast holds because updateTable always stores a List of
                        // BindingAdapterBean as the data of a data_type2 item; the whole inner
                        // list is replaced on each bind.
                        adapter.setBindingAdapterBeans((List<BindingAdapterBean>) bindingAdapterBean.getData());
                        adapter.notifyDataSetChanged();
                    }
                };
            }
        });
        rv_data.setAdapter(adapter);
    }

    private void updateTable(RecyclerView rv_data, List<CheckStatisticsDurationBean> data) {
        List<BindingAdapterBean> list = new ArrayList<>();
        // Header row: five title cells, one per column of the outer grid.
        list.add(BindingAdapterBean.convert(data_type1, new TableManager.TableBean("考勤时间段").setTitle(true)));
        list.add(BindingAdapterBean.convert(data_type1, new TableManager.TableBean("进/出").setTitle(true)));
        list.add(BindingAdapterBean.convert(data_type1, new TableManager.TableBean("状态").setTitle(true)));
        list.add(BindingAdapterBean.convert(data_type1, new TableManager.TableBean("刷卡次数").setTitle(true)));
        list.add(BindingAdapterBean.convert(data_type1, new TableManager.TableBean("未刷卡次数").setTitle(true)));

        // last holds the previous record so that only adjacent records with the same slot name
        // merge. Example: slots A, A, B give a name cell A with an eight-cell sub-table, then a
        // name cell B with a four-cell sub-table; A, B, A would give three separate rows.
        CheckStatisticsDurationBean last = null;
        for (int i = 0; i < data.size(); i++) {
            CheckStatisticsDurationBean bean = data.get(i);
            // A type_inout of "1" is shown as entering, any other value, null included, as
            // leaving. The swipe count is coloured colorPrimary when the status is "正常" and the
            // count is above zero, bg_fb4242 for any other status with a count above zero, and
            // tc_3f3f3f for zero; the unswiped count turns bg_fb4242 whenever it is above zero.
            List<BindingAdapterBean> items = BindingAdapterBean.convertList(Arrays.asList(
                    new TableManager.TableBean(TextUtils.equals(bean.getType_inout(), "1") ? "进校" : "出校"),
                    new TableManager.TableBean(bean.getDefine_name()),
                    new TableManager.TableBean(bean.getKq_num()).setNumber(true).setTextColor(ColorUtils.colorOfInt(TextUtils.equals(bean.getDefine_name(), "正常") ? (DataUtils.str2Int(bean.getKq_num()) > 0 ? R.color.colorPrimary : R.color.tc_3f3f3f) : (DataUtils.str2Int(bean.getKq_num()) > 0 ? R.color.bg_fb4242 : R.color.tc_3f3f3f))),
                    new TableManager.TableBean(bean.getWsk_num()).setNumber(true).setTextColor(ColorUtils.colorOfInt(DataUtils.str2Int(bean.getWsk_num()) > 0 ? R.color.bg_fb4242 : R.color.tc_3f3f3f))
            ));
            // Rows of the same time slot share one nested sub-table
            if (last != null && TextUtils.equals(last.getKqtime_name(), bean.getKqtime_name())) {
                ((List<BindingAdapterBean>) list.get(list.size() - 1).getData()).addAll(items);
            } else {
                // A new slot adds its name cell and a sub-table holding this record's four cells;
                // later records of the same slot append to that sub-table's list.
                list.add(BindingAdapterBean.convert(data_type1, new TableManager.TableBean(bean.getKqtime_name())));
                list.add(BindingAdapterBean.convert(data_type2, items));
            }
            last = bean;
        }

        // The whole list is replaced on each result; with empty data only the header row remains.
        CommonBindingAdapter adapter = (CommonBindingAdapter) rv_data.getAdapter();
        adapter.setBindingAdapterBeans(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.check_fragment_check_statistics_duration;
    }

    @Override
    protected void setDataBinding(View view) {
        // initViews, updateTable and onDurationSuccess all read this binding, so it must be
        // assigned before any of them run.
        binding = (CheckFragmentCheckStatisticsDurationBinding) getContentViewByBinding(view);
    }

    @Override
    public void onDurationSuccess(List<CheckStatisticsDurationBean> data) {
        // One ChartGroupBean per run of consecutive records with the same slot name, holding one
        // bar per record. Example: (A, in, 3), (A, out, 2), (B, in, 5) give group A with bars 3
        // and 2, and group B with bar 5.
        List<ChartGroupBean> list = new ArrayList<>();
        CheckStatisticsDurationBean last = null;
        for (int i = 0; i < data.size(); i++) {
            CheckStatisticsDurationBean bean = data.get(i);
            ChartGroupBean chartGroupBean;
            if (last != null && TextUtils.equals(last.getKqtime_name(), bean.getKqtime_name())) {
                chartGroupBean = list.get(list.size() - 1);
            } else {
                chartGroupBean = new ChartGroupBean(bean.getKqtime_name());
                list.add(chartGroupBean);
            }
            List<ChartGroupBean.ChartBean> chartBeans = chartGroupBean.getChartBeans();
            // The bar height is the swipe count parsed to float; entering bars use colorPrimary
            // and all others use tc_46de76, which mirrors the direction text used in the table.
            chartBeans.add(new ChartGroupBean.ChartBean(CommonUtil.str2Float(bean.getKq_num()), ContextCompat.getColor(getThisActivity(), TextUtils.equals(bean.getType_inout(), "1") ? R.color.colorPrimary : R.color.tc_46de76)));
            last = bean;
        }
        BarCharManager.setData(binding.barChartData, list);
        // The table is rebuilt from the same unmodified list, so the chart and the table group
        // records identically.
        updateTable(binding.rvData, data);
    }
}
