/*
 * Immutable row for CommonBindingAdapter that pairs an item with the view type choosing its layout
 * and presenter; the overloads without a type use DEFAULT_TYPE, and convertList gives every item
 * the same type.
 */
package com.prinetra.app.common_util.databinding.bindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a {@link CommonBindingAdapter}: the item it shows and the view type that picks its layout.
 */
public class BindingAdapterBean {
    /**
     * Must have a layout registered in the adapter, or onCreateViewHolder throws
     * IllegalStateException.
     */
    private final int viewType;
    private final Object data;

    public BindingAdapterBean(int viewType, Object data) {
        this.viewType = viewType;
        this.data = data;
    }

    public int getViewType() {
        return viewType;
    }

    public Object getData() {
        return data;
    }

    public static BindingAdapterBean convert(Object data) {
        return convert(CommonBindingAdapter.DEFAULT_TYPE, data);
    }

    public static BindingAdapterBean convert(int viewType, Object data) {
        return new BindingAdapterBean(viewType, data);
    }

    public static List<BindingAdapterBean> convertList(List<?> list) {
        return convertList(CommonBindingAdapter.DEFAULT_TYPE, list);
    }

    public static List<BindingAdapterBean> convertList(int viewType, List<?> list) {
        List<BindingAdapterBean> beans = new ArrayList<>();
        // A null list gives an empty list instead of null.
        if (list != null) {
            for (Object o : list) {
                beans.add(convert(viewType, o));
            }
        }
        return beans;
    }
}
