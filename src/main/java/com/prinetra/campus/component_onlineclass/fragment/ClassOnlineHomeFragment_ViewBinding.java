/*
 * Connects ClassOnlineHomeFragment to its inflated layout. The constructor looks up each required
 * child of the source view, casts it and stores it in the fragment's fields. For each tappable
 * child it also installs a click listener that forwards to the fragment's single onViewClicked
 * method. Those tappable views are also kept in this object's own fields so that unbind can detach
 * their listeners later. unbind reverses the constructor by nulling every fragment field and
 * listener reference, and it may run only once per binding instance.
 */
package com.prinetra.campus.component_onlineclass.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.campus.component_onlineclass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassOnlineHomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null here as the sign that the
     * bindings were already cleared.
     */
    private ClassOnlineHomeFragment target;

    /**
     * Each of these eleven fields holds one view that got a click listener in the constructor.
     * They are kept only so unbind can call setOnClickListener(null) on them. The tv_all_record
     * view is held here even though the fragment has no field for it.
     */
    private View view7f0b01fc;
    private View view7f0b01fd;
    private View view7f0b01fe;
    private View view7f0b01ff;
    private View view7f0b01f5;
    private View view7f0b01f6;
    private View view7f0b01f7;
    private View view7f0b01f8;
    private View view7f0b01f9;
    private View view7f0b01fa;
    private View view7f0b0201;

    /**
     * Every lookup uses the required helpers, which throw when the id is absent from source or, in
     * the cast steps, when the view has another class. After a normal return every fragment field
     * set here is therefore non-null.
     */
    public ClassOnlineHomeFragment_ViewBinding(final ClassOnlineHomeFragment target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view: it is found once as a plain View, then
        // cast for the fragment field and stored for unbind, so one lookup serves all three uses.
        View view;
        target.mBackIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        target.mBackTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'mBackTv'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mMenuTv = Utils.findRequiredViewAsType(source, R.id.menu_tv, "field 'mMenuTv'", TextView.class);
        // The description names both the field and the method, so an error for a missing view
        // mentions both bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.menu_iv, "field 'mMenuIv' and method 'onViewClicked'");
        target.mMenuIv = Utils.castView(view, R.id.menu_iv, "field 'mMenuIv'", ImageView.class);
        view7f0b01f5 = view;
        // All clickable views share one handler, so onViewClicked must tell them apart by the id
        // of the view it receives. The debouncing listener ignores further clicks until its
        // re-enable runnable has run on the main thread, so a fast double tap reaches the fragment
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the captured constructor parameter, not this.target, so clicks keep
                // reaching the fragment until unbind removes the listener itself.
                target.onViewClicked(v);
            }
        });
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", BGABanner.class);
        view = Utils.findRequiredView(source, R.id.search_ic, "field 'mSearchIc' and method 'onViewClicked'");
        target.mSearchIc = Utils.castView(view, R.id.search_ic, "field 'mSearchIc'", ImageView.class);
        view7f0b01fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_tv, "field 'mSearchTv' and method 'onViewClicked'");
        target.mSearchTv = Utils.castView(view, R.id.search_tv, "field 'mSearchTv'", TextView.class);
        view7f0b01ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_et, "field 'mSearchEt' and method 'onViewClicked'");
        target.mSearchEt = Utils.castView(view, R.id.search_et, "field 'mSearchEt'", TextView.class);
        view7f0b01fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout' and method 'onViewClicked'");
        target.mSearchLayout = Utils.castView(view, R.id.search_layout, "field 'mSearchLayout'", RelativeLayout.class);
        view7f0b01fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_prictice_online, "field 'mLlPricticeOnline' and method 'onViewClicked'");
        target.mLlPricticeOnline = Utils.castView(view, R.id.ll_prictice_online, "field 'mLlPricticeOnline'", LinearLayout.class);
        view7f0b01f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_video_online, "field 'mLlVideoOnline' and method 'onViewClicked'");
        target.mLlVideoOnline = Utils.castView(view, R.id.ll_video_online, "field 'mLlVideoOnline'", LinearLayout.class);
        view7f0b01f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_test_paper, "field 'mLlTestPaper' and method 'onViewClicked'");
        target.mLlTestPaper = Utils.castView(view, R.id.ll_test_paper, "field 'mLlTestPaper'", LinearLayout.class);
        view7f0b01f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_classroom, "field 'mLlMyClassroom' and method 'onViewClicked'");
        target.mLlMyClassroom = Utils.castView(view, R.id.ll_my_classroom, "field 'mLlMyClassroom'", LinearLayout.class);
        view7f0b01f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handling are bound by type directly and need no entry among the
        // stored views.
        target.mRvNewSuggest = Utils.findRequiredViewAsType(source, R.id.rv_new_suggest, "field 'mRvNewSuggest'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.menu_iv2, "field 'mMenuIv2' and method 'onViewClicked'");
        target.mMenuIv2 = Utils.castView(view, R.id.menu_iv2, "field 'mMenuIv2'", ImageView.class);
        view7f0b01fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // These three containers are bound as plain View, so no class check happens and the
        // fragment sees them only as View.
        target.layout_search = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search'");
        target.layout_function = Utils.findRequiredView(source, R.id.layout_function, "field 'layout_function'");
        target.layout_newSuggest = Utils.findRequiredView(source, R.id.layout_newSuggest, "field 'layout_newSuggest'");
        // Only a click listener is bound here. No fragment field receives this view, so the stored
        // reference is the only handle unbind has to detach it.
        view = Utils.findRequiredView(source, R.id.tv_all_record, "method 'onViewClicked'");
        view7f0b0201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called at most once: a second call finds target already null and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        ClassOnlineHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fragment's fields, so a repeat call is rejected even if a later step
        // in this method throws.
        this.target = null;

        // After this the fragment holds no references to these views; any fragment code that reads
        // these fields afterwards gets null.
        target.mBackIv = null;
        target.mBackTv = null;
        target.mTitleTv = null;
        target.mMenuTv = null;
        target.mMenuIv = null;
        target.mBanner = null;
        target.mSearchIc = null;
        target.mSearchTv = null;
        target.mSearchEt = null;
        target.mSearchLayout = null;
        target.mLlPricticeOnline = null;
        target.mLlVideoOnline = null;
        target.mLlTestPaper = null;
        target.mLlMyClassroom = null;
        target.mRvNewSuggest = null;
        target.mRefreshLayout = null;
        target.mMenuIv2 = null;
        target.mIvEmpty = null;
        target.mTvEmpty = null;
        target.mLayoutEmpty = null;
        target.mToolbar = null;
        target.layout_search = null;
        target.layout_function = null;
        target.layout_newSuggest = null;

        // Removing each listener is what detaches the fragment from the views, because every
        // listener reaches the fragment through its captured target. Each stored view reference is
        // then dropped too.
        view7f0b01f5.setOnClickListener(null);
        view7f0b01f5 = null;
        view7f0b01fc.setOnClickListener(null);
        view7f0b01fc = null;
        view7f0b01ff.setOnClickListener(null);
        view7f0b01ff = null;
        view7f0b01fd.setOnClickListener(null);
        view7f0b01fd = null;
        view7f0b01fe.setOnClickListener(null);
        view7f0b01fe = null;
        view7f0b01f6.setOnClickListener(null);
        view7f0b01f6 = null;
        view7f0b01f7.setOnClickListener(null);
        view7f0b01f7 = null;
        view7f0b01f8.setOnClickListener(null);
        view7f0b01f8 = null;
        view7f0b01f9.setOnClickListener(null);
        view7f0b01f9 = null;
        view7f0b01fa.setOnClickListener(null);
        view7f0b01fa = null;
        view7f0b0201.setOnClickListener(null);
        view7f0b0201 = null;
    }
}
