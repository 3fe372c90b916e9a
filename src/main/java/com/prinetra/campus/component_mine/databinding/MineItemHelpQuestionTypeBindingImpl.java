/*
 * Binds one question-type row by putting the bean's name into tv_text and routing taps on the root
 * RelativeLayout to the click handler. Each setter stores its value, sets its own dirty bit,
 * notifies observers and asks for a rebind. executeBindings takes and clears the bits under a lock
 * and updates only the views whose bits are set. A single OnClickListenerImpl is made on first
 * need and reused, with its target replaced on each pass.
 */
package com.prinetra.campus.component_mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_mine.BR;
import com.prinetra.campus.component_mine.R;

/**
 * Slots: 0 is the root, 1 tv_text.
 * Dirty bits: 0x1 click, 0x2 item, 0x4 rebind all.
 */
public class MineItemHelpQuestionTypeBindingImpl extends MineItemHelpQuestionTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text view gets an id slot. The root RelativeLayout takes slot 0 and becomes
        // rlItem in the parent.
        sViewsWithIds.put(R.id.tv_text, 1);
    }
    // views
    // variables
    @Nullable
    private OnClickListenerImpl mClickOnClickListener;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineItemHelpQuestionTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineItemHelpQuestionTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // rlItem is the root, so its layout tag is cleared here.
        this.rlItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means rebind all and is part of both masks below, so the first pass sets
                // both the listener and the text.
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
        // An id that matches neither variable returns false, and the value is dropped.
        if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.prinetra.campus.component_mine.bean.MineHelpQuestionTypeBean) variable);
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
            // The field is written before the bit, so a pass that sees the bit reads the new
            // handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.prinetra.campus.component_mine.bean.MineHelpQuestionTypeBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            // Bits set by a setter after this swap stay set and trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        com.prinetra.campus.component_mine.bean.MineHelpQuestionTypeBean item = mItem;
        // 0x5 is the click bit or the rebind-all bit. setClick alone gives 0x1 & 0x5 = 1, so the
        // listener is applied again; setItem alone gives 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // read click::onClick; a null click removes the listeners
            OnClickListenerImpl clickOnClickListener = null;
            if (click != null) {
                // Reuses one listener object and only swaps its target. A null click skips this
                // step and leaves the local null.
                clickOnClickListener = ((mClickOnClickListener == null) ? (mClickOnClickListener = new OnClickListenerImpl()) : mClickOnClickListener).setValue(click);
            }
            this.rlItem.setOnClickListener(clickOnClickListener);
        }
        // 0x6 is the item bit or the rebind-all bit. setItem alone gives 0x2 & 0x6 = 2, so the
        // name is rewritten; a null item sets null text.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, item != null ? item.getName() : null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            // Returns null for a null value so the row ends up with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Sends the tapped view on to the handler.
            this.value.onClick(view); 
        }
    }
}
