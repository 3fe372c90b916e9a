/*
 * Collects one child's name, school and class, has the presenter check them, and on success passes
 * the filled AddChildBean to BindSaveActivity. Form state lives in presenter fields that every
 * step shares: updateData fills them from a bean in the "ADD_CHILDBEAN" extra or from a scan, the
 * school picker (request 1001) and class picker overwrite them, and the name field mirrors into
 * presenter.name. doSave checks name, school, then class before calling bindCheckStu, answered by
 * onBindCheckStu. initData, run at start and after each class pick, offers a jump to the child
 * list when this phone already has matched children.
 */
package com.prinetra.campus.component_login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.KeyValueBean;
import com.prinetra.app.common_work.bean.ScanType;
import com.prinetra.app.common_work.constants.WorkConstants;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.AddChildBean;
import com.prinetra.app.common_work_parents.bean.BindLevelAndClassV2Bean;
import com.prinetra.app.common_work_parents.bean.SelectSchoolBean;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.app.common_work_parents.ui.dialog.CommonHintPopup;
import com.prinetra.app.common_work_parents.utils.PopupUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.databinding.LoginActivityBindCheckInfoBinding;
import com.prinetra.campus.component_login.presenter.BindCheckInfoPresenter;
import com.prinetra.campus.component_login.view.BindCheckInfoView;

import java.util.ArrayList;
import java.util.List;

public class BindCheckInfoActivity extends BaseMvpActivity<BindCheckInfoView, BindCheckInfoPresenter> implements BindCheckInfoView {

    private static final String TAG = "BindCheckInfoActivity";

    private LoginActivityBindCheckInfoBinding binding;

    @Override
    public BindCheckInfoPresenter initPresenter() {
        return new BindCheckInfoPresenter();
    }

