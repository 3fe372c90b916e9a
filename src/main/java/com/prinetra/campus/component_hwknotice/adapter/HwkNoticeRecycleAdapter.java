/*
 * Binds each homework Notice of the list into one inflated row of four text views, and reports a
 * tapped row to a listener by its position. The adapter keeps the list reference it was given, not
 * a copy, so the caller's later changes show once RecyclerView is notified. A null list counts as
 * empty, and no listener means taps do nothing.
 */
package com.prinetra.campus.component_hwknotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinetra.app.common_work_parents.bean.Notice;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_hwknotice.R;

import java.util.List;

/**
 * Rows of the homework list: subject and title, teacher, time and whether the child has finished
 * it ("hwr_isfinish" "1").
 */
public class HwkNoticeRecycleAdapter extends RecyclerView.Adapter<HwkNoticeRecycleAdapter.HwkHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context mContext;
    /**
     * May be null: getItemCount returns 0 for null, so onBindViewHolder is never asked for a row.
     */
    private final List<Notice> mNotices;
    private OnItemClickListener mListener;

    public HwkNoticeRecycleAdapter(Context context, List<Notice> notices) {
        mContext = context;
        mNotices = notices;
    }

    /**
     * Can be set or replaced at any time: each click reads the field when it happens, not when the
     * row was bound.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public HwkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HwkHolder(LayoutInflater.from(mContext).inflate(R.layout.hwknotice_item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(HwkHolder holder, final int position) {
        Notice notice = mNotices.get(position);
        String subject = notice.getSubject_name();
        // An empty or null subject shows the bare title. Otherwise the subject goes in front in
        // brackets: subject "Math", title "Page 12" gives "【Math】Page 12".
        holder.title.setText(TextUtils.isEmpty(subject) ? notice.getTitle() : "【" + subject + "】" + notice.getTitle());
        holder.author.setText(notice.getName());
        // The notice time holds seconds, and the format call needs milliseconds: "1500000000"
        // becomes 1500000000000.
        long time = DataUtils.str2Long(notice.getTime()) * 1000;
        // A result of zero or less leaves the time blank instead of formatting it.
        holder.time.setText(time > 0 ? TimeUtils.millis2String(time, TimeUtils.TIME_FORMAT_2) : "");
        // Only the exact string "1" counts as finished. A null value or any other value shows the
        // unfinished label.
        holder.state.setText(TextUtils.equals(notice.getHwr_isfinish(), "1") ? "已完成" : "未完成");
        // Each bind sets a new listener on the row, replacing the one from this holder's earlier
        // binding. It reports the position passed to this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mNotices == null ? 0 : mNotices.size();
    }

    /**
     * Finds the four views once, when the row is inflated, so each later bind only sets text.
     */
    static class HwkHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView author;
        final TextView time;
        final TextView state;

        HwkHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_hwk_title);
            author = itemView.findViewById(R.id.tv_hwk_author);
            time = itemView.findViewById(R.id.tv_hwk_time);
            state = itemView.findViewById(R.id.tv_hwk_state);
        }
    }
}
