/*
 * Binds the Mine tab. The root and fourteen id-bearing views are found in one mapBindings pass,
 * and the only variable, a CommonClick, is turned into click listeners. setClick and invalidateAll
 * set bits in mDirtyFlags and schedule a rebind. executeBindings takes and clears them under the
 * lock, then gives ivMore and layoutInfo either a shared forwarding listener or null. One
 * OnClickListenerImpl is kept across passes and repointed at the current handler.
 */
package com.prinetra.campus.component_mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_mine.BR;
import com.prinetra.campus.component_mine.R;

/**
 * Slots: 0 is the root, 1 flipper_mine, 2 iv_more, 3 iv_user, 4 layout_info, 5 ll_top, 6 refresh_layout, 7 rv_class_menu, 8 rv_first, 9 rv_fourth, 10 rv_second, 11 rv_third, 12 toolbar, 13 tv_child_info, 14 tv_name.
 * Dirty bits: 0x1 click, 0x2 rebind all.
 */
public class MineFragmentMineBindingImpl extends MineFragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view gets in the array from mapBindings. These numbers must
        // match the indexes cast in the private constructor, 1 to 14, with 0 kept for the root.
        sViewsWithIds.put(R.id.flipper_mine, 1);
        sViewsWithIds.put(R.id.iv_more, 2);
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.layout_info, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_class_menu, 7);
        sViewsWithIds.put(R.id.rv_first, 8);
        sViewsWithIds.put(R.id.rv_fourth, 9);
        sViewsWithIds.put(R.id.rv_second, 10);
        sViewsWithIds.put(R.id.rv_third, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tv_child_info, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineFragmentMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus fourteen id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MineFragmentMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ViewFlipper) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v7.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the listener step even if setClick was never called. With mClick
                // still null, both views start with no listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted, and every other id returns false.
        if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps a pending 0x2, so neither bit is lost before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a setClick during this pass leaves its bit for the next
            // one.
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        // Example: after setClick alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the listeners
        // are set again. With no bits set, the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // read click::onClick; a null click removes the listeners
            OnClickListenerImpl clickOnClickListener = null;
            if (click != null) {
                // The listener is created on first use and reused afterwards. Only its target
                // changes, so the same listener object stays on both views.
                clickOnClickListener = ((mClickOnClickListener == null) ? (mClickOnClickListener = new OnClickListenerImpl()) : mClickOnClickListener).setValue(click);
            }
            // Only these two views get the handler, and this pass sets no listener on any other
            // view.
            this.ivMore.setOnClickListener(clickOnClickListener);
            this.layoutInfo.setOnClickListener(clickOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler each click is sent to; setValue replaces it on every pass with a non-null
         * click.
         */
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            // A null value yields null, so a result passed to setOnClickListener clears the
            // listener. Here it is only called with a non-null click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes on the clicked view, so one handler can tell ivMore from layoutInfo by the
            // view it receives.
            this.value.onClick(view); 
        }
    }
}
