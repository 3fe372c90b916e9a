/*
 * Implements the pay dialog binding. It maps eight view slots, writes the money into two text
 * views and the title into a third, and attaches the click handler to the pay row. Each setter
 * stores its variable, sets its bit in mDirtyFlags under a lock, notifies observers and requests a
 * rebind. executeBindings later copies and clears the bits and updates only the views whose inputs
 * changed, with 0x8 forcing all of them.
 */
package com.prinetra.campus.recharge.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.campus.recharge.BR;
import com.prinetra.campus.recharge.R;

public class RechargeActivityRechargePayDialogBindingImpl extends RechargeActivityRechargePayDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 0 is the root, 1 and 2 are unnamed text views, 3 is
        // the pay row and 4 the price. Slots 5 to 7 come from the id map below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chooseTypeLayout, 5);
        sViewsWithIds.put(R.id.tv_pay, 6);
        sViewsWithIds.put(R.id.tv_renminbi, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public RechargeActivityRechargePayDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RechargeActivityRechargePayDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinetra.app.common_work.view.PayChoosePayTypeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlPay.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Assigning it discards the finer bits, which it
                // already covers.
                mDirtyFlags = 0x8L;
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
        // Ends as false for any id other than title, click or money.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.click == variableId) {
            setClick((CommonClick) variable);
        }
        else if (BR.money == variableId) {
            setMoney((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setClick(@Nullable CommonClick Click) {
        this.mClick = Click;
        // click has its own bit (0x2) here because executeBindings attaches it to the pay row,
        // unlike the home binding, which only stores click.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.money);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs mid-pass leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        java.lang.String money = mMoney;
        java.lang.String stringValueMoney = null;
        OnClickListenerImpl androidViewViewOnClickListenerClick = null;

        // 0xa means click (0x2) or full rebind (0x8). For a null click no listener is produced, so
        // the pay row later receives null and loses any earlier handler.
        if ((dirtyFlags & 0xaL) != 0) {



                    // The shared listener is built lazily and rewrapped. setValue returns it only
                    // because click is non-null here.
                    if (click != null) {
                        // read click::onClick
                        androidViewViewOnClickListenerClick = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                    }
        }
        // 0xc means money (0x4) or full rebind (0x8). For a null money, String.valueOf yields the
        // text "null", so tvPrice shows that while mboundView1 receives null.
        if ((dirtyFlags & 0xcL) != 0) {


                // read String.valueOf(money)
                stringValueMoney = java.lang.String.valueOf(money);
        }
        // Example: after setMoney("50") the bits are 0x4, so only the 0xc checks pass. Both money
        // texts update, and the title and listener stay as they were.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, money);
            TextViewBindingAdapter.setText(this.tvPrice, stringValueMoney);
        }
        // 0x9 means title (0x1) or full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs under the same 0xa condition that built the listener, so the row always gets
            // the value computed in this pass.
            this.rlPay.setOnClickListener(androidViewViewOnClickListenerClick);
        }
    }
    /**
     * Adapts CommonClick to View.OnClickListener, so one instance can be reused while the wrapped
     * click changes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This instance is attached only after setValue received a non-null click, so value is
            // set whenever a tap arrives.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): click
        flag 2 (0x4L): money
        flag 3 (0x8L): null
    flag mapping end*/
}
