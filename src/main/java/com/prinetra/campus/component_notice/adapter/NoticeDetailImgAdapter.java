/*
 * Grid adapter that turns a list of image paths into image cells, and inflates a cell only when
 * the grid hands in no recycled view.
 */
package com.prinetra.campus.component_notice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.campus.component_notice.R;

import java.util.ArrayList;

/**
 * The pictures of one notice in the detail grid; each path is loaded from the media host.
 */
public class NoticeDetailImgAdapter extends BaseAdapter {
    private final Context mContext;
    private final ArrayList<String> mImgs;

    public NoticeDetailImgAdapter(Context context, ArrayList<String> imgs) {
        mContext = context;
        mImgs = imgs;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows nothing instead of failing.
        return mImgs == null ? 0 : mImgs.size();
    }

    @Override
    public String getItem(int position) {
        // Unlike getCount, this does not check for null, so it relies on being called only for
        // positions below the count.
        return mImgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled cell is reused as it is. A fresh cell is inflated with attachToRoot false
            // because the grid attaches it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.notice_item_detail_img, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.iv_notice_img);
        // The image URL is the prefix from ChildBean.getPicUrl() followed by the stored path,
        // joined with no separator added.
        ImageLoaderUtil.getInstance().loadImage(ChildBean.getPicUrl() + getItem(position), imageView);
        return convertView;
    }
}
