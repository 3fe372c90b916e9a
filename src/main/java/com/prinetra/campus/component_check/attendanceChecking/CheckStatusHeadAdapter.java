/*
 * Position 0 is always the 全部 entry and position p is mKeys[p - 1], so there is one more item than
 * there are keys. Each count is read from mData under the shown name, 全部 included, and 0 is shown
 * when a name has no count. Both setters only swap references, so the caller must notify the
 * adapter.
 */
package com.prinetra.campus.component_check.attendanceChecking;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinetra.campus.component_check.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The head of the period's swipes: 全部 first, then each state name with its count; a tap passes
 * the name on (the list is then filtered by it).
 */
public class CheckStatusHeadAdapter extends RecyclerView.Adapter<CheckStatusHeadAdapter.ViewHolder> {
    private static final String ALL = "全部";
    private final Context mContext;
    private HashMap<String, Integer> mData;
    private List<String> mKeys;
    private OnItemClickListener mListener;

    public CheckStatusHeadAdapter(Context context, HashMap<String, Integer> data, ArrayList<String> keys) {
        mContext = context;
        mData = data;
        mKeys = keys;
    }

    public void setData(HashMap<String, Integer> data) {
        mData = data;
    }

    public void setKeys(List<String> keys) {
        mKeys = keys;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    private String nameAt(int position) {
        // E.g. with keys [A, B], positions 0, 1, 2 give 全部, A, B.
        return position == 0 ? ALL : mKeys.get(position - 1);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.check_item_status_head, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final String name = nameAt(position);
        // The 全部 count must be stored in mData under "全部" itself; it is not summed here.
        Integer count = mData == null ? null : mData.get(name);
        holder.mTvName.setText(name);
        holder.mTvCount.setText(String.valueOf(count == null ? 0 : count));
        // The listener is read at click time, so setting it after binding still takes effect; the
        // name is captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.OnItemClick(v, holder, name);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With null keys only 全部 is shown, and nameAt never reads mKeys.
        return mKeys == null ? 1 : mKeys.size() + 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public TextView mTvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_status_name);
            mTvCount = itemView.findViewById(R.id.tv_status_count);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, ViewHolder holder, String name);
    }
}
