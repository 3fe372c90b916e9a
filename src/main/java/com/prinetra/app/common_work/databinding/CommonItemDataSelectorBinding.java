/*
 * Declares the typed view of the generic selection item layout common_item_data_selector. It has
 * tvText plus three bindable values: a label string, a nullable selected flag and a CommonClick
 * handler. Each setter is abstract so that the concrete binding can track changes and trigger a
 * rebind, while the getters just return the fields. The inflate and bind overloads point at
 * R.layout.common_item_data_selector and use DataBindingUtil's default component when the caller
 * passes none.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.R;

/**
 * Binding of common_item_data_selector: showText, selected, click.
 */
public abstract class CommonItemDataSelectorBinding extends ViewDataBinding {
    /**
     * The item's only id-bearing view; it shows the text, reflects the selected state and carries
     * the click listener.
     */
    public final TextView tvText;

    @Bindable
    protected String mShowText;

    /**
     * Nullable by type; before it reaches the view it is unboxed with null counted as false.
     */
    @Bindable
    protected Boolean mSelected;

    @Bindable
    protected CommonClick mClick;

    protected CommonItemDataSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    /**
     * Implementations must record a dirty bit as well as the value; otherwise the stored text
     * would never be applied to tvText.
     */
    public abstract void setShowText(String showText);

    public String getShowText() {
        return mShowText;
    }

    public abstract void setSelected(Boolean selected);

    public Boolean getSelected() {
        return mSelected;
    }

    /**
     * A null handler means tvText carries no click listener once the next pass has run.
     */
    public abstract void setClick(CommonClick click);

    public CommonClick getClick() {
        return mClick;
    }

    public static CommonItemDataSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemDataSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Delegates to inflateInternal, which builds the concrete subclass for this layout id and
        // returns it under the abstract type.
        return ViewDataBinding.<CommonItemDataSelectorBinding>inflateInternal(inflater, R.layout.common_item_data_selector, root, attachToRoot, component);
    }
    public static CommonItemDataSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemDataSelectorBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CommonItemDataSelectorBinding>inflateInternal(inflater, R.layout.common_item_data_selector, null, false, component);
    }
    public static CommonItemDataSelectorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemDataSelectorBinding bind(View view, Object component) {
        return (CommonItemDataSelectorBinding)bind(component, view, R.layout.common_item_data_selector);
    }
}
