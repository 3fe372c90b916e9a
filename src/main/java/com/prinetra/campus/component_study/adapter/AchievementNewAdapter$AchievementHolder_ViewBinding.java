/*
 * Binds an AchievementNewAdapter row's title, date, total score, total rank, score list and two
 * analysis buttons to the holder's fields. Clicks on both buttons are routed to the holder's
 * clickEvent. The binding keeps its own references to the two button views so that unbind can
 * still detach their listeners after nulling the holder's fields. unbind works once; a second call
 * throws.
 */
package com.prinetra.campus.component_study.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.campus.component_study.R;

public class AchievementNewAdapter$AchievementHolder_ViewBinding implements Unbinder {
    private AchievementNewAdapter.AchievementHolder target;

    /**
     * Held here separately because unbind clears the holder's button fields before it removes the
     * listeners.
     */
    private View btnAnalyseExamView;
    private View btnAnalyseAchieveView;

    public AchievementNewAdapter$AchievementHolder_ViewBinding(final AchievementNewAdapter.AchievementHolder target, View source) {
        this.target = target;

        View view;
        target.tv_achieve_title = Utils.findRequiredViewAsType(source, R.id.tv_achieve_title, "field 'tv_achieve_title'", TextView.class);
        target.tv_achieve_date = Utils.findRequiredViewAsType(source, R.id.tv_achieve_date, "field 'tv_achieve_date'", TextView.class);
        target.tv_achieve_totalScore = Utils.findRequiredViewAsType(source, R.id.tv_achieve_totalScore, "field 'tv_achieve_totalScore'", TextView.class);
        target.tv_achieve_totalRank = Utils.findRequiredViewAsType(source, R.id.tv_achieve_totalRank, "field 'tv_achieve_totalRank'", TextView.class);
        target.rv_achievementDetail = Utils.findRequiredViewAsType(source, R.id.rv_achievementDetail, "field 'rv_achievementDetail'", RecyclerView.class);
        // findRequiredView returns a plain View so the click listener can be attached to it;
        // castView then checks that it is a Button before storing it in the field.
        view = Utils.findRequiredView(source, R.id.btn_analyse_exam, "field 'btn_analyse_exam' and method 'clickEvent'");
        target.btn_analyse_exam = Utils.castView(view, R.id.btn_analyse_exam, "field 'btn_analyse_exam'", Button.class);
        btnAnalyseExamView = view;
        // Clicks pass through ButterKnife's debouncing listener, which drops rapid repeats, and
        // then reach clickEvent with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_analyse_achieve, "field 'btn_analyse_achieve' and method 'clickEvent'");
        target.btn_analyse_achieve = Utils.castView(view, R.id.btn_analyse_achieve, "field 'btn_analyse_achieve'", Button.class);
        btnAnalyseAchieveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
    }

    @Override
    public void unbind() {
        AchievementNewAdapter.AchievementHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_achieve_title = null;
        target.tv_achieve_date = null;
        target.tv_achieve_totalScore = null;
        target.tv_achieve_totalRank = null;
        target.rv_achievementDetail = null;
        target.btn_analyse_exam = null;
        target.btn_analyse_achieve = null;

        // Removing the listeners drops their references to the holder along with the view
        // references.
        btnAnalyseExamView.setOnClickListener(null);
        btnAnalyseExamView = null;
        btnAnalyseAchieveView.setOnClickListener(null);
        btnAnalyseAchieveView = null;
    }
}
