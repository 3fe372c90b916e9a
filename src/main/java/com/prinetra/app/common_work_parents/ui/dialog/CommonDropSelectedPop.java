/*
 * Shows a drop-down list of key/value choices under a partial shadow and reports the row the user
 * picks. The constructor builds the RecyclerView and an empty CommonBindingAdapter once. setData
 * later replaces the adapter's rows and remembers the current choice. Each row presenter compares
 * its key with that choice to mark the row selected. A row click passes the bean and its position
 * to the listener set through setOnItemClickListener, then closes the popup.
 */
package com.prinetra.app.common_work_parents.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.recycleview.CustomLinearLayoutManager;
import com.prinetra.app.common_work.bean.KeyValueBean;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.databinding.CommonPopDropSelectBinding;
import com.prinetra.app.common_work_parents.databinding.ItemCommonPopDropSelectBinding;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterPosClick;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用下拉补选框
 */

public class CommonDropSelectedPop extends PartShadowPopupView {
    private Context mContext;
    private CommonBindingAdapter mCommonBindingAdapter;
    /**
     * The current choice. Rows are matched to it by key with equals, so a different instance with
     * the same key still shows as selected.
     */
    private KeyValueBean mSelectBean;
    /**
     * The row click callback. While it is null, clicks do nothing and the popup stays open.
     */
    private AdapterPosClick<KeyValueBean> mListener;
    private ArrayList<KeyValueBean> mList;

    public CommonDropSelectedPop(Context context) {
        super(context);
        this.mContext = context;
        initUi();
    }

    private void initUi() {
        // Binds the content view inflated from getImplLayoutId. This runs in the constructor so
        // that mCommonBindingAdapter already exists when setData is called.
        CommonPopDropSelectBinding mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, true));
        mBinding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.color_dddddd).sizeResId(R.dimen.spacing_1).build());

        mCommonBindingAdapter = new CommonBindingAdapter();
        mCommonBindingAdapter.setResId(R.layout.item_common_pop_drop_select);
        mCommonBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    ItemCommonPopDropSelectBinding mItemCommonPopDropSelectBinding;

                    @Override
                    public void init(ViewDataBinding dataBinding) {
                        mItemCommonPopDropSelectBinding = (ItemCommonPopDropSelectBinding) dataBinding;
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> list, final BindingAdapterBean adapterBean, final int position) {
                        super.handle(list, adapterBean, position);
                        final KeyValueBean bean = (KeyValueBean) adapterBean.getData();
                        mItemCommonPopDropSelectBinding.setItem(bean);
                        // A presenter keeps the binding it got in init and may bind many
                        // positions. The selected state is therefore set on every bind, including
                        // false, so that a reused row does not keep an old highlight.
                        if (mSelectBean != null && mSelectBean.getKey() != null)
                            mItemCommonPopDropSelectBinding.tvContent.setSelected(mSelectBean.getKey().equals(bean.getKey()));
                        else mItemCommonPopDropSelectBinding.tvContent.setSelected(false);

                        mItemCommonPopDropSelectBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View v) {
                                if (mListener != null) {
                                    // position is the index captured when this row was last bound.
                                    mListener.onClick(bean, position);
                                    dismiss();
                                }
                            }
                        });

                    }
                };
            }
        });
        // Starts from an empty ArrayList, which setData later clears and refills in place through
        // getBindingAdapterBeans.
        mCommonBindingAdapter.setBindingAdapterBeans(new ArrayList<BindingAdapterBean>());
        mBinding.recyclerView.setAdapter(mCommonBindingAdapter);
    }

    public void setData(ArrayList<KeyValueBean> list, KeyValueBean bean) {
        // When EmptyUtils reports the list as empty, nothing changes: the old rows and the old
        // choice both stay, so an empty list does not clear the popup.
        if (EmptyUtils.isNotEmpty(list)) {
            this.mList = list;
            this.mSelectBean = bean;
            // Wraps each KeyValueBean for the adapter. The presenter casts getData back to
            // KeyValueBean.
            List<BindingAdapterBean> beanList = BindingAdapterBean.convertList(list);
            mCommonBindingAdapter.getBindingAdapterBeans().clear();
            mCommonBindingAdapter.getBindingAdapterBeans().addAll(beanList);
            // Rebinds every row, which also refreshes each row's selected state against the new
            // mSelectBean.
            mCommonBindingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_pop_drop_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    public void setOnItemClickListener(AdapterPosClick<KeyValueBean> listener) {
        this.mListener = listener;
    }
}
