// Stand-in for LoadingLayout (com.weavey.loading.lib.LoadingLayout): a frame around content whose status decides whether the content shows.
package com.weavey.loading.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LoadingLayout extends FrameLayout {
    /** The content has loaded and is shown. */
    public static final int Success = 0;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatus(int status) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(status == Success ? VISIBLE : GONE);
    }
}
