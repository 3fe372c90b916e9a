/*
 * A vertical LinearLayout with one data-bound row per pay type. setList rebuilds the rows with the
 * first one selected. choose moves the selection, rebinds every row and then tells the listener.
 * items and bindings are parallel lists with the same index, rebuilt together.
 */
package com.prinetra.app.common_work.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.bean.RechargePayTypeBean;
import com.prinetra.app.common_work.bean.SelectBean;
import com.prinetra.app.common_work.databinding.ItemChoosePayTypeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式选择：每种方式一行，单选，默认选中第一种
 */
public class PayChoosePayTypeLayout extends LinearLayout {

    public interface onTypeChangeListener {
        void onChange(RechargePayTypeBean bean);
    }

    private final List<SelectBean<RechargePayTypeBean>> items = new ArrayList<>();
    private final List<ItemChoosePayTypeBinding> bindings = new ArrayList<>();
    /**
     * May stay null; choose checks for that.
     */
    private onTypeChangeListener listener;

    public PayChoosePayTypeLayout(Context context) {
        this(context, null);
    }

    public PayChoosePayTypeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setListener(onTypeChangeListener listener) {
        this.listener = listener;
    }

    public void setList(List<RechargePayTypeBean> list) {
        // The views and both lists are cleared together so their indexes stay aligned.
        removeAllViews();
        items.clear();
        bindings.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < list.size(); i++) {
            SelectBean<RechargePayTypeBean> item = new SelectBean<>();
            item.setBean(list.get(i));
            // The first row starts selected, but no listener call is made for it. An empty list
            // leaves nothing selected.
            item.setSelected(i == 0);
            items.add(item);
            // A final copy of the index is needed for the click closure.
            final int position = i;
            // Passing true attaches the inflated row to this layout.
            ItemChoosePayTypeBinding binding = ItemChoosePayTypeBinding.inflate(inflater, this, true);
            binding.setItem(item);
            // Every row but the last shows a separator line.
            binding.setShowline(i < list.size() - 1);
            binding.setClick(new CommonClick() {
                @Override
                public void onClick(View view) {
                    choose(position);
                }
            });
            bindings.add(binding);
        }
    }

    //选中第position种
    public void choose(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
            bindings.get(i).setItem(items.get(i));
            // invalidateAll forces the binding to redraw the changed selection state.
            bindings.get(i).invalidateAll();
        }
        if (listener != null) {
            // position must be in 0..size-1; any other value throws at items.get.
            listener.onChange(items.get(position).getBean());
        }
    }
}
