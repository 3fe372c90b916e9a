/*
 * Search screen for video courses, the video twin of ExamSearchPracticeActivity on the
 * ExamSearchActivity base. showFragment places an ExamVideoListFragment holding the keyword in
 * R.id.layout_fragment. Later keyword and grade changes are forwarded to that instance, which is
 * found again through the shared tag ExamVideoListFragment.class.toString(). It also names the
 * preference key used for its search history.
 */
package com.prinetra.campus.component_onlineclass.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.campus.component_onlineclass.R;
import com.prinetra.campus.component_onlineclass.fragment.ExamVideoListFragment;
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil;

public class ExamSearchVideoActivity extends ExamSearchActivity {
    @Override
    protected void setContentViewByBinding(int resId) {
        getContentViewByBinding(resId);
    }

    @Override
    protected void showFragment(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        // The same tag string is used by both lookups below; the two must stay equal for updates
        // to reach this fragment.
        FragmentUtil.showAndHideOthers(getSupportFragmentManager(), R.id.layout_fragment, ExamVideoListFragment.class, bundle, ExamVideoListFragment.class.toString());
    }

    @Override
    protected void updateSearch(String keyword) {
        // When the fragment is absent, for example before any search has been shown, the keyword
        // update is skipped.
        Fragment fragment = FragmentUtil.findFragment(getSupportFragmentManager(), R.id.layout_fragment, ExamVideoListFragment.class.toString());
        if (fragment != null && fragment instanceof ExamVideoListFragment) {
            ((ExamVideoListFragment) fragment).updateKeyword(keyword);
        }
    }

    @Override
    public void onGradeSuccess(ExamPropertyBean.Grade grade) {
        Fragment fragment = FragmentUtil.findFragment(getSupportFragmentManager(), R.id.layout_fragment, ExamVideoListFragment.class.toString());
        // A grade that arrives before the fragment exists is ignored, not stored for later.
        if (fragment != null && fragment instanceof ExamVideoListFragment) {
            ((ExamVideoListFragment) fragment).updateGrade(grade, false);
        }
    }

    @Override
    protected String preference_key() {
        // Distinct from the practice search key, so the two screens keep separate stored values.
        return "preference_keywords_search_history_video";
    }
}
