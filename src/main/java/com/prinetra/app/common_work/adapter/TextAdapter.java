/*
 * Shows a list of strings, one per row inflated from item_text with the text in tv_text, and
 * reports a tapped row's string and position to adapterPosClick. The list given to the constructor
 * is kept as is, not copied, so changes to it appear once the adapter is notified.
 */
package com.prinetra.app.common_work.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.app.common_work.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterPosClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class TextAdapter extends BaseAdapter<TextAdapter.TextHolder>{
    private List<String> textList = new ArrayList<>();
    private final AdapterPosClick<String> adapterPosClick;
    /**
     * The initial empty list is replaced here, so textList must not be null or getItemCount fails.
     */
    public TextAdapter(List<String>textList, AdapterPosClick<String> adapterPosClick) {
        this.textList = textList;
        this.adapterPosClick = adapterPosClick;
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(TextHolder holder,  int position) {
        holder.fillView(textList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return textList.size();
    }


    class TextHolder extends BaseHolder<String> implements View.OnClickListener {
        /**
         * item_text must contain tv_text, since fillView sets its text without a null check.
         */
        @Nullable
        @BindView(R.id.tv_text)
        TextView tv_text;
        public TextHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            view.setOnClickListener(this);
        }

        @Override
        public void fillView(String s, int pos) {
            super.fillView(s, pos);
            tv_text.setText(s);
        }

        @Override
        public void onClick(View view) {
        // With no adapterPosClick, rows stay clickable but a tap does nothing.
        if(adapterPosClick != null){
            adapterPosClick.onClick(data, position);
            }
        }
    }
}
