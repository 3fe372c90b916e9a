// Stand-in for SwipeMenuLayout (com.mcxtzhang.swipemenulib): a row whose first child is the content and whose other children are the menu, shown only while expanded.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SwipeMenuLayout extends LinearLayout {
    private boolean expanded;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (indexOfChild(child) > 0) child.setVisibility(expanded ? VISIBLE : GONE);
    }

    public boolean isExpand() {
        return expanded;
    }

    public void smoothExpand() {
        setExpanded(true);
    }

    public void quickClose() {
        setExpanded(false);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        for (int i = 1; i < getChildCount(); i++) getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
    }
}
