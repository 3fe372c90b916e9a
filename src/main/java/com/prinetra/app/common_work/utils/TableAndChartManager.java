/*
 * Sets up an MPAndroidChart BarChart so that each x label has two bars side by side. initGraph
 * applies the chart and axis options, installs a formatter that turns an x position into its
 * label, and then adds two data sets built by series. The two data sets are offset inside each
 * unit-wide slot. Data is set before the animation and the redraw.
 */
package com.prinetra.app.common_work.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A grouped bar chart of two series (e.g. consumption and recharge) over labelled x positions.
 */
public class TableAndChartManager {

    /**
     * Group i shows first.get(i) and second.get(i) side by side under the label xLabels.get(i);
     * labels names the two series and colorRes gives their colour resources, in the same order.
     */
    public static void initGraph(Context context, BarChart barChart, final List<String> xLabels, List<Float> first,
                                 List<Float> second, List<String> labels, List<Integer> colorRes) {
        barChart.setNoDataText("没有数据");
        barChart.getDescription().setEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setAxisMinimum(0);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // The axis runs from 0 to the label count, so group i takes the unit slot from i to i+1.
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(xLabels.size());
        xAxis.setLabelCount(xLabels.size());
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Truncation maps any x inside slot i to label i. Positions outside 0..size-1,
                // such as the axis maximum itself, get an empty label.
                int index = (int) value;
                return index >= 0 && index < xLabels.size() ? xLabels.get(index) : "";
            }
        });
        List<IBarDataSet> dataSets = new ArrayList<>();
        // labels and colorRes each need at least two entries, or get throws
        // IndexOutOfBoundsException.
        dataSets.add(series(context, first, 0.3f, labels.get(0), colorRes.get(0)));
        dataSets.add(series(context, second, 0.7f, labels.get(1), colorRes.get(1)));
        BarData data = new BarData(dataSets);
        // Bars are centred at i+0.3 and i+0.7 with a width of 0.35. For group 2 they span
        // 2.125–2.475 and 2.525–2.875, which leaves a 0.05 gap between them, all inside slot
        // [2,3).
        data.setBarWidth(0.35f);
        barChart.setData(data);
        barChart.animateY(1000);
        barChart.invalidate();
    }

    private static BarDataSet series(Context context, List<Float> values, float offset, String label, int colorRes) {
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            // Entry i sits at x = i + offset, so both series line up with the label of the same
            // index.
            entries.add(new BarEntry(i + offset, values.get(i)));
        }
        BarDataSet set = new BarDataSet(entries, label);
        set.setDrawValues(false);
        // Each series gets one colour, resolved from a resource id into a colour int.
        set.setColors(Collections.singletonList(ContextCompat.getColor(context, colorRes)));
        return set;
    }
}
