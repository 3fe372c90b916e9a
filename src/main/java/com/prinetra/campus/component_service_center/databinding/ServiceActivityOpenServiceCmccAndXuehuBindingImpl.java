/*
 * Pushes six bindable variables into the views of the open-service layout and its included
 * toolbar. Each setter stores its value, ORs one bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later snapshots and clears those bits, then rewrites every
 * bound view whenever any bit was set. The included ToolbarTitleBinding is treated as a child:
 * invalidation, pending-binding checks, the lifecycle owner and binding passes are all forwarded
 * to it. A single reused OnClickListenerImpl adapts the click variable to tvSure's click listener.
 */
package com.prinetra.campus.component_service_center.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_service_center.BR;

/**
 * Slots: 0 root, 1 toolbar_title, 2 tv_open_title, 3 tv_money, 4 tv_phone, 5 ll_check, 6 et_check, 7 webview, 8 tv_sure.
 * Dirty bits: 0x1L title, 0x2L isXuehu, 0x4L money, 0x8L openTitle, 0x10L phone, 0x20L click, 0x40L rebind all.
 */
public class ServiceActivityOpenServiceCmccAndXuehuBindingImpl extends ServiceActivityOpenServiceCmccAndXuehuBinding  {

    /**
     * Include table for the 9 slots: toolbar_title, included under the root in slot 0, is placed
     * in slot 1; it is built once per class and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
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
     * Binding of the included toolbar, kept so the title variable can be forwarded to it and its
     * pending bindings run during this binding's pass.
     */
    @NonNull
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mClickListener;

    public ServiceActivityOpenServiceCmccAndXuehuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns a 9-element array indexed by slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ServiceActivityOpenServiceCmccAndXuehuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no variable is observed for field changes; the
        // casts pick views by slot number, so each index must match its constructor parameter.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.tencent.smtt.sdk.WebView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag drops the marker mapBindings used to find it, leaving the tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.tvOpenTitle.setTag(null);
        this.tvMoney.setTag(null);
        this.tvPhone.setTag(null);
        this.llCheck.setTag(null);
        this.etCheck.setTag(null);
        this.webview.setTag(null);
        this.tvSure.setTag(null);
        // Tags the root with this binding so a later bind or lookup on that view finds this
        // instance rather than creating another.
        setRootTag(root);
        // Schedules the first pass; without it no variable would reach the views until some setter
        // ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending per-variable bits are replaced by the
                // rebind-all bit; this is enough because executeBindings treats every nonzero mask
                // alike.
                mDirtyFlags = 0x40L;
        }
        // Marks the toolbar dirty too, so a full rebind also refreshes the included layout.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding's own mask is nonzero, or otherwise when the toolbar has
            // pending work; a mask of 0 with a dirty toolbar still returns true.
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
        // Dispatches by BR id; an id this layout does not declare returns false without touching
        // state, and a value of the wrong type for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((com.prinetra.app.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (BR.isXuehu == variableId) {
            setIsXuehu((java.lang.Boolean) variable);
        }
        else if (BR.money == variableId) {
            setMoney((com.prinetra.campus.component_service_center.bean.PayMoneyBean) variable);
        }
        else if (BR.openTitle == variableId) {
            setOpenTitle((java.lang.String) variable);
        }
        else if (BR.phone == variableId) {
            setPhone((java.lang.String) variable);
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
        // Every setter follows the same order: store the value, mark its bit under the lock,
        // notify property observers, then request a rebind, so the scheduled pass reads the new
        // value.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setIsXuehu(@Nullable java.lang.Boolean IsXuehu) {
        this.mIsXuehu = IsXuehu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isXuehu);
        super.requestRebind();
    }

    @Override
    public void setMoney(@Nullable com.prinetra.campus.component_service_center.bean.PayMoneyBean Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }

    @Override
    public void setOpenTitle(@Nullable java.lang.String OpenTitle) {
        this.mOpenTitle = OpenTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.openTitle);
        super.requestRebind();
    }

    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the toolbar binding, so both follow one lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local observable fields registered, no field change can call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        java.lang.Boolean isXuehu = mIsXuehu;
        com.prinetra.campus.component_service_center.bean.PayMoneyBean money = mMoney;
        java.lang.String openTitle = mOpenTitle;
        java.lang.String phone = mPhone;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        OnClickListenerImpl clickOnClickListener = null;
        // With a null click the listener stays null, so the call below removes any listener from
        // tvSure.
        if (click != null) {
            // read click::onClick
            clickOnClickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click);
        }

        // No per-bit checks: any nonzero mask rewrites all six targets, so setPhone alone (mask
        // 0x10) still resets the toolbar title, the texts, llCheck's visibility and the listener.
        if (dirtyFlags != 0) {
            this.mboundView1.setTitle(title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenTitle, openTitle);
            // A null money gives null text; otherwise the value of getMoney() is concatenated with
            // a fixed suffix, so 30 becomes "30" followed by that suffix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, money == null ? null : money.getMoney() + "元/月");
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phone);
            // Boolean.TRUE.equals treats null like false, so llCheck is VISIBLE only for an
            // explicit true and GONE for false or null.
            this.llCheck.setVisibility((Boolean.TRUE.equals(isXuehu)) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvSure.setOnClickListener(clickOnClickListener);
        }
        // Runs the toolbar's pending bindings after its title was set above, and does so on every
        // pass, even when this binding's mask was 0.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        /**
         * Returns null for a null value, so the caller installs no listener that would forward to
         * nothing.
         */
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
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
