/*
 * Binds a layout made of a root LinearLayout, a confirm TextView (tvSure) and a ViewStub, and
 * wires one CommonClick variable to the TextView's click handler. setClick and invalidateAll set
 * dirty bits under the object lock and ask for a rebind. executeBindings later swaps the bits out
 * and, when either bit is set, installs or clears the handler. One listener object is made on
 * first use and afterwards only retargeted.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.BR;
import com.prinetra.app.common_work.R;

public class PopupTimeSelectorWithSureBindingImpl extends PopupTimeSelectorWithSureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The view with no binding expression is found by id: vs_date_selector goes to slot 2 of the
     * bindings array, where the constructor wraps it in a ViewStubProxy.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vs_date_selector, 2);
    }
    // views
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public PopupTimeSelectorWithSureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root, 1 the tagged TextView, 2 the ViewStub found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupTimeSelectorWithSureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags only served mapBindings to locate these views, so they are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass applies the click variable; it is still
        // null at that point, which leaves tvSure without a handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces any pending bits rather than adding
                // to them, which loses nothing because executeBindings treats 0x1 and 0x2 alike.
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
        // Only BR.click belongs to this layout; any other id returns false so the caller can tell
        // the variable was not taken.
        if (BR.click == variableId) {
            setClick((CommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks a new click value; it is set under the same lock that executeBindings
            // holds while taking the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step means a setClick that arrives during binding
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        CommonClick click = mClick;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (click != null) {
                    // Made once and then retargeted. setValue returns the listener for a non-null
                    // click, and executeBindings only calls it in that case.
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null click the local stays null, so tvSure loses any earlier handler.
            this.tvSure.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CommonClick value;
        public OnClickListenerImpl setValue(CommonClick value) {
            this.value = value;
            // Returning null for a null value lets the result go straight into setOnClickListener
            // and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
