/*
 * Shows a condition picker, here a class selector, and returns the chosen classes to a CC caller.
 * initViews builds the title bar from the TITLE extra and inflates the selector stub. When
 * SHOW_CLASS is true, it asks the presenter for class data for the SHOW_CLASS_SCH_GUID value. The
 * presenter answers through showClassData, which creates the selector and restores a prior
 * selection from SHOW_CLASS_DATA. The confirm menu sends the selection back through
 * CC.sendCCResult, keyed by the CC_ALL_ID extra.
 */
package com.prinetra.app.common_work_parents.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.bean.BindLevelAndClassV2Bean;
import com.prinetra.app.common_work_parents.databinding.ActivityConditionBinding;
import com.prinetra.app.common_work_parents.databinding.ConditionChecktimeSelectorBinding;
import com.prinetra.app.common_work_parents.ui.presenter.ConditionPresenter;
import com.prinetra.app.common_work_parents.ui.view.ConditionView;
import com.prinetra.app.common_work_parents.view.condition.ConditionClassSelector;

import java.util.ArrayList;
import java.util.List;

public class ConditionActivity extends BaseMvpActivity<ConditionView, ConditionPresenter> implements ConditionView {
    private static final String TAG = "ConditionActivity";
    private ActivityConditionBinding binding;
    /**
     * Stays null until showClassData runs, so it is null whenever classes are hidden or the data
     * has not arrived yet.
     */
    private ConditionClassSelector conditionClassSelector;

    @Override
    public ConditionPresenter initPresenter() {
        return new ConditionPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        binding = (ActivityConditionBinding) getContentViewByBinding(layoutResID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_condition;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("TITLE");
        if (TextUtils.isEmpty(title)) {
            // Fallback title used when the caller passes no TITLE or an empty one.
            title = "选择条件";
        }
        binding.setTitle(new TitleCommonBean.Builder()
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        finishPost();
                    }
                })
                .setTitle(title)
                .setMenu1("确定")
                .setMenuClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        // Before a selector exists, CONDITION_CLASS is sent as null rather than as
                        // an empty list.
                        CC.sendCCResult(getIntent().getStringExtra("CC_ALL_ID"), CCResult.success().addData("CONDITION_CLASS", conditionClassSelector != null ? conditionClassSelector.getSelectItems() : null));
                        finishPost();
                    }
                })
                .setShowBottom(true)
                .build());


        boolean showClass = getIntent().getBooleanExtra("SHOW_CLASS", false);
        String classSchGuid = getIntent().getStringExtra("SHOW_CLASS_SCH_GUID");

        // The stub is inflated even when classes are hidden, so showClassData always finds a
        // binding to cast.
        binding.vsDataClass.getViewStub().setLayoutResource(R.layout.condition_checktime_selector);
        binding.vsDataClass.getViewStub().setVisibility(View.VISIBLE);
        if (showClass) {
            presenter.getClassData(this, classSchGuid);
        } else {
            // Hides the surrounding layout instead, leaving the inflated selector out of view.
            binding.layoutDataClass.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void showClassData(ArrayList<BindLevelAndClassV2Bean> classs) {
        // When the extras are absent, the title defaults to shown, single mode to off, and the
        // "all" option to on.
        boolean showTitle = getIntent().getBooleanExtra("SHOW_CLASS_TITLE", true);
        boolean singleMode = getIntent().getBooleanExtra("SINGLE_CLASS_MODE", false);
        binding.tvClassTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        conditionClassSelector = new ConditionClassSelector((ConditionChecktimeSelectorBinding) binding.vsDataClass.getBinding());
        conditionClassSelector.setSingleChooseMode(singleMode);
        conditionClassSelector.setHasAll(getIntent().getBooleanExtra("SINGLE_CLASS_MODE_HAS_ALL", true));

        Object[] objects = (Object[]) getIntent().getSerializableExtra("SHOW_CLASS_DATA");
        // The fetched classes are handed to the selector before init receives the prior selection.
        conditionClassSelector.setInitData(classs);
        // SHOW_CLASS_DATA is read as an Object[] whose slots 0 and 1 hold lists. A missing array,
        // fewer than two slots, or a null or empty second list all start from empty lists. For
        // example, {listA, []} gives an empty init and listA is dropped.
        if (objects == null || objects.length <= 1 || objects[1] == null || ((List) objects[1]).size() == 0) {
            conditionClassSelector.init(new ArrayList<>(), new ArrayList<>());
        } else {
            conditionClassSelector.init((List) objects[0], (List) objects[1]);
        }
    }
}
