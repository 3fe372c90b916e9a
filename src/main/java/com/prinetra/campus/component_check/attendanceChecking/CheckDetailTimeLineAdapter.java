/*
 * Rows follow mKeyList, and each row's swipe views are rebuilt from mData under its key on every
 * bind. Keys and data are set separately and neither setter notifies, so the caller sets both and
 * then calls notifyDataSetChanged. Times that are all digits are treated as seconds and shown as
 * HH:mm.
 */
package com.prinetra.campus.component_check.attendanceChecking;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinetra.app.common_work_parents.bean.CheckMonthOfDayBean;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_check.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The swipes of a period grouped by day: one row per day key (in the order of the key list), under
 * it the day's swipes with their time and state.
 */
public class CheckDetailTimeLineAdapter extends RecyclerView.Adapter<CheckDetailTimeLineAdapter.ViewHolder> {
    private final Context mContext;
    private HashMap<String, List<CheckMonthOfDayBean>> mData;
    private List<String> mKeyList = new ArrayList<>();
    /**
     * One format object shared by all rows, built with the device's default locale.
     */
    private final SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public CheckDetailTimeLineAdapter(Context context, HashMap<String, List<CheckMonthOfDayBean>> data) {
        mContext = context;
        mData = data;
    }

    /**
     * Replaces the reference only; nothing redraws until the caller notifies the adapter.
     */
    public void setData(HashMap<String, List<CheckMonthOfDayBean>> data) {
        mData = data;
    }

    /**
     * The list is stored as given, not copied; null gives zero rows.
     */
    public void setKeyList(List<String> keyList) {
        mKeyList = keyList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.check_item_timeline, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String key = mKeyList.get(position);
        holder.mTvDay.setText(key);
        // A recycled holder still holds the previous day's rows, so they are removed before adding
        // this day's.
        holder.mLayoutRecords.removeAllViews();
        List<CheckMonthOfDayBean> records = mData == null ? null : mData.get(key);
        // A key with no list in mData shows just the day, with no records under it.
        if (records == null) return;
        for (CheckMonthOfDayBean bean : records) {
            View row = LayoutInflater.from(mContext).inflate(R.layout.check_item_day_record, holder.mLayoutRecords, false);
            // isDigitsOnly returns true for an empty string, so the emptiness check is what keeps
            // "" from reaching Long.parseLong.
            String ftime = bean.getFtime();
            ((TextView) row.findViewById(R.id.tv_time)).setText(!TextUtils.isEmpty(ftime) && TextUtils.isDigitsOnly(ftime)
                    ? TimeUtils.millis2String(Long.parseLong(ftime) * 1000, mTimeFormat) : ftime);
            ((TextView) row.findViewById(R.id.tv_status)).setText(bean.getStatus_name());
            holder.mLayoutRecords.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return mKeyList == null ? 0 : mKeyList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvDay;
        LinearLayout mLayoutRecords;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvDay = itemView.findViewById(R.id.tv_day);
            mLayoutRecords = itemView.findViewById(R.id.layout_records);
        }
    }
}
