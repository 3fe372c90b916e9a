/*
 * Concrete binding for the register screen. It maps the inflated view tree into 12 slots, passes
 * slots 1 to 10 to the base constructor, and keeps the root LinearLayout and the included toolbar
 * binding for itself. setTitle and setClick each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then sends the title to the
 * toolbar and the click handler to the user-rule and private-rule text views. The toolbar binding
 * is invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * one.
 */
package com.prinetra.campus.component_login.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prinetra.app.common_work.databinding.ToolbarTitleBinding;
import com.prinetra.campus.component_login.BR;
import com.prinetra.campus.component_login.R;

/**
 * Mapped slots: 0 root LinearLayout, 1 codeEt, 2 etImgCode, 3 ivImgCode, 4 phoneEt, 5 pwdEt, 6 registerBtn, 7 registerCodeTv, 8 tvCustomerPhone, 9 tvPrivateRule, 10 tvUserRule, 11 included toolbar binding.
 */
public class LoginActivityRegisterBindingImpl extends LoginActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover indexes 0 to 11. The toolbar_title layout is included inside the
        // root, at index 0, and its binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {11},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        // Maps each view id to its slot, 1 to 10, in the same order as the base constructor's
        // parameters. A change here must be matched by the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_et, 1);
        sViewsWithIds.put(R.id.et_img_code, 2);
        sViewsWithIds.put(R.id.iv_img_code, 3);
        sViewsWithIds.put(R.id.phone_et, 4);
        sViewsWithIds.put(R.id.pwd_et, 5);
        sViewsWithIds.put(R.id.register_btn, 6);
        sViewsWithIds.put(R.id.register_code_tv, 7);
        sViewsWithIds.put(R.id.tv_customer_phone, 8);
        sViewsWithIds.put(R.id.tv_private_rule, 9);
        sViewsWithIds.put(R.id.tv_user_rule, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final ToolbarTitleBinding toolbarTitle;
    @Nullable
    private com.prinetra.campus.component_login.databinding.LoginActivityRegisterBindingImpl.OnClickListenerImpl mClickListener;

    public LoginActivityRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills an Object[12], using sIncludes and
        // sViewsWithIds to decide which view or binding goes into each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (com.prinetra.app.common_work.view.EditTextWithDel) bindings[1]
            , (com.prinetra.app.common_work.view.EditTextWithDel) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.prinetra.app.common_work.view.EditTextWithDel) bindings[4]
            , (com.prinetra.app.common_work.view.EditTextWithDel) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag, which was used while mapping. setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        this.toolbarTitle = (ToolbarTitleBinding) bindings[11];
        // Registers the toolbar binding as contained in this one so that its bindings run under
        // this binding.
        setContainedBinding(this.toolbarTitle);
        setRootTag(root);
        // Runs last, after every field is set, so the first executeBindings fills in everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces both branches of executeBindings. For example, 0x4 & 0x5 =
                // 0x4 and 0x4 & 0x6 = 0x4, both non-zero.
                mDirtyFlags = 0x4L;
        }
        toolbarTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or if the toolbar binding has
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than title or click, so the caller knows this
        // layout does not declare that variable.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((com.prinetra.app.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prinetra.app.common_util.databinding.CommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of BR.title, and schedules executeBindings to apply the new
     * bean.
     */
    public void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. A null handler is allowed; it leads to the two rule links losing their
     * listener at the next rebind.
     */
    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding follows the same lifecycle.
        toolbarTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs meanwhile then
            // sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        com.prinetra.campus.component_login.databinding.LoginActivityRegisterBindingImpl.OnClickListenerImpl clickImpl = null;
        // Mask 0x6 covers a click change or a full rebind. One listener object is created and then
        // reused, with setValue swapping its handler. A null click leaves clickImpl null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (click != null) {
                    clickImpl = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        // Mask 0x5 covers a title change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbarTitle.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both rule links share the one listener. When click is null they receive null, which
            // removes any earlier listener.
            this.tvUserRule.setOnClickListener(clickImpl);
            this.tvPrivateRule.setOnClickListener(clickImpl);
        }
        // Runs the toolbar's pending bindings after this binding's own, so the title pushed above
        // is applied in the same pass.
        executeBindingsOn(toolbarTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: title
        0x2L: click
        0x4L: full rebind
    */
}
