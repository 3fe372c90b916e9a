/*
 * Shows a list of strings in a focusable PopupWindow dropped below the anchor and reports the
 * tapped line's position through OnPick. The list is the popup binding's RecyclerView, filled by
 * an inline adapter whose rows are selector line bindings. The adapter reads texts as passed, and
 * the row at the selected position gets the highlight colour.
 */
package com.prinetra.campus.component_check.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.prinetra.campus.component_check.databinding.CheckItemSimpletextSelectorBinding;
import com.prinetra.campus.component_check.databinding.CheckPopStatusSimpleSelectorBinding;

import java.util.List;

/**
 * The list popup the selectors share: one line per choice under the anchor, the selected one in the
 * theme colour; a tap reports the choice's position and closes it.
 */
final class SelectorPopup {
    /**
     * Receives an index into the texts list given to show.
     */
    interface OnPick {
        void onPick(int position);
    }

    /**
     * Only static use; no instance is made.
     */
    private SelectorPopup() {
    }

    /**
     * Keeps the row's binding so each bind reaches tvText without looking it up.
     */
    private static final class Line extends RecyclerView.ViewHolder {
        final CheckItemSimpletextSelectorBinding binding;

        Line(CheckItemSimpletextSelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * selected may lie outside the list, such as -1, and then no row is highlighted. The returned
     * window lets a caller close it early.
     */
    static PopupWindow show(Context context, View anchor, final List<String> texts, final int selected, final OnPick onPick) {
        CheckPopStatusSimpleSelectorBinding binding = CheckPopStatusSimpleSelectorBinding.inflate(LayoutInflater.from(context));
        final PopupWindow pop = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        binding.rvData.setLayoutManager(new LinearLayoutManager(context));
        binding.rvData.setAdapter(new RecyclerView.Adapter<Line>() {
            @Override
            public Line onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false: the parent lends layout parameters, and RecyclerView adds
                // the row itself.
                return new Line(CheckItemSimpletextSelectorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(Line holder, final int position) {
                CheckItemSimpletextSelectorBinding item = holder.binding;
                item.tvText.setText(texts.get(position));
                item.tvText.setTextColor(position == selected ? Color.parseColor("#47aefe") : Color.parseColor("#333333"));
                // The listener is replaced on every bind, so the captured position always belongs
                // to the row's current content.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The window is dismissed before the callback runs.
                        pop.dismiss();
                        onPick.onPick(position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return texts.size();
            }
        });
        pop.showAsDropDown(anchor);
        return pop;
    }
}
