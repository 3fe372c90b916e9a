// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): turns an axis tick value into its label (pre-3.1 API).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
