package com.prinetra.campus.component_mine.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.app.common_work.listener.MyItemClickListener;
import com.prinetra.app.common_work_parents.bean.ToDo;
import com.prinetra.campus.component_mine.databinding.MineItemMenuListBinding;

import java.util.List;

/**
 * The rows of a menu: icon, title, tip, new-dot, and either an arrow or a switch. The list is shown as it is; after
 * changing it the caller calls notifyDataSetChanged.
 */
public class MenuListAdapter extends RecyclerView.Adapter<MenuListAdapter.ViewHolder> {
    /**
     * Used only to get the inflater for new rows.
     */
    private final Context mContext;
    /**
     * The caller's list itself, not a copy, so index positions here are the caller's positions.
     */
    private final List<ToDo> mData;
    /**
     * May stay null; taps are then ignored.
     */
    private MyItemClickListener mListener;

    /**
     * A null list is allowed and counts as empty, but binding needs a list.
     */
    public MenuListAdapter(Context context, List<ToDo> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Can be set or replaced at any time, because the click handler reads the field when the tap
     * happens, not when the row is bound.
     */
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(MineItemMenuListBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Reads the item live from the caller's list, so the list must not shrink without a
        // notify, or get(position) can go out of range.
        ToDo item = mData.get(position);
        MineItemMenuListBinding b = holder.binding;
        // The icon is a resource id, and any value of 0 or less means no icon. The view is then
        // GONE, so it takes no space.
        if (item.getIvId() > 0) {
            b.ivIcon.setVisibility(View.VISIBLE);
            b.ivIcon.setImageResource(item.getIvId());
        } else {
            b.ivIcon.setVisibility(View.GONE);
        }
        b.tvTitle.setText(item.getTitle());
        // An empty or null tip clears the text, so a recycled row does not keep the previous tip.
        b.tvTip.setText(TextUtils.isEmpty(item.getTip()) ? "" : item.getTip());
        // A colour of 0 means no custom colour. Note that this also rules out fully transparent
        // black as a custom colour.
        if (item.getTip_color() != 0) {
            b.tvTip.setTextColor(item.getTip_color());
        } else {
            // Restores the layout's own colours, captured when the holder was made, because a
            // recycled row may still carry another item's custom colour.
            b.tvTip.setTextColor(holder.defaultTipColors);
        }
        b.ivNew.setVisibility(item.isHas_new() ? View.VISIBLE : View.GONE);
        // The arrow shows unless the item asks to hide it, independently of whether the switch is
        // shown.
        b.ivArrow.setVisibility(item.isHide_jump() ? View.GONE : View.VISIBLE);
        // The listener is taken off before the state is set, so binding a row does not report a change.
        b.switchItem.setOnCheckedChangeListener(null);
        b.switchItem.setVisibility(item.isShow_switch() ? View.VISIBLE : View.GONE);
        b.switchItem.setChecked(item.isIs_check());
        // Attached only after setChecked, so only changes the user makes reach the item's
        // listener; a null listener leaves the switch silent.
        b.switchItem.setOnCheckedChangeListener(item.getListener());
        b.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time, not the bound one, so a row that moved since
                // binding reports where it is now; NO_POSITION means it is being removed.
                int pos = holder.getAdapterPosition();
                if (mListener != null && pos != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(v, pos);
                }
            }
        });
        // Applies the bound values now, so the row is measured with them instead of waiting for
        // the next frame.
        b.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so nothing is bound.
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final MineItemMenuListBinding binding;
        /**
         * Taken from the freshly inflated view, before any bind changes it, so it always holds the
         * layout's default tip colours.
         */
        final ColorStateList defaultTipColors;

        ViewHolder(MineItemMenuListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultTipColors = binding.tvTip.getTextColors();
        }
    }
}
