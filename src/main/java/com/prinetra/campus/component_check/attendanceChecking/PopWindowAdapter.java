/*
 * Binds a list of strings to a RecyclerView of text rows inflated from item_popwindow. The divider
 * view is hidden on the last row, and row clicks are passed on as positions to an optional
 * listener. Callers supply the list through setData and must trigger the refresh themselves,
 * because setData only stores it.
 */
package com.prinetra.campus.component_check.attendanceChecking;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinetra.campus.component_check.R;

import java.util.ArrayList;
import java.util.List;

public class PopWindowAdapter extends RecyclerView.Adapter<PopWindowAdapter.ViewHolder> {
    private List<String> mData = new ArrayList<>();
    private OnItemClickListener mListener;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list appear
     * on the next bind. Passing null makes getItemCount throw when the list is next measured.
     */
    public void setData(List<String> mData){
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popwindow,null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The divider is hidden only on the final row. Every other row sets it back to VISIBLE,
        // because recycled holders keep the visibility from their previous row.
        if(position == mData.size() -1)
            holder.mLine.setVisibility(View.GONE);
        else
            holder.mLine.setVisibility(View.VISIBLE);

        holder.mTextView.setText(mData.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setOnItemClickListener has supplied a listener.
                if(mListener != null)
                    mListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView mTextView;
        public View mLine;
        public ViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tvPopItem);
            mLine = itemView.findViewById(R.id.vLine);
        }
    }

    public interface OnItemClickListener{
        void onClick(int pos);
    }
}
