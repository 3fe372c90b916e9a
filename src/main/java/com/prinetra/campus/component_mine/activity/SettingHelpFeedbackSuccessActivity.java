/*
 * Screen shown after feedback is sent. It binds a title bar whose text is mine_feedback and whose
 * click calls finishPost. It loads no data and has no listeners beyond that title click, so
 * nothing shown here calls its presenter.
 */
package com.prinetra.campus.component_mine.activity;

import android.os.Bundle;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.databinding.MineActivitySettingHelpFeedbackSuccessBinding;
import com.prinetra.campus.component_mine.presenter.SettingHelpFeedbackSuccessPresenter;
import com.prinetra.campus.component_mine.view.SettingHelpFeedbackSuccessView;

/**
 * Shown after a feedback was sent: thanks the user; back closes it.
 */
public class SettingHelpFeedbackSuccessActivity extends BaseMvpActivity<SettingHelpFeedbackSuccessView, SettingHelpFeedbackSuccessPresenter> implements SettingHelpFeedbackSuccessView {
    private MineActivitySettingHelpFeedbackSuccessBinding binding;

    @Override
    public SettingHelpFeedbackSuccessPresenter initPresenter() {
        return new SettingHelpFeedbackSuccessPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        // initViews reads this binding to set the title, so it depends on this step having run
        // first.
        binding = (MineActivitySettingHelpFeedbackSuccessBinding) getContentViewByBinding(layoutResId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_setting_help_feedback_success;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title bean is built once, and its click is the only action this screen binds.
        binding.setTitle(new TitleCommonBean.Builder()
                .setTitle(getString(R.string.mine_feedback))
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                }).build());
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void initData() {
    }
}
