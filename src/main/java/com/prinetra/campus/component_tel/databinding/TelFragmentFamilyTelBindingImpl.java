/*
 * Fills in the family tel fragment binding. mapBindings places the layout's views into a 23-slot
 * array using the static id table, and the private constructor casts each slot into the parent's
 * fields. Dirty bits in mDirtyFlags record what changed: 0x1 for a toolbar change event, 0x2 for
 * setTopbar and 0x4 for full invalidation. executeBindings snapshots and clears them, passes the
 * topbar bean to the toolbar's setTitle when 0x2 or 0x4 is set, then runs the toolbar's own
 * pending bindings. Invalidation and lifecycle owners are forwarded to the toolbar too.
 */
package com.prinetra.campus.component_tel.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.prinetra.campus.component_tel.BR;
import com.prinetra.campus.component_tel.R;

public class TelFragmentFamilyTelBindingImpl extends TelFragmentFamilyTelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The root, slot 0, holds one include of toolbar_title, whose binding is placed in slot 3
        // and later cast to ToolbarTitleBinding for top.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {3},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        // Maps each view that has an id to its fixed slot, and the private constructor reads the
        // same indexes back; for example, R.id.cl_novip at 14 becomes clNovip.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 2);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_unopened_service_tag, 6);
        sViewsWithIds.put(R.id.tv_kahao, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.layout_content, 9);
        sViewsWithIds.put(R.id.cl_top, 10);
        sViewsWithIds.put(R.id.tv_tag, 11);
        sViewsWithIds.put(R.id.cl_vip, 12);
        sViewsWithIds.put(R.id.tv_tonghuaTimes, 13);
        sViewsWithIds.put(R.id.cl_novip, 14);
        sViewsWithIds.put(R.id.tel_arrow_blue, 15);
        sViewsWithIds.put(R.id.tv_line, 16);
        sViewsWithIds.put(R.id.rv_top, 17);
        sViewsWithIds.put(R.id.cl_tel, 18);
        sViewsWithIds.put(R.id.tv_tag02, 19);
        sViewsWithIds.put(R.id.tv_able_setNums, 20);
        sViewsWithIds.put(R.id.tv_line2, 21);
        sViewsWithIds.put(R.id.rv_tel, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public TelFragmentFamilyTelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TelFragmentFamilyTelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves the single observable slot for the included toolbar binding, which
        // onFieldChange reports as local field 0.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first call marks everything dirty, so the first pass pushes the still-null topbar
        // into the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because bit 0x4 alone covers every expression: it
                // satisfies the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside the toolbar also counts, so executePendingBindings on this binding
        // is not skipped while only the toolbar is dirty.
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only topbar is recognised; any other id returns false and changes nothing, while a value
        // for topbar that is not a TitleCommonBean throws ClassCastException.
        if (BR.topbar == variableId) {
            setTopbar((com.prinetra.app.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopbar(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean Topbar) {
        // The field is written before the flag, so executeBindings, which reads mTopbar after
        // taking the flags, sees the new bean.
        this.mTopbar = Topbar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.topbar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.prinetra.app.common_work.databinding.ToolbarTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.prinetra.app.common_work.databinding.ToolbarTitleBinding Top, int fieldId) {
        switch (fieldId) {
            // Only the catch-all id marks bit 0x1; that bit does not trigger setTitle, which tests
            // 0x6, but it makes hasPendingBindings return true.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during binding
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean topbar = mTopbar;
        // After setTopbar alone, 0x2 & 0x6 = 0x2 and setTitle runs, while a toolbar-only 0x1 gives
        // 0x1 & 0x6 = 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.top.setTitle(topbar);
        }
        // Runs the toolbar's pending bindings right after its title is set, inside this same pass.
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): topbar
        flag 2 (0x4L): null
    flag mapping end*/
}
