/*
 * Shows the help-and-feedback screen: a title bar, a list of common questions, and two entries
 * that open the full question list and the feedback form. initRecycleview sets up a
 * CommonBindingAdapter over an empty list. initData asks the presenter for questions, and the
 * result arrives in onList, which refills that same list in place and notifies the adapter. Each
 * row's presenter binds one MineHelpCommonQuestionListBean and opens its detail_url in
 * WebBrowserActivity when tapped.
 */
package com.prinetra.campus.component_mine.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.recycleview.CustomLinearLayoutManager;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.bean.MineHelpCommonQuestionListBean;
import com.prinetra.campus.component_mine.databinding.MineActivitySettingHelpCommonQuestionBinding;
import com.prinetra.campus.component_mine.databinding.MineItemHelpCommonQuestionBinding;
import com.prinetra.campus.component_mine.presenter.SettingHelpCommonQuestionPresenter;
import com.prinetra.campus.component_mine.view.SettingHelpCommonQuestionView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Collections;
import java.util.List;

public class SettingHelpCommonQuestionActivity extends BaseMvpActivity<SettingHelpCommonQuestionView, SettingHelpCommonQuestionPresenter> implements SettingHelpCommonQuestionView {
    private MineActivitySettingHelpCommonQuestionBinding binding;
    /**
     * Shared with the adapter by reference and changed in place by onList, so initRecycleview must
     * create it before any onList call.
     */
    private List<BindingAdapterBean> mBindingAdapterBeans;
    private static final String TAG = "SettingHelpCommonQuestionActivity";

    @Override
    public SettingHelpCommonQuestionPresenter initPresenter() {
        return new SettingHelpCommonQuestionPresenter();
    }

    @Override
    protected void setContentViewByBinding(int resId) {
        binding = (MineActivitySettingHelpCommonQuestionBinding) getContentViewByBinding(resId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_setting_help_common_question;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        TitleCommonBean titleCommonBean = new TitleCommonBean.Builder()
                .setTitle("帮助与反馈")
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                }).build();
        binding.setTitle(titleCommonBean);
        initRecycleview();
    }

    @Override
    public void initData() {
        presenter.helpCommonQuestion(this);
    }

    private CommonBindingAdapter mCommonBindingAdapter;

    private void initRecycleview() {
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(this, true));
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.color_dddddd).sizeResId(R.dimen.spacing_1).build());
        mCommonBindingAdapter = new CommonBindingAdapter();
        mCommonBindingAdapter.setResId(R.layout.mine_item_help_common_question);
        // Each createInstance call returns a new Presenter, so every instance keeps its own row
        // binding in mLoginItemBindSaveBinding.
        mCommonBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private MineItemHelpCommonQuestionBinding mLoginItemBindSaveBinding;

                    @Override
                    public void init(ViewDataBinding binding) {
                        mLoginItemBindSaveBinding = (MineItemHelpCommonQuestionBinding) binding;
                        mLoginItemBindSaveBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View v) {
                                // Reads the bindingAdapterBean field inherited from
                                // CommonBindingAdapter.Presenter at tap time, not when init runs,
                                // so the URL follows whichever bean that field holds when clicked.
                                MineHelpCommonQuestionListBean bean = (MineHelpCommonQuestionListBean) bindingAdapterBean.getData();
                                // Only the URL depends on the row; the other two arguments are
                                // fixed for every question.
                                WebBrowserActivity.goHere(v.getContext(), bean.getDetail_url(), "",true);
                            }
                        });
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> baseAdapterBeans, BindingAdapterBean adapterBean, int position) {
                        // After super.handle, the row's item is set on the binding stored by init;
                        // if init has not run first, mLoginItemBindSaveBinding is still null here.
                        super.handle(baseAdapterBeans, adapterBean, position);
                        MineHelpCommonQuestionListBean bean = (MineHelpCommonQuestionListBean) adapterBean.getData();
                        mLoginItemBindSaveBinding.setItem(bean);
                    }
                };
            }
        });
        // The list starts empty, so no rows show until onList delivers data.
        mBindingAdapterBeans = BindingAdapterBean.convertList(Collections.emptyList());
        mCommonBindingAdapter.setBindingAdapterBeans(mBindingAdapterBeans);
        binding.recyclerView.setAdapter(mCommonBindingAdapter);
    }


    @Override
    protected void initListener() {
        // One handler serves the whole layout binding and branches on view id; clicks from any
        // other id do nothing.
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.rl_all_question) {
                    gotoActivity(SettingHepAllQuestionActivity.class);
                } else if (v.getId() == R.id.rl_opinion) {
                    gotoActivity(SettingHelpFeedbackRequestActivity.class);
                }
            }
        });

    }


    @Override
    public void onList(List<MineHelpCommonQuestionListBean> datas) {
        // Replaces every row rather than appending. For example, three old questions and two new
        // ones leave exactly two rows, and an empty datas list empties the screen.
        mBindingAdapterBeans.clear();
        mBindingAdapterBeans.addAll(BindingAdapterBean.convertList(datas));
        // The full notifyDataSetChanged redraws all rows, since items were both removed and
        // inserted.
        mCommonBindingAdapter.notifyDataSetChanged();
    }
}
