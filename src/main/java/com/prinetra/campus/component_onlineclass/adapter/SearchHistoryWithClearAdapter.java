/*
 * Wraps another RecyclerView adapter through HeadFootAdapter and adds no header and at most one
 * footer row, a "clear history" text. The footer exists only while the wrapped adapter has items.
 * It is inflated from onlineclass_item_clear and labelled in onBindFooterViewHolder. Tapping the
 * footer text sends a call to the AdapterClick<String> given at construction.
 */
package com.prinetra.campus.component_onlineclass.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.campus.component_onlineclass.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.HeadFootAdapter;

public class SearchHistoryWithClearAdapter<T extends RecyclerView.Adapter> extends HeadFootAdapter<T> {
    private final AdapterClick<String> adapterClick;

    public SearchHistoryWithClearAdapter(T coreAdapter, AdapterClick<String> adapterClick) {
        super(coreAdapter);
        this.adapterClick = adapterClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // getHeaderCount is always 0, so no header position exists for this null holder to fill.
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new FootHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.onlineclass_item_clear, parent, false));
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FootHolder) holder).fillView("清除历史记录", position);
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getFooterCount() {
        // Example: with three history entries in the core adapter the count is 1, so the footer
        // follows them. With zero entries it is 0, so the clear row disappears together with the
        // last entry.
        return getCoreAdapter().getItemCount() == 0 ? 0 : 1;
    }


    class FootHolder extends BaseHolder<String> {
        @BindView(R.id.tv_clear_history)
        TextView tv_clear_history;

        public FootHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void fillView(String s, int position) {
            super.fillView(s, position);
            tv_clear_history.setText(s);
        }

        /**
         * Attached only to tv_clear_history, so a tap elsewhere in the footer row does not trigger
         * the callback.
         */
        @OnClick(R.id.tv_clear_history)
        public void onClickEvent(View view) {
            int id = view.getId();
            if (id == R.id.tv_clear_history) {
                if (adapterClick != null) {
                    adapterClick.onClick(data);
                }
            }
        }
    }


}
