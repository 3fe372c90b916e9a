/*
 * Lists items of any type as text from toString(), in rows built from mLayout or from the platform
 * simple_list_item_1 layout when none was given, and marks the row at selectedPos as selected.
 * Tapping a row stores its position as selectedPos and passes its item and position to
 * adapterClick.
 */
package com.prinetra.app.common_work.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterPosClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class SingleChooseAdapter<T> extends BaseAdapter<BaseHolder<T>>{
    /**
     * -1 means no custom layout, so the platform one is used.
     */
    private int mLayout = -1;
    private List<T> dataList = new ArrayList<>();
    private final AdapterPosClick<T> adapterClick;
    /**
     * -1 means no row is selected.
     */
    private int selectedPos = -1;

    public SingleChooseAdapter(AdapterPosClick<T> adapterClick) {
        this.adapterClick = adapterClick;
    }

    public SingleChooseAdapter(AdapterPosClick<T> adapterClick, int mLayout) {
        this.adapterClick = adapterClick;
        this.mLayout = mLayout;
    }

    /**
     * Only stores the position; rows show the change when they are next bound.
     */
    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    /**
     * Returns the backing list itself, the only way items enter this adapter; the caller notifies
     * after changing it.
     */
    public List<T>  getDataList(){
        return dataList;
    }

    @Override
    public BaseHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        if(mLayout != -1) {
            return new SingleChooseAdapter.SingleHolder(LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false));
        }
                return new SingleChooseAdapter.SingleHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
                }

    @Override
    public void onBindViewHolder(BaseHolder<T> holder,  int position) {
            holder.fillView(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
            return dataList.size();
    }


    class SingleHolder extends BaseHolder<T> implements View.OnClickListener {
        /**
         * A custom mLayout needs a TextView with id android.R.id.text1, since fillView writes to
         * it without a null check.
         */
        @Nullable
        @BindView(android.R.id.text1)
        TextView text1;
        public SingleHolder(View view) {
                    super(view);
                    ButterKnife.bind(this,view);
                    view.setOnClickListener(this);
                }

        @Override
        public void fillView(T t, int pos) {
                    super.fillView(t, pos);
                    text1.setText(t.toString());
                    itemView.setSelected(pos == selectedPos);
                }

        @Override
        public void onClick(View view) {
                    // With no adapterClick a tap does nothing, and does not even change the
                    // selection.
                    if(adapterClick != null){
                    setSelectedPos(position);
                         adapterClick.onClick(data, position);


                    }
                }
            }
}
