/*
 * Lists past exam items, each row having a title, a horizontal tag strip and either a view count
 * or a last-time line. The isFromMyClassroom flag, set through its setter, decides which of those
 * two lines each row shows when it is bound, so the flag should be set before rows are bound. The
 * item list starts empty and is replaced through setExamOldBeans. A tap on a row hands its bean to
 * the AdapterClick passed to the constructor, unless that callback is null.
 */
package com.prinetra.campus.component_onlineclass.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.app.common_work_parents.bean.classOnline.ExamOldBean;
import com.prinetra.campus.component_onlineclass.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExamOldAdapter extends BaseAdapter<ExamOldAdapter.OldHolder> {

    /**
     * Starts as an empty list, so getItemCount calls size() without a null check; a list passed to
     * setExamOldBeans must therefore be non-null.
     */
    private List<ExamOldBean> examOldBeans=new ArrayList<>();
    private final AdapterClick<ExamOldBean> adapterClick;
    /**
     * Read on every bind, so changing it affects only rows bound after the change unless the list
     * is refreshed.
     */
    private boolean isFromMyClassroom;
    private final boolean isCollect;

    /**
     * The one-argument form passes false for isCollect.
     */
    public ExamOldAdapter(AdapterClick<ExamOldBean> click) {
        this(click, false);
    }

    public ExamOldAdapter(AdapterClick<ExamOldBean> click, boolean isCollect) {
        this.adapterClick = click;
        this.isCollect = isCollect;
    }

    public boolean isFromMyClassroom() {
        return isFromMyClassroom;
    }

    public void setFromMyClassroom(boolean fromMyClassroom) {
        isFromMyClassroom = fromMyClassroom;
    }

    public List<ExamOldBean> getExamOldBeans() {
        return examOldBeans;
    }

    public void setExamOldBeans(List<ExamOldBean> examOldBeans) {
        this.examOldBeans = examOldBeans;
    }

    @Override
    public OldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OldHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.onlineclass_item_exam_old,parent,false));
    }

    @Override
    public void onBindViewHolder(OldHolder holder, int position) {
        holder.fillView(examOldBeans.get(position),position);
    }

    @Override
    public int getItemCount() {
        return examOldBeans.size();
    }

    class OldHolder extends BaseHolder<ExamOldBean> implements View.OnClickListener {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.rv_sign)
        RecyclerView rv_sign;
        @BindView(R.id.tv_look_count)
        TextView tv_look_count;
        @BindView(R.id.ll_look_count)
        LinearLayout mLlLookCount;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.ll_time)
        LinearLayout mLlTime;

        public OldHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            view.setOnClickListener(this);
            Context context = view.getContext();
            // Added once in the constructor, so every holder gets a single transparent 18-spacing
            // divider between tags, however many times it is rebound.
            rv_sign.addItemDecoration(new VerticalDividerItemDecoration.Builder(context).colorResId(R.color.transparent).sizeResId(R.dimen.spacing_18).build());
        }

        @Override
        public void fillView(ExamOldBean bean, int position) {
            super.fillView(bean, position);
            tv_title.setText(bean.getName());
            Context context = itemView.getContext();
            // The two info lines exclude each other: rows in my-classroom mode show the time line
            // and hide the view count, and all other rows do the reverse.
            if (isFromMyClassroom) {
                mLlLookCount.setVisibility(View.GONE);
                mLlTime.setVisibility(View.VISIBLE);
            } else {
                mLlLookCount.setVisibility(View.VISIBLE);
                mLlTime.setVisibility(View.GONE);
            }
            rv_sign.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
            // The tag list always holds three entries in a fixed order, banben, nianji and xueke,
            // with no check for empty values, unlike the suggest adapter.
            ClassroomSignAdapter adapter = new ClassroomSignAdapter(new ArrayList<String>() {{
                add(bean.getBanben());
                add(bean.getNianji());
                add(bean.getXueke());
            }}, context);
            rv_sign.setAdapter(adapter);
            // Appends a suffix character to the count, so a view_nums of 25 shows as "25次".
            tv_look_count.setText(bean.getView_nums() + "次");
            // The last time is passed as the format argument of a string resource, so the wording
            // around the value comes from the resource.
            mTvTime.setText(context.getString(R.string.error_title_this_time_old,bean.getLast_time()));
        }

        @Override
        public void onClick(View v) {
            // A null callback makes taps do nothing; data is the bean stored by super.fillView
            // during the last bind.
            if (adapterClick != null) {
                adapterClick.onClick(data);
            }
        }
    }
}
