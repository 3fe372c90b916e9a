/*
 * Concrete binding for the school selection screen. It maps the view tree into 9 slots, passes
 * slots 1 to 7 to the base constructor, and keeps the root LinearLayout and the included toolbar
 * binding. The title is its only variable. setTitle sets a dirty bit and requests a rebind, and
 * executeBindings takes the bits under the lock and passes the title to the toolbar. The toolbar
 * binding is invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package com.prinetra.campus.component_login.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.app.common_work.databinding.ToolbarTitleBinding;
import com.prinetra.campus.component_login.BR;
import com.prinetra.campus.component_login.R;

/**
 * Mapped slots: 0 root LinearLayout, 1 layoutEmpty, 2 layoutRefresh, 3 layoutSearch, 4 recyclerView, 5 selectBottonArea, 6 selectBottonCity, 7 selectBottonPro, 8 included toolbar binding.
 */
public class LoginActivitySelectSchV2BindingImpl extends LoginActivitySelectSchV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover indexes 0 to 8. The toolbar_title layout is included inside the root,
        // at index 0, and its binding fills slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {8},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        // Ids map to slots 1 to 7 in the order of the base constructor's parameters. The casts in
        // the private constructor rely on this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 1);
        sViewsWithIds.put(R.id.layout_refresh, 2);
        sViewsWithIds.put(R.id.layout_search, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.select_botton_area, 5);
        sViewsWithIds.put(R.id.select_botton_city, 6);
        sViewsWithIds.put(R.id.select_botton_pro, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final ToolbarTitleBinding toolbarTitle;

    public LoginActivitySelectSchV2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[9] from the root view, with one entry per slot described
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginActivitySelectSchV2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.prinetra.app.common_work.view.refreshlayout.CommonRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.prinetra.campus.component_login.view.DropSelectButton) bindings[5]
            , (com.prinetra.campus.component_login.view.DropSelectButton) bindings[6]
            , (com.prinetra.campus.component_login.view.DropSelectButton) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's mapping tag before setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        this.toolbarTitle = (ToolbarTitleBinding) bindings[8];
        // Registers the toolbar as a contained binding so that its bindings run under this one.
        setContainedBinding(this.toolbarTitle);
        setRootTag(root);
        // Called last, so the first rebind applies the title even if setTitle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit, and 0x2 & 0x3 = 0x2, so the title branch runs.
                mDirtyFlags = 0x2L;
        }
        toolbarTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding has dirty bits or the toolbar still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.title is accepted. Any other id returns false and nothing is changed.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((com.prinetra.app.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of BR.title, and schedules the rebind that hands the bean
     * to the toolbar.
     */
    public void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the same lifecycle owner to the included toolbar binding.
        toolbarTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together under the lock, so a concurrent setTitle is
            // picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        // Mask 0x3 matches a title change (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarTitle.setTitle(title);
        }
        // Applies the toolbar's own pending bindings in the same pass.
        executeBindingsOn(toolbarTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: title
        0x2L: full rebind
    */
}
