// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): a pie slice of the given value.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value, String label) {
        super(0, value);
    }
}
