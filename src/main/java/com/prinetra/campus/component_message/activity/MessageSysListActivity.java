/*
 * Shows a vertical list whose rows are inflated from message_item_sys through a
 * CommonBindingAdapter, with the screen layout bound through data binding and a
 * MessageSysListPresenter created by initPresenter.
 */
package com.prinetra.campus.component_message.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.campus.component_message.R;
import com.prinetra.campus.component_message.databinding.MessageActivitySysListBinding;
import com.prinetra.campus.component_message.databinding.MessageItemSysBinding;
import com.prinetra.campus.component_message.presenter.MessageSysListPresenter;
import com.prinetra.campus.component_message.view.MessageSysListView;

import java.util.List;

public class MessageSysListActivity extends BaseMvpActivity<MessageSysListView, MessageSysListPresenter> implements MessageSysListView {
    private static final String TAG = "MessageSysListActivity";

    @Override
    public MessageSysListPresenter initPresenter() {
        return new MessageSysListPresenter();
    }

    private MessageActivitySysListBinding binding;

    /**
     * Keeps the generated binding of the screen layout so initViews can reach its rvData list.
     */
    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (MessageActivitySysListBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_sys_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        CommonBindingAdapter adapter = new CommonBindingAdapter();
        adapter.setResId(R.layout.message_item_sys);
        // The creator returns a new Presenter on each call, so each instance keeps its own
        // MessageItemSysBinding.
        adapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private MessageItemSysBinding binding;

                    @Override
                    public void init(ViewDataBinding binding) {
                        // The cast to MessageItemSysBinding holds only while the adapter inflates
                        // message_item_sys, as set above.
                        this.binding = (MessageItemSysBinding) binding;
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> adapter, BindingAdapterBean data, int position) {
                        // Row data handling is left to the base Presenter; nothing is set on the
                        // row binding here.
                        super.handle(adapter, data, position);

                    }
                };
            }
        });
        // A LinearLayoutManager lays the rows out in a single vertical column; the adapter is
        // attached after it.
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(adapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }
}