    @Override
    protected void setContentViewByBinding(int activityRootViewId) {
        binding = (LoginActivityBindCheckInfoBinding) getContentViewByBinding(activityRootViewId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_bind_check_info;
    }

    @Override
    public void onBackPressed() {
        // With BACK_TO_LOGIN set, back, including the title's back control, goes through
        // CommonRequestManager's logout instead of the default back handling.
        if (getIntent().getBooleanExtra("BACK_TO_LOGIN", false)) {
            CommonRequestManager.getInstance().logout(this, null, false, false, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitle(new TitleCommonBean.Builder()
                .setTitle(getString(R.string.bind_title))
                .setMenuIcon(R.drawable.login_qrcode_title_icon)
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .setMenuClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The scan is tagged ScanType.BIND; on success its "data" item is read as
                        // an AddChildBean and passed to updateData, overwriting current
                        // selections, while a failed scan leaves the form unchanged.
                        bundle.putSerializable(WorkConstants.Companion.getSCAN_TYPE(), ScanType.BIND);
                        CC.obtainBuilder("scan_component")
                                .setActionName("scan_component_action_gohome")
                                .addParam("bundle", bundle)
                                .build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                                if (result.isSuccess()) {
                                    AddChildBean addChildBean = (AddChildBean) result.getDataItem("data");
                                    updateData(addChildBean);
                                }
                            }
                        });
                    }
                })
                .build());


        // An extras bundle without "ADD_CHILDBEAN" yields null, which updateData ignores.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            AddChildBean addChildBean = (AddChildBean) bundle.getSerializable("ADD_CHILDBEAN");
            updateData(addChildBean);
        }

    }

    /**
     * Copies a bean into the presenter's selections. A null bean is ignored, and a null school or
     * region field keeps the earlier selection, so a bean with no school id leaves mSelectSchool
     * as it was.
     */
    private void updateData(AddChildBean addChildBean) {
        if (addChildBean != null) {
            presenter.mAddChildBean = addChildBean;
            if (addChildBean.getSchId() != null) {
                presenter.mSelectSchool = new SelectSchoolBean(addChildBean.getSchId(), addChildBean.getSch());
            }
            if (addChildBean.getProvince_name() != null) {
                // The bean carries only names, so each region KeyValueBean uses the name as both
                // key and value.
                presenter.mSelectProvince = new KeyValueBean(addChildBean.getProvince_name(), addChildBean.getProvince_name());
            }
            if (addChildBean.getCity_name() != null) {
                presenter.mSelectCity = new KeyValueBean(addChildBean.getCity_name(), addChildBean.getCity_name());
            }
            if (addChildBean.getArea_name() != null) {
                presenter.mSelectArea = new KeyValueBean(addChildBean.getArea_name(), addChildBean.getArea_name());
            }

            // classList always becomes a one-element list built from the bean's class guid and
            // name, replacing any earlier pick even when those fields are null.
            BindLevelAndClassV2Bean.BanjiBean banjiBean = new BindLevelAndClassV2Bean.BanjiBean(addChildBean.getClass_guid(), addChildBean.getBanji(), "1");
            List<BindLevelAndClassV2Bean.BanjiBean> list = new ArrayList<>();
            list.add(banjiBean);
            presenter.classList = list;
            // Hands the bean to data binding so the layout shows its values.
            binding.setItem(presenter.mAddChildBean);

        }
    }

    @Override
    public void initData() {
        // Also called from the class picker's callback, so the phone-child lookup and its prompt
        // can repeat.
        presenter.getPhoneChild(this);
    }

    @Override
    protected void initListener() {
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_option) {
                    doSave();
                } else if (v.getId() == R.id.tv_sch) {
                    // Passes the current region and school selections into the picker; 1001 is the
                    // request code onActivityResult checks for.
                    SelectSchV2Activity.goHereForResult(
                            BindCheckInfoActivity.this
                            , presenter.mSelectProvince
                            , presenter.mSelectCity
                            , presenter.mSelectArea
                            , presenter.mSelectSchool
                            , 1001);
                } else if (v.getId() == R.id.tv_class) {
                    // The class picker is given the school's guid, so it is blocked until a school
                    // is set.
                    if (presenter.mSelectSchool == null) {
                        toast("请先选择学校！");
                        return;
                    }
                    // Along with the school guid, the picker receives the current levels and
                    // classes as a two-element array.
                    CC.obtainBuilder("workschool_component")
                            .setActionName("workschool_condition_component")
                            .addParam("TITLE", "选择班级")
                            .addParam("SINGLE_CLASS_MODE", true)
                            .addParam("SHOW_CLASS", true)
                            .addParam("SHOW_CLASS_SCH_GUID", presenter.mSelectSchool.getId())
                            .addParam("SHOW_CLASS_TITLE", false)
                            .addParam("SINGLE_CLASS_MODE_HAS_ALL", false)
                            .addParam("SHOW_CLASS_DATA", new Object[]{presenter.levelList, presenter.classList})
                            .build()
                            .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {
                                    // CONDITION_CLASS comes back as [levels, classes]; a null
                                    // array leaves the previous choice untouched.
                                    Object object[] = (Object[]) result.getDataItem("CONDITION_CLASS");
                                    if (object == null) {
                                        return;
                                    }
                                    presenter.classList = (List<BindLevelAndClassV2Bean.BanjiBean>) object[1];
                                    presenter.levelList = (List) object[0];
                                    // If no class came back but the first level has classes, that
                                    // level's classes are used: a first level holding C1 and C2
                                    // gives classList [C1, C2] and the label C1. Only the first
                                    // class is shown and later saved.
                                    if (EmptyUtils.isEmpty(presenter.classList)) {
                                        if (EmptyUtils.isNotEmpty(presenter.levelList) && EmptyUtils.isNotEmpty(presenter.levelList.get(0).getBanji())) {
                                            presenter.classList = presenter.levelList.get(0).getBanji();
                                        }
                                    }
                                    if (EmptyUtils.isNotEmpty(presenter.classList)) {
                                        binding.tvClass.setText(presenter.classList.get(0).getClass_name());
                                    }
                                    initData();
                                }
                            });
                }
            }
        });
        binding.nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is mirrored into presenter.name, which doSave reads instead of the
                // text field.
                presenter.name = s.toString();
            }
        });
    }

    private void doSave() {
        // Checks run in order name, school, class; the first missing one toasts and stops, and
        // fields that passed before it are already written into mAddChildBean.
        if (EmptyUtils.isEmpty(presenter.name)) {
            toast("请先输入姓名！");
            return;
        } else {
            presenter.mAddChildBean.setName(presenter.name);
        }
        if (EmptyUtils.isEmpty(presenter.mSelectSchool)) {
            toast("请先选择学校！");
            return;
        } else {
            presenter.mAddChildBean.setSchId(presenter.mSelectSchool.getId());
            presenter.mAddChildBean.setSch(presenter.mSelectSchool.getName());
        }
        if (EmptyUtils.isEmpty(presenter.classList)) {
            toast("请先选择班级！");
            return;
        } else {
            // Only the first class in classList is stored on the bean.
            presenter.mAddChildBean.setBanji(presenter.classList.get(0).getClass_name());
            presenter.mAddChildBean.setClass_guid(presenter.classList.get(0).getClass_guid());
        }
        // Region names are copied only when selected, so unset ones keep whatever the bean already
        // held.
        if (EmptyUtils.isNotEmpty(presenter.mSelectProvince)) {
            presenter.mAddChildBean.setProvince_name(presenter.mSelectProvince.getValue());
        }
        if (EmptyUtils.isNotEmpty(presenter.mSelectCity)) {
            presenter.mAddChildBean.setCity_name(presenter.mSelectCity.getValue());
        }
        if (EmptyUtils.isNotEmpty(presenter.mSelectArea)) {
            presenter.mAddChildBean.setArea_name(presenter.mSelectArea.getValue());
        }
        // The check sends the name, class guid and school id just written; its success comes back
        // in onBindCheckStu.
        presenter.bindCheckStu(this, presenter.mAddChildBean.getName(), presenter.mAddChildBean.getClass_guid(), presenter.mAddChildBean.getSchId());

    }

    @Override
    public void onBindCheckStu() {
        // The checked bean and the BACK_TO_LOGIN flag go to BindSaveActivity, then finishPost is
        // called.
        BindSaveActivity.goHere(this, presenter.mAddChildBean, getIntent().getBooleanExtra("BACK_TO_LOGIN", false));
        finishPost();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1001, the school picker, is handled.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1001) {
            if (data != null) {
                SelectSchoolBean newSchool = (SelectSchoolBean) data.getSerializableExtra("school_select_bean");
                // The class is cleared when either school is null or the ids differ.
                // String.valueOf compares the ids as text whatever their type, so old id 12 and
                // new id 12 keep the class, while new id 15 clears it.
                if (newSchool == null || presenter.mSelectSchool == null
                        || !String.valueOf(newSchool.getId()).equals(String.valueOf(presenter.mSelectSchool.getId()))) {
                    presenter.classList = new ArrayList<>();
                    binding.tvClass.setText("");
                }
                presenter.mSelectSchool = newSchool;

                // The region selections take the picker's values even when an extra is absent,
                // which sets that selection to null.
                presenter.mSelectProvince = (KeyValueBean) data.getSerializableExtra("result_province_select_bean");
                presenter.mSelectCity = (KeyValueBean) data.getSerializableExtra("result_city_select_bean");
                presenter.mSelectArea = (KeyValueBean) data.getSerializableExtra("result_area_select_bean");

                updateSchoolUi();
            }
        }
    }

    private void updateSchoolUi() {
        // A null school leaves the previous label text in place.
        if (presenter.mSelectSchool != null) {
            binding.tvSch.setText(presenter.mSelectSchool.getName());
        }
    }

    @Override
    public void getPhoneChildSuccess(ArrayList<AddChildBean> child) {
        //获取该手机下匹配的孩子
        if (EmptyUtils.isNotEmpty(child)) {
            // An empty or null result shows nothing. Any matched child opens a prompt whose
            // confirm opens BindSaveActivity with no bean and the current BACK_TO_LOGIN flag; the
            // other button's handler does nothing, and this screen is not finished either way.
            PopupUtils.shwoCommonHint(this, CommonHintPopup.CommonHintPopupBuilder.commonHintPopup(this, "系统检测到您已有匹配孩子，将为您直接跳转到孩子列表", new CommonHintPopup.OnClickListener() {
                @Override
                public void onSureClick() {
                    BindSaveActivity.goHere(BindCheckInfoActivity.this, null, getIntent().getBooleanExtra("BACK_TO_LOGIN", false));
                }

                @Override
                public void onExitClick() {

                }
            }).withShowCancel(true));

        }

    }

}
