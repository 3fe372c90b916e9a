/*
 * Inflates or binds the item_blank layout into this binding type. Each overload without a
 * component passes DataBindingUtil's default component on to the deprecated overload taking one.
 * Inflation goes through inflateInternal with the layout id, and bind wraps a view already
 * inflated.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.app.common_work.R;

/**
 * Base binding for item_blank, an empty row with no variables.
 */
public abstract class ItemBlankBinding extends ViewDataBinding {

    /**
     * The local field count goes unchanged to ViewDataBinding; the subclass that is created
     * supplies it.
     */
    protected ItemBlankBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public static ItemBlankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBlankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot has its LayoutInflater meaning: with true the row is added to root at once.
        return ViewDataBinding.<ItemBlankBinding>inflateInternal(inflater, R.layout.item_blank, root, attachToRoot, bindingComponent);
    }
    public static ItemBlankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBlankBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent and attachToRoot false, the row is returned detached and sized by no
        // container's layout params.
        return ViewDataBinding.<ItemBlankBinding>inflateInternal(inflater, R.layout.item_blank, null, false, bindingComponent);
    }
    public static ItemBlankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBlankBinding bind(View view, Object bindingComponent) {
        // The view must be the root of item_blank for the cast to hold.
        return (ItemBlankBinding)bind(bindingComponent, view, R.layout.item_blank);
    }
}
