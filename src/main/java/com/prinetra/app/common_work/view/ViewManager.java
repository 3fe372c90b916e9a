/*
 * A base class for pages that are plain Views. A subclass builds view in init and reports a chosen
 * time range through callSelected, which forwards it to the ViewCall if one is set.
 */
package com.prinetra.app.common_work.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.Calendar;

/**
 * 以View为页面的管理类（ViewPager的页面）。子类在init中创建自己的View，选中结果通过ViewCall返回
 */
public abstract class ViewManager {

    /**
     * 返回所选的时间段：开始和结束（都包含）
     */
    public interface ViewCall {
        void onSelected(Calendar start, Calendar end);
    }

    protected final Context context;
    protected View view;
    protected ViewCall viewCall;

    public ViewManager(Context context) {
        this.context = context;
    }

    public void setViewCall(ViewCall viewCall) {
        this.viewCall = viewCall;
    }

    public View getView() {
        // Null until the subclass's init assigns it.
        return view;
    }

    public abstract void init(Bundle bundle);

    protected void callSelected(Calendar start, Calendar end) {
        // Selections reported before setViewCall are dropped.
        if (viewCall != null) {
            viewCall.onSelected(start, end);
        }
    }
}
