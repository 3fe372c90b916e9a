/*
 * Binds IdAndValue items into a RecyclerView of single-TextView rows and reports taps to a
 * MyItemClickListener with the tapped row's position. onCreateViewHolder inflates a row, and
 * onBindViewHolder hands the item and its position to the holder's fillView. fillView sets the
 * text and installs the click listener. A null list gives zero items.
 */
package com.prinetra.campus.component_login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.app.common_work.listener.MyItemClickListener;
import com.prinetra.app.common_work_parents.bean.IdAndValue;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.R2;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;

import java.util.List;

public class TextRecycleAdapter extends BaseAdapter<TextRecycleAdapter.TextRecycleHolder>{

    private Context mContext;
    private List<IdAndValue> mDatas;
    /**
     * Called from every row's click with the position passed to the last fillView of that row.
     */
    private MyItemClickListener mListener;


    public TextRecycleAdapter(List<IdAndValue> mDatas, Context mContext, MyItemClickListener mListener) {
        this.mDatas = mDatas;
        this.mContext = mContext;
        this.mListener = mListener;
    }

    public class TextRecycleHolder extends BaseHolder<IdAndValue> {

        @BindView(R2.id.tv)
        TextView tv;


        public TextRecycleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Runs on every bind, so the text and the click listener are replaced whenever a recycled
         * holder shows another item.
         */
        @Override
        public void fillView(IdAndValue item, final  int position) {
            super.fillView(item, position);
            // Shows the item's name.
            tv.setText(item.getName());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time rather than looking it up at
                    // click time.
                    mListener.onItemClick(v, position);
                }
            });

        }
    }

    @Override
    public TextRecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching applies the RecyclerView's layout params,
        // and leaves attaching to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.login_item_choose_class_text, parent, false);
        TextRecycleHolder holder = new TextRecycleHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(TextRecycleHolder holder, int position) {
        holder.fillView(mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so onBindViewHolder is never called on it.
        return null == mDatas ? 0 : mDatas.size();
    }


}
