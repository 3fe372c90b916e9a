// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): entries with their colours; value texts and icons are not drawn by this stand-in.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> {
    private final List<T> entries;
    private List<Integer> colors = new ArrayList<>();

    public DataSet(List<T> entries, String label) {
        this.entries = entries;
        colors.add(0xff8ceaff);
    }

    public List<T> getEntries() { return entries; }

    public void setColors(List<Integer> colors) { this.colors = colors; }

    /** Colours repeat when there are fewer than entries. */
    public int getColor(int index) { return colors.get(index % colors.size()); }

    public void setDrawValues(boolean draw) {
    }

    public void setDrawIcons(boolean draw) {
    }
}
