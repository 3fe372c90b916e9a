/*
 * Popup attached to an anchor view that lists function entries, each with an optional icon and a
 * module id. The caller passes the entries to the constructor and can register an
 * ItemClickListener. onCreate wraps the entries for a CommonBindingAdapter, whose presenter binds
 * each ResourseIdAndNameBean. A tap forwards the bean's module id and then dismisses the popup.
 */
package com.prinetra.app.common_work_parents.ui.dialog;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.bean.ResourseIdAndNameBean;
import com.prinetra.app.common_work_parents.databinding.ItemHomeChooseFunctionPopBinding;
import com.lxj.xpopup.core.AttachPopupView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeChooseFunctionPopup extends AttachPopupView {


    /**
     * Module id values, kept as strings. onModuleClick delivers getModuleId, also a String, so
     * these values are compared with equals, not with ==.
     */
    public static final String ID_HOME_SWING = "1";
    public static final String ID_HOME_QRCODE = "2";
    public static final String ID_HOME_BIND = "3";
    public static final String ID_HOME_INTRO = "4";
    public static final String ID_BIND_ADD_CHILD = "5";
    public static final String ID_BIND_SWING_ADD_CHILD = "6";


    /**
     * Entries as the caller passed them; onCreate reads them once.
     */
    private ArrayList<ResourseIdAndNameBean> mBeans;
    /**
     * Optional. When it is null, a tap still dismisses the popup.
     */
    private ItemClickListener listener;

    public HomeChooseFunctionPopup(Context context, ArrayList<ResourseIdAndNameBean> list) {
        super(context);
        this.mBeans = list;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_home_choose_function_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView mRvList = findViewById(R.id.rv_list);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));

        mRvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.bg_eeeeee)
                .sizeResId(R.dimen.spacing_1)
                .build());

        final CommonBindingAdapter mAdapter = new CommonBindingAdapter();
        mAdapter.setResId(R.layout.item_home_choose_function_pop);
        // The rows and the presenter are both in place before setAdapter below, which is when the
        // list first binds.
        mAdapter.setBindingAdapterBeans(BindingAdapterBean.convertList(mBeans));
        mAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private ItemHomeChooseFunctionPopBinding binding;

                    @Override
                    public void init(ViewDataBinding dataBinding) {
                        binding = (ItemHomeChooseFunctionPopBinding) dataBinding;
                    }


                    @Override
                    public void handle(List<BindingAdapterBean> list, BindingAdapterBean bindingAdapterBean, int position) {
                        super.handle(list, bindingAdapterBean, position);
                        final ResourseIdAndNameBean bean = (ResourseIdAndNameBean) bindingAdapterBean.getData();
                        binding.setData(bean);


                        // A resource id of 0 or less means the entry has no icon, and GONE lets
                        // the text take the icon's space. VISIBLE is set again in the other branch
                        // because one presenter binding can serve several rows in turn.
                        if (bean.getResourseId() > 0) {
                            binding.ivIcon.setVisibility(View.VISIBLE);
                            binding.ivIcon.setImageResource(bean.getResourseId());
                        } else {
                            binding.ivIcon.setVisibility(View.GONE);
                        }

                        binding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    // Only the module id leaves the popup, not the position or the
                                    // bean.
                                    listener.onModuleClick(bean.getModuleId());
                                }
                                dismiss();
                            }
                        });

                    }
                };
            }
        });
        mRvList.setAdapter(mAdapter);
    }


    /**
     * Receives the module id of the tapped entry, before the popup is dismissed.
     */
    public interface ItemClickListener {
        void onModuleClick(String moduleId);
    }

}
