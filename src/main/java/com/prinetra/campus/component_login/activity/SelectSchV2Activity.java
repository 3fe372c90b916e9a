/*
 * A second-version school picker with province, city and area dropdowns, keyword search, and a
 * paged, refreshable list of schools with a single checked row. A caller launches it through
 * goHereForResult with optional starting selections. The selections are stored in the presenter's
 * fields, which both the activity and the presenter read, and a new value in one dropdown clears
 * the narrower levels and the chosen school. initData requests the full location tree, which comes
 * back through showPca, and the first page of schools, which comes back through showSch. Tapping a
 * row only marks it. The title's confirm button returns the school and the three location beans,
 * using the same extra keys the launcher uses.
 */
package com.prinetra.campus.component_login.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.recycleview.CustomLinearLayoutManager;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.KeyValueBean;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ProvCityAreaBean;
import com.prinetra.app.common_work_parents.bean.SelectSchoolBean;
import com.prinetra.app.common_work_parents.view.SearcherUtil;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.databinding.LoginActivitySelectSchV2Binding;
import com.prinetra.campus.component_login.databinding.LoginItemCommonSelectSchoolBinding;
import com.prinetra.campus.component_login.presenter.SelectSchV2Presenter;
import com.prinetra.campus.component_login.view.SelectSchV2View;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterPosClick;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectSchV2Activity extends BaseMvpActivity<SelectSchV2View, SelectSchV2Presenter> implements SelectSchV2View {
    private static final String TAG = "SelectSchV2Activity";
    @Override
    public SelectSchV2Presenter initPresenter() {
        return new SelectSchV2Presenter();
    }

    /**
     * Set in setContentViewByBinding; initViews and every list callback use it, so that method
     * must run before them.
     */
    private LoginActivitySelectSchV2Binding binding;

    /**
     * Null arguments are left out of the Intent and arrive as null in initViews. The keys used
     * here must match those read in initViews and written by the confirm button.
     */
    public static void goHereForResult(Activity activity,
                                       KeyValueBean province, KeyValueBean city, KeyValueBean area,
                                       SelectSchoolBean school,
                                       int requestCode) {
        Intent intent = new Intent(activity, SelectSchV2Activity.class);
        if (school != null) {
            intent.putExtra("school_select_bean", school);
        }
        if (province != null) {
            intent.putExtra("result_province_select_bean", province);
        }
        if (city != null) {
            intent.putExtra("result_city_select_bean", city);
        }
        if (area != null) {
            intent.putExtra("result_area_select_bean", area);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        binding = (LoginActivitySelectSchV2Binding) getContentViewByBinding(layoutResID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_select_sch_v2;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing extra yields null, which is how an unset level is represented throughout the
        // screen.
        presenter.mSelectSchool = (SelectSchoolBean) getIntent().getSerializableExtra("school_select_bean");
        presenter.mSelectProvince = (KeyValueBean) getIntent().getSerializableExtra("result_province_select_bean");
        presenter.mSelectCity = (KeyValueBean) getIntent().getSerializableExtra("result_city_select_bean");
        presenter.mSelectArea = (KeyValueBean) getIntent().getSerializableExtra("result_area_select_bean");

        binding.setTitle(new TitleCommonBean.Builder()
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        // Leaving by the back control sets no result, so the caller gets Android's
                        // default RESULT_CANCELED unless a result was already set.
                        finishPost();
                    }
                })
                .setTitle("选择学校")
                .setMenu1("确定")
                .setMenuClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        // A chosen school is required to confirm; the province, city and area
                        // beans are still put into the result even when they are null.
                        if (presenter.mSelectSchool == null) {
                            toast("请先选择学校！");
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("school_select_bean", presenter.mSelectSchool);
                            intent.putExtra("result_province_select_bean", presenter.mSelectProvince);
                            intent.putExtra("result_city_select_bean", presenter.mSelectCity);
                            intent.putExtra("result_area_select_bean", presenter.mSelectArea);
                            setResult(RESULT_OK, intent);
                            finishPost();
                        }
                    }
                })
                .setShowBottom(true)
                .build());
        initRecyclerView();
        // SearcherUtil watches the search box inside layout_search; each text change stores the
        // keyword and reloads from the first page.
        View view = findViewById(R.id.layout_search);
        searcherUtil = new SearcherUtil(view, new SearcherUtil.SearcherListener() {
            @Override
            public void textChanged(Editable text) {
                presenter.mKw = text.toString();

                loadList(true);
            }
        });
    }

    private void loadList(boolean refresh) {
        // refresh true starts the list over, and false asks for the next page, which showSch
        // appends to the rows already shown.
        presenter.getSchData(this, refresh);
    }

    private CommonBindingAdapter mCommonBindingAdapter;

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(this, true));
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(com.prinetra.app.common_work_parents.R.color.color_dddddd)
                .sizeResId(com.prinetra.app.common_work_parents.R.dimen.spacing_1)
                .build());

        mCommonBindingAdapter = new CommonBindingAdapter();
        mCommonBindingAdapter.setResId(R.layout.login_item_common_select_school);
        // Each presenter instance keeps the row binding it receives in init and fills that row
        // again in handle whenever the row is reused.
        mCommonBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private LoginItemCommonSelectSchoolBinding mItemCommonPopDropSelectBinding;

                    @Override
                    public void init(ViewDataBinding binding) {
                        mItemCommonPopDropSelectBinding = (LoginItemCommonSelectSchoolBinding) binding;
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> list, BindingAdapterBean adapterBean, int position) {
                        super.handle(list, adapterBean, position);
                        final SelectSchoolBean bean = (SelectSchoolBean) adapterBean.getData();
                        mItemCommonPopDropSelectBinding.setItem(bean);
                        // The check mark is set by comparing ids rather than object identity, so a
                        // school passed in at launch stays checked when the same id shows up in a
                        // freshly loaded page.
                        if (presenter.mSelectSchool != null) {
                            mItemCommonPopDropSelectBinding.ivCheck.setSelected(presenter.mSelectSchool.getId().equals(bean.getId()));
                        } else {
                            mItemCommonPopDropSelectBinding.ivCheck.setSelected(false);
                        }
                        mItemCommonPopDropSelectBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View view) {
                                // A tap only changes the selection and redraws every row, which
                                // clears the old check mark. Nothing is returned until the confirm
                                // button is pressed.
                                presenter.mSelectSchool = bean;
                                mCommonBindingAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                };
            }
        });
        // Starts with an empty, mutable list, because showSch clears and appends to this same list
        // instead of replacing it.
        mCommonBindingAdapter.setBindingAdapterBeans(new ArrayList<BindingAdapterBean>());
        binding.recyclerView.setAdapter(mCommonBindingAdapter);
    }

    @Override
    public void initData() {
        // The location tree and the first school page are requested separately; showPca and
        // showSch update different views, so the order of their replies does not matter.
        presenter.getPcaData(this);
        loadList(true);
    }

    @Override
    protected void initListener() {
        binding.selectBottonPro.setListener(new AdapterPosClick<KeyValueBean>() {
            @Override
            public void onClick(KeyValueBean entity, int position) {
                // Changing the province clears city, area and school, since they may not belong to
                // the new province. The dropdowns are then rebuilt and the list reloads from page
                // one.
                presenter.mSelectProvince = entity;
                presenter.mSelectCity = null;
                presenter.mSelectArea = null;
                presenter.mSelectSchool = null;
                updateDropPopData();
                loadList(true);
            }
        });
        binding.selectBottonCity.setListener(new AdapterPosClick<KeyValueBean>() {
            @Override
            public void onClick(KeyValueBean entity, int position) {
                // Changing the city keeps the province but clears the area and the school.
                presenter.mSelectCity = entity;
                presenter.mSelectArea = null;
                presenter.mSelectSchool = null;
                updateDropPopData();
                loadList(true);
            }
        });
        binding.selectBottonArea.setListener(new AdapterPosClick<KeyValueBean>() {
            @Override
            public void onClick(KeyValueBean entity, int position) {
                presenter.mSelectArea = entity;
                // Changing the area keeps province and city and clears only the school.
                presenter.mSelectSchool = null;
                updateDropPopData();
                loadList(true);
            }
        });
        binding.layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadList(true);
            }
        });
    }

    private void updateDropPopData() {
        // Rebuilds all three dropdowns from mAllBean with the current selections; it runs after
        // each dropdown change and once the tree arrives in showPca.
        binding.selectBottonPro.setData(presenter.getProvinceData(presenter.mAllBean), presenter.mSelectProvince);
        binding.selectBottonCity.setData(presenter.getCityData(presenter.mAllBean), presenter.mSelectCity);
        binding.selectBottonArea.setData(presenter.getAreaData(presenter.mAllBean), presenter.mSelectArea);
    }

    private SearcherUtil searcherUtil;

    @Override
    public void showPca(ProvCityAreaBean mAllBean) {
        presenter.mAllBean = mAllBean;
        updateDropPopData();
    }

    @Override
    public void showSch(ArrayList<SelectSchoolBean> list, boolean refresh) {
        // A refresh clears the rows and a load-more appends. For example, 20 schools on refresh
        // give 20 rows; a next page of 20 gives 40; an empty next page leaves 40 rows and passes
        // true as the "page empty" argument below.
        if (refresh) {
            mCommonBindingAdapter.getBindingAdapterBeans().clear();
        }
        if (EmptyUtils.isNotEmpty(list)) {
            List<BindingAdapterBean> list1 = BindingAdapterBean.convertList(list);
            mCommonBindingAdapter.getBindingAdapterBeans().addAll(list1);
        }
        mCommonBindingAdapter.notifyDataSetChanged();
        // Passes whether the adapter now has no rows, whether this page came back empty, and the
        // empty-list text.
        binding.layoutRefresh.finishSuccess(binding.recyclerView,
                binding.layoutEmpty,
                binding.recyclerView.getAdapter().getItemCount() == 0,
                EmptyUtils.isEmpty(list),
                true,
                "暂无数据");
    }

    @Override
    public void showSchError() {
        // A failure keeps the rows already loaded and reports only whether the adapter is empty,
        // along with the error text.
        binding.layoutRefresh.finishFailure(binding.recyclerView,
                binding.layoutEmpty,
                binding.recyclerView.getAdapter().getItemCount() == 0,
                true,
                "数据异常，请重试");
    }
}
