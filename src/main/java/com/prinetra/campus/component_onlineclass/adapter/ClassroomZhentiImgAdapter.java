/*
 * Shows a grid of images, one per URL string, and is built by ClassroomSuggestAdapter from a
 * bean's comma-separated image list. onCreateViewHolder inflates one image cell per holder,
 * onBindViewHolder passes the URL at that position to the holder, and the holder hands that URL to
 * the shared image loader. getItemCount reports zero while the list is null.
 */
package com.prinetra.campus.component_onlineclass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.campus.component_onlineclass.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;

import java.util.List;

/**
 *  recycleview adapter
 */
public class ClassroomZhentiImgAdapter extends BaseAdapter<ClassroomZhentiImgAdapter.ClassroomZhentiImgHolder> {
    private List<String> mDatas;
    private final Context mContext;

    public ClassroomZhentiImgAdapter(List<String> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    @Override
    public ClassroomZhentiImgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onlineclass_item_zhenti_img, parent, false);
        return new ClassroomZhentiImgHolder(view);
    }

    @Override
    public void onBindViewHolder(ClassroomZhentiImgHolder holder, int position) {
        // Reads the held list directly; the list from Arrays.asList in the caller is fixed-size,
        // so its length cannot change between counting and binding.
        holder.fillView(mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (mDatas == null) {
            return 0;
        } else {
            return mDatas.size();
        }
    }

    public class ClassroomZhentiImgHolder extends BaseHolder<String> {
        @BindView(R.id.iv_img)
        ImageView mIvImg;

        public ClassroomZhentiImgHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void fillView(String s, int position) {
            super.fillView(s, position);
            // Fills the cell with the bg_dcdcdc colour until the image loads, matching the colour
            // of the grid's spacing decoration.
            ImageLoaderUtil.getInstance().loadImage(s, R.color.bg_dcdcdc, mIvImg);
        }
    }
}
