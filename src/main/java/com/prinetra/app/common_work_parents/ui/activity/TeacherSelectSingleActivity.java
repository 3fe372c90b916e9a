/*
 * Shows a teacher picker in a single fragment and returns the chosen contacts to a CC caller.
 * initViews sets the title bar and places a TeacherSelectFragment in layout_frame under a tag
 * built from its class. The confirm menu finds that fragment by the same tag and reads its
 * selected contacts. It then sends them back through CC.sendCCResult, keyed by the CC_ALL_ID
 * extra.
 */
package com.prinetra.app.common_work_parents.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.databinding.CommonActivityTeacherSelectSingleBinding;
import com.prinetra.app.common_work_parents.ui.fragment.TeacherSelectFragment;
import com.prinetra.app.common_work_parents.ui.presenter.TeacherSelectSinglePresenter;
import com.prinetra.app.common_work_parents.ui.view.TeacherSelectSingleView;
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil;

import java.util.ArrayList;
import java.util.List;

public class TeacherSelectSingleActivity extends BaseMvpActivity<TeacherSelectSingleView, TeacherSelectSinglePresenter> implements TeacherSelectSingleView {
    private static final String TAG = "TeacherSelectSingleActivity";
    private CommonActivityTeacherSelectSingleBinding binding;

    @Override
    public TeacherSelectSinglePresenter initPresenter() {
        return new TeacherSelectSinglePresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        binding = (CommonActivityTeacherSelectSingleBinding) getContentViewByBinding(layoutResID);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_teacher_select_single;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitle(new TitleCommonBean.Builder()
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        finishPost();
                    }
                })
                .setTitle("发起对话")
                .setMenu1("确定")
                .setMenuClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        // The tag must match the one used when the fragment is shown. If the
                        // lookup returns anything other than a TeacherSelectFragment, the click
                        // does nothing.
                        Fragment fragment = FragmentUtil.findFragment(getSupportFragmentManager(), R.id.layout_frame, TeacherSelectFragment.class.toString());
                        if (fragment instanceof TeacherSelectFragment) {
                            TeacherSelectFragment teacherSelectFragment = (TeacherSelectFragment) fragment;
                            List contacts = teacherSelectFragment.getSelectContacts();
                            // An empty selection only shows a toast and keeps the screen open.
                            if (contacts.isEmpty()) {
                                ToastUtils.showShort("请选择老师");
                            } else {
                                // The contacts are copied into a new ArrayList before being put in
                                // the result.
                                CC.sendCCResult(getIntent().getStringExtra("CC_ALL_ID"), CCResult.success().addData("CONTACTS", new ArrayList<>(contacts)));
                                finishPost();
                            }
                        }

                    }
                })
                .setShowBottom(true)
                .build());
        // Shows the fragment without arguments, tagged with the same class string the confirm
        // click searches for.
        FragmentUtil.showAndHideOthers(getSupportFragmentManager(),
                R.id.layout_frame,
                TeacherSelectFragment.class,
                null,
                TeacherSelectFragment.class.toString());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

}
