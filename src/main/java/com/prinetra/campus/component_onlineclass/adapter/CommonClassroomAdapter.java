/*
 * Lists common classroom items, each row having a title, a horizontal tag strip and a view count.
 * The item list is set and read through the setExamPraticeBeans and getExamPraticeBeans pair, and
 * while it is null no rows are shown. Each bind gives the tag strip a new layout manager and a new
 * ClassroomSignAdapter. A tap on a row hands its bean to the AdapterClick passed to the
 * constructor, provided that callback is not null.
 */
package com.prinetra.campus.component_onlineclass.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.app.common_work_parents.bean.classOnline.CommonClassroomItemBean;
import com.prinetra.campus.component_onlineclass.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 *  recycleview adapter
 */
public class CommonClassroomAdapter extends BaseAdapter<CommonClassroomAdapter.CommonClassroomHolder> {
    /**
     * Stays null until setExamPraticeBeans is called; getItemCount checks for null and reports
     * zero rows meanwhile.
     */
    private List<CommonClassroomItemBean> mDatas;
    private final AdapterClick<CommonClassroomItemBean> adapterClick;

    public CommonClassroomAdapter(AdapterClick<CommonClassroomItemBean> adapterClick) {
        this.adapterClick = adapterClick;
    }

    @Override
    public CommonClassroomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onlineclass_item_common_classroom, parent, false);
        return new CommonClassroomHolder(view);
    }

    public List<CommonClassroomItemBean> getExamPraticeBeans() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(CommonClassroomHolder holder, int position) {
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

    /**
     * Only replaces the list reference; this method does not notify the RecyclerView of the
     * change.
     */
    public void setExamPraticeBeans(List<CommonClassroomItemBean> mDatas) {
        this.mDatas = mDatas;
    }

    public class CommonClassroomHolder extends BaseHolder<CommonClassroomItemBean> implements View.OnClickListener {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.rv_sign)
        RecyclerView mRvSign;
        @BindView(R.id.tv_look_count)
        TextView mTvLookCount;
        // the divider is added only once per recycled holder
        private boolean signDecorated;

        public CommonClassroomHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void fillView(CommonClassroomItemBean commonClassroomItemBean, int position) {
            super.fillView(commonClassroomItemBean, position);
            // A new horizontal manager replaces the previous one on every bind, so tags always run
            // left to right in a single line.
            mRvSign.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The flag is a per-holder field, so each holder adds the 18-spacing divider at most
            // once, no matter how many times it is bound.
            if (!signDecorated) {
                mRvSign.addItemDecoration(new VerticalDividerItemDecoration.Builder(itemView.getContext()).colorResId(R.color.transparent).sizeResId(R.dimen.spacing_18).build());
                signDecorated = true;
            }
            ArrayList<String> strings = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                strings.add("111" + i);
            }
            mRvSign.setAdapter(new ClassroomSignAdapter(strings,itemView.getContext()));
        }

        @Override
        public void onClick(View v) {
            // The callback may be null, so a tap without a listener is simply ignored; data is the
            // bean stored by super.fillView.
            if (adapterClick != null) {
                adapterClick.onClick(data);
            }
        }
    }
}
