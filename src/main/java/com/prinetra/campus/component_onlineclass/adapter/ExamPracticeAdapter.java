/*
 * Feeds a RecyclerView with exam-practice rows, one OldHolder for each ExamPracticeBean in the
 * adapter's list. onCreateViewHolder inflates the row layout, onBindViewHolder passes the bean at
 * that position to OldHolder.fillView, and a tap on a row goes to the AdapterClick given at
 * construction. The isFromMyClassroom flag is shared state that fillView reads. It decides whether
 * a row shows the view-count block or the last-time block. Rows bound before the flag changes keep
 * their old choice until they are bound again.
 */
package com.prinetra.campus.component_onlineclass.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.app.common_work_parents.bean.classOnline.ExamPracticeBean;
import com.prinetra.campus.component_onlineclass.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExamPracticeAdapter extends BaseAdapter<ExamPracticeAdapter.OldHolder> {
    /**
     * Read on every fillView call, so a change affects only rows bound after it.
     */
    private boolean isFromMyClassroom;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setExamOldBeans is called. The
     * setter swaps the reference without notifying, so the caller must tell the RecyclerView to
     * refresh. A null list would make getItemCount throw.
     */
    private List<ExamPracticeBean> examPracticeBeans = new ArrayList<>();
    private final AdapterClick<ExamPracticeBean> adapterClick;
    private final boolean isCollect;

    public boolean isFromMyClassroom() {
        return isFromMyClassroom;
    }

    public void setFromMyClassroom(boolean fromMyClassroom) {
        isFromMyClassroom = fromMyClassroom;
    }

    public ExamPracticeAdapter(AdapterClick<ExamPracticeBean> adapterClick) {
        this(adapterClick, false);
    }

    public ExamPracticeAdapter(AdapterClick<ExamPracticeBean> adapterClick, boolean isCollect) {
        this.adapterClick = adapterClick;
        this.isCollect = isCollect;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up on the next refresh.
     */
    public List<ExamPracticeBean> getExamOldBeans() {
        return examPracticeBeans;
    }

    public void setExamOldBeans(List<ExamPracticeBean> examPracticeBeans) {
        this.examPracticeBeans = examPracticeBeans;
    }

    @NonNull
    @Override
    public OldHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. parent is passed
        // only so the layout params from the item XML are applied.
        return new OldHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.onlineclass_item_exam_practice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OldHolder holder, int position) {
        // position comes from the RecyclerView and is within 0..size-1, as long as the list has
        // not been replaced without a notify.
        holder.fillView(examPracticeBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        return examPracticeBeans.size();
    }


    /**
     * Each holder has its own horizontal tag strip in rv_sign. The divider decoration is added
     * once here in the constructor, because adding it in fillView would stack one more decoration
     * on every rebind.
     */
    class OldHolder extends BaseHolder<ExamPracticeBean> implements View.OnClickListener {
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

        public OldHolder(View itemView) {
            super(itemView);
            // Must run before rv_sign is used below, because the bound fields stay null until bind
            // fills them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

            Context context = itemView.getContext();
            rv_sign.addItemDecoration(new VerticalDividerItemDecoration.Builder(context)
                    .colorResId(R.color.transparent)
                    .sizeResId(R.dimen.spacing_18)
                    .build());
        }

        @Override
        public void fillView(ExamPracticeBean examPracticeBean, int position) {
            super.fillView(examPracticeBean, position);
            // TextUtils.isEmpty also treats null as empty. Example: name "Algebra" with total "20"
            // shows "Algebra(共20题)", while a null or empty total shows only "Algebra".
            if (TextUtils.isEmpty(examPracticeBean.getTotal())) {
                tv_title.setText(examPracticeBean.getName());
            } else {
                tv_title.setText(String.format("%s(共%s题)", examPracticeBean.getName(), examPracticeBean.getTotal()));
            }
            Context context = itemView.getContext();
            // Both branches set both blocks, because a recycled holder keeps the visibility from
            // its previous binding.
            if (isFromMyClassroom) {
                mLlLookCount.setVisibility(View.GONE);
                mLlTime.setVisibility(View.VISIBLE);
            } else {
                mLlLookCount.setVisibility(View.VISIBLE);
                mLlTime.setVisibility(View.GONE);
            }
            // A new layout manager and a new ClassroomSignAdapter are created on every bind. The
            // four tag values go in the order banben_name, nianji, xueke, nandu, added as
            // returned. ExamVideoAdapter, by contrast, skips empty values.
            rv_sign.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            ArrayList<String> datas = new ArrayList<>();
            datas.add(examPracticeBean.getBanben_name());
            datas.add(examPracticeBean.getNianji());
            datas.add(examPracticeBean.getXueke());
            datas.add(examPracticeBean.getNandu());
            ClassroomSignAdapter adapter = new ClassroomSignAdapter(datas, context);
            rv_sign.setAdapter(adapter);
            // Freezing rv_sign after setting its adapter makes it ignore scroll gestures, so the
            // tag strip stays fixed inside the row.
            rv_sign.setLayoutFrozen(true);
            // Example: a view_nums of 15 shows "15次". String concatenation turns a null value into
            // the text "null".
            tv_look_count.setText(examPracticeBean.getView_nums() + "次");
            // last_time is formatted into the error_title_this_time resource, the same resource
            // MyErrorTitleThisAdapter uses for its add time.
            mTvTime.setText(context.getString(R.string.error_title_this_time, examPracticeBean.getLast_time()));
        }

        @Override
        public void onClick(View v) {
            // With a null listener, taps do nothing. Otherwise the listener gets data, the field
            // inherited from BaseHolder.
            if (adapterClick != null)
                adapterClick.onClick(data);
        }
    }
}
