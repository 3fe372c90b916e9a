// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): slices with their colours; this stand-in does not shift selected slices.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setSelectionShift(float shift) {
    }
}
