/*
 * Fills in the pay screen binding. The constructor maps the inflated tree into eighteen slots,
 * hands sixteen of them to the parent constructor, clears their binding tags, registers the
 * included toolbar as a child and invalidates everything. Each setter stores its value, ORs its
 * bit into mDirtyFlags, notifies observers and requests a rebind. executeBindings snapshots and
 * clears the bits and, when any bit is set, writes every value into its view, then runs the
 * toolbar's own pass. Setters, invalidateAll, hasPendingBindings and executeBindings touch
 * mDirtyFlags only inside synchronized(this).
 */
package com.prinetra.campus.component_service_center.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_service_center.BR;

/**
 * Slots: 0 root, 1 toolbar_title, 2 scroll_view, 3 ll_content, 4 tv_count, 5 rv_child, 6 ll_month, 7 amount_view, 8 ll_package, 9 tv_now_price, 10 tv_old_price, 11 tv_time, 12 tv_youhui, 13 choose_type_layout, 14 ll_cucc, 15 tv_phone, 16 tv_check_code, 17 tv_pay.
 * Dirty bits: 0x1L title, 0x2L click, 0x4L count, 0x8L isMonth, 0x10L isPackage, 0x20L nowPrice, 0x40L oldPrice, 0x80L phone, 0x100L time, 0x200L youhui, 0x400L rebind all.
 */
public class ServiceActivityOpenServiceAlipayAndWechatBindingImpl extends ServiceActivityOpenServiceAlipayAndWechatBinding  {

    /**
     * Eighteen slots, matching the count passed to mapBindings; only slot 1 is an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The toolbar_title layout included under the root (slot 0) is bound into slot 1 as its
        // own binding.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_title"},
            new int[] {1},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        // No view is looked up by id; every slot is found through its binding tag or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Child binding for the toolbar; it is invalidated, checked for pending work, given the
     * lifecycle owner and executed together with this one.
     */
    @NonNull
    private final com.prinetra.app.common_work.databinding.ToolbarTitleBinding mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mClickListener;

    public ServiceActivityOpenServiceAlipayAndWechatBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ServiceActivityOpenServiceAlipayAndWechatBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable field is watched, so onFieldChange has nothing to
        // handle. The arguments follow the parent's parameter order, not slot order; for example
        // amountView is slot 7 and tvPay slot 17.
        super(bindingComponent, root, 0
            , (com.prinetra.campus.component_service_center.widget.AmountView) bindings[7]
            , (com.prinetra.app.common_work.view.PayChoosePayTypeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view; the same is done for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.prinetra.app.common_work.databinding.ToolbarTitleBinding) bindings[1];
        // Makes the toolbar binding a child of this one so it is rebound with it.
        setContainedBinding(this.mboundView1);
        this.scrollView.setTag(null);
        this.llContent.setTag(null);
        this.tvCount.setTag(null);
        this.rvChild.setTag(null);
        this.llMonth.setTag(null);
        this.amountView.setTag(null);
        this.llPackage.setTag(null);
        this.tvNowPrice.setTag(null);
        this.tvOldPrice.setTag(null);
        this.tvTime.setTag(null);
        this.tvYouhui.setTag(null);
        this.chooseTypeLayout.setTag(null);
        this.llCucc.setTag(null);
        this.tvPhone.setTag(null);
        this.tvCheckCode.setTag(null);
        this.tvPay.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes every view even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes executeBindings write everything, so this bit alone is
                // enough.
                mDirtyFlags = 0x400L;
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
        // Pending work in the toolbar counts as pending for the whole screen.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id fails its cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((com.prinetra.app.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.String) variable);
        }
        else if (BR.isMonth == variableId) {
            setIsMonth((java.lang.Boolean) variable);
        }
        else if (BR.isPackage == variableId) {
            setIsPackage((java.lang.Boolean) variable);
        }
        else if (BR.nowPrice == variableId) {
            setNowPrice((java.lang.String) variable);
        }
        else if (BR.oldPrice == variableId) {
            setOldPrice((java.lang.String) variable);
        }
        else if (BR.phone == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (BR.youhui == variableId) {
            setYouhui((java.lang.String) variable);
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
            // For example, setTitle then setPhone before a pass leaves 0x81; one pass still
            // rewrites every view because executeBindings only tests for non-zero.
            mDirtyFlags |= 0x1L;
        }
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
    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setIsMonth(@Nullable java.lang.Boolean IsMonth) {
        this.mIsMonth = IsMonth;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isMonth);
        super.requestRebind();
    }

    @Override
    public void setIsPackage(@Nullable java.lang.Boolean IsPackage) {
        this.mIsPackage = IsPackage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isPackage);
        super.requestRebind();
    }

    @Override
    public void setNowPrice(@Nullable java.lang.String NowPrice) {
        this.mNowPrice = NowPrice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.nowPrice);
        super.requestRebind();
    }

    @Override
    public void setOldPrice(@Nullable java.lang.String OldPrice) {
        this.mOldPrice = OldPrice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.oldPrice);
        super.requestRebind();
    }

    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    public void setYouhui(@Nullable java.lang.String Youhui) {
        this.mYouhui = Youhui;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.youhui);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar child gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always declines, since nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter that runs after this sets its bit again
            // and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every view in this pass gets the same value even if a setter
        // runs meanwhile.
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        java.lang.String count = mCount;
        java.lang.Boolean isMonth = mIsMonth;
        java.lang.Boolean isPackage = mIsPackage;
        java.lang.String nowPrice = mNowPrice;
        java.lang.String oldPrice = mOldPrice;
        java.lang.String phone = mPhone;
        java.lang.String time = mTime;
        java.lang.String youhui = mYouhui;
        OnClickListenerImpl clickOnClickListener = null;
        // With a null click the listener stays null, so tvCheckCode and tvPay both lose any
        // earlier handler.
        if (click != null) {
            // read click::onClick
            clickOnClickListener = ((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click);
        }

        // Any dirty bit rewrites all views; for example, after setPhone alone (0x80) the title,
        // six texts, two visibilities and both listeners are all set again.
        if (dirtyFlags != 0) {
            this.mboundView1.setTitle(title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, count);
            // Boolean.TRUE.equals treats null and false alike, so llMonth is VISIBLE only for an
            // explicit true and otherwise GONE (no space kept).
            this.llMonth.setVisibility((Boolean.TRUE.equals(isMonth)) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.llPackage.setVisibility((Boolean.TRUE.equals(isPackage)) ? android.view.View.VISIBLE : android.view.View.GONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNowPrice, nowPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldPrice, oldPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvYouhui, youhui);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phone);
            // Both views share one listener; CommonClick receives the tapped view and can tell
            // them apart from it.
            this.tvCheckCode.setOnClickListener(clickOnClickListener);
            this.tvPay.setOnClickListener(clickOnClickListener);
        }
        // Runs the toolbar's pending bindings after this binding's, whether or not this pass wrote
        // anything.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current click target, replaced on each rebind through setValue.
         */
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only after setValue got a non-null click, and
            // executeBindings calls setValue only with non-null values, so value is set here.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
