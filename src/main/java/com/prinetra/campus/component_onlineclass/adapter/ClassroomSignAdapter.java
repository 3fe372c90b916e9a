/*
 * Shows a list of plain strings as text rows in a RecyclerView; the other adapters here build a
 * new instance on every bind to fill their horizontal tag rows. onCreateViewHolder inflates one
 * row layout per holder, onBindViewHolder hands the string at that position to the holder, and
 * getItemCount reports zero while the list is null, so a null list shows an empty row.
 */
package com.prinetra.campus.component_onlineclass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.campus.component_onlineclass.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;

import java.util.List;

/**
 *  recycleview adapter
 */
public class ClassroomSignAdapter extends BaseAdapter<ClassroomSignAdapter.ClassroomSignHolder> {
    /**
     * Holds the caller's list reference as given, without copying, so any later change the caller
     * makes to that list shows up here.
     */
    private List<String> mDatas;
    private final Context mContext;

    public ClassroomSignAdapter(List<String> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    @Override
    public ClassroomSignHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onlineclass_item_classroom_sign_text, parent, false);
        return new ClassroomSignHolder(view);
    }

    @Override
    public void onBindViewHolder(ClassroomSignHolder holder, int position) {
        // Reads the held list directly, so its size must match what getItemCount last reported; a
        // shrunk list would throw IndexOutOfBoundsException here.
        holder.fillView(mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            return 0;
        } else {
            return mDatas.size();
        }
    }

    public class ClassroomSignHolder extends BaseHolder<String> {
        @BindView(R.id.tv_text)
        TextView mTvText;

        public ClassroomSignHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void fillView(String s, int position) {
            super.fillView(s, position);
            mTvText.setText(s);
        }
    }
}
