/*
 * Concrete binding for login_activity_bind_check_info that maps seven view slots, nests
 * toolbar_title and turns three variables into view updates. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings snapshots and clears the bits, then
 * writes the item's name, banji and sch into nameEt, tvClass and tvSch. It also wraps click in a
 * reusable listener for three text views and passes the title to the toolbar. Every mask includes
 * the full-rebind bit, so invalidateAll refreshes everything.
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

public class LoginActivityBindCheckInfoBindingImpl extends LoginActivityBindCheckInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 to 4 are the tagged name and text views, 5 is the
        // toolbar_title binding included at the root, and 6 is edit_layout found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_title"},
            new int[] {5},
            new int[] {com.prinetra.app.common_work.R.layout.toolbar_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final ToolbarTitleBinding toolbarTitle;
    @Nullable
    private com.prinetra.campus.component_login.databinding.LoginActivityBindCheckInfoBindingImpl.OnClickListenerImpl mClickListener;

    public LoginActivityBindCheckInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindCheckInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed is edit_layout 6, nameEt 1, tvClass 3, tvOption 4 and tvSch 2,
        // matching the super constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.toolbarTitle = (ToolbarTitleBinding) bindings[5];
        setContainedBinding(this.toolbarTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared on the tagged views once they are mapped, as is done for the root.
        this.nameEt.setTag(null);
        this.tvClass.setTag(null);
        this.tvOption.setTag(null);
        this.tvSch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x8L;
        }
        toolbarTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.prinetra.app.common_work_parents.bean.AddChildBean) variable);
        }
        else if (BR.title == variableId) {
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
     * This is bit 0x1; it is masked by 0x9, so on its own it refreshes only the three texts.
     */
    public void setItem(@Nullable com.prinetra.app.common_work_parents.bean.AddChildBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setTitle(@Nullable com.prinetra.app.common_work.viewbean.TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * This is bit 0x4; it is masked by 0xc, so on its own it refreshes only the click listeners.
     */
    public void setClick(@Nullable com.prinetra.app.common_util.databinding.CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // The snapshot and the clear happen together under the lock, so a concurrent setter's
            // bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.app.common_work_parents.bean.AddChildBean item = mItem;
        com.prinetra.app.common_work.viewbean.TitleCommonBean title = mTitle;
        com.prinetra.app.common_util.databinding.CommonClick click = mClick;
        java.lang.String itemName = null;
        java.lang.String itemBanji = null;
        java.lang.String itemSch = null;
        com.prinetra.campus.component_login.databinding.LoginActivityBindCheckInfoBindingImpl.OnClickListenerImpl clickImpl = null;

        // A null item leaves all three strings null, so the text views are given null text.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.banji
                    itemBanji = item.getBanji();
                    // read item.sch
                    itemSch = item.getSch();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (click != null) {
                    // Example: setClick(c) gives flags 0x4, and 0x4 & 0xc is nonzero, so the
                    // cached listener is created if absent and now calls c. A null click leaves
                    // clickImpl null, so the listeners are removed.
                    clickImpl = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        // Mask 0xa matches a title change or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbarTitle.setTitle(title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvClass, itemBanji);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSch, itemSch);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // tvClass, tvOption and tvSch share one listener; nameEt gets none.
            this.tvClass.setOnClickListener(clickImpl);
            this.tvOption.setOnClickListener(clickImpl);
            this.tvSch.setOnClickListener(clickImpl);
        }
        executeBindingsOn(toolbarTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.app.common_util.databinding.CommonClick value;
        public OnClickListenerImpl setValue(com.prinetra.app.common_util.databinding.CommonClick value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the listener rather than
            // install one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whichever CommonClick was last passed to setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: title
        0x4L: click
        0x8L: full rebind
    */
}
