/*
 * Hosts the message tab, where a tab row switches between the module summaries in this fragment's
 * own list and two child fragments for the stream and the chats. The summary list is filled
 * through MessageGeneralPresenter.loadData, and results come back through onDataSuccess or
 * onDataFailure. The first load runs in initFragmentData; later loads run on pull-to-refresh and
 * on each bus event. The data callbacks rely on initViews having created generalAdapter and set up
 * the list they update.
 */
package com.prinetra.campus.component_message.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_work.base.BaseMvpFragment;
import com.prinetra.app.common_work_parents.bean.MessageGeneralBean;
import com.prinetra.app.common_work_parents.bean.event.ChildChangeEvent;
import com.prinetra.app.common_work_parents.bean.event.PushEvent;
import com.prinetra.app.common_work_parents.bean.event.SetReadEvent;
import com.prinetra.baselibrary.utils.ColorUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.campus.component_message.R;
import com.prinetra.campus.component_message.activity.MessageDetailActivity;
import com.prinetra.campus.component_message.databinding.MessageFragmentMessageMainBinding;
import com.prinetra.campus.component_message.databinding.MessageItemListGeneralBinding;
import com.prinetra.campus.component_message.presenter.MessageGeneralPresenter;
import com.prinetra.campus.component_message.view.MessageGeneralView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tornetec.besttimer.pluginwidget.utils.FragmentUtil;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * The message tab: the per-module summaries of the current child (each opens that module's messages), the message
 * stream and the chats, one at a time under a tab row.
 */
@SuppressWarnings("unchecked")
public class MessageMainFragment extends BaseMvpFragment<MessageGeneralView, MessageGeneralPresenter> implements MessageGeneralView {

    /**
     * Assigned in setDataBinding from the inflated root; every other method reaches its views
     * through it.
     */
    private MessageFragmentMessageMainBinding binding;
    /**
     * Its rows use message_item_list_general, and its bean list is replaced as a whole on each
     * successful load.
     */
    private CommonBindingAdapter generalAdapter;

    @Override
    public MessageGeneralPresenter initPresenter() {
        return new MessageGeneralPresenter();
    }

    @Override
    protected int getCreateViewLayoutId() {
        return R.layout.message_fragment_message_main;
    }

    @Override
    protected void setDataBinding(View rootView) {
        binding = (MessageFragmentMessageMainBinding) this.getContentViewByBinding(rootView);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        generalAdapter = new CommonBindingAdapter();
        generalAdapter.setResId(R.layout.message_item_list_general);
        // The creator makes one Presenter per row holder, and each Presenter keeps its own item
        // binding.
        generalAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private MessageItemListGeneralBinding itemBinding;

                    @Override
                    public void init(ViewDataBinding binding) {
                        itemBinding = (MessageItemListGeneralBinding) binding;
                        // Set once per holder, the click reads bindingAdapterBean at tap time
                        // instead of capturing a bean here, so later rows shown by the holder use
                        // the same listener.
                        itemBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View v) {
                                MessageDetailActivity.goHere(v.getContext(), (MessageGeneralBean) bindingAdapterBean.getData());
                            }
                        });
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> beans, BindingAdapterBean data, int position) {
                        super.handle(beans, data, position);
                        // Relies on init having assigned itemBinding; setBean marks the bean
                        // dirty, and the row redraws on the next binding pass.
                        itemBinding.setBean((MessageGeneralBean) data.getData());
                    }
                };
            }
        });
        binding.layoutGeneral.rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.layoutGeneral.rvData.addItemDecoration(new BaseItemDecoration(0, 0, 0,
                SizeUtils.sizeOfPixel(R.dimen.spacing_1), new ColorDecorateDetail(ColorUtils.colorOfInt(R.color.bg_dddddd))));
        binding.layoutGeneral.rvData.setAdapter(generalAdapter);
        // Load-more is off and a pull reloads the whole list, matching onDataSuccess, which takes
        // no page flag and replaces every row.
        binding.layoutGeneral.refreshLayout.setEnableLoadMore(false);
        binding.layoutGeneral.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadData(getContext());
            }
        });
        // Marks the summaries tab selected before any tap; after that, showTab keeps exactly one
        // tab selected.
        binding.tvTabGeneral.setSelected(true);
    }

    @Override
    protected void initListener() {
        binding.tvTabGeneral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null page stands for the summaries, which live in this fragment's own layout
                // and need no child fragment.
                showTab(binding.tvTabGeneral, null);
            }
        });
        binding.tvTabStream.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(binding.tvTabStream, MessageFragment.class);
            }
        });
        binding.tvTabTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(binding.tvTabTalk, TalkListFragment.class);
            }
        });
    }

    /**
     * The summaries live in this fragment's own layout; the stream and the chats are child fragments, each made on
     * its first visit and kept while another tab shows.
     */
    private void showTab(View tab, Class<? extends android.support.v4.app.Fragment> page) {
        // Each tab's selected state is compared against the tapped view, so exactly one of the
        // three ends up selected; for example, tapping tvTabTalk leaves only tvTabTalk selected.
        binding.tvTabGeneral.setSelected(tab == binding.tvTabGeneral);
        binding.tvTabStream.setSelected(tab == binding.tvTabStream);
        binding.tvTabTalk.setSelected(tab == binding.tvTabTalk);
        // Example: page MessageFragment.class hides layoutGeneral and shows layoutContent, while a
        // null page does the reverse and skips the fragment manager.
        binding.layoutGeneral.getRoot().setVisibility(page == null ? View.VISIBLE : View.GONE);
        binding.layoutContent.setVisibility(page == null ? View.GONE : View.VISIBLE);
        if (page != null) {
            // The class's toString, "class " followed by its full name, serves as the tag, so each
            // page class maps to one tag under layout_content.
            FragmentUtil.showAndHideOthers(getChildFragmentManager(), R.id.layout_content, page, null, page.toString());
        }
    }

    @Override
    protected void initFragmentData() {
        // First load; later loads come from pull-to-refresh and the bus events below.
        presenter.loadData(getContext());
    }

    @Override
    public void onDataSuccess(List<MessageGeneralBean> list) {
        // Every row is replaced with the new list, and then notifyDataSetChanged redraws them all.
        generalAdapter.setBindingAdapterBeans(BindingAdapterBean.convertList(list));
        generalAdapter.notifyDataSetChanged();
        // The empty flag is computed after the replacement, so an empty response shows layoutEmpty
        // with its text.
        binding.layoutGeneral.refreshLayout.finishSuccess(binding.layoutGeneral.rvData, binding.layoutGeneral.layoutEmpty,
                generalAdapter.getItemCount() == 0, true, false, "暂无消息");
    }

    @Override
    public void onDataFailure() {
        // A failure leaves the adapter untouched, so the empty flag reflects the rows still shown
        // from an earlier success, if any.
        binding.layoutGeneral.refreshLayout.finishFailure(binding.layoutGeneral.rvData, binding.layoutGeneral.layoutEmpty,
                generalAdapter.getItemCount() == 0, false, "加载失败");
    }

    /** A message read (here or in a module's list) or a pushed one changes the unread counts. */
    @Subscriber
    public void onEvent(SetReadEvent event) {
        presenter.loadData(getContext());
    }

    @Subscriber
    public void onEvent(PushEvent event) {
        presenter.loadData(getContext());
    }

    /** The summaries are the current child's. */
    @Subscriber
    public void onEvent(ChildChangeEvent event) {
        presenter.loadData(getContext());
    }

    @Override
    protected boolean haveBus() {
        return true;
    }
}
