/*
 * Binds each LeaveRecord in the given list to one row. A row shows the type, the period, the
 * reason, the two status labels with their backgrounds, and a reply line only when reply text
 * exists. Row clicks go to an optional listener along with the row's current adapter position.
 */
package com.prinetra.campus.component_leave.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinetra.app.common_work.listener.MyItemClickListener;
import com.prinetra.campus.component_leave.R;
import com.prinetra.campus.component_leave.bean.LeaveRecord;

import java.util.ArrayList;

/**
 * Rows of the leave record list: type, period, reason, both checks and the teacher's reply.
 */
public class LeaveRecordAdapter extends RecyclerView.Adapter<LeaveRecordAdapter.Holder> {
    private final Context context;
    /**
     * This is the caller's list itself, not a copy; changes to it show once the caller notifies
     * the adapter.
     */
    private final ArrayList<LeaveRecord> data;
    /**
     * Optional; clicks are ignored while it is null.
     */
    private MyItemClickListener listener;

    public LeaveRecordAdapter(Context context, ArrayList<LeaveRecord> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.leave_item_record, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        LeaveRecord record = data.get(position);
        holder.type.setText(record.getTypeShow());
        holder.date.setText(record.getStartEndDateShow());
        holder.reason.setText(record.getAbs_reason());
        holder.teacherStatus.setText(record.getTeacherStatus());
        holder.teacherStatus.setBackgroundResource(record.getTeacherStatusBG());
        holder.parentStatus.setText(record.getParentStatus());
        holder.parentStatus.setBackgroundResource(record.getParentStatusBG());
        // the teacher's reply, merged in from the reply list
        boolean replied = record.getRe_content() != null && !record.getRe_content().isEmpty();
        holder.reply.setVisibility(replied ? View.VISIBLE : View.GONE);
        // Joins the teacher name and the reply with a full-width colon.
        holder.reply.setText(replied ? record.getTeacher_name() + "：" + record.getRe_content() : "");
        // A new listener on each bind reads the position at click time, so the position stays
        // correct after items move.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the six text views once when a row is inflated, so each bind reuses them.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView type;
        final TextView date;
        final TextView reason;
        final TextView teacherStatus;
        final TextView parentStatus;
        final TextView reply;

        Holder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.tv_leave_type);
            date = itemView.findViewById(R.id.tv_leave_date);
            reason = itemView.findViewById(R.id.tv_leave_reason);
            teacherStatus = itemView.findViewById(R.id.tv_status_teacher);
            parentStatus = itemView.findViewById(R.id.tv_status_parent);
            reply = itemView.findViewById(R.id.tv_leave_reply);
        }
    }
}
