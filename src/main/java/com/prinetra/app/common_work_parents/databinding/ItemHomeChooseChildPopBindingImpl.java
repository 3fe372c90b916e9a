/*
 * Implements the child-choice row binding. Each setter stores its value, sets a dirty bit under
 * the object lock and requests a rebind. executeBindings later takes and clears the bits and
 * pushes only the affected values into the views. The click handler reaches the root layout
 * through one reused OnClickListenerImpl. The item fills the avatar, name and school texts. The
 * item and the id together decide whether the row looks selected, through the name color and the
 * check icon's visibility.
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
 * Slots: 0 is the root, 1 iv_head, 2 tv_name, 3 tv_sch, 4 iv_check.
 * Dirty bits: 0x1 item, 0x2 id, 0x4 click, 0x8 rebind all.
 */
public class ItemHomeChooseChildPopBindingImpl extends ItemHomeChooseChildPopBinding  {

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

    public ItemHomeChooseChildPopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a five-slot array. With both lookup
        // tables null, every view in it is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeChooseChildPopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: ivCheck is slot 4 and ivHead slot 1, so these
        // casts must follow the slot table. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once mapping is done, and setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.ivHead.setTag(null);
        this.tvName.setTag(null);
        this.tvSch.setTag(null);
        this.ivCheck.setTag(null);
        setRootTag(root);
        // Starting with invalidateAll makes the first executeBindings apply every expression even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag, because every mask in executeBindings includes
                // 0x8, so this bit alone selects all blocks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value the constructor
            // replaces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout does not declare returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.prinetra.app.common_work_parents.bean.ChildBean) variable);
        }
        else if (BR.id == variableId) {
            setId((java.lang.String) variable);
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
    public void setItem(@Nullable com.prinetra.app.common_work_parents.bean.ChildBean Item) {
        // The field is stored before the bit is set, so a pass that sees the bit also reads the
        // new value. notifyPropertyChanged then informs listeners on this binding.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setId(@Nullable java.lang.String Id) {
        this.mId = Id;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.id);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registers zero local fields, so there is no
        // observable to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during this pass sets a
        // fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work_parents.bean.ChildBean item = mItem;
        java.lang.String id = mId;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        OnClickListenerImpl clickOnClickListener = null;

        // 0xc is click or rebind-all. If click is null the listener stays null and the root's
        // handler is removed. Otherwise the one cached OnClickListenerImpl is re-pointed at the
        // new click.
        if ((dirtyFlags & 0xcL) != 0) {
                if (click != null) {
                    // read click::onClick
                    clickOnClickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(clickOnClickListener);
        }
        // 0x9 is item or rebind-all. A null item passes null to the image loader and clears both
        // texts.
        if ((dirtyFlags & 0x9L) != 0) {
            com.prinetra.app.common_util.util.DataBindingCommonUtil.loadCenterCropWithCorner(this.ivHead, item != null ? item.getStu_head() : null, 12);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item != null ? item.getName() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSch, item != null ? item.getSchname() : null);
        }
        // 0xb is item, id or rebind-all, since selection uses both. For example, with id "5" and
        // an item whose getId() equals "5", the name turns colorPrimary and the check becomes
        // VISIBLE. A null id, a null item or a mismatch gives tc_3f3f3f and INVISIBLE, which keeps
        // the icon's space. Setting only the id (0x2) runs just this block, because 0x2&0xc and
        // 0x2&0x9 are 0.
        if ((dirtyFlags & 0xbL) != 0) {
            this.tvName.setTextColor(id != null && item != null && id.equals(item.getId()) ? getColorFromResource(this.tvName, R.color.colorPrimary) : getColorFromResource(this.tvName, R.color.tc_3f3f3f));
            this.ivCheck.setVisibility(id != null && item != null && id.equals(item.getId()) ? View.VISIBLE : View.INVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current click target, replaced by setValue on each pass that touches click.
         */
        private com.prinetra.app.common_util.databinding.CommonClick value;
        /**
         * Returns itself only for a non-null value, so the caller gets null and clears the view's
         * listener when there is nothing to call.
         */
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the bound CommonClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
