/*
 * Shows a centered popup listing service check entries in a scrolling list, with buttons to close,
 * to not remind again and to pay now. The caller passes a listener to the constructor and the
 * entries to setServiceCheckBeans. onCreate then binds the layout, wires the click handler and
 * builds a CommonBindingAdapter whose presenter binds each ServiceCheckBean into one row. A click
 * with a matching id is reported to the listener, and the popup is then dismissed.
 */
package com.prinetra.app.common_work_parents.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.bean.ServiceCheckBean;
import com.prinetra.app.common_work_parents.databinding.CustomHomeServiceOvertimePopBinding;
import com.prinetra.app.common_work_parents.databinding.ItemHomeServiceOvertimeBinding;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeServiceOverTimePopup extends CenterPopupView {
    private OnClickListener listener;
    /**
     * Starts as an empty list, so onCreate has a list to convert even if the setter is never
     * called.
     */
    private List<ServiceCheckBean> serviceCheckBeans = new ArrayList<>();

    public HomeServiceOverTimePopup(Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
    }


    /**
     * Must be called before the popup is created. onCreate converts this list for the adapter only
     * once, so a later call replaces the field without changing the rows on screen.
     */
    public void setServiceCheckBeans(List<ServiceCheckBean> serviceCheckBeans) {
        this.serviceCheckBeans = serviceCheckBeans;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup's height at the pixel size of the dimen_1233 resource, however many rows
        // the list holds.
        return SizeUtils.sizeOfPixel(R.dimen.dimen_1233);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_home_service_overtime_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the content view the popup has already inflated instead of inflating a new one, so
        // the layout from getImplLayoutId must be a data binding layout.
        CustomHomeServiceOvertimePopBinding binding = DataBindingUtil.bind(getPopupImplView());
        RecyclerView rvList = binding.rvList;
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider is transparent and sized by dimen_30, so it only adds vertical space between
        // rows.
        rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.dimen_30)
                .build());
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                int i = view.getId();
                if (i == R.id.iv_close) {
                    if (listener != null) listener.onExitClick();
                } else if (i == R.id.tv_not_remind) {
                    if (listener != null) listener.onNotRemindClick();
                } else if (i == R.id.tv_pay_now) {
                    if (listener != null) listener.onPayNowClick();
                }
                // Runs for every click that reaches this handler, so the popup closes after each
                // of the three buttons and after any other view wired to the same handler.
                dismiss();
            }
        });
        CommonBindingAdapter adapter = new CommonBindingAdapter();
        adapter.setResId(R.layout.item_home_service_overtime);
        adapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    // Holds the row binding handed to init so that handle can fill it later;
                    // handle relies on init having run first.
                    ItemHomeServiceOvertimeBinding mBinding;
                    @Override
                    public void init(ViewDataBinding binding) {
                        mBinding = (ItemHomeServiceOvertimeBinding) binding;
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> bindingAdapterBeans, BindingAdapterBean bean, int position) {
                        super.handle(bindingAdapterBeans, bean, position);
                        // The cast assumes each adapter bean wraps a ServiceCheckBean. This holds
                        // because the beans here are built only from serviceCheckBeans below.
                        ServiceCheckBean item = (ServiceCheckBean) bean.getData();
                        mBinding.setItem(item);
                    }
                };
            }
        });
        adapter.setBindingAdapterBeans(BindingAdapterBean.convertList(serviceCheckBeans));
        rvList.setAdapter(adapter);
    }

    /**
     * Callbacks fire before the popup dismisses itself. The listener may be null, in which case a
     * click only closes the popup.
     */
    public interface OnClickListener {
        void onExitClick();

        void onPayNowClick();

        void onNotRemindClick();
    }
}
