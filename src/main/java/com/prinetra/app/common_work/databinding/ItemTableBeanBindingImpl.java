/*
 * Binds one table item: the root RelativeLayout takes the bean's background colour and click
 * callback, and the title TextView takes its content and text colour. setBean marks bit 0x1 and
 * invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the object lock;
 * when either bit is set it re-reads all five bean values and writes them together. No observable
 * fields are tracked, so a change made inside a bean that is already set shows only after setBean
 * or invalidateAll runs again.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.util.DataBindingCommonUtil;
import com.prinetra.app.common_work.BR;
import com.prinetra.app.common_work.view.datatable.TableManager;

public class ItemTableBeanBindingImpl extends ItemTableBeanBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBeanClickOnClickAndroidViewViewOnClickListener;

    public ItemTableBeanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are collected: the root layout at index 0 and the title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTableBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies outside the setBean bit but inside the 0x3 mask, so the first pass
                // writes every view.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false, and a value of another type fails
        // at the cast.
        if (BR.bean == variableId) {
            setBean((TableManager.TableBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(TableManager.TableBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TableManager.TableBean bean = mBean;

        String beanGetContent = null;
        boolean beanIsCanClick = false;
        int beanGetTextColor = 0;
        int beanGetBgColor = 0;
        CommonClick beanGetClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the defaults stay: null text, colour 0 for text and background,
                // no callback and not clickable; colour 0 is fully transparent, so setTextColor(0)
                // leaves the title unseen.
                if (bean != null) {
                    beanGetContent = bean.getContent();
                    beanGetTextColor = bean.getTextColor();
                    beanGetBgColor = bean.getBgColor();
                    beanGetClick = bean.getClick();
                    beanIsCanClick = bean.isCanClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingCommonUtil.setBackGround_htjy(this.mboundView0, beanGetBgColor);
            // ViewBindingAdapter.setOnClick applies beanIsCanClick after the listener, so a bean
            // with a callback but isCanClick false keeps the listener while the root is not
            // clickable. The listener object is made once and reused with each new callback; a
            // null callback clears it.
            ViewBindingAdapter.setOnClick(this.mboundView0, (beanGetClick != null) ? ((mBeanClickOnClickAndroidViewViewOnClickListener == null) ? (mBeanClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBeanClickOnClickAndroidViewViewOnClickListener).setValue(beanGetClick) : null, beanIsCanClick);
            TextViewBindingAdapter.setText(this.tvTitle, beanGetContent);
            this.tvTitle.setTextColor(beanGetTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private CommonClick value;
        public OnClickListenerImpl setValue(CommonClick value) {
            this.value = value;
            // Returns null for a null callback, so no listener is installed that would have
            // nothing to call.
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
