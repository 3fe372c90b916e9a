/*
 * Fills the toolbar's title text, menu text, menu icon and click handlers from a TitleCommonBean.
 * setTitle sets dirty bit 0x1, while invalidateAll and any change to one of the bean's four
 * observable fields set bit 0x2. executeBindings runs its one block when either bit is set and
 * re-registers the four fields each time, so their later changes come back through onFieldChange.
 * The back handler is read from a plain getter, so a new value for it only reaches the view on the
 * next rebind.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.BR;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;

public class ToolbarTitleBindingImpl extends ToolbarTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;

    public ToolbarTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 back icon, 2 title text, 3 menu text, 4 menu icon, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: the title, menu text, menu icon and menu click observables,
        // registered at ids 0 to 3.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backIv.setTag(null);
        this.menuIv.setTag(null);
        this.menuTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the full-rebind bit, which executeBindings treats
                // the same as 0x1.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(TitleCommonBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks that a new bean was set; it is set under the lock that executeBindings
            // holds while swapping the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // an observable field of a variable changed: rebind everything that reads it
        synchronized(this) {
            // All four local ids share one bit because every view is refreshed in the same block;
            // returning true has the framework schedule the rebind.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step keeps a change that arrives during binding
            // for the next pass.
            mDirtyFlags = 0;
        }
        TitleCommonBean title = mTitle;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean turns every field into null, so the title and menu text become null,
            // both menu views are hidden and every click handler is removed.
            android.databinding.ObservableField<String> titleTitleField = title == null ? null : title.getTitle();
            android.databinding.ObservableField<String> titleMenu1Field = title == null ? null : title.getMenu1();
            android.databinding.ObservableField<Integer> titleMenuIconField = title == null ? null : title.getMenuIcon();
            android.databinding.ObservableField<CommonClick> titleMenuClickField = title == null ? null : title.getMenuClick();
            // Registering each field under its local id routes its later changes to onFieldChange.
            // Repeating this on every pass moves the registration when a different bean, or null,
            // is set.
            updateRegistration(0, titleTitleField);
            updateRegistration(1, titleMenu1Field);
            updateRegistration(2, titleMenuIconField);
            updateRegistration(3, titleMenuClickField);
            String titleTitle = titleTitleField == null ? null : titleTitleField.get();
            String titleMenu1 = titleMenu1Field == null ? null : titleMenu1Field.get();
            Integer titleMenuIconValue = titleMenuIconField == null ? null : titleMenuIconField.get();
            // A missing icon becomes 0. For example, getMenuIcon holding null gives 0, and the
            // visibility rule below then hides menuIv.
            int titleMenuIcon = titleMenuIconValue == null ? 0 : titleMenuIconValue;
            CommonClick titleCommonClick = title == null ? null : title.getCommonClick();
            CommonClick titleMenuClick = titleMenuClickField == null ? null : titleMenuClickField.get();
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuTv, titleMenu1);
            // The menu text is shown only when it is non-empty: null or "" gives GONE, "Done"
            // gives VISIBLE.
            this.menuTv.setVisibility(titleMenu1 == null || titleMenu1.isEmpty() ? View.GONE : View.VISIBLE);
            com.prinetra.app.common_util.util.DataBindingCommonUtil.setSrc(this.menuIv, titleMenuIcon);
            this.menuIv.setVisibility(titleMenuIcon == 0 ? View.GONE : View.VISIBLE);
            // New listener objects are made on each pass; a null CommonClick passes null directly
            // and leaves the view without a handler.
            this.backIv.setOnClickListener(titleCommonClick == null ? null : new OnClickListenerImpl().setValue(titleCommonClick));
            // Menu text and menu icon share one menu click, so whichever of them is visible
            // triggers it.
            this.menuTv.setOnClickListener(titleMenuClick == null ? null : new OnClickListenerImpl().setValue(titleMenuClick));
            this.menuIv.setOnClickListener(titleMenuClick == null ? null : new OnClickListenerImpl().setValue(titleMenuClick));
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CommonClick value;
        public OnClickListenerImpl setValue(CommonClick value) {
            this.value = value;
            // Returning null for a null value lets the result clear a view's handler when passed
            // to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Only reached through listeners built from a non-null click, since each call site
            // above checks for null first.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
