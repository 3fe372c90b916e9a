/*
 * Pairs a Context with the one View a tab page shows. getView hands back whatever view is held
 * now, and subclasses may swap it because the field is protected and not final.
 */
package com.prinetra.app.common_work.widget.tablayout;

import android.content.Context;
import android.view.View;

/**
 * CampusTabLayout的ViewPager页面：持有一个View
 */
public class ViewManager {

    protected final Context context;
    protected View view;

    public ViewManager(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
