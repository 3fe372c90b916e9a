/*
 * Binds one day cell of a calendar: it hides or shows the cell, draws a background and a bottom
 * icon, colours the day number, sets its text and attaches a click handler. Setters store the
 * variable, set bit 0x1 (bean) or 0x2 (click) and request a rebind, while 0x4 marks a full
 * refresh. executeBindings snapshots and clears these bits under the lock, recomputes only the
 * groups whose mask matches and then writes the views. Bits 0x8 and 0x10 just record the
 * visibility branch.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.util.DataBindingCommonUtil;
import com.prinetra.app.common_work.BR;
import com.prinetra.app.common_work.view.dateselector.DayBean;

import java.util.Calendar;

public class ItemDateCalendarSelectorBindingImpl extends ItemDateCalendarSelectorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView3;
    // listeners
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public ItemDateCalendarSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: 0 root, 1 background, 2 day text, 3 bottom icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDateCalendarSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the mapping tag on the day text too, like the other views.
        this.tvDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes both masks 0x5 and 0x6 match, so the first pass binds everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable belongs elsewhere.
        if (BR.bean == variableId) {
            setBean((DayBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((CommonClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable DayBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable CommonClick Click) {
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
        // Snapshot and clear under the lock, so a setter racing with this pass schedules another
        // pass rather than losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DayBean bean = mBean;
        String beanCurrDayDayOfTheMonth = null;
        int beanDayStatusInVisibleViewINVISIBLEViewVISIBLE = 0;
        Calendar beanCurrDay = null;
        boolean beanDayStatusInVisible = false;
        DayBean.DayStatus beanDayStatus = null;
        int beanCurrDayDayOfTheMonth1 = 0;
        CommonClick click = mClick;
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
        int beanDayStatusBottomIcon = 0;
        int beanDayStatusTextColor = 0;
        int beanDayStatusBackground = 0;

        // 0x5 matches when the bean changed or everything is invalid.
        if ((dirtyFlags & 0x5L) != 0) {

                if (bean != null) {
                    // read bean.dayStatus
                    beanDayStatus = bean.getDayStatus();
                    // read bean.currDay
                    beanCurrDay = bean.getCurrDay();
                }

                // With a null status the colour and both resource ids stay 0 and the cell stays
                // visible; those zeros are handed to DataBindingCommonUtil as they are.
                if (beanDayStatus != null) {
                    // read bean.dayStatus.inVisible
                    beanDayStatusInVisible = beanDayStatus.isInVisible();
                    // read bean.dayStatus.textColor
                    beanDayStatusTextColor = beanDayStatus.getTextColor();
                    // read bean.dayStatus.bottomIcon
                    beanDayStatusBottomIcon = beanDayStatus.getBottomIcon();
                    // read bean.dayStatus.background
                    beanDayStatusBackground = beanDayStatus.getBackground();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // INVISIBLE rather than GONE keeps the cell's space in its parent layout.
                    if(beanDayStatusInVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Example: a Calendar set to the 7th of a month gives 7 and the text "7"; a null
                // currDay leaves 0, so the text reads "0".
                if (beanCurrDay != null) {
                        // read bean.currDay.get(Calendar.DAY_OF_MONTH)
                        beanCurrDayDayOfTheMonth1 = beanCurrDay.get(Calendar.DAY_OF_MONTH);
                }

            // read (bean.dayStatus.inVisible) ? (View.INVISIBLE) : (View.VISIBLE)
            beanDayStatusInVisibleViewINVISIBLEViewVISIBLE = ((beanDayStatusInVisible) ? (View.INVISIBLE) : (View.VISIBLE));

            // read "" + (bean.currDay.get(Calendar.DAY_OF_MONTH))
            beanCurrDayDayOfTheMonth = "" + (beanCurrDayDayOfTheMonth1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null click leaves the listener null, so the root's listener is cleared below.
                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // All bean-driven views are written in one block after their values are computed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setVisibility(beanDayStatusInVisibleViewINVISIBLEViewVISIBLE);
            DataBindingCommonUtil.setBackGround(this.mboundView1, beanDayStatusBackground);
            DataBindingCommonUtil.setBackGround(this.mboundView3, beanDayStatusBottomIcon);
            DataBindingCommonUtil.setTextColor(this.tvDay, beanDayStatusTextColor);
            TextViewBindingAdapter.setText(this.tvDay, beanCurrDayDayOfTheMonth);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CommonClick value;
        public OnClickListenerImpl setValue(CommonClick value) {
            this.value = value;
            // Returns null when the handler is null, otherwise this shared instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the CommonClick handler.
            value.onClick(arg0);
        }
    }
}
