/*
 * Implements the open-hint dialog binding. The setters take a click handler, a Boolean switch for
 * the customer-service row and a hint string, and each stores its value, sets a dirty bit under
 * the lock and requests a rebind. executeBindings snapshots and clears the bits, then updates only
 * the parts affected. One cached OnClickListenerImpl serves the close icon, the phone text and the
 * OK text. The hint fills the hint text, and the Boolean shows or removes the customer-service
 * layout.
 */
package com.prinetra.app.common_work_parents.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.app.common_work_parents.BR;
import com.prinetra.app.common_work_parents.R;

/**
 * Slots: 0 is the root, 1 iv_close, 2 tv_open_hint, 3 ll_customer_service, 4 tv_phone, 5 tv_ok.
 * Dirty bits: 0x1 click, 0x2 needCustomerService, 0x4 hint, 0x8 rebind all.
 */
public class ServicePopOpenHintBindingImpl extends ServicePopOpenHintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickListener;

    public ServicePopOpenHintBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, all found through binding tags because both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServicePopOpenHintBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order: close 1, customer-service layout 3,
        // OK 5, hint 2, phone 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Every mapped view has its binding tag cleared before setRootTag links this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.ivClose.setTag(null);
        this.tvOpenHint.setTag(null);
        this.llCustomerService.setTag(null);
        this.tvPhone.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All three masks in executeBindings include 0x8, so this one bit refreshes
                // listeners, hint and visibility.
                mDirtyFlags = 0x8L;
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
        // Any other BR id returns false, and a value of the wrong type fails at the cast.
        if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else if (BR.needCustomerService == variableId) {
            setNeedCustomerService((java.lang.Boolean) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setNeedCustomerService(@Nullable java.lang.Boolean NeedCustomerService) {
        // A null Boolean is stored as is; executeBindings treats it as false.
        this.mNeedCustomerService = NeedCustomerService;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.needCustomerService);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A setter that runs while this pass is in progress sets a new bit and triggers another
        // pass, because the flags are cleared under the same lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        java.lang.Boolean needCustomerService = mNeedCustomerService;
        java.lang.String hint = mHint;
        OnClickListenerImpl clickOnClickListener = null;

        // 0x9 is click or rebind-all. A null click keeps the listener null; otherwise the cached
        // listener is re-pointed rather than recreated.
        if ((dirtyFlags & 0x9L) != 0) {
                if (click != null) {
                    // read click::onClick
                    clickOnClickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click);
                }
        }
        // All three views get the same listener, so the CommonClick must tell them apart by the
        // view it receives. A null click removes all three handlers.
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivClose.setOnClickListener(clickOnClickListener);
            this.tvPhone.setOnClickListener(clickOnClickListener);
            this.tvOk.setOnClickListener(clickOnClickListener);
        }
        // 0xc is hint or rebind-all. A null hint clears the text.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenHint, hint);
        }
        // 0xa is needCustomerService or rebind-all. safeUnbox turns null into false, so an unset
        // value gives GONE and the row takes no space; only Boolean.TRUE shows it.
        if ((dirtyFlags & 0xaL) != 0) {
            this.llCustomerService.setVisibility(ViewDataBinding.safeUnbox(needCustomerService) ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            // Returns null for a null value so the views end up with no listener.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, letting the handler branch on which of the three
            // views was tapped.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
