/*
 * Concrete binding for a message summary row. It caches the six views and records changed
 * variables as bits in mDirtyFlags. On executeBindings it copies the bean's icon, module name,
 * title, time and unread count into the views and wires the click handler to the row root. Setters
 * only set bits and request a rebind; each pass takes and clears the bits under the lock, so a
 * change that arrives meanwhile schedules another pass. Texts update only when the bean or
 * full-rebind bit is set, and the listener only when the click or full-rebind bit is set.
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
 * Slots: 0 root, 1 icon, 2 module name, 3 latest title, 4 time, 5 unread count.
 * Dirty bits: 0x1 bean, 0x2 click, 0x4 rebind all.
 */
public class MessageItemListGeneralBindingImpl extends MessageItemListGeneralBinding  {

    /**
     * Both stay null because the layout includes no other binding layouts and has no id-only views
     * to map.
     */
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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private OnClickListenerImpl mClickListener;

    public MessageItemListGeneralBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six slots, the root and five children, in the order the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageItemListGeneralBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Clearing each tag after mapping removes the binding markers the layout placed there.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass fills every view even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x4 falls inside both masks
                // 0x5 and 0x6 that executeBindings tests.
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
        // Unknown ids return false, so a caller can tell that the variable is not part of this
        // layout.
        if (BR.bean == variableId) {
            setBean((com.prinetra.app.common_work_parents.bean.MessageGeneralBean) variable);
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
    public void setBean(@Nullable com.prinetra.app.common_work_parents.bean.MessageGeneralBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable bean are notified first; requestRebind then schedules
        // executeBindings rather than running it at once.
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
        // With a local field count of 0 nothing observable is tracked, so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work_parents.bean.MessageGeneralBean bean = mBean;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        int icon = 0;
        int unread = 0;
        java.lang.String nameText = null;
        java.lang.String titleText = null;
        java.lang.String timeText = null;
        // Example: setBean then setClick before a pass leaves 0x3. Then 0x3 & 0x5 is 0x1, so the
        // texts refresh, and 0x3 & 0x6 is 0x2, so the listener is rewired. After setClick alone
        // (0x2), the texts are left as they were.
        if ((dirtyFlags & 0x5L) != 0 && bean != null) {
            icon = bean.getIcon();
            unread = bean.getMsgUnReadCount();
            nameText = bean.getModuleName();
            titleText = bean.getMsgTitle();
            timeText = bean.getMsgTime();
        }
        // A null bean still takes this branch with the defaults: icon 0, null texts, and unread
        // written as "0".
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setImageResource(icon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, java.lang.String.valueOf(unread));
            // The count is always written but shown only when positive: 3 shows "3", while 0 hides
            // the badge.
            this.mboundView5.setVisibility(unread > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        OnClickListenerImpl clickImpl = null;
        if ((dirtyFlags & 0x6L) != 0 && click != null) {
            // One listener object is kept and pointed at each new click, so a rebind allocates no
            // new listener.
            clickImpl = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When click is null, clickImpl stays null, and this removes any earlier listener from
            // the row.
            this.mboundView0.setOnClickListener(clickImpl);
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
    /* flag mapping
        0x1L: bean
        0x2L: click
        0x4L: full rebind
    */
}
