/*
 * Every listed view is looked up once from the source view. Each field is filled through a check
 * that the view exists and has the declared type, so a missing or wrongly typed view makes the
 * constructor throw. Clickable views are also kept in fields of their own, so unbind can detach
 * the listeners after it has cleared the target's fields.
 */
package com.prinetra.campus.component_check.attendanceChecking.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.campus.component_check.R;

/**
 * Binds CheckDetailActivity's views by id and sends clicks on the back arrow, the period arrows and
 * label, and the three state tabs to target.onViewClicked. unbind() undoes all of this.
 */
public class CheckDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind is detected through this field.
     */
    private CheckDetailActivity target;

    /**
     * Kept only so unbind can remove the listener from each clickable view.
     */
    private View view_back_iv;
    private View view_tvLeftButton;
    private View view_tvTime;
    private View view_tvRightButton;
    private View view_llCheckRecordAll;
    private View view_llCheckRecordLater;
    private View view_llCheckRecordBefore;

    public CheckDetailActivity_ViewBinding(CheckDetailActivity target) {
        // Uses the window's decor view as the root, so the activity must have its content view set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CheckDetailActivity_ViewBinding(final CheckDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mBackTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'mBackTv'", TextView.class);
        // Views that also take clicks are found first as plain Views, then cast, so the same
        // object can be both stored and given a listener.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        view_back_iv = view;
        // DebouncingOnClickListener shares one enabled flag across all instances: after one click
        // it ignores clicks on any bound view until the main thread runs its next posted task, so
        // a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven click targets go to the same method, which must tell them apart by the
                // view's id.
                target.onViewClicked(p0);
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mMenuTv = Utils.findRequiredViewAsType(source, R.id.menu_tv, "field 'mMenuTv'", TextView.class);
        target.mMenuIv = Utils.findRequiredViewAsType(source, R.id.menu_iv, "field 'mMenuIv'", ImageView.class);
        // tvLeftButton and tvRightButton are declared as ImageView here, so the layout must use
        // image views under those ids.
        view = Utils.findRequiredView(source, R.id.tvLeftButton, "field 'mTvLeftButton' and method 'onViewClicked'");
        target.mTvLeftButton = Utils.castView(view, R.id.tvLeftButton, "field 'mTvLeftButton'", ImageView.class);
        view_tvLeftButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRightButton, "field 'mTvRightButton' and method 'onViewClicked'");
        target.mTvRightButton = Utils.castView(view, R.id.tvRightButton, "field 'mTvRightButton'", ImageView.class);
        view_tvRightButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvTime is a TextView that also takes clicks, like the arrows beside it.
        view = Utils.findRequiredView(source, R.id.tvTime, "field 'mTvTime' and method 'onViewClicked'");
        target.mTvTime = Utils.castView(view, R.id.tvTime, "field 'mTvTime'", TextView.class);
        view_tvTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views below that only display content get no listener.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
        target.mCheckRecordList = Utils.findRequiredViewAsType(source, R.id.check_record_list, "field 'mCheckRecordList'", RecyclerView.class);
        target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
        // The three state tabs each get a listener; their underline views are bound separately,
        // without clicks.
        view = Utils.findRequiredView(source, R.id.llCheckRecordAll, "field 'mLlCheckRecordAll' and method 'onViewClicked'");
        target.mLlCheckRecordAll = Utils.castView(view, R.id.llCheckRecordAll, "field 'mLlCheckRecordAll'", LinearLayout.class);
        view_llCheckRecordAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mViewCheckRecordAllLine = Utils.findRequiredViewAsType(source, R.id.viewCheckRecordAllLine, "field 'mViewCheckRecordAllLine'", View.class);
        view = Utils.findRequiredView(source, R.id.llCheckRecordLater, "field 'mLlCheckRecordLater' and method 'onViewClicked'");
        target.mLlCheckRecordLater = Utils.castView(view, R.id.llCheckRecordLater, "field 'mLlCheckRecordLater'", LinearLayout.class);
        view_llCheckRecordLater = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mViewCheckRecordLaterLine = Utils.findRequiredViewAsType(source, R.id.viewCheckRecordLaterLine, "field 'mViewCheckRecordLaterLine'", View.class);
        view = Utils.findRequiredView(source, R.id.llCheckRecordBefore, "field 'mLlCheckRecordBefore' and method 'onViewClicked'");
        target.mLlCheckRecordBefore = Utils.castView(view, R.id.llCheckRecordBefore, "field 'mLlCheckRecordBefore'", LinearLayout.class);
        view_llCheckRecordBefore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mViewCheckRecordBeforeLine = Utils.findRequiredViewAsType(source, R.id.viewCheckRecordBeforeLine, "field 'mViewCheckRecordBeforeLine'", View.class);
        target.mTvCheckAllCount = Utils.findRequiredViewAsType(source, R.id.tvCheckAllCount, "field 'mTvCheckAllCount'", TextView.class);
        target.mTvChecklaterCount = Utils.findRequiredViewAsType(source, R.id.tvChecklaterCount, "field 'mTvChecklaterCount'", TextView.class);
        target.mTvCheckBeforeCount = Utils.findRequiredViewAsType(source, R.id.tvCheckBeforeCount, "field 'mTvCheckBeforeCount'", TextView.class);
        // mLlHead and mRvCheckStatusHead are bound in the same way, so the layout must have them
        // too, even when the screen does not show them.
        target.mLlHead = Utils.findRequiredViewAsType(source, R.id.llHead, "field 'mLlHead'", LinearLayout.class);
        target.mRvCheckStatusHead = Utils.findRequiredViewAsType(source, R.id.rvCheckStatusHead, "field 'mRvCheckStatusHead'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CheckDetailActivity target = this.target;
        // Calling unbind twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other work, so a failure further down still counts as
        // unbound.
        this.target = null;

        // Nulls every view field, so the activity holds no views once it is torn down.
        target.mBackTv = null;
        target.mBackIv = null;
        target.mTitleTv = null;
        target.mMenuTv = null;
        target.mMenuIv = null;
        target.mTvLeftButton = null;
        target.mTvRightButton = null;
        target.mTvTime = null;
        target.mTvName = null;
        target.mCheckRecordList = null;
        target.mIvEmpty = null;
        target.mTvEmpty = null;
        target.mLlEmpty = null;
        target.mLlCheckRecordAll = null;
        target.mViewCheckRecordAllLine = null;
        target.mLlCheckRecordLater = null;
        target.mViewCheckRecordLaterLine = null;
        target.mLlCheckRecordBefore = null;
        target.mViewCheckRecordBeforeLine = null;
        target.mTvCheckAllCount = null;
        target.mTvChecklaterCount = null;
        target.mTvCheckBeforeCount = null;
        target.mLlHead = null;
        target.mRvCheckStatusHead = null;

        // Each listener is removed before its field is cleared; the listeners capture target, and
        // a view kept alive elsewhere would otherwise still keep the activity reachable.
        view_back_iv.setOnClickListener(null);
        view_back_iv = null;
        view_tvLeftButton.setOnClickListener(null);
        view_tvLeftButton = null;
        view_tvTime.setOnClickListener(null);
        view_tvTime = null;
        view_tvRightButton.setOnClickListener(null);
        view_tvRightButton = null;
        view_llCheckRecordAll.setOnClickListener(null);
        view_llCheckRecordAll = null;
        view_llCheckRecordLater.setOnClickListener(null);
        view_llCheckRecordLater = null;
        view_llCheckRecordBefore.setOnClickListener(null);
        view_llCheckRecordBefore = null;
    }
}
