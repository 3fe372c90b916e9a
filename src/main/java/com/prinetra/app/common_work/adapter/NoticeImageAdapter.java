/*
 * Backs a RecyclerView grid of picked media plus an add cell, shown after the last picture while
 * there are fewer than selectMax pictures. setList stores the starting items and keeps a copy of
 * them in preList. The user then adds items through addLocalMediaList and removes them with each
 * cell's delete button. getNewLocalMedias and getDelImgs compare list with that copy to report
 * what was added and which img strings were removed. Taps on the add cell go to
 * onAddPicClickListener, and taps on a picture go to the optional OnItemClickListener.
 */
package com.prinetra.app.common_work.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prinetra.app.common_work.R;
import com.prinetra.baselibrary.utils.LogUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NoticeImageAdapter extends RecyclerView.Adapter<NoticeImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Items in display order; after setList this is the caller's own list object, so deletes here
     * change it too.
     */
    private List<PicHandle> list = new ArrayList<>();
    /**
     * Copy made in setList; later edits to list leave it as it was, which makes it the baseline
     * for both diffs.
     */
    private List<PicHandle> preList = new ArrayList<>();
    protected OnItemClickListener mItemClickListener;
    private onAddPicClickListener mOnAddPicClickListener;
    /**
     * Once 9 pictures are shown the add cell is dropped.
     */
    private int selectMax = 9;


    public NoticeImageAdapter(onAddPicClickListener mOnAddPicClickListener) {
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public List<LocalMedia>getLocalMedias(){
        List<LocalMedia>result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            result.add(list.get(i).getLocalMedia());
        }
        return result;
    }

    /**
     * Each media gets an empty img string; nothing is notified here, so the caller refreshes the
     * view.
     */
    public void addLocalMediaList(List<LocalMedia>localMedias){
        for (LocalMedia localMedia : localMedias) {
            list.add(new PicHandle(localMedia, ""));
        }
    }

    /**
     * PicHandle does not override equals, so contains compares objects by identity: an item counts
     * as new unless that very PicHandle was in the list given to setList.
     */
    public List<LocalMedia>getNewLocalMedias(){
        List<LocalMedia>result = new ArrayList<>();
        for (PicHandle picHandle : list) {
            if(!preList.contains(picHandle)){
                result.add(picHandle.getLocalMedia());
            }
        }
        return result;
    }

    /**
     * The reverse check returns the img of each baseline item whose object is gone from list, e.g.
     * deleting one of three items given to setList returns just that item's img.
     */
    public List<String> getDelImgs(){
        List<String> result=  new ArrayList<>();
        for (PicHandle picHandle : preList) {
            if(!list.contains(picHandle)){
                result.add(picHandle.getImg());
            }
        }
        return result;
    }

    public List<PicHandle> getList() {
        return list;
    }

    public void setList(List<PicHandle> list) {
        this.list = list;
        this.preList = new ArrayList<>(list);
    }

    @Override
    public int getItemCount() {
        // One extra cell for adding while under the cap: 3 pictures with selectMax 9 give 4 cells,
        // while 9 pictures give 9.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gv_filter_image,
                parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 创建ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView iv_del;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            iv_del = (ImageView) view.findViewById(R.id.iv_del);
        }
    }

    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        //少于最大数量时，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Clears any picture left from a recycled holder before it serves as the add cell.
            viewHolder.mImg.setImageResource(android.R.color.transparent);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            viewHolder.iv_del.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.iv_del.setVisibility(View.VISIBLE);
            viewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time rather than taken from bind, since earlier deletes shift
                    // items without rebinding this cell.
                    int index = viewHolder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界,具体可查看getAdapterPosition()方法解释
                    if (index != RecyclerView.NO_POSITION) {
                        list.remove(index);
                        notifyItemRemoved(index);
                        // Refreshes the cells from index on, whose positions have moved down by
                        // one.
                        notifyItemRangeChanged(index, list.size());
                        LogUtils.i("delete position:", index + "--->remove after:" + list.size());
                    }
                }
            });
            PicHandle picHandle = list.get(position);
            LocalMedia media = picHandle.getLocalMedia();

            int mimeType = media.getMimeType();
            String path = "";
            // A cut-only item shows its cut path, any compressed item shows its compressed path
            // (e.g. cut and compressed gives the compressed one), and anything else shows the
            // original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());

            }

            // Audio shows a fixed placeholder; other media load from path through Glide, cropped
            // to fill the cell and cached on disk both as source and as resized result.
            if (mimeType == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.bg_ff6666)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(viewHolder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(viewHolder.mImg);
            }
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Attached only when a listener was already set at bind time; cells bound earlier
                // keep no handler.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });

            }
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public static class PicHandle{
        private LocalMedia localMedia;
        private String img;

        public PicHandle(LocalMedia localMedia, String img) {
            this.localMedia = localMedia;
            this.img = img;
        }

        public LocalMedia getLocalMedia() {
            return localMedia;
        }


        public String getImg() {
            return img;
        }

        /**
         * Returns the index of the first item whose media equals the given one, or -1; unlike the
         * diffs, it compares LocalMedia with equals, not PicHandle identity.
         */
        public static int contains(List<PicHandle>list, LocalMedia media){
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).getLocalMedia().equals(media)){
                    return i;
                }
            }
            return -1;
        }
    }


}
