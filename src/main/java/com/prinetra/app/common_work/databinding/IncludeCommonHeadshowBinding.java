/*
 * Wraps the include_common_headshow layout in a typed binding object, either by inflating the
 * layout or by attaching to an existing root view of it. Overloads without a component argument
 * supply DataBindingUtil's default component. Every path ends in inflateInternal or bind with
 * R.layout.include_common_headshow. The layout exposes no named views, so the class declares no
 * fields.
 */
package com.prinetra.app.common_work.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.prinetra.app.common_work.R;

/**
 * Binding of include_common_headshow.
 */
public abstract class IncludeCommonHeadshowBinding extends ViewDataBinding {

    /**
     * The subclass supplies a local field count of 0, since the layout observes nothing.
     */
    protected IncludeCommonHeadshowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static IncludeCommonHeadshowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeCommonHeadshowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Attaches the new root to the given parent only when attachToRoot is true.
        return ViewDataBinding.<IncludeCommonHeadshowBinding>inflateInternal(inflater, R.layout.include_common_headshow, root, attachToRoot, component);
    }
    public static IncludeCommonHeadshowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeCommonHeadshowBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent and false leaves attaching the returned root to the caller.
        return ViewDataBinding.<IncludeCommonHeadshowBinding>inflateInternal(inflater, R.layout.include_common_headshow, null, false, component);
    }
    public static IncludeCommonHeadshowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeCommonHeadshowBinding bind(View view, Object component) {
        // The cast requires the view to be the root of an include_common_headshow layout.
        return (IncludeCommonHeadshowBinding)bind(component, view, R.layout.include_common_headshow);
    }
}
