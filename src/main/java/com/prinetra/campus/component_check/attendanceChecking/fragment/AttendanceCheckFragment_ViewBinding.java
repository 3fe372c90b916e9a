/*
 * Binds an attendance fragment's views from its inflated layout, wires four of them to the
 * fragment's single click handler, and undoes all of it on unbind. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the target. The views that
 * also take clicks are kept in the numbered fields so that unbind can detach their listeners. Call
 * unbind exactly once: afterwards the target's view fields are null, and a second call throws.
 */
package com.prinetra.campus.component_check.attendanceChecking.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.app.common_work_parents.view.RobotoCalendarView;
import com.prinetra.campus.component_check.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AttendanceCheckFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bindings; unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private AttendanceCheckFragment target;

    /**
     * These views carry click listeners and are kept only so unbind can remove those listeners; in
     * declaration order they hold the back image, menu image, back text and title text.
     */
    private View view2131427505;
    private View view2131428057;
    private View view2131427506;
    private View view2131428612;

    public AttendanceCheckFragment_ViewBinding(final AttendanceCheckFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the quoted field if the id is missing
        // from the layout or the view has another type, so layout changes fail here rather than as
        // later null dereferences.
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", RobotoCalendarView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // The lookup and the cast are split because the same view is both stored as a field and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        view2131427505 = view;
        // All four listeners call the same onViewClicked with the clicked view, so the fragment
        // must tell them apart by id; the debouncing base drops a click that arrives while another
        // is still being dispatched, so a double tap does not fire twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_iv, "field 'mMenuIv' and method 'onViewClicked'");
        target.mMenuIv = Utils.castView(view, R.id.menu_iv, "field 'mMenuIv'", ImageView.class);
        view2131428057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_tv, "field 'mTitleTv' and method 'onViewClicked'");
        target.mTitleTv = Utils.castView(view, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        view2131428612 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_tv, "field 'mBackTv' and method 'onViewClicked'");
        target.mBackTv = Utils.castView(view, R.id.back_tv, "field 'mBackTv'", TextView.class);
        view2131427506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are bound without listeners.
        target.mMenuTv = Utils.findRequiredViewAsType(source, R.id.menu_tv, "field 'mMenuTv'", TextView.class);
        target.mTvCheckRecordRvHead = Utils.findRequiredViewAsType(source, R.id.tvCheckRecordRvHead, "field 'mTvCheckRecordRvHead'", TextView.class);
        target.mRvCheckRecord = Utils.findRequiredViewAsType(source, R.id.rvCheckRecord, "field 'mRvCheckRecord'", RecyclerView.class);
        target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        AttendanceCheckFragment target = this.target;
        // Because target is cleared before the fields are nulled, any second call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCalendarView = null;
        target.mRefreshLayout = null;
        target.mBackIv = null;
        target.mMenuIv = null;
        target.mTitleTv = null;
        target.mBackTv = null;
        target.mMenuTv = null;
        target.mTvCheckRecordRvHead = null;
        target.mRvCheckRecord = null;
        target.mLayoutEmpty = null;
        target.mTvEmpty = null;

        // Detaching the listeners stops these views from keeping the fragment reachable after
        // unbinding.
        view2131427505.setOnClickListener(null);
        view2131427505 = null;
        view2131428057.setOnClickListener(null);
        view2131428057 = null;
        view2131428612.setOnClickListener(null);
        view2131428612 = null;
        view2131427506.setOnClickListener(null);
        view2131427506 = null;
    }
}
