/*
 * Lists exam results in a RecyclerView like AchievementAdapter, but with a newer row layout. Each
 * row shows the exam name, a vertical list of subject scores from AchievementNewScoreAdapter, a
 * summed total and two analysis buttons. onBindViewHolder passes each bean to the holder's
 * fillView. Button clicks arrive in clickEvent through the holder's view binding and show a short
 * toast.
 */
package com.prinetra.campus.component_study.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prinetra.app.common_work_parents.bean.AchievementBean;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_study.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :我的->成绩查询->成绩 ----- 主页面适配器（新版本）
 */

public class AchievementNewAdapter extends BaseAdapter<AchievementNewAdapter.AchievementHolder> {


    /**
     * Backing list, replaced by reference; it must be non-null because getItemCount reads its
     * size.
     */
    private List<AchievementBean> achievementMonthlyBeen = new ArrayList<>();

    public AchievementNewAdapter(List<AchievementBean> achievementMonthlyBeen) {
        this.achievementMonthlyBeen = achievementMonthlyBeen;
    }

    //更新数据
    public void setAchievementMonthlyBeen(List<AchievementBean> achievementMonthlyBeen) {
        // Only the reference is swapped; the adapter has to be notified afterwards for rows to
        // redraw.
        this.achievementMonthlyBeen = achievementMonthlyBeen;
    }

    @Override
    public AchievementHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AchievementHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.study_item_achieve_new_detail, parent, false));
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

        TextView tv_achieve_title, tv_achieve_date, tv_achieve_totalScore, tv_achieve_totalRank;
        Button btn_analyse_exam, btn_analyse_achieve;
        RecyclerView rv_achievementDetail;
        private AchievementNewScoreAdapter achievementSubjectAdapter;

        AchievementHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Scores are laid out as a vertical list here rather than the three-column grid of
            // AchievementAdapter.
            rv_achievementDetail.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // The decoration is added once per holder; doing it in fillView would stack another
            // decoration on every bind.
            rv_achievementDetail.addItemDecoration(new BaseItemDecoration(0, 0, 0, 1,
                    new ColorDecorateDetail(ContextCompat.getColor(itemView.getContext(), R.color.bg_dcdcdc))));
            achievementSubjectAdapter = new AchievementNewScoreAdapter();
            rv_achievementDetail.setAdapter(achievementSubjectAdapter);
        }

        /**
         * 分析按钮点击事件
         */
        public void clickEvent(View view) {
            // The clicked view's id tells the two buttons apart; each shows its own fixed toast
            // text, and any other id does nothing.
            if (view.getId() == R.id.btn_analyse_exam) {
                ToastUtils.showShortToast("\u8bd5\u9898\u89e3\u6790\u94fe\u63a5\u5728\u54ea\u4e86");
            } else if (view.getId() == R.id.btn_analyse_achieve) {
                ToastUtils.showShortToast("\u6210\u7ee9\u5206\u6790\u94fe\u63a5\u5728\u54ea\u4e86");
            }
        }

        @Override
        public void fillView(AchievementBean entity, int position) {
            super.fillView(entity, position);
            tv_achieve_title.setText(entity.getEx_name());
            achievementSubjectAdapter.setAchievementScoreBeen(entity.getScoreBeanList());
            // Replacing and notifying the nested list makes a recycled holder show the new exam's
            // scores.
            achievementSubjectAdapter.notifyDataSetChanged();
            double totalScore = 0;
            List<AchievementBean.ScoreBean> scoreBeanList = entity.getScoreBeanList();
            if (scoreBeanList != null) {
                for (AchievementBean.ScoreBean beanList : entity.getScoreBeanList()) {
                    // The total is the sum of the str2Double values, so "75" and "88" show as
                    // 163.0, and a null score list leaves 0.0.
                    totalScore += DataUtils.str2Double(beanList.getEr_score());
                }
            }
            tv_achieve_totalScore.setText(String.valueOf(totalScore));
        }

    }
}
