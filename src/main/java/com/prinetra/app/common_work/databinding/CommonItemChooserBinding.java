/*
 * Supplies the typed entry points for the item chooser layout. The inflate overloads build a new
 * view tree from R.layout.common_item_chooser, and the bind overloads attach to a view that is
 * already inflated. Each shorter overload fills in DataBindingUtil's default component and
 * forwards to the overload that takes a component. Those overloads reach the concrete subclass
 * through inflateInternal or bind.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_work.R;

/**
 * Binding of common_item_chooser.
 */
public abstract class CommonItemChooserBinding extends ViewDataBinding {

    protected CommonItemChooserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    public static CommonItemChooserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemChooserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CommonItemChooserBinding>inflateInternal(inflater, R.layout.common_item_chooser, root, attachToRoot, component);
    }
    public static CommonItemChooserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemChooserBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the inflated root gets no layout parameters from a
        // parent until a caller adds it somewhere.
        return ViewDataBinding.<CommonItemChooserBinding>inflateInternal(inflater, R.layout.common_item_chooser, null, false, component);
    }
    public static CommonItemChooserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemChooserBinding bind(View view, Object component) {
        // The cast relies on the view having been inflated from common_item_chooser, since the
        // layout id is what selects the binding class.
        return (CommonItemChooserBinding)bind(component, view, R.layout.common_item_chooser);
    }
}
