/*
 * Feeds a RecyclerView with video-course rows, one OldHolder for each ExamVideoBean. It follows
 * the same create, bind and click path as ExamPracticeAdapter. onCreateViewHolder inflates the
 * video row, onBindViewHolder calls fillView with the bean at that position, and row taps go to
 * the AdapterClick. fillView also loads a cover image, falls back from title to name, and shows
 * the teacher and lesson count. Its tag strip starts with a fixed label and adds only the
 * non-empty grade and subject values. The isFromMyClassroom flag, read on each bind, chooses
 * between the view-count block and the last-time block.
 */
package com.prinetra.campus.component_onlineclass.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.app.common_work_parents.bean.classOnline.ExamVideoBean;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.campus.component_onlineclass.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExamVideoAdapter extends BaseAdapter<ExamVideoAdapter.OldHolder> {
    /**
     * Read during fillView, so rows already on screen change only after they are rebound.
     */
    private boolean isFromMyClassroom;
    /**
     * Empty by default so getItemCount is 0 until setExamOldBeans is called. The setter stores the
     * reference as given and sends no notification.
     */
    private List<ExamVideoBean> examVideoBeans = new ArrayList<>();
    private final AdapterClick<ExamVideoBean> adapterClick;
    private final boolean isCollect;

    public boolean isFromMyClassroom() {
        return isFromMyClassroom;
    }

    public void setFromMyClassroom(boolean fromMyClassroom) {
        isFromMyClassroom = fromMyClassroom;
    }

    public ExamVideoAdapter(AdapterClick<ExamVideoBean> adapterClick) {
        this(adapterClick, false);
    }

    public ExamVideoAdapter(AdapterClick<ExamVideoBean> adapterClick, boolean isCollect) {
        this.adapterClick = adapterClick;
        this.isCollect = isCollect;
    }

    /**
     * Returns the adapter's own list, so edits through it change what is displayed after the next
     * refresh.
     */
    public List<ExamVideoBean> getExamOldBeans() {
        return examVideoBeans;
    }

    public void setExamOldBeans(List<ExamVideoBean> examVideoBeans) {
        this.examVideoBeans = examVideoBeans;
    }

    @NonNull
    @Override
    public OldHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        return new OldHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.onlineclass_item_exam_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OldHolder holder, int position) {
        // The list must still hold the item at this position, which holds as long as replacements
        // are followed by a notify.
        holder.fillView(examVideoBeans.get(position), position);
    }

    @Override
    public int getItemCount() {
        return examVideoBeans.size();
    }


    /**
     * The divider decoration goes on in the constructor so each holder gets it only once. The
     * layout manager and tag adapter are replaced on every bind.
     */
    class OldHolder extends BaseHolder<ExamVideoBean> implements View.OnClickListener {
        @BindView(R.id.iv_video)
        ImageView iv_video;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_teacher)
        TextView tv_teacher;
        @BindView(R.id.tv_classTime)
        TextView tv_classTime;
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
            // Binding comes first, because rv_sign is null until it runs.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

            Context context = itemView.getContext();
            rv_sign.addItemDecoration(new VerticalDividerItemDecoration.Builder(context)
                    .colorResId(R.color.transparent)
                    .sizeResId(R.dimen.spacing_18)
                    .build());
        }

        @Override
        public void fillView(ExamVideoBean examVideoBean, int position) {
            super.fillView(examVideoBean, position);
            // Both views are set in each branch, because a recycled holder would otherwise keep
            // its previous visibility.
            if (isFromMyClassroom) {
                mLlLookCount.setVisibility(View.GONE);
                mLlTime.setVisibility(View.VISIBLE);
            } else {
                mLlLookCount.setVisibility(View.VISIBLE);
                mLlTime.setVisibility(View.GONE);
            }
            // The image load is requested on every bind, so a recycled row gets this bean's cover
            // in place of the old one.
            ImageLoaderUtil.getInstance().loadImage(examVideoBean.getImg(), iv_video);
            // Example: title "Unit 3 Review" is shown as is, while an empty or null title falls
            // back to the bean's name.
            if (EmptyUtils.isNotEmpty(examVideoBean.getTitle())) {
                tv_title.setText(examVideoBean.getTitle());
            } else {
                tv_title.setText(examVideoBean.getName());
            }
            tv_teacher.setText(examVideoBean.getTeacher_name());
            // Example: a ks_nums of 12 shows "共12节".
            tv_classTime.setText("共" + examVideoBean.getKs_nums() + "节");
            Context context = itemView.getContext();
            rv_sign.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            ArrayList<String> datas = new ArrayList<>();
            // The tag strip always starts with this fixed label. It then has one to three entries,
            // because empty grade or subject values are skipped.
            datas.add("视频课程");
            if (EmptyUtils.isNotEmpty(examVideoBean.getNianji_name())) {
                datas.add(examVideoBean.getNianji_name());
            }
            if (EmptyUtils.isNotEmpty(examVideoBean.getXueke())) {
                datas.add(examVideoBean.getXueke());
            }
            // Unlike ExamPracticeAdapter, the strip is not frozen here, so it keeps normal
            // RecyclerView scrolling.
            ClassroomSignAdapter adapter = new ClassroomSignAdapter(datas, context);
            rv_sign.setAdapter(adapter);
            // Example: a view_nums of 15 shows "15次".
            tv_look_count.setText(examVideoBean.getView_nums() + "次");
            // Uses error_title_this_time_video, a different string resource from the one the
            // practice adapter formats last_time into.
            mTvTime.setText(context.getString(R.string.error_title_this_time_video, examVideoBean.getLast_time()));
        }

        @Override
        public void onClick(View v) {
            // Taps are dropped when no listener was given. Otherwise the holder's inherited data
            // is passed on.
            if (adapterClick != null)
                adapterClick.onClick(data);
        }
    }
}
