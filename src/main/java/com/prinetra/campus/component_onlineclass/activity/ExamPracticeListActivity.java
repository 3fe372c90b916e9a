/*
 * Shows the online practice exam list under three drop-down filters: grade, subject and textbook
 * version. initViews sets up the header and filter labels, then shows an ExamPracticeListFragment
 * seeded with the presenter's current grade, major and version. A tap on a filter asks the
 * presenter for exam properties with a flag of 1, 2 or 3. onExamPropertySuccess uses that flag to
 * open the matching single-choice popup. A pick stores the new position in the presenter and
 * pushes the selection into the fragment, if one is attached. The presenter's grade lookup comes
 * back through requiredGrade and onGradeSuccess.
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
import com.prinetra.campus.component_onlineclass.fragment.ExamPracticeListFragment;
import com.prinetra.campus.component_onlineclass.presenter.ExamListMsgPresenter;
import com.prinetra.campus.component_onlineclass.view.ExamListMsgView;
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterPosClick;

public class ExamPracticeListActivity extends BaseMvpActivity<ExamListMsgView, ExamListMsgPresenter> implements ExamListMsgView {
    /**
     * These fields are package-private because ExamPracticeListActivity_ViewBinding, in the same
     * package, assigns them directly.
     */
    ImageView backIv;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvMore;

    View layout_drop_grade;
    View layout_drop_major;
    View layout_drop_version;


    @Override
    protected void setContentViewByBinding(int layoutResID) {
        getContentViewByBinding(layoutResID);
    }

    @Override
    public ExamListMsgPresenter initPresenter() {
        return new ExamListMsgPresenter();
    }

    @Override
    protected int getLayoutId() {
        // Reuses the old-list layout, so that layout must contain every id the binding class
        // requires.
        return R.layout.onlineclass_activity_exam_old_list;
    }

    @Override
    protected void initViews(Bundle arg0) {
        backIv.setImageResource(R.drawable.ic_back);
        backIv.setVisibility(View.VISIBLE);
        tvTitle.setText("在线练习");
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.drawable.search_icon);
        tvMore.setVisibility(View.GONE);


        // Each drop-down container holds its own tv_drop_text child; searching within each
        // container returns that filter's label, not the first match in the window.
        final TextView tvSort1 = (TextView) layout_drop_grade.findViewById(R.id.tv_drop_text);
        final TextView tvSort2 = (TextView) layout_drop_major.findViewById(R.id.tv_drop_text);
        final TextView tvSort3 = (TextView) layout_drop_version.findViewById(R.id.tv_drop_text);
        tvSort1.setText("年级");
        tvSort2.setText("科目");
        tvSort3.setText("教材版本");

        // The presenter's current selections go into the fragment's arguments, so the list starts
        // with the same filters the drop-downs will later report.
        showFragment(presenter.getGrade(), presenter.getMajor(), presenter.getVersion());
    }

    @Override
    protected void initListener() {

    }

    /**
     * Dispatches on the tapped view's id. All three drop-downs need a loaded grade because its
     * xd_id keys the property request, so while presenter.getGrade() is null a tap on any filter
     * does nothing.
     */
    public void onClickEvent(View v) {
        int id = v.getId();
        if (id == R.id.back_iv) {
            onBackPressed();
        } else if (id == R.id.menu_iv) {
            gotoActivity(ExamSearchPracticeActivity.class);
        } else if (id == R.id.layout_drop_grade) {
            if (presenter.getGrade() != null) {
                // Flag 1 is sent with the request and returned in onExamPropertySuccess, so the
                // reply opens the grade popup; flags 2 and 3 do the same for subject and version.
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
    public void initData() {
    }

    @Override
    public void onExamPropertySuccess(ExamPropertyBean bean, int flag) {
        // The flag picks both the list and the anchor. For example, a subject tap sends 2, so the
        // reply shows bean.getXueke() under layout_drop_major with presenter.getXk_pos()
        // preselected.
        if (flag == 1) {
            CommonPopupUtils.showSingleChoose(layout_drop_grade, presenter.getGrade_pos(), bean.getGrade(), new AdapterPosClick<ExamPropertyBean.Grade>() {
                @Override
                public void onClick(ExamPropertyBean.Grade data, int pos) {
                    // The position is stored before presenter.getGrade() is read, so the fragment
                    // receives the item at the new position; if no fragment is attached, only the
                    // presenter's state changes.
                    presenter.setGrade_pos(pos);
                    ExamPracticeListFragment fragment=findFragment();
                    if(fragment!=null)
                        fragment.updateGrade(presenter.getGrade());
                }
            });
        } else if (flag == 2) {
            CommonPopupUtils.showSingleChoose(layout_drop_major, presenter.getXk_pos(), bean.getXueke(), new AdapterPosClick<ExamPropertyBean.Major>() {
                @Override
                public void onClick(ExamPropertyBean.Major data, int pos) {
                    presenter.setXk_pos(pos);
                    ExamPracticeListFragment fragment=findFragment();
                    if(fragment!=null)
                        fragment.updateMajor(presenter.getMajor());
                }
            });
        } else if (flag == 3) {
            CommonPopupUtils.showSingleChoose(layout_drop_version, presenter.getVersion_pos(), bean.getVersion(), new AdapterPosClick<ExamPropertyBean.Version>() {
                @Override
                public void onClick(ExamPropertyBean.Version data, int pos) {
                    presenter.setVersion_pos(pos);
                    ExamPracticeListFragment fragment=findFragment();
                    if(fragment!=null)
                        fragment.updateVersion(presenter.getVersion());
                }
            });
        }
    }

    @Override
    public void onExamPropertyFailure() {

    }

    @Override
    public void requiredGrade() {
        presenter.getGrade(this);
    }

    @Override
    public void onGradeSuccess(ExamPropertyBean.Grade grade) {
        ExamPracticeListFragment fragment=findFragment();
        if(fragment!=null){
            // The grade is pushed only when the fragment found by tag is an
            // ExamPracticeListFragment; otherwise it is dropped.
            fragment.updateGrade(grade,false);
        }
    }

    private void showFragment(ExamPropertyBean.Grade grade, ExamPropertyBean.Major major, ExamPropertyBean.Version version){
        Bundle bundle = new Bundle();
        bundle.putSerializable("grade", grade);
        bundle.putSerializable("major", major);
        bundle.putSerializable("version", version);
        // The fragment's tag is the class's toString(); findFragment must look it up with that
        // same string, or it returns null.
        FragmentUtil.showAndHideOthers(getSupportFragmentManager(), R.id.layout_fragment, ExamPracticeListFragment.class, bundle, ExamPracticeListFragment.class.toString());
    }
    /**
     * Returns null when no fragment under the tag sits in layout_fragment, or when the one there
     * is another type, so callers must null-check.
     */
    private ExamPracticeListFragment findFragment(){
        Fragment fragment= FragmentUtil.findFragment(getSupportFragmentManager(), R.id.layout_fragment, ExamPracticeListFragment.class.toString());
        if(fragment!=null&&fragment instanceof ExamPracticeListFragment){
            return (ExamPracticeListFragment) fragment;
        }
        return null;
    }
}
