/*
 * Turns a RecyclerView into a single-choice list. selectPos is the state shared by all rows: each
 * bind reads it to draw the selected look, and a row click sets it before passing the chosen item
 * to adapterClick. setData replaces both the data and the selection.
 */
package com.prinetra.app.common_work.view.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.databinding.CommonItemDataSelectorBinding;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;

import java.util.List;

/**
 * 单选列表：把数据显示在RecyclerView中，点击某项时选中该项并回调
 */
public class ItemDataSelector<T> {

    private final CommonBindingAdapter adapter = new CommonBindingAdapter();
    private final AdapterClick<T> adapterClick;
    /**
     * -1 means no item is selected.
     */
    private int selectPos = -1;

    public ItemDataSelector(RecyclerView recyclerView, AdapterClick<T> adapterClick) {
        this.adapterClick = adapterClick;
        adapter.setResId(R.layout.common_item_data_selector);
        adapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private CommonItemDataSelectorBinding binding;

                    @Override
                    public void init(ViewDataBinding item_binding) {
                        binding = (CommonItemDataSelectorBinding) item_binding;
                        binding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View view) {
                                // The selection is updated first, so getSelectItem returns the
                                // clicked item.
                                updateSelectPos(position);
                                if (ItemDataSelector.this.adapterClick != null) {
                                    ItemDataSelector.this.adapterClick.onClick(getSelectItem());
                                }
                            }
                        });
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> bindingAdapterBeans, BindingAdapterBean bindingAdapterBean, int position) {
                        super.handle(bindingAdapterBeans, bindingAdapterBean, position);
                        // The row text is String.valueOf of the datum, so T's toString, or "null"
                        // for a null item.
                        binding.setShowText(String.valueOf(bindingAdapterBean.getData()));
                        // Each bind checks the shared selectPos, so the full refresh in
                        // updateSelectPos redraws both the old and the new selected row.
                        binding.setSelected(position == selectPos);
                    }
                };
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setData(List<T> datas, int selectPos) {
        adapter.getBindingAdapterBeans().clear();
        adapter.getBindingAdapterBeans().addAll(BindingAdapterBean.convertList(datas));
        // selectPos is not checked against the list size. A value out of range simply selects no
        // row.
        updateSelectPos(selectPos);
    }

    //修改选中项，-1为不选
    public void updateSelectPos(int selectPos) {
        this.selectPos = selectPos;
        // A full refresh is used because at least two rows change their look.
        adapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public T getSelectItem() {
        List<BindingAdapterBean> beans = adapter.getBindingAdapterBeans();
        // This check covers -1 as well as positions left stale after the data shrank.
        if (selectPos < 0 || selectPos >= beans.size()) {
            return null;
        }
        // The cast holds as long as the beans came from setData with elements of T.
        return (T) beans.get(selectPos).getData();
    }
}
