/*
 * Shows consumption statistics rows in a RecyclerView; it never loads data itself, so lazyLoad is
 * empty. Rows arrive as StatisticsEvent posts on the bus and are kept only when their type matches
 * the granularity passed as the "fromSourse" argument. Matching rows are sorted with
 * ComparatorDate and replace the adapter's items. Each row's binding presenter sets a display time
 * suited to the granularity and opens ConsumptionRecordActivity with that row's bean on click.
 */
package com.prinetra.campus.component_consumption.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.recycleview.CustomLinearLayoutManager;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.base.BaseMvpFragment;
import com.prinetra.baselibrary.utils.ColorUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_consumption.ComparatorDate;
import com.prinetra.campus.component_consumption.R;
import com.prinetra.campus.component_consumption.activity.ConsumptionRecordActivity;
import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticListBean;
import com.prinetra.campus.component_consumption.bean.StatisticsEvent;
import com.prinetra.campus.component_consumption.databinding.ConsumptionFragmentConsumptionStatisticsListBinding;
import com.prinetra.campus.component_consumption.databinding.ConsumptionItemStatisticListBinding;
import com.prinetra.campus.component_consumption.presenter.ConsumptionStatisticsListPresenter;
import com.prinetra.campus.component_consumption.view.ConsumptionStatisticsListView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Deprecated
public class ConsumptionStatisticsListFragment extends BaseMvpFragment<ConsumptionStatisticsListView, ConsumptionStatisticsListPresenter> implements ConsumptionStatisticsListView {
    private static final String TAG = "ConsumptionStatisticsListFragment";
    private ConsumptionFragmentConsumptionStatisticsListBinding binding;
    private CommonBindingAdapter mCommonBindingAdapter;
    private List<BindingAdapterBean> mBindingAdapterBeans;

    /**
     * Compared with event.getType(), and its values are the FROM_DAY, FROM_WEEK and FROM_MONTH
     * constants of ConsumptionStatisticsFragment.
     */
    private int FROM_SOURSE = 1;

    @Override
    public ConsumptionStatisticsListPresenter initPresenter() {
        return new ConsumptionStatisticsListPresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.consumption_fragment_consumption_statistics_list;
    }

    @Override
    protected void setDataBinding(View view) {
        binding = getContentViewByBinding(view);
    }

    public static ConsumptionStatisticsListFragment newInstance(int fromSource) {
        ConsumptionStatisticsListFragment fragment = new ConsumptionStatisticsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fromSourse", fromSource);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            FROM_SOURSE = getArguments().getInt("fromSourse");
        }
        // onEvent uses mBindingAdapterBeans and mCommonBindingAdapter, which are first created
        // here.
        initRecycleView();
    }

    @Subscriber
    public void onEvent(StatisticsEvent event) {
        // Parents of other granularities post on the same bus, so events whose type differs are
        // ignored.
        if (event.getType() == FROM_SOURSE) {
            mBindingAdapterBeans.clear();
            ComparatorDate comparatorDate = new ComparatorDate();
            // The event's own list is sorted in place before it is wrapped into adapter beans.
            Collections.sort(event.getList(), comparatorDate);
            // The list handed to the adapter in initRecycleView is cleared and refilled rather
            // than replaced, then the adapter is told to redraw.
            mBindingAdapterBeans.addAll(BindingAdapterBean.convertList(event.getList()));
            mCommonBindingAdapter.notifyDataSetChanged();
        }
    }


    private void initRecycleView() {
        List<ConSumptionStatisticListBean> mList = new ArrayList<>();
        binding.rvList.setLayoutManager(new CustomLinearLayoutManager(mActivity, true));
        binding.rvList.addItemDecoration(new BaseItemDecoration(
                0,
                0,
                0,
                SizeUtils.sizeOfPixel(R.dimen.spacing_15),
                new ColorDecorateDetail(ColorUtils.colorOfInt(R.color.bg_efeff4))
        ));
        mCommonBindingAdapter = new CommonBindingAdapter();
        mCommonBindingAdapter.setResId(R.layout.consumption_item_statistic_list);
        mCommonBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {

                    // createInstance makes a presenter for each item; init keeps that item's
                    // binding, and handle fills it.
                    private ConsumptionItemStatisticListBinding mConsumptionItemRecordListBinding;

                    @Override
                    public void init(ViewDataBinding binding) {
                        mConsumptionItemRecordListBinding = (ConsumptionItemStatisticListBinding) binding;
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> list, BindingAdapterBean bindingAdapterBean, int position) {
                        super.handle(list, bindingAdapterBean, position);
                        ConSumptionStatisticListBean bean = (ConSumptionStatisticListBean) bindingAdapterBean.getData();
                        // The click captures this row's bean and sends it under the "bean" key.
                        // mActivity is cast to BaseMvpActivity to start the record screen.
                        mConsumptionItemRecordListBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", bean);
                                ((BaseMvpActivity) mActivity).gotoActivity(ConsumptionRecordActivity.class, false, bundle);
                            }
                        });

                        // Day rows show bdate as it is. Week rows show bdate, then "~", then edate
                        // reparsed from TIME_FORMAT_6 into TIME_FORMAT_12, but only when edate is
                        // not empty. Month rows show bdate reparsed into TIME_FORMAT_7. A week or
                        // month row with an empty date keeps whatever showtime the bean already
                        // had.
                        switch (FROM_SOURSE) {
                            case ConsumptionStatisticsFragment.FROM_DAY:
                                bean.setShowtime(bean.getBdate());
                                break;
                            case ConsumptionStatisticsFragment.FROM_WEEK:
                                if (EmptyUtils.isNotEmpty(bean.getEdate())) {
                                    Date d = TimeUtils.string2Date(bean.getEdate(), TimeUtils.TIME_FORMAT_6);
                                    String time = bean.getBdate() + "~" + TimeUtils.date2String(d, TimeUtils.TIME_FORMAT_12);
                                    bean.setShowtime(time);
                                }
                                break;
                            case ConsumptionStatisticsFragment.FROM_MONTH:
                                if (EmptyUtils.isNotEmpty(bean.getBdate())) {
                                    Date d = TimeUtils.string2Date(bean.getBdate(), TimeUtils.TIME_FORMAT_6);
                                    bean.setShowtime(TimeUtils.date2String(d, TimeUtils.TIME_FORMAT_7));
                                }
                                break;
                        }
                        mConsumptionItemRecordListBinding.setBean(bean);
                    }
                };
            }
        });
        // The adapter starts with an empty list, which onEvent later fills.
        mBindingAdapterBeans = BindingAdapterBean.convertList(mList);
        mCommonBindingAdapter.setBindingAdapterBeans(mBindingAdapterBeans);
        binding.rvList.setAdapter(mCommonBindingAdapter);
    }


    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Left empty because rows come only from StatisticsEvent posts.
     */
    @Override
    protected void lazyLoad() {
    }

}
