/*
 * Styles an MPAndroidChart PieChart as a thin ring with centre text and fills it with one
 * unlabeled slice per integer. setData does not call init, so the ring styling, with the 80
 * percent hole and no legend or rotation, applies only after init has run on that chart.
 */
package com.prinetra.app.common_work.view.chart;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class PieChartManager {

    public static void init(PieChart pieChart) {
        pieChart.setNoDataText("没有数据");
        pieChart.setRotationEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setTransparentCircleRadius(0);
        pieChart.setHoleRadius(80);
        pieChart.highlightValues(null);
    }

    public static void setData(PieChart pieChart, CharSequence center, List<Integer> chartBeans, List<Integer> colors) {
        pieChart.setCenterText(center);
        List<PieEntry> pieEntries = new ArrayList<>();
        for (int value : chartBeans) {
            // Slice size is the value's share of the total, for example values 1 and 3 give a
            // quarter and three quarters.
            pieEntries.add(new PieEntry(value, ""));
        }
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        //数据
        dataSet.setDrawValues(false);
        dataSet.setDrawIcons(false);
        dataSet.setColors(colors);
        // A zero shift keeps a highlighted slice from moving outward.
        dataSet.setSelectionShift(0);
        PieData data = new PieData(dataSet);
        pieChart.setData(data);
        pieChart.invalidate();
    }
}
