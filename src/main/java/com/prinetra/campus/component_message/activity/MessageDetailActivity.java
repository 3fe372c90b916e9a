/*
 * Shows the detail messages of one message group, which arrives as a MessageGeneralBean, in a
 * paged list backed by MessageDetailPresenter. Pull-to-refresh and load-more both go through
 * loadData to the presenter, and results come back through the MessageDetailView callbacks:
 * onDataSuccess replaces or appends rows, and onDataFailure only closes the refresh state. Tapping
 * a row marks it read locally, reports it to the presenter and then opens its target through
 * MessageGoUtil. The clear menu and the status bar ask the presenter to clear the group or mark it
 * all read, and onClearSuccess and onReadSetSuccess then update the list. messageGeneralBean is
 * set in initViews and read by every later step, so the screen must be started with the "bean"
 * extra, as goHere does.
 */
package com.prinetra.campus.component_message.activity;

import android.content.Context;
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
import com.prinetra.app.common_work_parents.bean.LeaveCheckBean;
import com.prinetra.app.common_work_parents.bean.MessageDetailBean;
import com.prinetra.app.common_work_parents.bean.MessageGeneralBean;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.campus.component_message.R;
import com.prinetra.campus.component_message.databinding.MessageActivityMessageDetailBinding;
import com.prinetra.campus.component_message.databinding.MessageItemDetailBinding;
import com.prinetra.campus.component_message.presenter.MessageDetailPresenter;
import com.prinetra.campus.component_message.utils.MessageGoUtil;
import com.prinetra.campus.component_message.view.MessageDetailView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MessageDetailActivity extends BaseMvpActivity<MessageDetailView, MessageDetailPresenter> implements MessageDetailView {
    private static final String TAG = "MessageDetailActivity";


    /**
     * Starts this screen for one group; the extra key "bean" must match the key read in initViews,
     * where the value is read back as a Serializable.
     */
    public static void goHere(Context context, MessageGeneralBean bean) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public MessageDetailPresenter initPresenter() {
        return new MessageDetailPresenter();
    }

    /**
     * Binding of the whole screen layout; the row presenters below declare their own field with
     * the same name, which shadows this one inside them.
     */
    private MessageActivityMessageDetailBinding binding;
    private MessageGeneralBean messageGeneralBean;

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (MessageActivityMessageDetailBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_message_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Read before the title is built, because the title text and both click handlers use it;
        // the activity needs this extra to be present.
        messageGeneralBean = (MessageGeneralBean) getIntent().getSerializableExtra("bean");
        binding.setTitle(new TitleCommonBean.Builder()
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                })
                .setTitle(messageGeneralBean.getModuleName())
                .setMenu1("清空")
                .setMenuClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        // Only sends the clear request for the group; the rows are emptied in
                        // onClearSuccess, not here.
                        presenter.message_detail_clear(v.getContext(), messageGeneralBean, "1");
                    }
                })
                .build());


        CommonBindingAdapter adapter = new CommonBindingAdapter();
        adapter.setResId(R.layout.message_item_detail);
        // Each Presenter instance from this creator keeps its own MessageItemDetailBinding.
        adapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private MessageItemDetailBinding binding;

                    // Marks the bean read in memory and redraws only this row before telling the
                    // presenter, so the change shows without a reload; bindingAdapterBean and
                    // position come from the base Presenter.
                    private void clickEvent() {
                        MessageDetailBean bean = (MessageDetailBean) bindingAdapterBean.getData();
                        bean.setMsgRead();
                        adapter.notifyItemChanged(position);
                        MessageDetailActivity.this.presenter.markOneRead(binding.getRoot().getContext(), bean, "1", messageGeneralBean.isFromCheck());
                    }

                    @Override
                    public void init(ViewDataBinding binding) {
                        this.binding = (MessageItemDetailBinding) binding;
                        // On a tap the read marking runs first, then the same bean is passed to
                        // MessageGoUtil.goDetail.
                        this.binding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View v) {
                                clickEvent();
                                MessageGoUtil.goDetail(v.getContext(), (MessageDetailBean) bindingAdapterBean.getData());
                            }
                        });
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> adapter, BindingAdapterBean data, int position) {
                        super.handle(adapter, data, position);
                        binding.setBean((MessageDetailBean) data.getData());
                    }
                };
            }
        });
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        // Row spacing uses the dimen_36 and dimen_6 resources, converted to pixels by SizeUtils.
        binding.rvData.addItemDecoration(new BaseItemDecoration(SizeUtils.sizeOfPixel(R.dimen.dimen_36), SizeUtils.sizeOfPixel(R.dimen.dimen_6), SizeUtils.sizeOfPixel(R.dimen.dimen_36), SizeUtils.sizeOfPixel(R.dimen.dimen_6), new ColorDecorateDetail(0)));
        binding.rvData.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        // The first load goes through the refresh layout rather than calling loadData directly, so
        // it takes the same isRefresh=true path as a pull.
        binding.refreshLayout.autoRefresh();
        // Only the group with module ID "1005" also requests the leave-check data; it arrives in
        // onLeaveCheckSuccess and is bound to the layout.
        if (messageGeneralBean.getModuleID().equals("1005")) {
            presenter.message_detail_leavecheck(this);
        }
    }

    /**
     * isRefresh is true for pull-to-refresh and false for load-more; onDataSuccess gets the flag
     * back and uses it to replace or append rows.
     */
    private void loadData(final boolean isRefresh) {
        presenter.loadData(this, messageGeneralBean, messageGeneralBean.isFromCheck(), isRefresh);
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(true);
            }
        });
        // Collapses the app bar, then asks the presenter to mark every message of the group read;
        // the rows change only in onReadSetSuccess.
        binding.layoutControlStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutAppbar.setExpanded(false);
                presenter.markAllRead_detail(v.getContext(), messageGeneralBean, "1");
            }
        });

    }

    @Override
    public void onDataSuccess(boolean isRefresh, List<MessageDetailBean> list) {
        CommonBindingAdapter adapter = (CommonBindingAdapter) binding.rvData.getAdapter();
        // A refresh replaces all rows, while load-more appends and keeps earlier pages; with 20
        // rows shown, a load-more page of 10 leaves 30 rows, but a refresh returning 10 leaves 10.
        if (isRefresh) {
            adapter.setBindingAdapterBeans(BindingAdapterBean.convertList(list));
        } else {
            adapter.getBindingAdapterBeans().addAll(BindingAdapterBean.convertList(list));
        }
        adapter.notifyDataSetChanged();
        // The third argument says whether the whole list is now empty, the fourth whether this
        // page came back null or empty, and the fifth is the negation of isFromCheck().
        binding.refreshLayout.finishSuccess(binding.rvData, binding.layoutEmpty, adapter.getItemCount() == 0, list == null || list.size() == 0, !messageGeneralBean.isFromCheck(), "暂无数据");
    }

    @Override
    public void onDataFailure() {
        CommonBindingAdapter adapter = (CommonBindingAdapter) binding.rvData.getAdapter();
        // Rows already loaded stay; only the refresh state is closed, with the same emptiness and
        // isFromCheck arguments as onDataSuccess.
        binding.refreshLayout.finishFailure(binding.rvData, binding.layoutEmpty, adapter.getItemCount() == 0, !messageGeneralBean.isFromCheck(), "暂无数据");
    }

    @Override
    public void onReadSetSuccess() {
        CommonBindingAdapter adapter = (CommonBindingAdapter) binding.rvData.getAdapter();
        // Marks every row loaded so far, across all pages, then redraws the list once.
        for (BindingAdapterBean o : adapter.getBindingAdapterBeans()) {
            MessageDetailBean bean = (MessageDetailBean) o.getData();
            bean.setMsgRead();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClearSuccess() {
        CommonBindingAdapter adapter = (CommonBindingAdapter) binding.rvData.getAdapter();
        // Rows are dropped in memory, the refresh layout is told the list is empty with no more
        // data (fourth argument true), and then the app bar is collapsed.
        adapter.getBindingAdapterBeans().clear();
        adapter.notifyDataSetChanged();
        binding.refreshLayout.finishSuccess(binding.rvData, binding.layoutEmpty, adapter.getItemCount() == 0, true, !messageGeneralBean.isFromCheck(), "暂无数据");
        binding.layoutAppbar.setExpanded(false);
    }

    @Override
    public void onLeaveCheckSuccess(LeaveCheckBean data) {
        binding.setLeaveCheckBean(data);
    }
}
