/*
 * Implements the home binding. It maps the inflated views into six slots, keeps a nested toolbar
 * binding from an included layout, and pushes the title into that toolbar. Setters and
 * invalidateAll record changes as bits in mDirtyFlags under a lock and then request a rebind.
 * executeBindings later copies and clears those bits to decide what to update, so several changes
 * made before a pass are applied together.
 */
package com.prinetra.campus.recharge.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.recharge.BR;

public class RechargeActivityRechargeHomeBindingImpl extends RechargeActivityRechargeHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the refresh layout (root), 1 the content layout, 2 the empty
        // frame, 3 the included toolbar binding, 4 the red point, and 5 the list. The
        // toolbar_title include sits inside slot 1 and fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_title"},
            new int[] {3},
            new int[] {R.layout.toolbar_title});
        // Views that have only an id and no binding expression are found through this map and
        // placed in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.campus.recharge.R.id.view_red_point, 4);
        sViewsWithIds.put(com.prinetra.campus.recharge.R.id.rv_recharge_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView1;

    public RechargeActivityRechargeHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RechargeActivityRechargeHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.layoutEmpty.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mboundView1 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[3];
        // Registers the toolbar as a child binding, so its lifecycle and rebinds follow this one.
        setContainedBinding(this.mboundView1);
        this.refreshlayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that forces every expression to run. Assigning it, rather than
                // OR-ing it in, is enough because it covers all finer bits.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty bits, so it has to be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included toolbar counts as pending here too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ends as false for an id other than title or click, so callers can tell the variable was
        // not applied.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((TitleCommonBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((CommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * click is only stored. executeBindings never reads it, so no bit is set and no rebind is
     * requested.
     */
    public void setClick(@Nullable CommonClick Click) {
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is tracked and there is no
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;

        // 0x5 means title (0x1) or full rebind (0x4). After setTitle the bits are 0x1, and 0x1 &
        // 0x5 is nonzero, so the toolbar gets the new title. After invalidateAll they are 0x4,
        // which also passes.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setTitle(title);
        }
        // Runs the toolbar's pending bindings on every pass, whether or not the title changed.
        android.databinding.ViewDataBinding.executeBindingsOn(this.mboundView1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
