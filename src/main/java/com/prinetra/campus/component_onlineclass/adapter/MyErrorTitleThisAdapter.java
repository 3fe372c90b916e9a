/*
 * Shows a list of MyErrorTitleThisBean.ListBean rows in a RecyclerView, one CommonClassroomHolder
 * per entry. The caller supplies the list through setDatas and must notify the RecyclerView
 * itself. onCreateViewHolder inflates the row, and onBindViewHolder hands the item to fillView,
 * which fills the title, a count, a four-entry tag strip and an optional time line. Row taps go to
 * the AdapterClick passed to the constructor.
 */
package com.prinetra.campus.component_onlineclass.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.app.common_work_parents.bean.classOnline.MyErrorTitleThisBean;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.campus.component_onlineclass.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyErrorTitleThisAdapter extends BaseAdapter<MyErrorTitleThisAdapter.CommonClassroomHolder> {
    /**
     * Null until setDatas is called. getItemCount treats null as 0 rows, so onBindViewHolder is
     * not reached for a null list.
     */
    private List<MyErrorTitleThisBean.ListBean> mDatas;
    private AdapterClick<MyErrorTitleThisBean.ListBean> adapterClick;
    private DateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public MyErrorTitleThisAdapter(AdapterClick<MyErrorTitleThisBean.ListBean> adapterClick) {
        this.adapterClick = adapterClick;
    }

    /**
     * May return null before setDatas has been called. Otherwise it returns the same list the
     * adapter displays.
     */
    public List<MyErrorTitleThisBean.ListBean> getDatas() {
        return mDatas;
    }


    @NonNull
    @Override
    public CommonClassroomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent supplies the layout params, and attachToRoot false leaves attaching the row to
        // the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onlineclass_item_my_error_title_this, parent, false);
        return new CommonClassroomHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonClassroomHolder holder, int position) {
        holder.fillView(mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Stores the reference without copying it and without a notify call, so the caller must
     * refresh the RecyclerView afterwards.
     */
    public void setDatas(List<MyErrorTitleThisBean.ListBean> datas) {
        mDatas = datas;
    }


    /**
     * The layout manager and divider are set once in this constructor and reused across rebinds.
     * Only the tag adapter changes per item.
     */
    public class CommonClassroomHolder extends BaseHolder<MyErrorTitleThisBean.ListBean> implements View.OnClickListener {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.rv_sign)
        RecyclerView mRvSign;
        @BindView(R.id.error_num)
        TextView mErrorNum;
        @BindView(R.id.ll_error_text)
        LinearLayout mLlErrorText;
        @BindView(R.id.tv_time)
        TextView mTvTime;


        public CommonClassroomHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mRvSign.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mRvSign.addItemDecoration(new VerticalDividerItemDecoration.Builder(itemView.getContext())
                    .colorResId(R.color.transparent)
                    .sizeResId(R.dimen.spacing_18)
                    .build());
            itemView.setOnClickListener(this);
        }

        @Override
        public void fillView(MyErrorTitleThisBean.ListBean classroom, int position) {
            super.fillView(classroom, position);
            // The tag strip has four entries in the order banben_name, nianji, xueke, nandu, taken
            // as returned.
            ArrayList<String> signList = new ArrayList<>();
            signList.add(classroom.getBanben_name());
            signList.add(classroom.getNianji());
            signList.add(classroom.getXueke());
            signList.add(classroom.getNandu());
            // Each bind creates a fresh ClassroomSignAdapter, so the strip never shows tags left
            // over from a recycled row.
            ClassroomSignAdapter adapter = new ClassroomSignAdapter(signList, itemView.getContext());
            mRvSign.setAdapter(adapter);
            // An empty addtime clears the time view.
            if (EmptyUtils.isNotEmpty(classroom.getAddtime())) {
                mTvTime.setText(itemView.getContext().getString(R.string.error_title_this_time,classroom.getAddtime()));
            } else {
                // Setting "" rather than skipping the call matters, because a recycled holder
                // would otherwise still show the previous row's time.
                mTvTime.setText("");
            }
            mTvTitle.setText(classroom.getName());
            mErrorNum.setText(classroom.getOrder_nums());
        }

        @Override
        public void onClick(View v) {
            // No listener means the tap is ignored. Otherwise the item inherited through
            // BaseHolder's data field is passed on.
            if (adapterClick != null) {
                adapterClick.onClick(data);
            }
        }
    }
}
