// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): a y axis; the left one is drawn, the right one is not.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
