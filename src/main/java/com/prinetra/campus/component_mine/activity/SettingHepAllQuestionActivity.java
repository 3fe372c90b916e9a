/*
 * Shows every help question grouped by module in a tree-style list. After the title bar is set up,
 * initData asks the presenter for the grouped questions, and onList wraps each returned group as a
 * first-level node titled by its module name. It then installs a fresh tree adapter on the
 * vertical list.
 */
package com.prinetra.campus.component_mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.adapter.MineHelpAllQuestionTreeRecyclerViewAdapter;
import com.prinetra.campus.component_mine.bean.MineHelpAllQuestionFirstBean;
import com.prinetra.campus.component_mine.bean.MineHelpHeaderQuestionListBean;
import com.prinetra.campus.component_mine.databinding.MineActivitySettingHepAllQuestionBinding;
import com.prinetra.campus.component_mine.presenter.SettingHepAllQuestionPresenter;
import com.prinetra.campus.component_mine.view.SettingHepAllQuestionView;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助的全部问题
 */
public class SettingHepAllQuestionActivity extends BaseMvpActivity<SettingHepAllQuestionView, SettingHepAllQuestionPresenter> implements SettingHepAllQuestionView {
    private static final String TAG = SettingHepAllQuestionActivity.class.getSimpleName();

    private MineActivitySettingHepAllQuestionBinding binding;

    @Override
    public SettingHepAllQuestionPresenter initPresenter() {
        return new SettingHepAllQuestionPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        binding = (MineActivitySettingHepAllQuestionBinding) getContentViewByBinding(layoutResId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_setting_hep_all_question;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        TitleCommonBean titleCommonBean = new TitleCommonBean.Builder()
                .setTitle("全部问题")
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                }).build();
        binding.setTitle(titleCommonBean);
        // Only the layout manager is set here. The adapter is attached later, once onList receives
        // data.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {
        presenter.helpAllQuestion(this);
    }

    /**
     * Called by the presenter with one entry per module.
     */
    @Override
    public void onList(List<MineHelpHeaderQuestionListBean> list) {
        List<MineHelpAllQuestionFirstBean> mineHelpAllQuestionFirstBeen = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            MineHelpHeaderQuestionListBean mineHelpHeaderQuestionListBean=list.get(i);
            // Each node keeps the whole group bean, presumably so the tree adapter can expand its
            // questions, and takes the module name as its visible title.
            MineHelpAllQuestionFirstBean mineHelpAllQuestionFirstBean = new MineHelpAllQuestionFirstBean();
            mineHelpAllQuestionFirstBean.setMineHelpHeaderQuestionListBean(mineHelpHeaderQuestionListBean);
            mineHelpAllQuestionFirstBean.setTitle(mineHelpHeaderQuestionListBean.getMod_name());
            mineHelpAllQuestionFirstBeen.add(mineHelpAllQuestionFirstBean);
        }
        // A new adapter is created on every call, so a repeated delivery replaces the list instead
        // of merging into it. An empty input yields an empty list.
        binding.recyclerView.setAdapter(new MineHelpAllQuestionTreeRecyclerViewAdapter(mineHelpAllQuestionFirstBeen));
    }
}
