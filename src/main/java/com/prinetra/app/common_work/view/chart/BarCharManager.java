/*
 * Draws pairs of bars, one pair per group, on an MPAndroidChart BarChart. init applies fixed
 * styling: a bottom x axis, no right axis, legend, description or touch, and left-axis labels only
 * for whole numbers. setData runs init first. It then places each group's first two values as
 * side-by-side bars in one data set and installs an x-axis formatter that prints each group's mark
 * at the centre of its unit-wide slot. Bar colors are collected alongside the entries in the same
 * order, so color i belongs to entry i.
 */
package com.prinetra.app.common_work.view.chart;

import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.prinetra.app.common_work.R;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BarCharManager {

    /**
     * Sets styling only and leaves any data alone, which is why setData can call it again before
     * filling the chart.
     */
    public static void init(BarChart barChart) {
        barChart.setNoDataText("没有数据");
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(SizeUtils.px2sp(SizeUtils.sizeOfPixel(R.dimen.font_30)));
        xAxis.setTextColor(ContextCompat.getColor(Utils.getContext(), R.color.tc_3f3f3f));
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMinimum(0);
        barChart.getAxisLeft().setAxisMinimum(0);
        barChart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Blanks fractional ticks: 2.5 casts to 2, which differs from 2.5, so it gets an
                // empty label, while 3.0 prints "3".
                int intValue = (int) value;
                if (intValue == value) {
                    return String.valueOf(intValue);
                } else {
                    return "";
                }

            }
        });
        barChart.getAxisLeft().setDrawAxisLine(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.setTouchEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.getLegend().setEnabled(false);
        barChart.getDescription().setEnabled(false);
    }

    public static void setData(final BarChart barChart, final List<ChartGroupBean> chartGroupBeans) {
        init(barChart);
        XAxis xAxis = barChart.getXAxis();
        // Asks for two labels per group so a tick can fall on each half unit, including every
        // group centre at i + 0.5.
        xAxis.setLabelCount(chartGroupBeans.size() * 2);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Counts half-unit steps from the axis minimum. With minimum 0, tick 1.5 gives
                // step 3, which is odd, so index (3 - 1) / 2 = 1 and group 1's mark shows.
                // Whole-number ticks give even steps and stay blank. An index past the list
                // returns "" instead of throwing.
                int valueList = Math.round((value - axis.getAxisMinimum()) / 0.5f);
                if (valueList % 2 == 1) {
                    int index = (valueList - 1) / 2;
                    return index < chartGroupBeans.size() ? chartGroupBeans.get(index).getxMark() : "";
                } else {
                    return "";
                }
            }
        });
        // The x range is 0 to the group count, one unit per group, so group i occupies [i, i + 1].
        xAxis.setAxisMaximum(chartGroupBeans.size());
        barChart.animateY(1000);

        ArrayList<BarEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        float maxY = 0;
        float val;
        ChartGroupBean.ChartBean chartBean1;
        ChartGroupBean.ChartBean chartBean2;
        for (int i = 0; i < chartGroupBeans.size(); i++) {
            val = i;
            ChartGroupBean bean = chartGroupBeans.get(i);
            // A group with fewer than two beans gets no bars, but its x slot and mark label
            // remain. Beans after the second are ignored.
            if (bean.getChartBeans().size() < 2) {
                continue;
            }
            chartBean1 = bean.getChartBeans().get(0);
            chartBean2 = bean.getChartBeans().get(1);
            // With a bar width of 0.2, the first bar spans 0.26–0.46 and the second 0.54–0.74
            // inside the group's unit, centred around 0.5.
            entries.add(new BarEntry(val + 0.36f, chartBean1.getValue()));
            entries.add(new BarEntry(val + 0.64f, chartBean2.getValue()));
            colors.add(chartBean1.getColor());
            colors.add(chartBean2.getColor());
            if (maxY < chartBean1.getValue()) {
                maxY = chartBean1.getValue();
            }
            if (maxY < chartBean2.getValue()) {
                maxY = chartBean2.getValue();
            }
        }
        // maxY starts at 0, so an empty list or all-negative values leave the left axis at 0 to 0.
        barChart.getAxisLeft().setAxisMaximum(maxY);
        barChart.getAxisLeft().setLabelCount(1);
        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setDrawIcons(false);
        barDataSet.setDrawValues(false);
        // colors was filled in the same pairs as entries, so the colors line up with the bars by
        // position.
        barDataSet.setColors(colors);
        ArrayList<IBarDataSet> iBarDataSets = new ArrayList<>();
        iBarDataSets.add(barDataSet);
        BarData data = new BarData(iBarDataSets);
        data.setBarWidth(0.2f);
        barChart.setData(data);
        barChart.invalidate();
    }
}
