/*
 * Centered popup that lists the children returned by ChildBean.getChildList so the user can switch
 * to one. A CommonBindingAdapter builds the rows, and its presenter binds each ChildBean together
 * with the current child id. A tap posts a ChildChangeEvent holding the row position to the
 * default EventBus instead of calling a listener, then closes the popup.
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
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.event.ChildChangeEvent;
import com.prinetra.app.common_work_parents.databinding.ItemHomeChooseChildPopBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import org.simple.eventbus.EventBus;

public class HomeChooseChildPopup extends CenterPopupView {

    /**
     * Id of the current child, passed to every row binding next to the item. The constructor
     * replaces the empty default with whatever it is given.
     */
    private String mChildId = "";

    public HomeChooseChildPopup(Context context, String id) {
        super(context);
        this.mChildId = id;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_home_choose_child_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView mRvList = findViewById(R.id.rv_list);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The divider is transparent, so it only adds spacing between rows.
        mRvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.dimen_15)
                .build());

        CommonBindingAdapter mAdapter = new CommonBindingAdapter();
        mAdapter.setResId(R.layout.item_home_choose_child_pop);
        mAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    ItemHomeChooseChildPopBinding mBinding;

                    @Override
                    public void init(ViewDataBinding dataBinding) {
                        mBinding = (ItemHomeChooseChildPopBinding) dataBinding;
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> list, BindingAdapterBean bindingAdapterBean, final int position) {
                        super.handle(list, bindingAdapterBean, position);
                        final ChildBean data = (ChildBean) bindingAdapterBean.getData();
                        mBinding.setId(mChildId);
                        mBinding.setItem(data);
                        mBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View v) {
                                ChildChangeEvent event = new ChildChangeEvent();
                                // Only the index is sent. It refers to the order of the list read
                                // when the popup was created, so receivers must resolve it against
                                // that same list order.
                                event.setPosition(position);

                                EventBus.getDefault().post(event);

                                // The event is posted before the popup is dismissed.
                                dismiss();
                            }
                        });

                    }
                };
            }
        });

        // The child list is read when onCreate runs.
        mAdapter.setBindingAdapterBeans(BindingAdapterBean.convertList(ChildBean.getChildList()));

        mRvList.setAdapter(mAdapter);


    }
}
