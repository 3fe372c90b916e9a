/*
 * Specializes the exam search screen to show results in an ExamOldListFragment, and keeps its
 * keyword history under its own preference key. showFragment places the fragment in
 * layout_fragment under its class-string tag. updateSearch and onGradeSuccess find it through that
 * same tag and forward the keyword or grade, doing nothing if it is absent.
 */
package com.prinetra.campus.component_onlineclass.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.campus.component_onlineclass.R;
import com.prinetra.campus.component_onlineclass.fragment.ExamOldListFragment;
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil;

public class ExamSearchOldActivity extends ExamSearchActivity {
    @Override
    protected void setContentViewByBinding(int layoutResID) {
        getContentViewByBinding(layoutResID);
    }


    @Override
    protected void showFragment(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        FragmentUtil.showAndHideOthers(getSupportFragmentManager(), R.id.layout_fragment, ExamOldListFragment.class, bundle, ExamOldListFragment.class.toString());
    }

    @Override
    protected void updateSearch(String keyword) {
        // Looks the fragment up with the same tag used in showFragment; a missing or differently
        // typed fragment means no update.
        Fragment fragment = FragmentUtil.findFragment(getSupportFragmentManager(), R.id.layout_fragment, ExamOldListFragment.class.toString());
        if (fragment != null && fragment instanceof ExamOldListFragment) {
            ((ExamOldListFragment) fragment).updateKeyword(keyword);
        }
    }

    @Override
    public void onGradeSuccess(ExamPropertyBean.Grade grade) {
        Fragment fragment = FragmentUtil.findFragment(getSupportFragmentManager(), R.id.layout_fragment, ExamOldListFragment.class.toString());
        if (fragment != null && fragment instanceof ExamOldListFragment) {
            ((ExamOldListFragment) fragment).updateGrade(grade,false);
        }
    }

    @Override
    protected String preference_key() {
        return "preference_keywords_search_history_old";
    }
}
