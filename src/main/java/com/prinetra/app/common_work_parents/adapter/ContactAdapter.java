/*
 * Lists contacts under sort-letter headers, showing a header only on the first row of each letter
 * group. It implements IndexAdapter so an index widget can fetch items by position. Rows are
 * either plain, with the phone visible, or selectable, with a check icon. In selectable mode a
 * click toggles the contact in selectDatas, for one or several contacts depending on multiSelect,
 * then redraws every row so each row's selected state matches the list. Item and long-click
 * listeners are called before the selection logic.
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

import com.prinetra.app.common_work.listener.MyItemClickListener;
import com.prinetra.app.common_work.listener.MyItemLongClickListener;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.bean.Contact;
import com.prinetra.baselibrary.widget.pinyin.IndexAdapter;
import com.prinetra.baselibrary.widget.pinyin.Indexable;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> implements IndexAdapter {

    private Context context;

    /**
     * Held by reference; the header logic expects contacts with equal sort letters to be adjacent.
     */
    private List<Contact> vData;

    private MyItemClickListener mItemClickListener;

    private MyItemLongClickListener mItemLongClickListener;

    /**
     * canSelect is read in the ViewHolder constructor, so it must be set before holders are
     * created; changing it later leaves the phone and check visibility of existing rows as they
     * were.
     */
    private boolean canSelect = false;
    private boolean multiSelect = false;
    /**
     * Membership is tested with contains and remove, which compare contacts with Contact.equals.
     */
    private List<Contact> selectDatas = new ArrayList<>();
    private boolean isTeacher;

    public ContactAdapter(Context context, List<Contact> vData) {
        this.context = context;
        this.vData = vData;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public List<Contact> getSelectDatas() {
        return selectDatas;
    }

    /**
     * The given list becomes the live selection and is changed in place by later clicks.
     */
    public void setSelectDatas(List<Contact> selectDatas) {
        this.selectDatas = selectDatas;
    }

    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }

    public void setOnItemClickListener(MyItemClickListener mListener) {
        this.mItemClickListener = mListener;
    }

    public void setOnItemLongClickListener(MyItemLongClickListener mListener) {
        this.mItemLongClickListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.contact_item_contact, parent, false);
        // Both listeners are captured when the holder is created, so they need to be set before
        // the RecyclerView creates its rows.
        ViewHolder holder = new ViewHolder(view, mItemClickListener, mItemLongClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Contact data = vData.get(position);
        holder.nameTv.setText(data.getName());
        holder.phoneTv.setText(data.getPhone());
        holder.sortTv.setText(data.getSortLetter());
        holder.infoTv.setText(data.getZhiwei());

        // With sort letters A, A, B, rows 0 and 2 show their header and row 1 hides it. Visibility
        // is set in every branch because recycled holders keep their previous state.
        if (position > 0) {
            Contact preData = vData.get(position - 1);
            if (data.getSortLetter().equals(preData.getSortLetter())) {
                holder.sortTv.setVisibility(View.GONE);
            } else {
                holder.sortTv.setVisibility(View.VISIBLE);
            }
        } else {
            holder.sortTv.setVisibility(View.VISIBLE);
        }
        // The selected state is recomputed on every bind from selectDatas, which is what makes the
        // full refresh after a click update all rows.
        holder.itemView.setSelected(selectDatas.contains(data));
    }

    @Override
    public int getItemCount() {
        return vData.size();
    }

    @Override
    public Indexable getItem(int index) {
        return vData.get(index);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{
        TextView sortTv;
        ImageView iv_check;
        TextView nameTv;
        TextView phoneTv;
        TextView infoTv;

        private MyItemClickListener mListener;
        private MyItemLongClickListener mLongClickListener;

        public ViewHolder(View itemView, MyItemClickListener listener, MyItemLongClickListener longClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mListener = listener;
            this.mLongClickListener = longClickListener;
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            if (canSelect) {
                phoneTv.setVisibility(View.GONE);
                iv_check.setVisibility(View.VISIBLE);
            } else {
                phoneTv.setVisibility(View.VISIBLE);
                iv_check.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                mListener.onItemClick(view, getLayoutPosition());
            }
            if (canSelect) {
                Contact data = vData.get(getLayoutPosition());
                if (selectDatas.contains(data)) {
                    selectDatas.remove(data);
                } else {
                    // In single mode the list is cleared before adding, so it holds at most one
                    // contact. Clicking that contact again removes it and leaves none selected.
                    if (!multiSelect) {
                        selectDatas.clear();
                    }
                    selectDatas.add(data);
                }
                // A full refresh is needed because in single mode a previously selected row
                // elsewhere in the list must also lose its selected state.
                notifyDataSetChanged();
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (mLongClickListener != null) {
                mLongClickListener.onItemLongClick(view, getLayoutPosition());
            }
            // Returns true even when no listener is set, which consumes the long press so no click
            // is fired after it.
            return true;
        }
    }
}
