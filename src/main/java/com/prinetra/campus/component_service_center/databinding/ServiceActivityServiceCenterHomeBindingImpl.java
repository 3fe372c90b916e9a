/*
 * Binds the service center home layout to its title, child bean, hint and click variables. Each
 * setter stores its value, ORs a bit into mDirtyFlags under the lock and requests a rebind.
 * executeBindings snapshots and clears the mask, then rewrites the toolbar title, the child name,
 * the hint, tvOpen's label and its click listener. The included toolbar binding gets invalidation,
 * pending checks, the lifecycle owner and a binding pass forwarded to it.
 */
package com.prinetra.campus.component_service_center.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_service_center.BR;

/**
 * Slots: 0 root, 1 toolbar_title, 2 tv_child_name, 3 tv_hint, 4 tv_open, 5 ll_content.
 * Dirty bits: 0x1L title, 0x2L bean, 0x4L hint, 0x8L click, 0x10L rebind all.
 */
public class ServiceActivityServiceCenterHomeBindingImpl extends ServiceActivityServiceCenterHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Include table for 6 slots: toolbar_title, included under the root in slot 0, is placed
        // in slot 1; it is shared by all instances.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Included toolbar binding; it receives the title and has its own bindings run at the end of
     * each pass.
     */
    @NonNull
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mClickListener;

    public ServiceActivityServiceCenterHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 6-element array indexed by slot, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServiceActivityServiceCenterHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are picked by slot number: llContent from 5, tvChildName from 2, tvHint from 3,
        // tvOpen from 4; each index must match its parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.tvChildName.setTag(null);
        this.tvHint.setTag(null);
        this.tvOpen.setTag(null);
        this.llContent.setTag(null);
        setRootTag(root);
        // Schedules the first pass so tvOpen's label is set even before any bean is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the single rebind-all bit 0x10.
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
        // Pending work in the toolbar also counts, even when this binding's own mask is 0.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id outside these four returns false without changing state; a wrongly typed value
        // for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((com.prinetra.app.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.prinetra.app.common_work_parents.bean.ChildBean) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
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
    public void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.prinetra.app.common_work_parents.bean.ChildBean Bean) {
        // Only the reference is stored and nothing observes the bean, so later changes to the same
        // ChildBean's name or VIP state reach the views only after another setBean or
        // invalidateAll.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the toolbar binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass marks a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        com.prinetra.app.common_work_parents.bean.ChildBean bean = mBean;
        java.lang.String hint = mHint;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        OnClickListenerImpl clickOnClickListener = null;
        // A null click leaves the listener null, so tvOpen's listener is removed below.
        if (click != null) {
            // read click::onClick
            clickOnClickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click);
        }

        // Any nonzero mask rewrites every target, so setHint alone (0x4) also re-reads the bean
        // and resets the listener.
        if (dirtyFlags != 0) {
            this.mboundView1.setTitle(title);
            // A null bean gives null text instead of calling getName().
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildName, bean == null ? null : bean.getName());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, hint);
            // A non-null bean whose isVip() is true gets the first fixed label; a false result or
            // a null bean gets the second, and a null bean never reaches isVip().
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpen, bean != null && bean.isVip() ? "续费会员" : "开通会员");
            // The same handler is installed whichever label is shown, so both states route clicks
            // to one CommonClick.
            this.tvOpen.setOnClickListener(clickOnClickListener);
        }
        // The toolbar's pending bindings run on every pass, even when this binding's mask was 0.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            // A null value yields no listener, so onClick is never installed to forward to
            // nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the stored click handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
