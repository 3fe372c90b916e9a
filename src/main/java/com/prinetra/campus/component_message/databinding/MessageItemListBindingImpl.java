/*
 * Binds one message list row. setItem and setClick store a value, set a dirty bit and request a
 * rebind; executeBindings then updates only the affected views. The item's alert and student-name
 * texts go to two text views without ids, and the click handler becomes a listener on the whole
 * row. The four views with ids are handed to the parent class for callers. A single listener
 * object is reused and retargeted on each pass.
 */
package com.prinetra.campus.component_message.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_message.BR;
import com.prinetra.campus.component_message.R;

/**
 * Slots: 0 root, 1 iv_type, 2 view_for_badge, 3 tv_name, 4 tv_time, 5 the alert, 6 the child name.
 * Dirty bits: 0x1 item, 0x2 click, 0x4 rebind all.
 */
public class MessageItemListBindingImpl extends MessageItemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only four views have ids; the two text views at slots 5 and 6 are found through layout
        // tags instead, which is why the array holds 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_type, 1);
        sViewsWithIds.put(R.id.view_for_badge, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Created on the first non-null click and reused afterwards.
     */
    @Nullable
    private OnClickListenerImpl mClickListener;

    public MessageItemListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers slots 0 to 6: the root, four views with ids and two tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageItemListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // Clearing the tags removes the layout's binding markers once the views are captured.
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 matches both 0x5 and 0x6 in executeBindings, so the first pass
                // writes both texts and the listener.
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
        // Returns false for any other id, so the caller can tell the value was ignored.
        if (BR.item == variableId) {
            setItem((com.prinetra.app.common_work_parents.bean.MessageBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.prinetra.app.common_work_parents.bean.MessageBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is OR-ed in, so a pending click or full-rebind bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots both fields so one pass sees a consistent pair.
        com.prinetra.app.common_work_parents.bean.MessageBean item = mItem;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        java.lang.String alertText = null;
        java.lang.String nameText = null;
        // Example: after only setClick, dirtyFlags is 0x2. Since 0x2 & 0x5 is zero, the texts are
        // skipped; since 0x2 & 0x6 is nonzero, only the listener changes.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            alertText = item.getAlert();
            nameText = item.getStu_name();
        }
        // This also runs when item is null, writing null to both texts so the row does not keep
        // the previous item's values.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, alertText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, nameText);
        }
        OnClickListenerImpl clickImpl = null;
        if ((dirtyFlags & 0x6L) != 0 && click != null) {
            // The branch only runs when click is non-null, so setValue returns the shared listener
            // with its target replaced.
            clickImpl = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null click leaves clickImpl null, which removes the row's listener.
            this.mboundView0.setOnClickListener(clickImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener instead of one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the row root, the clicked view, on to the handler.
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
