/*
 * Lists exam results in a RecyclerView, one row per AchievementBean, each showing the exam name, a
 * nested three-column grid of subject scores and a total. onBindViewHolder hands the bean to the
 * holder's fillView. fillView feeds the bean's score list to the row's own AchievementScoreAdapter
 * and adds up the scores for the total.
 */
package com.prinetra.campus.component_study.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.app.common_work_parents.bean.AchievementBean;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.campus.component_study.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :我的->成绩查询->成绩 ----- 主页面适配器
 */

public class AchievementAdapter extends BaseAdapter<AchievementAdapter.AchievementHolder> {


    /**
     * Backing list, replaced by reference in the constructor and the setter; it must be non-null
     * because getItemCount reads its size.
     */
    private List<AchievementBean> achievementMonthlyBeen = new ArrayList<>();

    public AchievementAdapter(List<AchievementBean> achievementMonthlyBeen) {
        this.achievementMonthlyBeen = achievementMonthlyBeen;
    }

    //更新数据
    public void setAchievementMonthlyBeen(List<AchievementBean> achievementMonthlyBeen) {
        // Only the reference is swapped, so the list redraws only after the adapter is notified.
        this.achievementMonthlyBeen = achievementMonthlyBeen;
    }

    @Override
    public AchievementHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AchievementHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.study_item_achieve_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(final AchievementHolder holder, int position) {
        final AchievementBean achievementMonthlyBean = achievementMonthlyBeen.get(position);
        holder.fillView(achievementMonthlyBean, position);
    }

    @Override
    public int getItemCount() {
        return achievementMonthlyBeen.size();
    }

    class AchievementHolder extends BaseHolder<AchievementBean> {

        TextView tv_achieve_title, tv_achieve_totalScore;
        RecyclerView rv_achievementDetail;
        private AchievementScoreAdapter achievementSubjectAdapter;

        AchievementHolder(View itemView) {
            super(itemView);
            // The view fields are filled by this bind, so it has to run before the nested list is
            // configured below.
            ButterKnife.bind(this, itemView);

            // The layout manager, decoration and nested adapter are set up once per holder and
            // reused each time the holder is bound to another bean; adding the decoration during
            // binding would stack one per bind.
            rv_achievementDetail.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            rv_achievementDetail.addItemDecoration(new BaseItemDecoration(1, 0, 1, 0,
                    new ColorDecorateDetail(ContextCompat.getColor(itemView.getContext(), R.color.bg_dcdcdc))));
            achievementSubjectAdapter = new AchievementScoreAdapter();
            rv_achievementDetail.setAdapter(achievementSubjectAdapter);
        }

        @Override
        public void fillView(AchievementBean entity, int position) {
            super.fillView(entity, position);
            tv_achieve_title.setText(entity.getEx_name());
            // Swapping the list and notifying the nested adapter refreshes the scores when a
            // recycled holder shows a different exam.
            achievementSubjectAdapter.setAchievementScoreBeen(entity.getScoreBeanList());
            achievementSubjectAdapter.notifyDataSetChanged();
            double totalScore = 0;
            List<AchievementBean.ScoreBean> scoreBeanList = entity.getScoreBeanList();
            if (scoreBeanList != null) {
                for (AchievementBean.ScoreBean beanList : entity.getScoreBeanList()) {
                    // Each score string is converted with DataUtils.str2Double and summed. Scores
                    // "80" and "90.5" give 170.5, while "80" and "90" show as 170.0 because
                    // String.valueOf prints a double with a decimal part. A null score list gives
                    // 0.0.
                    totalScore += DataUtils.str2Double(beanList.getEr_score());
                }
            }
            tv_achieve_totalScore.setText(String.valueOf(totalScore));
        }

    }
}
