/*
 * Lists past exam papers in ExamOldListFragment, filtered by three dropdowns for grade, subject
 * and textbook version. The selected positions live in the presenter. A tap on a dropdown asks the
 * presenter for the choices, with type code 1, 2 or 3. onExamPropertySuccess then opens a
 * single-choice popup under that dropdown, stores the chosen index in the presenter and passes the
 * new value to the fragment. When the presenter calls requiredGrade, the screen loads a grade, and
 * onGradeSuccess forwards it to the fragment.
 */
package com.prinetra.campus.component_onlineclass.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.utils.CommonPopupUtils;
import com.prinetra.app.common_work_parents.bean.classOnline.ExamPropertyBean;
import com.prinetra.campus.component_onlineclass.R;
import com.prinetra.campus.component_onlineclass.fragment.ExamOldListFragment;
import com.prinetra.campus.component_onlineclass.presenter.ExamListMsgPresenter;
import com.prinetra.campus.component_onlineclass.view.ExamListMsgView;
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterPosClick;

public class ExamOldListActivity extends BaseMvpActivity<ExamListMsgView, ExamListMsgPresenter> implements ExamListMsgView {

    /**
     * Must be assigned before initViews, which uses every one of these views without a null check.
     */
    ImageView backIv;
    TextView tvTitle;
    ImageView ivMenu;

    TextView tvMore;

    /**
     * Each dropdown layout contains its own tv_drop_text label.
     */
    View layout_drop_grade;
    View layout_drop_major;

    View layout_drop_version;

    @Override
    protected int getLayoutId() {
        return R.layout.onlineclass_activity_exam_old_list;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public ExamListMsgPresenter initPresenter() {
        return new ExamListMsgPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        backIv.setImageResource(R.drawable.ic_back);
        backIv.setVisibility(View.VISIBLE);
        tvTitle.setText("试卷真题");
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.drawable.search_icon);
        tvMore.setVisibility(View.GONE);
        // The three layouts share the child id tv_drop_text, so each label is looked up inside its
        // own layout rather than from the activity.
        TextView tvDropGrade = layout_drop_grade.findViewById(R.id.tv_drop_text);
        TextView tvDropMajor = layout_drop_major.findViewById(R.id.tv_drop_text);
        TextView tvDropVersion = layout_drop_version.findViewById(R.id.tv_drop_text);
        tvDropGrade.setText("年级");
        tvDropMajor.setText("科目");
        tvDropVersion.setText("教材版本");
        // Passes the presenter's current selections, which may still be null, as the grade checks
        // in onClickEvent show.
        showFragment(presenter.getGrade(), presenter.getMajor(), presenter.getVersion());
    }

    /**
     * The fragment is tagged with its class string, which findFragment later uses to find it
     * again.
     */
    private void showFragment(ExamPropertyBean.Grade grade, ExamPropertyBean.Major major, ExamPropertyBean.Version version) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("grade", grade);
        bundle.putSerializable("major", major);
        bundle.putSerializable("version", version);
        FragmentUtil.showAndHideOthers(getSupportFragmentManager(), R.id.layout_fragment, ExamOldListFragment.class, bundle, ExamOldListFragment.class.toString());
    }

    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.back_iv) {
            onBackPressed();
        } else if (id == R.id.menu_iv) {
            gotoActivity(ExamSearchOldActivity.class);
        } else if (id == R.id.layout_drop_grade) {
            // All three property requests are keyed by the grade's xd_id, so a tap on any dropdown
            // is ignored until a grade exists.
            if (presenter.getGrade() != null) {
                presenter.getExamProperty(this, presenter.getGrade().getXd_id(), 1);
            }

        } else if (id == R.id.layout_drop_major) {
            if (presenter.getGrade() != null) {
                presenter.getExamProperty(this, presenter.getGrade().getXd_id(), 2);
            }
        } else if (id == R.id.layout_drop_version) {
            if (presenter.getGrade() != null) {
                presenter.getExamProperty(this, presenter.getGrade().getXd_id(), 3);
            }
        }
    }

    @Override
    protected void setContentViewByBinding(int res) {
        getContentViewByBinding(res);
    }


    @Override
    public void onExamPropertySuccess(ExamPropertyBean examPropertyBean, int type) {
        // The type code picks the list, the presenter position and the anchor. For example, a tap
        // on the subject dropdown sends type 2, which opens getXueke anchored at layout_drop_major
        // with getXk_pos preselected.
        if (type == 1) {
            CommonPopupUtils.showSingleChoose(layout_drop_grade, presenter.getGrade_pos(), examPropertyBean.getGrade(), new AdapterPosClick<ExamPropertyBean.Grade>() {
                @Override
                public void onClick(ExamPropertyBean.Grade o, int pos) {
                    // Stores the new index before reading the grade back from the presenter for
                    // the fragment.
                    presenter.setGrade_pos(pos);
                    ExamOldListFragment examOldListFragment = findFragment();
                    // If the fragment is missing, only the presenter's position changes.
                    if (examOldListFragment != null) {
                        examOldListFragment.updateGrade(presenter.getGrade());
                    }
                }
            });
        } else if (type == 2) {
            CommonPopupUtils.showSingleChoose(layout_drop_major, presenter.getXk_pos(), examPropertyBean.getXueke(), new AdapterPosClick<ExamPropertyBean.Major>() {
                @Override
                public void onClick(ExamPropertyBean.Major o, int pos) {
                    presenter.setXk_pos(pos);
                    ExamOldListFragment examOldListFragment = findFragment();
                    if (examOldListFragment != null) {
                        examOldListFragment.updateMajor(presenter.getMajor());
                    }
                }
            });
        } else if (type == 3) {
            CommonPopupUtils.showSingleChoose(layout_drop_version, presenter.getVersion_pos(), examPropertyBean.getVersion(), new AdapterPosClick<ExamPropertyBean.Version>() {
                @Override
                public void onClick(ExamPropertyBean.Version o, int pos) {
                    presenter.setVersion_pos(pos);
                    ExamOldListFragment examOldListFragment = findFragment();
                    if (examOldListFragment != null) {
                        examOldListFragment.updateVersion(presenter.getVersion());
                    }
                }
            });
        }
    }

    @Override
    public void onExamPropertyFailure() {

    }

    @Override
    public void requiredGrade() {
        // Asks the presenter to load a grade; the result comes back through onGradeSuccess.
        presenter.getGrade(this);
    }

    @Override
    public void onGradeSuccess(ExamPropertyBean.Grade grade) {
        ExamOldListFragment examOldListFragment = findFragment();
        if (examOldListFragment != null) {
            // Uses the two-argument updateGrade with false, unlike the popup path, which calls the
            // single-argument form.
            examOldListFragment.updateGrade(grade, false);
        }
    }

    /**
     * Returns null when no fragment has the tag, or when the fragment under that tag is not an
     * ExamOldListFragment.
     */
    private ExamOldListFragment findFragment() {
        Fragment fragment = FragmentUtil.findFragment(getSupportFragmentManager(), R.id.layout_fragment, ExamOldListFragment.class.toString());
        if (fragment == null) return null;
        if (fragment instanceof ExamOldListFragment) {
            return (ExamOldListFragment) fragment;
        } else {
            return null;
        }
    }
}
