// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): an axis: range, tick count, label formatting and line settings.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase extends ComponentBase {
    private float min, max;
    private boolean minSet, maxSet;
    private int labelCount = 6;
    private IAxisValueFormatter formatter;
    public float textSize = 10f;
    public int textColor = 0xff000000;
    public boolean drawGridLines = true, drawAxisLine = true;

    public void setAxisMinimum(float min) { this.min = min; minSet = true; }
    public void setAxisMaximum(float max) { this.max = max; maxSet = true; }
    public float getAxisMinimum() { return min; }
    public float getAxisMaximum() { return max; }
    /**
     * The count is kept as given here; MPAndroidChart clamps it to between 2 and 25.
     */
    public void setLabelCount(int count) { labelCount = count; }
    public int getLabelCount() { return labelCount; }
    public void setValueFormatter(IAxisValueFormatter f) { formatter = f; }
    public void setTextSize(float sp) { textSize = sp; }
    public void setTextColor(int color) { textColor = color; }
    public void setDrawGridLines(boolean b) { drawGridLines = b; }
    public void setDrawAxisLine(boolean b) { drawAxisLine = b; }

    /** Takes the data's extent for the ends the app did not fix. */
    public void calculate(float dataMin, float dataMax) {
        if (!minSet) min = dataMin;
        if (!maxSet) max = dataMax;
        // Equal ends only raise the maximum by one here, whereas MPAndroidChart widens such a
        // range by one on both sides.
        if (max <= min) max = min + 1;
    }

    public String getFormattedLabel(float value) {
        if (formatter != null) return formatter.getFormattedValue(value, this);
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
