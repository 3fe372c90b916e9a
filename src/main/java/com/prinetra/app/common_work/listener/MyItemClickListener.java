package com.prinetra.app.common_work.listener;

import android.view.View;

/**
 * Click on a row of a list.
 */
public interface MyItemClickListener {
    void onItemClick(View view, int position);
}
