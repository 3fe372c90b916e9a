/*
 * Fills the time selector: the bean's start and end date strings go into two TextViews, and the
 * start or end LinearLayout is marked selected from the bean's flags. One CommonClick handler is
 * attached to both layouts. setBean sets bit 0x1, setClick sets 0x2 and invalidateAll sets 0x4,
 * and each is followed by a rebind request. executeBindings takes and clears the flags under the
 * lock; it updates text and selection when 0x1 or 0x4 is set, and listeners when 0x2 or 0x4 is
 * set. The RecyclerView is only located by its id.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.BR;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.view.condition.ConditionTimeSelector;

public class ConditionTimeSelectorBindingImpl extends ConditionTimeSelectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rv_data is id-only, and it takes slot 5; slots 0 to 4 are the root, the start
        // layout, the start text, the end layout and the end text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_data, 5);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Start date text at slot 2; the end date text, mboundView4, is at slot 4.
     */
    private final TextView mboundView2;
    private final TextView mboundView4;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ConditionTimeSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, one more than the highest index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConditionTimeSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The two layouts have their binding tags cleared because they are bound (selection and
        // listener) as well as exposed.
        this.layoutEndTime.setTag(null);
        this.layoutStartTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, contained in both masks 0x5 and 0x6.
                mDirtyFlags = 0x4L;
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
        // Any id other than bean or click returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((ConditionTimeSelector.ConditionTime) variable);
        }
        else if (BR.click == variableId) {
            setClick((CommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(ConditionTimeSelector.ConditionTime Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so a bit set during a pass is kept for
            // the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setClick(CommonClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared; a setter that runs during this pass
        // sets its bit again, so the next pass picks up its value.
        ConditionTimeSelector.ConditionTime bean = mBean;
        CommonClick click = mClick;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
        // Example: setClick alone gives flags 0x2; 0x2 & 0x6 is 2, so the listeners are rebuilt,
        // while 0x2 & 0x5 is 0 and the texts stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                if (click != null) {
                    // Creates the forwarding listener on first use and afterwards only swaps its
                    // target.
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null bean yields null date strings, so both TextViews are emptied.
            String beanStartDateShow = bean == null ? null : bean.getStartDateShow();
            String beanEndDateShow = bean == null ? null : bean.getEndDateShow();
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanStartDateShow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanEndDateShow);
            // Start is selected only when the bean is not in search-by-type mode and isClickStart
            // is true, and end only when it is not in that mode and isClickStart is false.
            // Example: searchByType false with clickStart true selects start and not end;
            // searchByType true selects neither, whatever clickStart is.
            this.layoutStartTime.setSelected(bean != null && !bean.isSearchByType() && bean.isClickStart());
            this.layoutEndTime.setSelected(bean != null && !bean.isSearchByType() && !bean.isClickStart());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both layouts share the same listener instance; when click is null, both listeners
            // are cleared.
            this.layoutStartTime.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.layoutEndTime.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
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
            // Passes the clicked view along, so the handler can tell the start layout from the end
            // layout.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
