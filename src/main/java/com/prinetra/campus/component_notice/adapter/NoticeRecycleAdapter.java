/*
 * RecyclerView adapter for the notice list that binds each Notice into a holder and reports taps
 * back as positions through an optional listener. Each holder looks up its four text views once,
 * when it is created; onBindViewHolder fills them every time a row is shown and attaches a fresh
 * click handler.
 */
package com.prinetra.campus.component_notice.adapter;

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
import com.prinetra.campus.component_notice.R;

import java.util.List;

/**
 * Rows of the notice list: title, sender, time and an unread mark for notices whose status is not
 * "1". The list is the activity's own, changed in place.
 */
public class NoticeRecycleAdapter extends RecyclerView.Adapter<NoticeRecycleAdapter.NoticeHolder> {

    /**
     * Receives the position of the tapped row, which the caller maps back to its own list.
     */
    public interface OnNoticeItemClickListener {
        void onItemClick(int position);
    }

    private final Context mContext;
    private final List<Notice> mNotices;
    /**
     * May stay null, and taps are then ignored.
     */
    private OnNoticeItemClickListener mListener;

    public NoticeRecycleAdapter(Context context, List<Notice> notices) {
        mContext = context;
        mNotices = notices;
    }

    public void setOnItemClickListener(OnNoticeItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public NoticeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoticeHolder(LayoutInflater.from(mContext).inflate(R.layout.notice_item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(NoticeHolder holder, final int position) {
        Notice notice = mNotices.get(position);
        holder.title.setText(notice.getTitle());
        holder.author.setText(notice.getName());
        // The notice time is a count of seconds held as a string, and it is multiplied by 1000 to
        // get milliseconds, so "60" becomes 60000.
        long time = DataUtils.str2Long(notice.getTime()) * 1000;
        // A result of zero or below leaves the time empty instead of showing a formatted zero
        // time.
        holder.time.setText(time > 0 ? TimeUtils.millis2String(time, TimeUtils.TIME_FORMAT_2) : "");
        // Only a status of exactly "1" hides the unread mark; a null status or any other value
        // shows it.
        holder.unread.setVisibility(TextUtils.equals(notice.getStatus(), "1") ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the position captured when the row was bound.
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mNotices == null ? 0 : mNotices.size();
    }

    /**
     * Keeps the row's title, author, time and unread views, so findViewById runs once for each
     * inflated row and not on every bind.
     */
    static class NoticeHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView author;
        final TextView time;
        final TextView unread;

        NoticeHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_notice_title);
            author = itemView.findViewById(R.id.tv_notice_author);
            time = itemView.findViewById(R.id.tv_notice_time);
            unread = itemView.findViewById(R.id.tv_notice_unread);
        }
    }
}
