/*
 * Video-course list screen with three filter drop-downs: grade, subject and textbook version. The
 * presenter holds the current selection, and the list lives in an ExamVideoListFragment inside
 * R.id.layout_fragment. initViews sets up the header and places the fragment with the presenter's
 * current values. A tap on a drop-down asks the presenter for the option lists, tagged 1, 2 or 3.
 * onExamPropertySuccess uses that tag to open the matching single-choice popup, stores the picked
 * position in the presenter and pushes the presenter's updated value into the fragment. View
 * fields are filled by ExamVideoListActivity_ViewBinding before initViews can use them.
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
import com.prinetra.campus.component_onlineclass.fragment.ExamVideoListFragment;
import com.prinetra.campus.component_onlineclass.presenter.ExamListMsgPresenter;
import com.prinetra.campus.component_onlineclass.view.ExamListMsgView;
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterPosClick;

public class ExamVideoListActivity extends BaseMvpActivity<ExamListMsgView, ExamListMsgPresenter> implements ExamListMsgView {
    /**
     * Package-private so ExamVideoListActivity_ViewBinding can assign it; the binding sets it back
     * to null on unbind.
     */
    ImageView backIv;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvMore;
    /**
     * Drop-down containers, each holding its own tv_drop_text label; they are also the click
     * targets and the popup anchors.
     */
    View layout_drop_grade, layout_drop_major, layout_drop_version;

    @Override
    protected void setContentViewByBinding(int resId) {
        getContentViewByBinding(resId);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public ExamListMsgPresenter initPresenter() {
        return new ExamListMsgPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.onlineclass_activity_exam_old_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        backIv.setImageResource(R.drawable.ic_back);
        backIv.setVisibility(View.VISIBLE);
        tvTitle.setText("视频课程");
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.drawable.search_icon);
        tvMore.setVisibility(View.GONE);

        // Each lookup is scoped to one container because all three use the same child id; a lookup
        // from the activity root would return only one of them.
        TextView gradeText = layout_drop_grade.findViewById(R.id.tv_drop_text);
        TextView majorText = layout_drop_major.findViewById(R.id.tv_drop_text);
        TextView versionText = layout_drop_version.findViewById(R.id.tv_drop_text);

        gradeText.setText("年级");
        majorText.setText("科目");
        versionText.setText("教材版本");

        // The arguments come from whatever the presenter holds at this point, and any of the three
        // may be null in the Bundle.
        showFragment(presenter.getGrade(), presenter.getMajor(), presenter.getVersion());
    }

    @Override
    public void initData() {

    }

    /**
     * Click handler wired by the binding for back, search and the three drop-downs. Every
     * drop-down needs a loaded grade, because the request is keyed by its xd_id; before that, taps
     * on any drop-down do nothing. The third argument, 1, 2 or 3, comes back as from in
     * onExamPropertySuccess.
     */
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.back_iv) {
            onBackPressed();
        } else if (id == R.id.menu_iv) {
            gotoActivity(ExamSearchVideoActivity.class);
        } else if (id == R.id.layout_drop_grade) {
            if (presenter.getGrade() != null) presenter.getExamProperty(this, presenter.getGrade().getXd_id(), 1);
        } else if (id == R.id.layout_drop_major) {
            if (presenter.getGrade() != null) presenter.getExamProperty(this, presenter.getGrade().getXd_id(), 2);
        } else if (id == R.id.layout_drop_version) {
            if (presenter.getGrade() != null) presenter.getExamProperty(this, presenter.getGrade().getXd_id(), 3);
        }
    }

    @Override
    public void onExamPropertySuccess(ExamPropertyBean bean, int from) {
        if (from == 1) {
            // from 1 lists bean.getGrade() under the grade drop-down, preselecting
            // presenter.getGrade_pos(); values other than 1 to 3 open nothing.
            CommonPopupUtils.showSingleChoose(layout_drop_grade, presenter.getGrade_pos(), bean.getGrade(), new AdapterPosClick<ExamPropertyBean.Grade>() {
                @Override
                public void onClick(ExamPropertyBean.Grade item, int pos) {
                    presenter.setGrade_pos(pos);
                    // The new position is saved first and presenter.getGrade() is read afterwards,
                    // so the fragment gets whatever the presenter now reports, not the clicked
                    // item directly.
                    ExamVideoListFragment fragment = findFragment();
                    if (fragment != null) {
                        fragment.updateGrade(presenter.getGrade());
                    }
                }
            });
        } else if (from == 2) {
            // Subject choice: same flow as the grade popup, using the xueke list and the subject
            // position.
            CommonPopupUtils.showSingleChoose(layout_drop_major, presenter.getXk_pos(), bean.getXueke(), new AdapterPosClick<ExamPropertyBean.Major>() {
                @Override
                public void onClick(ExamPropertyBean.Major item, int pos) {
                    presenter.setXk_pos(pos);
                    ExamVideoListFragment fragment = findFragment();
                    if (fragment != null) {
                        fragment.updateMajor(presenter.getMajor());
                    }
                }
            });
        } else if (from == 3) {
            // Textbook-version choice: same flow, using the version list and the version position.
            CommonPopupUtils.showSingleChoose(layout_drop_version, presenter.getVersion_pos(), bean.getVersion(), new AdapterPosClick<ExamPropertyBean.Version>() {
                @Override
                public void onClick(ExamPropertyBean.Version item, int pos) {
                    presenter.setVersion_pos(pos);
                    ExamVideoListFragment fragment = findFragment();
                    if (fragment != null) {
                        fragment.updateVersion(presenter.getVersion());
                    }
                }
            });
        }
    }

    /**
     * On failure no popup appears and the current selection stays as it was.
     */
    @Override
    public void onExamPropertyFailure() {

    }

    @Override
    public void requiredGrade() {
        // Passes this view to the presenter's grade request; a grade delivered to onGradeSuccess
        // is then forwarded to the fragment.
        presenter.getGrade(this);
    }

    @Override
    public void onGradeSuccess(ExamPropertyBean.Grade grade) {
        ExamVideoListFragment fragment = findFragment();
        if (fragment != null) {
            fragment.updateGrade(grade, false);
        }
    }

    /**
     * Uses the same tag as findFragment, so later filter changes reach this instance.
     */
    private void showFragment(ExamPropertyBean.Grade grade, ExamPropertyBean.Major major, ExamPropertyBean.Version version) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("grade", grade);
        bundle.putSerializable("major", major);
        bundle.putSerializable("version", version);
        FragmentUtil.showAndHideOthers(getSupportFragmentManager(), R.id.layout_fragment, ExamVideoListFragment.class, bundle, ExamVideoListFragment.class.toString());
    }

    private ExamVideoListFragment findFragment() {
        Fragment fragment = FragmentUtil.findFragment(getSupportFragmentManager(), R.id.layout_fragment, ExamVideoListFragment.class.toString());
        // Gives null when the fragment has not been added or the tag holds another type, and
        // callers then skip the update.
        return (fragment != null && fragment instanceof ExamVideoListFragment) ? (ExamVideoListFragment) fragment : null;
    }
}
