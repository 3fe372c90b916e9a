/*
 * Concrete binding for login_activity_bind that maps the inflated views into five slots, nests the
 * shared toolbar_title binding and pushes the title into it. Setting the title raises a dirty bit
 * and requests a rebind. executeBindings later clears the bits under a lock, applies only what
 * changed and then runs the toolbar's own bindings. Click is stored but no view here reads it.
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

public class LoginActivityBindBindingImpl extends LoginActivityBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: slot 0 is the root, and slot 1 is the LinearLayout that includes
        // toolbar_title, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_title"},
            new int[] {2},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        // Views found by id fill slots 3 and 4, matching the casts passed to the super
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bindList, 3);
        sViewsWithIds.put(R.id.finish_btn, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;
    @NonNull
    private final ToolbarTitleBinding toolbarTitle;

    public LoginActivityBindBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.prinetra.app.common_work.view.MyListView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.toolbarTitle = (ToolbarTitleBinding) bindings[2];
        // Registering the toolbar binding makes it share this binding's lifecycle and rebind
        // scheduling.
        setContainedBinding(this.toolbarTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-rebind
                // bit; the toolbar is invalidated too, so both redraw.
                mDirtyFlags = 0x4L;
        }
        toolbarTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts as pending work for this binding.
        if (toolbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // This is the title bit; executeBindings tests it with mask 0x5, which matches a title
            // change or a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        // Sets no dirty bit and requests no rebind, because executeBindings never reads click.
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // Copying and zeroing under the lock means a setter that runs during binding leaves
            // its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        // Example: after only setTitle the flags are 0x1, and 0x1 & 0x5 is nonzero, so the toolbar
        // receives the new title.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbarTitle.setTitle(title);
        }
        executeBindingsOn(toolbarTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: title
        0x4L: full rebind
    */
}
