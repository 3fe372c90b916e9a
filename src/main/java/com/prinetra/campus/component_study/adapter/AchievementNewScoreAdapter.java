/*
 * Recycler adapter that lists one exam's subject scores, one row per ScoreBean showing the subject
 * name and score. The caller sets the list. The adapter then creates ScoreHolders from
 * study_item_achieve_new_score and binds each position to the bean at that index.
 */
package com.prinetra.campus.component_study.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinetra.app.common_work_parents.bean.AchievementBean;
import com.prinetra.campus.component_study.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 新版成绩档案中一次考试的各科成绩，一科一行：科目名和分数
 */
public class AchievementNewScoreAdapter extends BaseAdapter<AchievementNewScoreAdapter.ScoreHolder> {

    /**
     * Starts empty, so the count is 0 before any list is set.
     */
    private List<AchievementBean.ScoreBean> achievementScoreBeen = new ArrayList<>();

    /**
     * A null list shows no subjects.
     */
    public void setAchievementScoreBeen(List<AchievementBean.ScoreBean> achievementScoreBeen) {
        // The list is held by reference, not copied, and no change is signalled here; the caller
        // must notify the adapter afterwards.
        this.achievementScoreBeen = achievementScoreBeen == null ? new ArrayList<AchievementBean.ScoreBean>() : achievementScoreBeen;
    }

    @Override
    public ScoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.study_item_achieve_new_score, parent, false));
    }

    @Override
    public void onBindViewHolder(ScoreHolder holder, int position) {
        // The position indexes straight into the held list, so the list must not shrink between
        // counting and binding.
        holder.fillView(achievementScoreBeen.get(position), position);
    }

    @Override
    public int getItemCount() {
        return achievementScoreBeen.size();
    }

    class ScoreHolder extends BaseHolder<AchievementBean.ScoreBean> {
        private final TextView tvSubject;
        private final TextView tvScore;

        ScoreHolder(View itemView) {
            super(itemView);
            // Both ids must exist in study_item_achieve_new_score, or the fields stay null and
            // fillView fails.
            tvSubject = itemView.findViewById(R.id.tv_score_subject);
            tvScore = itemView.findViewById(R.id.tv_score_value);
        }

        @Override
        public void fillView(AchievementBean.ScoreBean entity, int position) {
            super.fillView(entity, position);
            tvSubject.setText(entity.getEc_name());
            tvScore.setText(entity.getEr_score());
        }
    }
}
