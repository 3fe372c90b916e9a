/*
 * Wires one CommonClick handler to the cancel and confirm TextViews of the modify-domain layout;
 * the EditText, RecyclerView and operate layout are only located, not bound. setClick stores the
 * handler, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under the lock and, when either bit is set, installs a single shared
 * OnClickListenerImpl on both TextViews. Because both views share one listener, the handler must
 * tell them apart by the View passed to onClick.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.BR;
import com.prinetra.app.common_work.R;

public class CommonModifyDomainBindingImpl extends CommonModifyDomainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the bound ones:
        // et_domain 3, rv_data 4, layout_operate 5. Slots 0 to 2 are the root, tvCancel and
        // tvSure.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_domain, 3);
        sViewsWithIds.put(R.id.rv_data, 4);
        sViewsWithIds.put(R.id.layout_operate, 5);
    }
    // views
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public CommonModifyDomainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots in total, one more than the highest index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonModifyDomainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as EditText 3, operate layout 5, list 4, cancel 1, confirm 2, matching the
        // parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two bound text buttons have their binding tags cleared along with the root.
        this.tvCancel.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, which the mask 0x3 below covers.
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
        // Any other id returns false and leaves the handler unchanged.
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
            // Set under the lock that executeBindings uses, so the bit is not lost during a
            // running pass.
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
            // Takes and clears the flags in one locked step before the handler is read.
            mDirtyFlags = 0;
        }
        CommonClick click = mClick;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
        // 0x3 is the click bit plus the full-refresh bit, so any pass with a set bit rebuilds the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (click != null) {
                    // Creates the forwarding listener on first use and afterwards only swaps its
                    // target.
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCancel.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            // Both buttons get the same instance; when click is null, both get null, which removes
            // any earlier listener.
            this.tvSure.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CommonClick value;
        public OnClickListenerImpl setValue(CommonClick value) {
            this.value = value;
            // Returns null for a null target, so a caller would install no listener rather than
            // one that forwards to nothing.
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
