/*
 * Parses htmlText as HTML and puts the result into tvText, which sits inside a FrameLayout root.
 * setHtmlText stores the string, sets bit 0x1, notifies observers and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and
 * rewrites the text when either bit is set.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.prinetra.app.common_work.BR;

public class CommonItemTextforhtmlBindingImpl extends CommonItemTextforhtmlBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;

    public CommonItemTextforhtmlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the FrameLayout root at 0 and tvText at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonItemTextforhtmlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on tvText as well, because the TextView is bound.
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces the text pass, because the mask 0x3 includes it.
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
        // Any other id returns false and leaves htmlText unchanged.
        if (BR.htmlText == variableId) {
            setHtmlText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHtmlText(String HtmlText) {
        this.mHtmlText = HtmlText;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so a change made during a pass is kept
            // for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.htmlText);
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
            // Takes and clears the flags in one locked step before the variable is read.
            mDirtyFlags = 0;
        }
        String htmlText = mHtmlText;
        // 0x3 is the variable bit plus the full-refresh bit, so the text is set on the first pass
        // and after each setHtmlText.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null string is passed on as null text rather than parsed, which empties tvText; a
            // string such as "<b>x</b>" shows x in bold.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, htmlText == null ? null : android.text.Html.fromHtml(htmlText));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
