// Stand-in for AppBarLayoutBehavior (com.yuruiyin.appbarlayoutbehavior.AppBarLayoutBehavior): the design library's AppBarLayout.Behavior, which does the scrolling.
package com.yuruiyin.appbarlayoutbehavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

public class AppBarLayoutBehavior extends AppBarLayout.Behavior {
    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
