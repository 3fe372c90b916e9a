/*
 * Abstract binding for the homework detail layout. Its public final fields hold the views of that
 * layout that have ids, plus the included title bar, and it keeps the @Bindable title value for
 * the concrete subclass. The static inflate and bind factories give this layout's resource id to
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed in, and cast the
 * result to this type. Callers get an instance only through these factories, never through the
 * protected constructor.
 */
package com.prinetra.campus.component_hwknotice.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinetra.app.common_work.databinding.ToolbarTitleBinding;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.baselibrary.widget.MyGridView;
import com.prinetra.campus.component_hwknotice.R;

/**
 * Base type for the homework detail layout: the views with ids, the included title bar and the
 * title variable; the subclass supplies setTitle.
 */
public abstract class HwknoticeActivityDetailBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setTitle and read by getTitle. It stays null until setTitle
     * is called.
     */
    @Bindable
    protected TitleCommonBean mTitle;

    public final TextView authorTv;
    public final TextView btnCommit;
    public final LinearLayout contentLayout;
    public final TextView contentTv;
    public final FrameLayout flContent;
    public final MyGridView imgGridView;
    public final LinearLayout llFeedback;
    public final LinearLayout llSureComplete;
    public final TextView noticeTitleTv;
    public final RelativeLayout rlUser;
    public final NestedScrollView scrollviewContent;
    public final TextView timeTv;
    /**
     * A nested binding of the included toolbar layout, not a plain view. Reach its own views and
     * variables through it.
     */
    public final ToolbarTitleBinding titleBar;
    public final TextView tvDuty;
    public final TextView tvFeedback;
    public final TextView tvIsComplete;
    public final ImageView userIv;
    public final TextView userTv;

    /**
     * The subclass finds every view first and passes them all in. _localFieldCount goes unchanged
     * to ViewDataBinding, which uses it to size its tracking of observable fields.
     */
    protected HwknoticeActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authorTv,
            TextView btnCommit, LinearLayout contentLayout, TextView contentTv, FrameLayout flContent, MyGridView imgGridView,
            LinearLayout llFeedback, LinearLayout llSureComplete, TextView noticeTitleTv, RelativeLayout rlUser,
            NestedScrollView scrollviewContent, TextView timeTv, ToolbarTitleBinding titleBar, TextView tvDuty,
            TextView tvFeedback, TextView tvIsComplete, ImageView userIv, TextView userTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorTv = authorTv;
        this.btnCommit = btnCommit;
        this.contentLayout = contentLayout;
        this.contentTv = contentTv;
        this.flContent = flContent;
        this.imgGridView = imgGridView;
        this.llFeedback = llFeedback;
        this.llSureComplete = llSureComplete;
        this.noticeTitleTv = noticeTitleTv;
        this.rlUser = rlUser;
        this.scrollviewContent = scrollviewContent;
        this.timeTv = timeTv;
        this.titleBar = titleBar;
        this.tvDuty = tvDuty;
        this.tvFeedback = tvFeedback;
        this.tvIsComplete = tvIsComplete;
        this.userIv = userIv;
        this.userTv = userTv;
    }

    public abstract void setTitle(TitleCommonBean title);

    public TitleCommonBean getTitle() {
        return mTitle;
    }

    /**
     * Standard LayoutInflater rules apply: root supplies the layout params, and attachToRoot
     * decides whether the new view is added to root.
     */
    public static HwknoticeActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HwknoticeActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Returns the subclass instance that the data binding mapper creates for
        // R.layout.hwknotice_activity_detail, cast to this base type.
        return (HwknoticeActivityDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hwknotice_activity_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent (null root, not attached), so the layout params of the root element
     * are not set up against any container.
     */
    public static HwknoticeActivityDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HwknoticeActivityDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (HwknoticeActivityDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hwknotice_activity_detail, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an already inflated hwknotice_activity_detail layout. The
     * binding reads its views from it instead of inflating again.
     */
    public static HwknoticeActivityDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HwknoticeActivityDetailBinding bind(View view, Object bindingComponent) {
        return (HwknoticeActivityDetailBinding)bind(bindingComponent, view, R.layout.hwknotice_activity_detail);
    }
}
