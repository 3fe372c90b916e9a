/*
 * A single-choice contact picker grouped under sort-letter headers, implementing IndexAdapter for
 * an index widget. Each row shows the name, avatar, sort letter and getZhiwei text. Selection
 * lives in selectDatas: a click replaces any previous choice with the tapped contact, or clears it
 * if that contact was already chosen. Every row is then redrawn from that list.
 */
package com.prinetra.app.common_work_parents.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.app.common_work.ManagerHeadUtil;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.bean.Contact;
import com.prinetra.baselibrary.widget.pinyin.IndexAdapter;
import com.prinetra.baselibrary.widget.pinyin.Indexable;

import java.util.ArrayList;
import java.util.List;

public class TeacherChatAdapter extends RecyclerView.Adapter<TeacherChatAdapter.ViewHolder> implements IndexAdapter {

    private Context context;
    private List<Contact> mList;
    /**
     * Holds at most one contact, because onClick clears the list before adding.
     */
    private List<Contact> selectDatas = new ArrayList<>();

    public TeacherChatAdapter(Context context, List<Contact> list) {
        this.context = context;
        this.mList = list;
    }

    public List<Contact> getSelectDatas() {
        return selectDatas;
    }

    public void setSelectDatas(List<Contact> selectDatas) {
        this.selectDatas = selectDatas;
    }

    public List<Contact> getList() {
        return mList;
    }

    /**
     * Swaps the reference without notifying, so the caller must refresh the adapter afterwards.
     */
    public void setList(List<Contact> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.contact_item_teacher_chat, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Contact data = mList.get(position);
        holder.nameTv.setText(data.getName());
        holder.sortTv.setText(data.getSortLetter());
        ManagerHeadUtil.loadImg(holder.userIv, holder.userTv, 4, R.drawable.shape_rectangle_corner_4dp_solid_cccccc
                , data.getName(), "", data.getHead());

        // The header appears only where the sort letter differs from the previous row's; with A,
        // A, B, row 1 hides it.
        if (position > 0) {
            Contact preData = mList.get(position - 1);
            if (data.getSortLetter().equals(preData.getSortLetter())) {
                holder.sortTv.setVisibility(View.GONE);
            } else {
                holder.sortTv.setVisibility(View.VISIBLE);
            }
        } else {
            holder.sortTv.setVisibility(View.VISIBLE);
        }

        holder.infoTv.setText(data.getZhiwei());

        holder.itemView.setSelected(selectDatas.contains(data));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public Indexable getItem(int index) {
        return mList.get(index);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView sortTv;
        ImageView iv_check;
        ImageView userIv;
        TextView userTv;
        TextView nameTv;
        TextView infoTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // The check icon is always visible here, since every row can be selected.
            iv_check.setVisibility(View.VISIBLE);
        }

        @Override
        public void onClick(View view) {
            // Tapping the selected contact deselects it and leaves none chosen. Tapping another
            // contact replaces the previous choice.
            Contact data = mList.get(getLayoutPosition());
            if (selectDatas.contains(data)) {
                selectDatas.remove(data);
            } else {
                selectDatas.clear();
                selectDatas.add(data);
            }
            // A full refresh is needed so that the row that lost its selection is rebound too.
            notifyDataSetChanged();
        }
    }
}
