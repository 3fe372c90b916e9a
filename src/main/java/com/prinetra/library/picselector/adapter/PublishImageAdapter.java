/*
 * Backs a RecyclerView grid with its own list of chosen media, capped at selectMax. An extra add
 * cell follows the pictures only while the list is below the cap. Every cell is a plain ImageView
 * made square by measuring height with the width spec. Callers add media through addLocalMediaList
 * and must notify the adapter themselves, while swapPos, removePos and removeAll notify on their
 * own.
 */
package com.prinetra.library.picselector.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Image grid of the publish screens: the chosen pictures (square cells), then an "add" cell (view type 1) while
 * fewer than the maximum are chosen.
 */
public class PublishImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_PICTURE = 0;
    public static final int TYPE_ADD = 1;

    /**
     * Entries are copied in from callers' lists, but getLocalMedias hands out this list itself, so
     * additions made through it are not held to the cap.
     */
    private final List<LocalMedia> localMedias = new ArrayList<>();
    /**
     * Default cap of 9; setSelectMax neither trims media already held nor notifies.
     */
    private int selectMax = 9;
    private OnAddPicClickListener mOnAddPicClickListener;

    /**
     * Runs while the cap is still 9, so the constructor keeps at most 9 entries even if a larger
     * cap is set afterwards.
     */
    public PublishImageAdapter(List<LocalMedia> localMedias) {
        addLocalMediaList(localMedias);
    }

    public List<LocalMedia> getLocalMedias() {
        return localMedias;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setmOnAddPicClickListener(OnAddPicClickListener listener) {
        this.mOnAddPicClickListener = listener;
    }

    /** Appends the list (null for none), as far as the maximum allows; the caller notifies. */
    public void addLocalMediaList(List<LocalMedia> list) {
        if (list == null) {
            return;
        }
        for (LocalMedia media : list) {
            // Stops at the cap: with 7 held and a cap of 9, a list of 5 adds only its first 2.
            if (localMedias.size() >= selectMax) {
                break;
            }
            localMedias.add(media);
        }
    }

    public void swapPos(int from, int to) {
        // Indexes outside the pictures, including the add cell's position, are ignored.
        if (from < 0 || to < 0 || from >= localMedias.size() || to >= localMedias.size()) {
            return;
        }
        Collections.swap(localMedias, from, to);
        notifyItemMoved(from, to);
    }

    public void removePos(int position) {
        if (position >= 0 && position < localMedias.size()) {
            localMedias.remove(position);
            // A full refresh, because a removal can bring back the add cell and change the count.
            notifyDataSetChanged();
        }
    }

    public void removeAll() {
        localMedias.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With a cap of 9, 3 pictures give 4 cells and 9 pictures give 9, with no add cell.
        return localMedias.size() < selectMax ? localMedias.size() + 1 : localMedias.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last picture is the add cell; when the list is full the
        // count never reaches it.
        return position == localMedias.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Height is measured with the width spec, so each cell is as tall as its column is
                // wide.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == TYPE_ADD) {
            image.setScaleType(ImageView.ScaleType.CENTER);
            image.setImageResource(android.R.drawable.ic_input_add);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
        } else {
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_PICTURE) {
            LocalMedia media = localMedias.get(position);
            // Prefers the compressed file, then the cropped one, else the original path.
            String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
            Glide.with(holder.itemView).load(path).apply(new RequestOptions().centerCrop()).into((ImageView) holder.itemView);
        }
    }

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }
}
