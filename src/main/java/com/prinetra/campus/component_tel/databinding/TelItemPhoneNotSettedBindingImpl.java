/*
 * Concrete binding for the not-set row: it keeps click and item in bound fields and records
 * changes in mDirtyFlags (0x1 click, 0x2 item, 0x4 rebind all). executeBindings takes and clears
 * the flags under the lock, then attaches the click to the root RelativeLayout through one reused
 * OnClickListenerImpl. That listener step is guarded by mask 0x5, so a change to item alone (0x2)
 * passes it by.
 */
package com.prinetra.campus.component_tel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_tel.BR;
import com.prinetra.campus.component_tel.R;

/**
 * Slots: 0 the root, 1 tv_tag.
 * Dirty bits: 0x1 click, 0x2 item, 0x4 rebind all.
 */
public class TelItemPhoneNotSettedBindingImpl extends TelItemPhoneNotSettedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, so tv_tag is slot 1.
        sViewsWithIds.put(R.id.tv_tag, 1);
    }
    /**
     * The root RelativeLayout from slot 0 is kept privately, because the base class exposes only
     * tvTag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public TelItemPhoneNotSettedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and tv_tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TelItemPhoneNotSettedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag links it to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings attach whatever click is set, or none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x5 check (0x4 & 0x5 = 4).
                mDirtyFlags = 0x4L;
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
        // Only BR.click and BR.item are recognised, and anything else returns false. A value of
        // the wrong type fails at the cast.
        if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps any pending item or rebind-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 & 0x5 = 0, so this bit alone does not touch the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps out the flags under the lock; a setter called mid-pass sets new bits and
            // requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        java.lang.String item = mItem;
        // 0x5 covers click (0x1) and rebind-all (0x4). For example, after only setItem the flags
        // are 0x2, 0x2 & 0x5 = 0, and this step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // The wrapper is created on the first non-null click and then reused, repointed at the
            // newest click.
            OnClickListenerImpl clickOnClick = click == null ? null : ((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click);
            // The whole row, its root view, is the click target, and a null listener clears it.
            this.mboundView0.setOnClickListener(clickOnClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            // Null in gives null out, so a cleared click can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, here the root.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
