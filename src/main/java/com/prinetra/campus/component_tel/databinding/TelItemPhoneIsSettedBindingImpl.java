/*
 * Concrete binding for the set-phone row: one click handler is wired to four views, and a
 * TelSetBean's relationship and phone are shown as text. The setters record what changed in
 * mDirtyFlags (0x1 click, 0x2 item) and request a rebind. executeBindings takes and clears the
 * flags under the lock and refreshes only the views whose bits changed; the 0x4 bit from
 * invalidateAll matches both groups. Clicks pass through one OnClickListenerImpl, which is created
 * the first time a non-null click is bound and reused after that.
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
 * Slots: 0 the root, 1 rl_content, 2 tv_relationship, 3 tv_phone, 4 iv_set, 5 tv_eidt, 6 tv_delete.
 * Dirty bits: 0x1 click, 0x2 item, 0x4 rebind all.
 */
public class TelItemPhoneIsSettedBindingImpl extends TelItemPhoneIsSettedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.tv_relationship, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.iv_set, 4);
        sViewsWithIds.put(R.id.tv_eidt, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
    }
    /**
     * Cached wrapper kept across rebinds and repointed at the current click rather than rebuilt.
     */
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public TelItemPhoneIsSettedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root and the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TelItemPhoneIsSettedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, so it fills the public swipelayout field rather than a
        // private one.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's inflation tag before setRootTag links it to this binding.
        this.swipelayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks in executeBindings, because 0x4 & 0x5 and 0x4 & 0x6 are
                // both nonzero.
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
        // Dispatch is by BR id; unknown ids return false, and a value of the wrong type fails at
        // the cast.
        if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.prinetra.campus.component_tel.bean.TelSetBean) variable);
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
    public void setItem(@Nullable com.prinetra.campus.component_tel.bean.TelSetBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 alone later refreshes only the two texts, not the listeners.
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
            // Swaps out the flags under the lock; a setter called mid-pass sets new bits and
            // requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        com.prinetra.campus.component_tel.bean.TelSetBean item = mItem;
        // 0x5 is click (0x1) or rebind-all (0x4). An item change alone gives 0x2 & 0x5 = 0 and
        // leaves the listeners untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null click gives a null listener. Otherwise the cached wrapper is created once,
            // pointed at click and shared by all four views.
            OnClickListenerImpl clickOnClick = click == null ? null : ((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click);
            // The same listener object goes on all four views, and a null one clears them.
            this.rlContent.setOnClickListener(clickOnClick);
            this.ivSet.setOnClickListener(clickOnClick);
            this.tvEidt.setOnClickListener(clickOnClick);
            this.tvDelete.setOnClickListener(clickOnClick);
        }
        // 0x6 is item (0x2) or rebind-all (0x4). For example, after only setClick, 0x1 & 0x6 = 0
        // and the texts are not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelationship, item != null ? item.getRelationship() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, item != null ? item.getPhone() : null);
        }
    }
    /**
     * Adapts View.OnClickListener to CommonClick, passing the clicked view along.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener,
            // which then removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In executeBindings, setValue is reached only with a non-null click, so value is set
            // whenever this listener is attached there.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
