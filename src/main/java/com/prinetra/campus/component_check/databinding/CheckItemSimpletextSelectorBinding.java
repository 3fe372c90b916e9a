/*
 * Declares the typed binding for one selector line and the static factories that create it. Each
 * inflate and bind call ends in the data binding library with the layout id
 * check_item_simpletext_selector. The library returns the Impl subclass, which fills tvText. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.prinetra.campus.component_check.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.prinetra.campus.component_check.R;

/**
 * Typed access to check_item_simpletext_selector: one choice of a selector popup.
 */
public abstract class CheckItemSimpletextSelectorBinding extends ViewDataBinding {
    /**
     * The line's text view, taken from slot 1 of the Impl's mapped views; SelectorPopup sets its
     * text and colour on every bind.
     */
    @NonNull
    public final TextView tvText;

    protected CheckItemSimpletextSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    /**
     * With attachToRoot false the parent only lends layout parameters, which is how
     * SelectorPopup's adapter calls it so the RecyclerView adds the row itself.
     */
    @NonNull
    public static CheckItemSimpletextSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckItemSimpletextSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CheckItemSimpletextSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_item_simpletext_selector, root, attachToRoot, component);
    }

    @NonNull
    public static CheckItemSimpletextSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container.
     */
    @NonNull
    @Deprecated
    public static CheckItemSimpletextSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CheckItemSimpletextSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_item_simpletext_selector, null, false, component);
    }

    public static CheckItemSimpletextSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, looked up by the layout id.
     */
    @Deprecated
    public static CheckItemSimpletextSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckItemSimpletextSelectorBinding) bind(component, view, R.layout.check_item_simpletext_selector);
    }
}
