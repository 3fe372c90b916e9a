/*
 * Concrete binding for login_activity_login with one variable, the click handler, which is wrapped
 * in a listener and attached only to the private scan text view. setClick marks bit 0x1 and
 * requests a rebind. executeBindings copies and clears the flags under the lock, then attaches or
 * removes the listener. No layouts are included, so invalidation and pending checks cover this
 * binding alone. The constructor calls invalidateAll, so the first pass runs with the full-rebind
 * bit set even when no click has been set.
 */
package com.prinetra.campus.component_login.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.campus.component_login.BR;
import com.prinetra.campus.component_login.R;

/**
 * Mapped slots: 0 root LinearLayout, 1 tvScan, 2 etImgCode, 3 forgetTv, 4 importTv, 5 ivImgCode, 6 layoutBook, 7 layoutBottom, 8 layoutSetDomain, 9 loginBtn, 10 phoneEt, 11 pwdEt, 12 registerTv, 13 tvCustomerPhone, 14 tvPrivateRule, 15 tvUserRule.
 */
public class LoginActivityLoginBindingImpl extends LoginActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null and relies on the id table alone.
        sIncludes = null;
        // Ids fill slots 2 to 15. Slot 0 is the root and slot 1 is the scan view, which the
        // constructor keeps private instead of passing it to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_img_code, 2);
        sViewsWithIds.put(R.id.forget_tv, 3);
        sViewsWithIds.put(R.id.import_tv, 4);
        sViewsWithIds.put(R.id.iv_img_code, 5);
        sViewsWithIds.put(R.id.layout_book, 6);
        sViewsWithIds.put(R.id.layout_bottom, 7);
        sViewsWithIds.put(R.id.layout_set_domain, 8);
        sViewsWithIds.put(R.id.login_btn, 9);
        sViewsWithIds.put(R.id.phone_et, 10);
        sViewsWithIds.put(R.id.pwd_et, 11);
        sViewsWithIds.put(R.id.register_tv, 12);
        sViewsWithIds.put(R.id.tv_customer_phone, 13);
        sViewsWithIds.put(R.id.tv_private_rule, 14);
        sViewsWithIds.put(R.id.tv_user_rule, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvScan;
    /**
     * Created on the first rebind with a non-null click and reused afterward, so repeated rebinds
     * don't allocate a new listener.
     */
    @Nullable
    private com.prinetra.campus.component_login.databinding.LoginActivityLoginBindingImpl.OnClickListenerImpl mClickListener;

    public LoginActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, the scan view and the fourteen views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 15 go to the base class in its parameter order; a cast fails if a view in the
        // layout has a different type.
        super(bindingComponent, root, 0
            , (com.prinetra.app.common_work.view.EditTextWithDel) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.prinetra.app.common_work.view.EditTextWithDel) bindings[10]
            , (com.prinetra.app.common_work.view.EditTextWithDel) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvScan = (android.widget.TextView) bindings[1];
        // Drops the tag the scan view carried during mapping, like the root's tag above.
        this.tvScan.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the scan view's listener is written on the first pass even
        // while click is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it passes the 0x3 mask in executeBindings (0x2 & 0x3
                // = 2), so the listener is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags count, because it contains no other binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than click, which tells the caller the variable isn't
        // part of this layout.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks click as changed; notifyPropertyChanged then informs observers of this
            // binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and nothing becomes dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        com.prinetra.campus.component_login.databinding.LoginActivityLoginBindingImpl.OnClickListenerImpl clickImpl = null;
        // Mask 0x3 covers click or full rebind. Example: setClick(null) gives flags 0x1; 0x1 & 0x3
        // = 1, clickImpl stays null, and setOnClickListener(null) below clears the scan view's
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (click != null) {
                    // setValue returns the same listener instance for a non-null handler, so the
                    // scan view keeps one object across rebinds.
                    clickImpl = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever click or full rebind is dirty, which also covers the first pass.
            this.tvScan.setOnClickListener(clickImpl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler the scan view delegates to; it is replaced by each rebind that touches
         * click.
         */
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the listener in a single
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the handler unchanged.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: click
        0x2L: full rebind
    */
}
