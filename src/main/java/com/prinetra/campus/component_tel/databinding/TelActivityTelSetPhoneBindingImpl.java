/*
 * Keeps a phone-setting screen's views in step with four bindable values: a click handler, the
 * relationship text, the phone number and a toolbar title. Each setter stores its value, ORs one
 * bit into mDirtyFlags under the object lock and asks the base class for a rebind. executeBindings
 * later takes the flags, zeroes them and pushes only the values whose bit, or the rebind-all bit,
 * is set. The title goes to the included toolbar binding, which is invalidated, given the
 * lifecycle owner and executed together with this one.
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
 * Slots: 0 the root, 1 the included toolbar_title, 2 rl_relationship, 3 tv_relationship, 4 et_tel, 5 tv_save, 6 tv_delete.
 * Dirty bits: 0x1 click, 0x2 item, 0x4 tel, 0x8 title, 0x10 rebind all.
 */
public class TelActivityTelSetPhoneBindingImpl extends TelActivityTelSetPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover the root, the include and the five views with ids. Entry 0 records
        // that the root layout holds one include, toolbar_title, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        // Maps view ids to slot indexes, so mapBindings puts each view it finds at the array
        // position the private constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_relationship, 2);
        sViewsWithIds.put(R.id.tv_relationship, 3);
        sViewsWithIds.put(R.id.et_tel, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView1;
    /**
     * Created on the first non-null click and then reused, so a later handler change only
     * retargets this wrapper instead of allocating a new listener.
     */
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public TelActivityTelSetPhoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-element array, which the
        // private constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TelActivityTelSetPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Sets the rebind-all state so the first pass writes every view, including those whose
        // value is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings contains
                // 0x10. For example, 0x10 & 0x14 is non-zero, so the phone field is rewritten.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar binding keeps its own dirty state, so pending work there counts even when
        // this binding's flags are zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown BR id returns false and changes nothing. A value of the wrong type fails at
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (BR.tel == variableId) {
            setTel((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((com.prinetra.app.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set by a setter
            // cannot be lost between that read and the reset to zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setTel(@Nullable java.lang.String Tel) {
        this.mTel = Tel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tel);
        super.requestRebind();
    }
    public void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock. A setter that runs during this
            // pass therefore leaves a fresh bit and requests another rebind instead of being wiped
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        java.lang.String item = mItem;
        java.lang.String tel = mTel;
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        // 0x18 means title or rebind-all. A null title is still passed on to the toolbar.
        if ((dirtyFlags & 0x18L) != 0) {
            mboundView1.setTitle(title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null click gives a null listener, which removes the listener from both views.
            // Otherwise the cached wrapper is retargeted, and setValue returns the wrapper itself.
            OnClickListenerImpl clickOnClick = click == null ? null : ((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click);
            // One listener serves both views, and onClick receives whichever of rlRelationship or
            // tvSave was tapped.
            this.rlRelationship.setOnClickListener(clickOnClick);
            this.tvSave.setOnClickListener(clickOnClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // 0x12 means item or rebind-all. The stock TextView adapter skips the write when the
            // text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelationship, item);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 means tel or rebind-all. Skipping unchanged text keeps the EditText from being
            // reset on each pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTel, tel);
        }
        // Runs the toolbar's pending bindings in this same pass, after its title was updated
        // above.
        executeBindingsOn(mboundView1);
    }
    /**
     * Adapts a CommonClick to View.OnClickListener by passing the tapped view to the handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller hand the result straight to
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
