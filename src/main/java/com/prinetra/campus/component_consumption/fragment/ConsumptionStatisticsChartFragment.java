/*
 * Shows one statistics page's periods as a bar chart with a spending bar and a top-up bar for each
 * period. The page kind comes from the arguments. onCreateView builds the chart and registers with
 * EventBus, and onEvent drops events of any other kind. Registration lasts from onCreateView to
 * onDestroyView, so events posted while the view is gone are not received.
 */
package com.prinetra.campus.component_consumption.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.BarChart;
import com.prinetra.app.common_work.utils.TableAndChartManager;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.campus.component_consumption.R;
import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticListBean;
import com.prinetra.campus.component_consumption.bean.StatisticsEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The chart page of a statistics page: spending and top-up of each period as bars, from the periods its page loaded
 * (StatisticsEvent of the same type).
 */
public class ConsumptionStatisticsChartFragment extends Fragment {
    /**
     * The page kind compared with StatisticsEvent.getType(); it stays 1 when no arguments were
     * set. The key keeps this spelling, which newInstance must match.
     */
    private int fromSourse = 1;
    private BarChart chart;

    public static ConsumptionStatisticsChartFragment newInstance(int fromSource) {
        ConsumptionStatisticsChartFragment fragment = new ConsumptionStatisticsChartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fromSourse", fromSource);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) fromSourse = getArguments().getInt("fromSourse");
        chart = new BarChart(getContext());
        chart.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.consumption_chart_height));
        // Registering here rather than in onCreate ties event delivery to the chart's lifetime.
        EventBus.getDefault().register(this);
        return chart;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscriber
    public void onEvent(StatisticsEvent event) {
        // Besides the kind check, this guards against an event arriving before the chart exists.
        if (event.getType() != fromSourse || chart == null) return;
        List<String> x = new ArrayList<>();
        List<Float> spent = new ArrayList<>();
        List<Float> topUp = new ArrayList<>();
        for (ConSumptionStatisticListBean bean : event.getList()) {
            // A period with no display label falls back to its start date.
            x.add(bean.getShowtime() != null ? bean.getShowtime() : bean.getBdate());
            // str2Double parses the total string, and abs makes every bar height non-negative
            // whatever sign the server sends.
            spent.add(Math.abs((float) DataUtils.str2Double(bean.getXf_zong())));
            topUp.add(Math.abs((float) DataUtils.str2Double(bean.getCz_zong())));
        }
        // The two series go in the order spending then top-up, and the labels and colours follow
        // that same order.
        TableAndChartManager.initGraph(getContext(), chart, x, spent, topUp, Arrays.asList("消费", "充值"),
                Arrays.asList(R.color.tc_46de76, R.color.tc_ffb000));
    }
}
