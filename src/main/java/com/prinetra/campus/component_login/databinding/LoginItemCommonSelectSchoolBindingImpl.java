/*
 * Binds one row of a school selection list: the row's text comes from the item's name, and a tap
 * anywhere on the row goes to the click variable. setItem and setClick store a value, set its
 * dirty bit and request a rebind. executeBindings later reads and clears the bits and updates only
 * the views whose inputs changed. The full-rebind bit set by invalidateAll makes both parts run on
 * the first pass.
 */
package com.prinetra.campus.component_login.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_login.BR;
import com.prinetra.campus.component_login.R;

/**
 * Mapped slots: 0 root LinearLayout, 1 tvName, 2 ivCheck.
 */
public class LoginItemCommonSelectSchoolBindingImpl extends LoginItemCommonSelectSchoolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the check image is found by id; slot 1 is not in this table, so mapBindings finds
        // the name text through the layout's binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_check, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvName;
    @Nullable
    private com.prinetra.campus.component_login.databinding.LoginItemCommonSelectSchoolBindingImpl.OnClickListenerImpl mClickListener;

    public LoginItemCommonSelectSchoolBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root, the name text and the check image, which the parent
        // class receives as a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginItemCommonSelectSchoolBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; none are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that was left on the view for mapping.
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until it runs, the name is empty and the row has no listener
        // from this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false, so a caller can tell the variable is not part of this layout.
        if (BR.item == variableId) {
            setItem((com.prinetra.app.common_work_parents.bean.SelectSchoolBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.prinetra.app.common_work_parents.bean.SelectSchoolBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work_parents.bean.SelectSchoolBean item = mItem;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        com.prinetra.campus.component_login.databinding.LoginItemCommonSelectSchoolBindingImpl.OnClickListenerImpl clickImpl = null;
        java.lang.String tvNameText = null;
        // 0x5 is item plus full rebind. After only setItem the flags are 0x1: 0x1 & 0x5 is
        // nonzero, so the name is read, while 0x1 & 0x6 is zero, so the listener is left as it
        // was. A null item sets the text to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    tvNameText = item.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (click != null) {
                    // One listener object is created on first need and reused, with its target
                    // replaced on each rebind. A null click leaves clickImpl null, which removes
                    // the row's listener.
                    clickImpl = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(clickImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before this object is attached, because executeBindings attaches it
            // only after setValue receives a non-null click.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: click
        0x4L: full rebind
    */
}
