/*
 * Implements the campus fragment binding: the constructor walks the inflated view tree once into a
 * 16-slot array, sorted by view id and by the included toolbar_title layout, and passes the slots
 * to the abstract parent. Title changes are tracked in a dirty-flag word guarded by this object's
 * lock: setTitle sets bit 0x1, invalidateAll sets 0x4, and executeBindings takes and clears the
 * flags and forwards the title to the included toolbar binding when either bit is set. The
 * included binding shares invalidation, pending checks and lifecycle owner with this one. The
 * click value is stored but not pushed to any view.
 */
package com.prinetra.campus.component_campus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prinetra.campus.component_campus.BR;

public class CampusFragmentCampusBindingImpl extends CampusFragmentCampusBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include tagged toolbar_title; its binding lands in slot 3 of
        // the 16-slot array that mapBindings fills.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {3},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        // Maps each view id to its slot in the bindings array; slots 0, 1 and 3 are absent because
        // they are found by tag or through the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinetra.campus.component_campus.R.id.layout_empty, 2);
        sViewsWithIds.put(com.prinetra.campus.component_campus.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.prinetra.campus.component_campus.R.id.collapse, 5);
        sViewsWithIds.put(com.prinetra.campus.component_campus.R.id.homeBanner, 6);
        sViewsWithIds.put(com.prinetra.campus.component_campus.R.id.fl_layout_content, 7);
        sViewsWithIds.put(com.prinetra.campus.component_campus.R.id.layout_sv_empty, 8);
        sViewsWithIds.put(com.prinetra.campus.component_campus.R.id.rv_news, 9);
        sViewsWithIds.put(com.prinetra.campus.component_campus.R.id.app_bar, 10);
        sViewsWithIds.put(com.prinetra.campus.component_campus.R.id.scrollview, 11);
        sViewsWithIds.put(com.prinetra.campus.component_campus.R.id.layout_top, 12);
        sViewsWithIds.put(com.prinetra.campus.component_campus.R.id.layout_content, 13);
        sViewsWithIds.put(com.prinetra.campus.component_campus.R.id.layout_tab_view, 14);
        sViewsWithIds.put(com.prinetra.campus.component_campus.R.id.layout_tab, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public CampusFragmentCampusBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-entry array whose indices match the tables above, so the array
        // size must grow if a slot number does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CampusFragmentCampusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable object is watched, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[10]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[2]
            , (android.support.v4.widget.NestedScrollView) bindings[8]
            , (com.flyco.tablayout.CommonTabLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v4.widget.NestedScrollView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to locate this view while mapping, so it holds no binding marker
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[3];
        // Links the included toolbar binding to this one, so rebind requests from the toolbar go
        // through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, which lets a later bind call on the same view
        // return it.
        setRootTag(root);
        // Leaves the 0x4 flag set, so the first executeBindings pushes the title into the toolbar
        // even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits; 0x4 alone still passes the 0x5
                // check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is refreshed as well, since it has its own flags.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar binding also counts as pending for this layout.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than title or click, so a caller can tell the variable
        // does not belong to this layout.
        if (BR.title == variableId) {
            setTitle((com.prinetra.app.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // After setTitle alone the flags are 0x1; 0x1 & 0x5 is nonzero, so the next pass calls
            // setTitle on the toolbar.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for BR.title that the @Bindable value changed, separate from
        // the view rebind requested next.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Stores the value for getClick only; unlike setTitle it sets no dirty bit and requests no
     * rebind.
     */
    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change reports false and triggers nothing.
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so both layouts follow one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        // 0x5 combines the title bit 0x1 and the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView01.setTitle(title);
        }
        // Runs the toolbar's pending bindings right away, so it shows the title set just above in
        // this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): click
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
