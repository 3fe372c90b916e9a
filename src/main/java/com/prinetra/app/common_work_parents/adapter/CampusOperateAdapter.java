/*
 * Shows a list of home operation entries, each drawn from a data-bound layout whose click handler
 * is the row's own holder. setCampusOperates swaps the backing list, and every bind and count
 * reads that list directly. onBindViewHolder hands each HomeOperate to fillView, which picks the
 * icon and label from its resource or string fields. A click runs work() on the holder's data.
 */
package com.prinetra.app.common_work_parents.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.bean.HomeOperate;
import com.prinetra.app.common_work_parents.databinding.CampusOperationBinding;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;

import java.util.ArrayList;
import java.util.List;

public class CampusOperateAdapter extends BaseAdapter<CampusOperateAdapter.OperateHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 before any list is set; a null passed to
     * setCampusOperates would make getItemCount and binding throw.
     */
    private List<HomeOperate> campusOperates = new ArrayList<>();

    /**
     * Only stores the caller's list by reference and calls no notify method, so the caller must
     * refresh the adapter after swapping.
     */
    public void setCampusOperates(List<HomeOperate> homeOperates) {
        this.campusOperates = homeOperates;
    }

    public List<HomeOperate> getCampusOperates() {
        return campusOperates;
    }

    @Override
    public OperateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated through DataBindingUtil so that the holder constructor can get the same binding
        // back from the root view with getBinding.
        return new OperateHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.campus_operation, parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(OperateHolder holder, int position) {
        holder.fillView(campusOperates.get(position),position);
    }

    @Override
    public int getItemCount() {
        return campusOperates.size();
    }

    class OperateHolder extends BaseHolder<HomeOperate> implements CommonClick {

        private CampusOperationBinding binding;

        public OperateHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.getBinding(itemView);
            binding.setClick(this);
        }

        @Override
        public void fillView(HomeOperate data, int position) {
            super.fillView(data, position);
            // A positive operateIcon is used as a drawable resource id and loaded through Glide
            // with full disk caching.
            if (data.operateIcon > 0) {
                RequestOptions options = new RequestOptions();
                options.diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(itemView.getContext()).load(ContextCompat.getDrawable(itemView.getContext(), data.operateIcon)).apply(options).into(binding.ivHomeOperation);
            }
            // The URL is requested after the resource icon into the same ImageView, so when both
            // fields are set the URL image is the later request.
            if(!TextUtils.isEmpty(data.operateIconUrl)) {
                ImageLoaderUtil.getInstance().loadImage(data.operateIconUrl,binding.ivHomeOperation);
            }
            // The string label is applied first and a positive operateText resource afterwards, so
            // when both are present the resource text is what shows.
            if(!TextUtils.isEmpty(data.operateTextStr)) {
                binding.tvHomeOperation.setText(data.operateTextStr);
                // When MjManager.getMjType() returns 4, the label 通知 is shown as 家校通知 instead.
                if (MjManager.getMjType() == 4 && TextUtils.equals(data.operateTextStr, "通知")) {
                    binding.tvHomeOperation.setText("家校通知");
                }
            }
            if (data.operateText > 0) {
                binding.tvHomeOperation.setText(data.operateText);
                // The resource is resolved to its string before comparing, so the same relabel
                // applies whichever field supplies the text.
                if (MjManager.getMjType() == 4 && TextUtils.equals(itemView.getContext().getString(data.operateText), "通知")) {
                    binding.tvHomeOperation.setText("家校通知");
                }
            }
        }

        @Override
        public void onClick(View view) {
            data.work();
        }
    }

}
