/*
 * Shows news items in two layouts. Beans of type 2 get a picture row with three image slots, and
 * every other type gets a text row with a subtitle and one image. getItemViewType chooses the
 * layout, onCreateViewHolder inflates it, and onBindViewHolder dispatches on the holder class.
 * Each image path is loaded with HttpConstants.PIC_PREFIX in front of it and 2dp corners. A click
 * on a row's content area reports its position to the optional OnItemClickListener.
 */
package com.prinetra.app.common_work_parents.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.app.common_work.R;
import com.prinetra.app.common_work.R2;
import com.prinetra.app.common_work.bean.NewsCommonBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsCommonAdapter extends RecyclerView.Adapter {

    public static final int VIEW_TYPE_TEXT = 1;
    public static final int VIEW_TYPE_PIC = 2;

    private List<NewsCommonBean> mDatas;
    private Context mContext;

    private OnItemClickListener mOnClickListener;

    public void setOnClickListener(OnItemClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public NewsCommonAdapter(Context context, List<NewsCommonBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, type 2 gives VIEW_TYPE_PIC, while type 1, 0 or any other value gives
        // VIEW_TYPE_TEXT.
        int type = mDatas.get(position).getType();
        if (type == 2) {
            return VIEW_TYPE_PIC;
        } else {
            return VIEW_TYPE_TEXT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_TYPE_PIC) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_pic, parent, false);
            holder = new PicViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_normal, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Dispatching on the holder class matches the view type, because onCreateViewHolder builds
        // a PicViewHolder only for VIEW_TYPE_PIC.
        if (holder instanceof PicViewHolder) {
            bindPicViewHolder((PicViewHolder) holder, position);
        } else {
            bindNormalViewHolder((ViewHolder) holder, position);
        }
    }

    private void bindPicViewHolder(PicViewHolder holder, final int position) {
        NewsCommonBean bean = mDatas.get(position);
        holder.mTvTitle.setText(bean.getTitle());
        List<ImageView> imageViews = new ArrayList<>();
        imageViews.add(holder.mIvOne);
        imageViews.add(holder.mIvTwo);
        imageViews.add(holder.mIvThree);
        // Slots without a path show the grey placeholder, so a recycled row does not keep old pictures.
        for (ImageView iv : imageViews) {
            iv.setImageResource(R.drawable.shape_rectangle_corner_2dp_solid_efeff4);
        }

        // Each path goes into the slot found by its index in title_img. Paths [a, b] fill slots
        // one and two, and slot three keeps the placeholder.
        for (String s : bean.getTitle_img()) {
            ImageLoaderUtil.getInstance().loadCenterCropWithCorner(mContext, HttpConstants.PIC_PREFIX + s,
                    imageViews.get(bean.getTitle_img().indexOf(s)), SizeUtils.dp2px(2));
        }

        // A new listener is set on every bind, replacing the one left by the previous item.
        // mOnClickListener is read at click time, so setting it after binding still takes effect.
        holder.mLayoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.OnItemClick(position);
                }
            }
        });
    }

    private void bindNormalViewHolder(ViewHolder holder, final int position) {
        NewsCommonBean bean = mDatas.get(position);
        holder.mTvTitle.setText(bean.getTitle());
        holder.mTvSubTitle.setText(bean.getNews_desc());
        holder.mLayoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.OnItemClick(position);
                }
            }
        });

        // With no image paths the placeholder is shown. Otherwise each path is loaded in order
        // into the single mIv.
        if (EmptyUtils.isEmpty(bean.getTitle_img())) {
            holder.mIv.setImageResource(R.drawable.shape_rectangle_corner_2dp_solid_efeff4);
        } else {
            for (String s : bean.getTitle_img()) {
                ImageLoaderUtil.getInstance().loadCenterCropWithCorner(mContext, HttpConstants.PIC_PREFIX + s, holder.mIv, SizeUtils.dp2px(2));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holds the text-row views, bound through ButterKnife with the R2 ids of the common_work
     * module.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.layout_content)
        LinearLayout mLayoutContent;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.tv_sub_title)
        TextView mTvSubTitle;
        @BindView(R2.id.iv)
        ImageView mIv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class PicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.layout_content)
        LinearLayout mLayoutContent;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;
        @BindView(R2.id.iv_one)
        ImageView mIvOne;
        @BindView(R2.id.iv_two)
        ImageView mIvTwo;
        @BindView(R2.id.iv_three)
        ImageView mIvThree;

        PicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the position captured when the row was bound.
     */
    public  interface OnItemClickListener {
        void OnItemClick(int position);
    }
}
