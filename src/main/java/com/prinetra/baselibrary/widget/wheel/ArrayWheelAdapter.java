/*
 * Shows each element of a fixed array as one wheel item, with String.valueOf(element) as its text,
 * so a null element reads "null".
 */
package com.prinetra.baselibrary.widget.wheel;

import android.content.Context;

public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index outside 0 to length - 1 gives null rather than throwing.
        return index >= 0 && index < items.length ? String.valueOf(items[index]) : null;
    }
}
