package com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder that remembers the item and position it was last filled with, for its click handlers.
 */
public class BaseHolder<T> extends RecyclerView.ViewHolder {
    protected T data;
    protected int position;

    public BaseHolder(View itemView) {
        super(itemView);
    }

    public void fillView(T data, int position) {
        this.data = data;
        this.position = position;
    }
}
