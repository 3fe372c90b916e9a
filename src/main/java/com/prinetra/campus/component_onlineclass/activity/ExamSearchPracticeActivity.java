/*
 * Search screen for practice items, built on ExamSearchActivity. It shows an
 * ExamPracticeListFragment in R.id.layout_fragment with the keyword as its argument, then pushes
 * later keywords and grades into that same fragment and supplies its own search-history preference
 * key. The fragment is both placed and looked up under one tag,
 * ExamPracticeListFragment.class.toString(), so the lookups reach exactly the instance
 * showFragment added.
 */
package com.prinetra.campus.component_onlineclass.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.campus.component_onlineclass.R;
import com.prinetra.campus.component_onlineclass.fragment.ExamPracticeListFragment;
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil;

public class ExamSearchPracticeActivity extends ExamSearchActivity {
    @Override
    protected void setContentViewByBinding(int resId) {
        getContentViewByBinding(resId);
    }

    @Override
    protected void showFragment(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        // The tag given here must match the one the lookups below use; if it differed,
        // updateSearch and onGradeSuccess would find nothing and silently do nothing.
        FragmentUtil.showAndHideOthers(getSupportFragmentManager(), R.id.layout_fragment, ExamPracticeListFragment.class, bundle, ExamPracticeListFragment.class.toString());
    }

    @Override
    protected void updateSearch(String keyword) {
        // If no fragment has been shown yet, the lookup gives null and the new keyword is dropped
        // rather than queued.
        Fragment fragment = FragmentUtil.findFragment(getSupportFragmentManager(), R.id.layout_fragment, ExamPracticeListFragment.class.toString());
        if (fragment != null && fragment instanceof ExamPracticeListFragment) {
            ((ExamPracticeListFragment) fragment).updateKeyword(keyword);
        }
    }

    @Override
    public void onGradeSuccess(ExamPropertyBean.Grade grade) {
        Fragment fragment = FragmentUtil.findFragment(getSupportFragmentManager(), R.id.layout_fragment, ExamPracticeListFragment.class.toString());
        if (fragment != null && fragment instanceof ExamPracticeListFragment) {
            ((ExamPracticeListFragment) fragment).updateGrade(grade, false);
        }
    }

    @Override
    protected String preference_key() {
        // Differs from the key in ExamSearchVideoActivity, so practice and video searches read and
        // write different preference entries.
        return "preference_keywords_search_history_practice";
    }
}
