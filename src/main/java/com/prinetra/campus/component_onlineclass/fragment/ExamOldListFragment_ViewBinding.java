/*
 * Binds ExamOldListFragment's header, refresh layout, empty-state views and list to views inside
 * the source view, and clears them again in unbind. It installs no listeners.
 */
package com.prinetra.campus.component_onlineclass.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_onlineclass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExamOldListFragment_ViewBinding implements Unbinder {
    private ExamOldListFragment target;

    /**
     * Each required lookup throws if its id is missing from source or, for the typed ones, if the
     * view has another class. layout_header2 and mLayoutEmpty are bound as plain View with no
     * class check.
     */
    public ExamOldListFragment_ViewBinding(ExamOldListFragment target, View source) {
        this.target = target;

        target.layout_header2 = Utils.findRequiredView(source, R.id.layout_header2, "field 'layout_header2'");
        target.tv_head_title = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tv_head_title'", TextView.class);
        target.tv_head_description = Utils.findRequiredViewAsType(source, R.id.tv_head_description, "field 'tv_head_description'", TextView.class);
        target.layout_refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refreshLayout, "field 'layout_refreshLayout'", SmartRefreshLayout.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
        target.mLayoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'mLayoutEmpty'");
        target.rv_resource = Utils.findRequiredViewAsType(source, R.id.rv_resource, "field 'rv_resource'", RecyclerView.class);
    }

    /**
     * Allowed only once: because target is cleared first, a second call throws
     * IllegalStateException. Afterwards every field bound here is null in the fragment.
     */
    @Override
    public void unbind() {
        ExamOldListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_header2 = null;
        target.tv_head_title = null;
        target.tv_head_description = null;
        target.layout_refreshLayout = null;
        target.mTvEmpty = null;
        target.mIvEmpty = null;
        target.mLayoutEmpty = null;
        target.rv_resource = null;
    }
}
