/*
 * Concrete binding for login_activity_login_check that pushes the title bean into the included
 * toolbar binding and attaches one shared click listener to both register views. Each setter ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings copies and clears the bits under the
 * lock, then updates only what changed. The toolbar binding is contained, so invalidation, pending
 * checks, the lifecycle owner and its own binding pass are all forwarded to it. The constructor
 * ends with invalidateAll, so the first pass applies both variables even while they are null.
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
 * Mapped slots: 0 root LinearLayout, 1 codeEt, 2 phoneEt, 3 registerBtn, 4 registerCodeTv, 5 tvCustomerPhone, 6 tvCustomerPhone2, 7 included toolbar binding.
 */
public class LoginActivityLoginCheckBindingImpl extends LoginActivityLoginCheckBinding  {

    /**
     * Tells mapBindings that slot 7 holds the toolbar_title binding included in the root view at
     * slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {7},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        // Ids fill slots 1 to 6, which the constructor passes to the base class in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_et, 1);
        sViewsWithIds.put(R.id.phone_et, 2);
        sViewsWithIds.put(R.id.register_btn, 3);
        sViewsWithIds.put(R.id.register_code_tv, 4);
        sViewsWithIds.put(R.id.tv_customer_phone, 5);
        sViewsWithIds.put(R.id.tv_customer_phone2, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final ToolbarTitleBinding toolbarTitle;
    /**
     * Created on the first rebind with a non-null click and then reused for both register views.
     */
    @Nullable
    private com.prinetra.campus.component_login.databinding.LoginActivityLoginCheckBindingImpl.OnClickListenerImpl mClickListener;

    public LoginActivityLoginCheckBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 8-slot array laid out by the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginActivityLoginCheckBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinetra.app.common_work.view.EditTextWithDel) bindings[1]
            , (com.prinetra.app.common_work.view.EditTextWithDel) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the root carried during mapping; setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        this.toolbarTitle = (ToolbarTitleBinding) bindings[7];
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests
        // pass through here.
        setContainedBinding(this.toolbarTitle);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes the title and both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks in executeBindings (0x4 & 0x5 = 4 and 0x4 & 0x6 = 4), so
                // plain assignment is enough.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbarTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first and then the toolbar's, so pending work in either
        // one counts.
        synchronized(this) {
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
        // Returns false for any id other than title or click; a value of the wrong type for a
        // known id fails at the cast.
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
            // Bit 0x1 selects only the toolbar title update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 selects only the update of the two listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same owner.
        toolbarTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        com.prinetra.campus.component_login.databinding.LoginActivityLoginCheckBindingImpl.OnClickListenerImpl clickImpl = null;
        // Mask 0x6 covers click or full rebind. Example: only setClick was called, so flags = 0x2;
        // 0x2 & 0x6 = 2 rebuilds the listener, and 0x2 & 0x5 = 0 leaves the title alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null click, clickImpl stays null and both register views lose their
                // listener below.
                if (click != null) {
                    clickImpl = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbarTitle.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views get the same listener instance, so a later setClick changes the handler
            // for both at once.
            this.registerCodeTv.setOnClickListener(clickImpl);
            this.registerBtn.setOnClickListener(clickImpl);
        }
        // Runs the toolbar's pending bindings after its title was set, so the change shows in this
        // same pass.
        executeBindingsOn(toolbarTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler both register views delegate to; it is replaced by each rebind that touches
         * click.
         */
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear both listeners in one
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, so the handler receives whichever
            // register view was tapped.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: title
        0x2L: click
        0x4L: full rebind
    */
}
