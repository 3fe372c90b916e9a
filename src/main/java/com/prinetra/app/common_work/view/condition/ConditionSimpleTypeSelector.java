/*
 * Shows a grid of selectable options in the bound RecyclerView and records which option is chosen.
 * The constructor sets up a three-column grid with equal side margins and item gaps, then wires an
 * ItemDataSelector whose click stores the clicked item. updateData with a list replaces the items
 * and column count, then highlights the entry whose getValue text equals that of the given
 * selection. getSelectItem asks the ItemDataSelector for the selection rather than reading the
 * stored field.
 */
package com.prinetra.app.common_work.view.condition;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.bean.ISimpleTypeSelector;
import com.prinetra.app.common_work.databinding.ItemRecyclerviewBinding;
import com.prinetra.app.common_work.view.adapter.ItemDataSelector;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;

import java.util.List;

public class ConditionSimpleTypeSelector {

    private final ItemDataSelector<ISimpleTypeSelector> itemDataSelector;
    private final ItemRecyclerviewBinding binding;
    /**
     * Last chosen option, set both by clicks and by updateData. It is used here only to find the
     * highlight position.
     */
    private ISimpleTypeSelector selectedType;
    private List<ISimpleTypeSelector> simpleTypeSelectors;

    public ConditionSimpleTypeSelector(ItemRecyclerviewBinding binding) {
        this.binding = binding;
        Context context = binding.getRoot().getContext();
        binding.rvData.setLayoutManager(new GridLayoutManager(context, 3));
        int space = SizeUtils.sizeOfPixel(R.dimen.spacing_15);
        // The cast requires the parent to supply margin layout params. The same spacing serves as
        // both side margins and the gap between items.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.rvData.getLayoutParams();
        layoutParams.leftMargin = space;
        layoutParams.rightMargin = space;
        binding.rvData.setLayoutParams(layoutParams);
        BaseItemDecoration decoration = new BaseItemDecoration(space, space, space, space, new ColorDecorateDetail(0));
        binding.rvData.addItemDecoration(decoration);
        itemDataSelector = new ItemDataSelector<>(binding.rvData, new AdapterClick<ISimpleTypeSelector>() {
            @Override
            public void onClick(ISimpleTypeSelector data) {
                selectedType = data;
                // Passing false means a click only records the item; it does not search for or
                // reset the highlight position here.
                updateData(false);
            }
        });
    }

    public ISimpleTypeSelector getSelectItem() {
        return itemDataSelector.getSelectItem();
    }

    public void updateData(ISimpleTypeSelector selectedType, List<? extends ISimpleTypeSelector> simpleTypeSelectors,int column) {
        this.selectedType = selectedType;
        // Keeps the caller's list reference, so later changes to that list affect the position
        // search.
        this.simpleTypeSelectors = (List<ISimpleTypeSelector>) simpleTypeSelectors;
        // Replaces the three-column layout from the constructor with the requested column count on
        // every call.
        binding.rvData.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), column));
        // The items start with no highlight (-1). updateData(true) then sets the real position
        // from selectedType.
        itemDataSelector.setData((List<ISimpleTypeSelector>) simpleTypeSelectors, -1);
        updateData(true);
    }

    private void updateData(boolean updateSelectPos) {
        if (updateSelectPos) {
            if (selectedType == null || simpleTypeSelectors == null) {
                // A missing selection or a missing list clears the highlight.
                itemDataSelector.updateSelectPos(-1);
            } else {
                int pos = -1;
                for (int i = 0; i < simpleTypeSelectors.size(); i++) {
                    // Compares by value text with TextUtils.equals, so two null values count as
                    // equal. The first match wins, and if nothing matches, pos stays -1.
                    if (TextUtils.equals(simpleTypeSelectors.get(i).getValue(), selectedType.getValue())) {
                        pos = i;
                        break;
                    }
                }
                itemDataSelector.updateSelectPos(pos);
            }
        }
    }
}
