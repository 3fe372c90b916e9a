/*
 * Declares the binding type for the common_item_textforhtml layout, exposing its TextView as
 * tvText and holding one String variable, htmlText. The concrete subclass parses that string with
 * Html.fromHtml and shows the result in tvText. getHtmlText returns the raw string as last set,
 * not the parsed text.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.prinetra.app.common_work.R;

/**
 * Binding of common_item_textforhtml: htmlText.
 */
public abstract class CommonItemTextforhtmlBinding extends ViewDataBinding {
    /**
     * The view that shows the parsed HTML; the subclass supplies it from binding slot 1.
     */
    public final TextView tvText;

    /**
     * Raw markup as last given to setHtmlText; it is parsed again on each rebind that covers it.
     */
    @Bindable
    protected String mHtmlText;

    /**
     * tvText is final and set only here, so it must be the view taken from the inflated layout.
     */
    protected CommonItemTextforhtmlBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    /**
     * The string reaches tvText only at the next rebind.
     */
    public abstract void setHtmlText(String htmlText);

    public String getHtmlText() {
        return mHtmlText;
    }

    /**
     * Uses the library's default binding component; root and attachToRoot behave as in
     * LayoutInflater.
     */
    public static CommonItemTextforhtmlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemTextforhtmlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CommonItemTextforhtmlBinding>inflateInternal(inflater, R.layout.common_item_textforhtml, root, attachToRoot, component);
    }
    public static CommonItemTextforhtmlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemTextforhtmlBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached view.
        return ViewDataBinding.<CommonItemTextforhtmlBinding>inflateInternal(inflater, R.layout.common_item_textforhtml, null, false, component);
    }
    public static CommonItemTextforhtmlBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemTextforhtmlBinding bind(View view, Object component) {
        // Casts the result of ViewDataBinding.bind, which is given the common_item_textforhtml
        // layout id.
        return (CommonItemTextforhtmlBinding)bind(component, view, R.layout.common_item_textforhtml);
    }
}
