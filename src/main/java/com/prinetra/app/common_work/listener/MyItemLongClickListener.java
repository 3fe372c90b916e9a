package com.prinetra.app.common_work.listener;

import android.view.View;

/**
 * Click and long click on a row of a list.
 */
public interface MyItemLongClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
