/*
 * Binds one row of the relationship list: the root LinearLayout takes the click handler and
 * tv_content shows the item text. The setters store their variable, set a dirty bit, notify
 * observers and request a rebind. executeBindings then takes the bits and updates only what they
 * cover. Clicks go through one reused OnClickListenerImpl that forwards to the current
 * CommonClick. A null click leaves the row with no listener.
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
 * Slots: 0 is the root, 1 tv_content.
 * Dirty bits: 0x1 item, 0x2 click, 0x4 rebind all.
 */
public class TelItemChooseRelationshipBindingImpl extends TelItemChooseRelationshipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because there are no included layouts and no id-only views; every mapped
        // view has a binding expression and is found by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickListener;

    public TelItemChooseRelationshipBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 slots are the root and tv_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TelItemChooseRelationshipBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on both bound views; setRootTag then stores this binding on the
        // root so bind() can find it again.
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used in executeBindings (0x6 and 0x5), so the listener
                // and the text are both refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding, so the binding's own flags are the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A variable of the wrong type makes the cast throw ClassCastException; an unknown id
        // returns false.
        if (BR.item == variableId) {
            setItem((java.lang.String) variable);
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
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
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
        java.lang.String item = mItem;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        // It stays null when click is null, and setOnClickListener(null) then removes any listener
        // left from an earlier bind.
        OnClickListenerImpl clickOnClickListener = null;

        // 0x6 is the click bit or the rebind-all bit. A lone setClick leaves flags at 0x2: 0x2 &
        // 0x6 is nonzero, so the listener is updated, while 0x2 & 0x5 is 0, so the text is left
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // One listener is created lazily and then retargeted with setValue, so rebinding
                // with a new CommonClick does not allocate again.
                if (click != null) {
                    // read click::onClick
                    clickOnClickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener sits on the whole row root, not only on the text view.
            this.mboundView0.setOnClickListener(clickOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the item bit or the rebind-all bit.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, item);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        /**
         * Returning null for a null value lets a caller install no listener at all; here it is
         * only called with a non-null click.
         */
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view, which is the row root, to the current handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
