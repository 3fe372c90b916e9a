// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the x axis; its labels are drawn below the plot.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    public void setPosition(XAxisPosition position) {
    }
}
