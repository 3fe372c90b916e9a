/*
 * Lists the phone relationship tags of one child and returns the tapped tag to the calling
 * activity. initViews picks the child from the "pos" extra and takes its phone tags. It then
 * builds a RecyclerView whose CommonBindingAdapter renders each tag through a Presenter. Tapping
 * an item sets a RESULT_OK intent carrying the tag under "bean" and finishes. Callers must
 * therefore start this screen for a result to receive the choice.
 */
package com.prinetra.app.common_work_parents.ui.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.databinding.TelActivityTelSelectRelationshipBinding;
import com.prinetra.app.common_work_parents.databinding.TelItemChooseRelationshipBinding;
import com.prinetra.app.common_work_parents.ui.presenter.TelSelectRelationshipPresenter;
import com.prinetra.app.common_work_parents.ui.view.TelSelectRelationshipView;
import com.prinetra.baselibrary.utils.ColorUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;

import java.util.ArrayList;
import java.util.List;

public class TelSelectRelationshipActivity extends BaseMvpActivity<TelSelectRelationshipView, TelSelectRelationshipPresenter> implements TelSelectRelationshipView {

    private static final String TAG = "TelSelectRelationshipActivity";
    private TelActivityTelSelectRelationshipBinding binding;
    /**
     * Must be filled before initRecycleView runs, since that method converts it into the adapter
     * items.
     */
    private ArrayList<String> mPhone_tags;
    /**
     * Holds the last tapped tag; it is read only right after being set.
     */
    private String mChoosePhoneTags;

    @Override
    public TelSelectRelationshipPresenter initPresenter() {
        return new TelSelectRelationshipPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        binding = (TelActivityTelSelectRelationshipBinding) getContentViewByBinding(layoutResID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tel_activity_tel_select_relationship;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitle(new TitleCommonBean.Builder()
                .setTitle("选择亲属关系")
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        // The title's back click sets no result; only tapping a row does.
                        finishPost();
                    }
                })
                .build());
        // -1, which is also the default when the extra is absent, uses ChildBean.getChildBean().
        // Any other value indexes ChildBean.getChildList(), so it must be a valid position there.
        // For example, pos 2 reads the third child's tags.
        int pos = getIntent().getIntExtra("pos", -1);
        if (pos == -1)
            mPhone_tags = ChildBean.getChildBean().getPhone_tags();
        else
            mPhone_tags = ((ChildBean) ChildBean.getChildList().get(pos)).getPhone_tags();

        initRecycleView();
    }

    private void initRecycleView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Spaces the rows with a transparent decoration whose second offset argument is
        // spacing_24.
        binding.recyclerView.addItemDecoration(new BaseItemDecoration(0,
                SizeUtils.sizeOfPixel(R.dimen.spacing_24), 0, 0,
                new ColorDecorateDetail(ColorUtils.colorOfInt(R.color.transparent))
        ));
        CommonBindingAdapter adapter = new CommonBindingAdapter();
        adapter.setResId(R.layout.tel_item_choose_relationship);
        // The adapter gets its Presenters from this creator. Each instance keeps the item binding
        // given to init, and handle later fills that same binding.
        adapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    public TelItemChooseRelationshipBinding telItemBinding;

                    @Override
                    public void init(ViewDataBinding mTelItemBinding) {
                        telItemBinding = (TelItemChooseRelationshipBinding) mTelItemBinding;
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> allData, final BindingAdapterBean bean, int pos) {
                        // The base handling runs first, and then the tag is bound to the item.
                        super.handle(allData, bean, pos);
                        // The items come from convertList(mPhone_tags), so each bean's data is a
                        // String tag.
                        final String bean1 = (String) bean.getData();
                        telItemBinding.setItem(bean1);
                        // The listener captures this item's tag, so each row returns its own text.
                        telItemBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View v) {
                                mChoosePhoneTags = bean1;
                                Intent intent = new Intent();
                                intent.putExtra("bean", mChoosePhoneTags);
                                setResult(RESULT_OK, intent);
                                // Finishing right after setResult delivers the chosen tag back to
                                // the caller.
                                finishPost();
                            }
                        });
                    }
                };
            }
        });
        // An empty tag list simply shows an empty list.
        adapter.setBindingAdapterBeans(BindingAdapterBean.convertList(mPhone_tags));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {


    }

}
