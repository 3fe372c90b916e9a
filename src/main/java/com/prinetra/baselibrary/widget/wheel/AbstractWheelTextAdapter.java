package com.prinetra.baselibrary.widget.wheel;

import android.content.Context;
import android.graphics.Color;

/**
 * Items of a wheel as text, with the color they are drawn in.
 */
public abstract class AbstractWheelTextAdapter {

    protected final Context context;

    private int textColor = Color.DKGRAY;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
