/*
 * Finds an AchievementAdapter row's title text, total score text and nested score list by id and
 * assigns them to the holder's fields. unbind nulls those fields and can run only once.
 */
package com.prinetra.campus.component_study.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.campus.component_study.R;

public class AchievementAdapter$AchievementHolder_ViewBinding implements Unbinder {
    private AchievementAdapter.AchievementHolder target;

    public AchievementAdapter$AchievementHolder_ViewBinding(AchievementAdapter.AchievementHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type fails here, when the holder is created, instead
        // of later during binding.
        target.tv_achieve_title = Utils.findRequiredViewAsType(source, R.id.tv_achieve_title, "field 'tv_achieve_title'", TextView.class);
        target.rv_achievementDetail = Utils.findRequiredViewAsType(source, R.id.rv_achievementDetail, "field 'rv_achievementDetail'", RecyclerView.class);
        target.tv_achieve_totalScore = Utils.findRequiredViewAsType(source, R.id.tv_achieve_totalScore, "field 'tv_achieve_totalScore'", TextView.class);
    }

    @Override
    public void unbind() {
        AchievementAdapter.AchievementHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat unbind call throw.
        this.target = null;

        target.tv_achieve_title = null;
        target.rv_achievementDetail = null;
        target.tv_achieve_totalScore = null;
    }
}
