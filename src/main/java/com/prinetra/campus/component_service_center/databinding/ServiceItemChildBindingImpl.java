/*
 * Concrete binding for service_item_child that copies a ChildBean and a CommonClick into the row.
 * Each setter stores its value, ORs a dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and rewrites the click listeners on the root and tick, the
 * tick's selected state and the name text. One reusable OnClickListenerImpl wraps the current
 * CommonClick, so a new listener object is not made on each pass.
 */
package com.prinetra.campus.component_service_center.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_service_center.BR;

/**
 * Slots: 0 root, 1 iv_check, 2 tv_name.
 * Dirty bits: 0x1L bean, 0x2L click, 0x4L rebind all.
 */
public class ServiceItemChildBindingImpl extends ServiceItemChildBinding  {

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

    /**
     * Three view slots are mapped from the root by their binding tags; there are no includes and
     * no id-only views.
     */
    public ServiceItemChildBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceItemChildBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are only needed for mapping, so they are cleared once read.
        this.mboundView0.setTag(null);
        this.ivCheck.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame shows the initial, null-valued state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already forces every view to be
                // rewritten.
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
        if (BR.bean == variableId) {
            setBean((com.prinetra.app.common_work_parents.bean.ChildBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else {
            // Unknown ids return false, so a caller setting a variable by id can tell that this
            // layout lacks it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.prinetra.app.common_work_parents.bean.ChildBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Taking and clearing the flags in one locked step means a setter running mid-bind
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work_parents.bean.ChildBean bean = mBean;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        OnClickListenerImpl clickOnClickListener = null;
        // A null click leaves the listener null, so both views below lose their click handler.
        if (click != null) {
            // read click::onClick
            clickOnClickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click);
        }

        // Any dirty bit rewrites all views: setBean alone (0x1) also reapplies the click
        // listeners.
        if (dirtyFlags != 0) {
            this.mboundView0.setOnClickListener(clickOnClickListener);
            this.ivCheck.setOnClickListener(clickOnClickListener);
            // Selected only for a non-null, checked bean; a null bean shows the tick unselected.
            this.ivCheck.setSelected(bean != null && bean.isChecked());
            // A null bean clears the name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bean == null ? null : bean.getName());
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
