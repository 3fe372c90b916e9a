/*
 * Binds the payment-detail layout. It maps seven slots, including the included title toolbar, and
 * drives them from five variables through a dirty-bit mask. Each setter stores its value, ORs in a
 * bit and schedules a rebind. executeBindings clears the mask under the lock and, if anything was
 * pending, rewrites the toolbar title, both texts, the bottom listener and the bottom visibility
 * together, then flushes the toolbar. The two RecyclerViews are mapped and untagged but receive no
 * bound values.
 */
package com.prinetra.campus.recharge.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.recharge.BR;

/**
 * Slots: 0 root, 1 toolbar_title, 2 tv_title2, 3 tv_detail_money, 4 rv_normal_info, 5 rv_pay, 6 rl_botton.
 * Dirty bits: 0x1L title, 0x2L click, 0x4L isPay, 0x8L money, 0x10L title2, 0x20L rebind all.
 */
public class RechargeActivityRechargePaymentDetailBindingImpl extends RechargeActivityRechargePaymentDetailBinding  {

    /**
     * Tells mapBindings that slot 1 under the root is an included toolbar_title layout, so
     * bindings[1] holds a binding object rather than a View.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        // No views are mapped by id alone; every slot comes from a tagged view or from the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mClickListener;

    public RechargeActivityRechargePaymentDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 7-entry array indexed by slot, which the private constructor casts
        // into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RechargeActivityRechargePaymentDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass field order, which differs from slot order, so each
        // index must match its view's slot. 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding markers that mapBindings read, which frees each view's tag for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[1];
        // Makes the toolbar binding a child of this one rather than leaving it to run on its own.
        setContainedBinding(this.mboundView1);
        this.tvTitle2.setTag(null);
        this.tvDetailMoney.setTag(null);
        this.rvNormalInfo.setTag(null);
        this.rvPay.setTag(null);
        this.rlBotton.setTag(null);
        // Stores this binding on the root view, so binding the same view again can return this
        // instance.
        setRootTag(root);
        // Forces a complete first bind before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed, which is fine because executeBindings
                // only checks for nonzero.
                mDirtyFlags = 0x20L;
        }
        // The toolbar tracks its own dirty state, so it must be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this mask or the toolbar's mask is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false without any change. A value of the wrong type makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((com.prinetra.app.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else if (BR.isPay == variableId) {
            setIsPay((java.lang.Boolean) variable);
        }
        else if (BR.money == variableId) {
            setMoney((java.lang.String) variable);
        }
        else if (BR.title2 == variableId) {
            setTitle2((java.lang.String) variable);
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
            // ORing preserves bits that are still pending. The lock matches the monitor that
            // executeBindings uses to clear the mask.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the change immediately, while the views update only when
        // the scheduled rebind runs.
        notifyPropertyChanged(BR.title);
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
    public void setIsPay(@Nullable java.lang.Boolean IsPay) {
        this.mIsPay = IsPay;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPay);
        super.requestRebind();
    }

    @Override
    public void setMoney(@Nullable java.lang.String Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }

    @Override
    public void setTitle2(@Nullable java.lang.String Title2) {
        this.mTitle2 = Title2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change comes through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear form one locked step. A set that races with the rest of
            // the pass leaves a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        java.lang.Boolean isPay = mIsPay;
        java.lang.String money = mMoney;
        java.lang.String title2 = mTitle2;
        OnClickListenerImpl clickOnClickListener = null;
        // With a null click the listener stays null, which removes any handler already set on
        // rlBotton.
        if (click != null) {
            // read click::onClick
            clickOnClickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click);
        }

        // Any set bit rewrites every bound view. For example, setMoney alone (mask 0x8) still
        // reapplies title2, the listener and the visibility.
        if (dirtyFlags != 0) {
            this.mboundView1.setTitle(title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, title2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailMoney, money);
            this.rlBotton.setOnClickListener(clickOnClickListener);
            // The container is visible unless isPay is exactly Boolean.TRUE. For example, true
            // hides it, while false or null shows it.
            this.rlBotton.setVisibility((!Boolean.TRUE.equals(isPay)) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs after the toolbar has received its title, so its own pending bindings flush within
        // this pass.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            // A null value returns null, so an assignment from this call yields no listener at
            // all.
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
