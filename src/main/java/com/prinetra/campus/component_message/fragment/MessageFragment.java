/*
 * Shows a paged, pull-to-refresh list of parent messages, opens each message's target screen on
 * tap, and tracks read state. MessagePresenter.loadData reports back through onDataSuccess or
 * onDataFailure, which fill the CommonBindingAdapter. Each row is bound by an inner
 * MessageBeanPresenter that picks the icon, title and click target from the message type. Tapping
 * a row switches the selected child over the event bus, marks the message read locally and then
 * asks the presenter to mark it read on the server. The header control marks all of the current
 * child's messages read, and onReadSetSuccess copies that result into the loaded rows.
 */
package com.prinetra.campus.component_message.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.recycleview.CustomLinearLayoutManager;
import com.prinetra.app.common_work.base.BaseMvpFragment;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.HomeOperateManager;
import com.prinetra.app.common_work_parents.bean.MessageBean;
import com.prinetra.app.common_work_parents.bean.event.ChildChangeEvent;
import com.prinetra.app.common_work_parents.bean.event.PushEvent;
import com.prinetra.app.common_work_parents.utils.WebUtil;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.utils.ColorUtils;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_message.R;
import com.prinetra.campus.component_message.databinding.MessageFragmentMessageBinding;
import com.prinetra.campus.component_message.databinding.MessageItemListBinding;
import com.prinetra.campus.component_message.presenter.MessagePresenter;
import com.prinetra.campus.component_message.view.MessageView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 消息流
 */

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class MessageFragment extends BaseMvpFragment<MessageView, MessagePresenter> implements MessageView {

    private static final String TAG = "MessageFragment";

    // Creates the presenter behind the presenter field used below for loadData, markOneRead and
    // markAllRead; this fragment implements MessageView so that it can receive that presenter's
    // results.
    @Override
    public MessagePresenter initPresenter() {
        return new MessagePresenter();
    }

    // A PushEvent from the event bus reloads from the first page, so rows from earlier pages are
    // replaced rather than kept, and newly pushed messages show up without a manual pull.
    @Subscriber
    public void onEvent(PushEvent pushEvent) {
        loadData(true);
    }

    // Created in initRecycleView and then shared by the row presenters, which call
    // notifyItemChanged, and by the data callbacks; any callback that arrives before initViews has
    // run would find it null.
    private CommonBindingAdapter commonBindingAdapter;

    // The layout id must match the generated MessageFragmentMessageBinding, because setDataBinding
    // casts to that type.
    public int getCreateViewLayoutId() {
        return R.layout.message_fragment_message;
    }

    // Assigned once in setDataBinding; initViews and every callback below dereference it without a
    // null check, so setDataBinding must run before them.
    MessageFragmentMessageBinding binding;

    @Override
    protected void setDataBinding(View rootView) {
        binding = (MessageFragmentMessageBinding) this.getContentViewByBinding(rootView);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Pulling up asks for the next page, which onDataSuccess appends; pulling down asks for
        // page one, which replaces the whole list.
        binding.layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        initRecycleView();
        // The header control marks every message of the currently selected child as read.
        binding.layoutControlStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses the app bar before the request is sent, so the header is folded away
                // once the user taps it.
                binding.layoutAppbar.setExpanded(false);
                // Only the current child's id is sent. Rows of other children keep their state,
                // both on the server request and in the local update done by onReadSetSuccess.
                presenter.markAllRead(MessageFragment.this.getContext(), ChildBean.getChildBean().getId());
            }
        });
    }

    private void initRecycleView() {
        binding.rvMessage.setLayoutManager(new CustomLinearLayoutManager(mActivity, true));
        // Adds a divider between rows, sized by the spacing_1 dimension converted to pixels and
        // painted in the bg_dddddd colour. The other three offsets are zero.
        binding.rvMessage.addItemDecoration(new BaseItemDecoration(
                0,
                0,
                0,
                SizeUtils.sizeOfPixel(R.dimen.spacing_1),
                new ColorDecorateDetail(ColorUtils.colorOfInt(R.color.bg_dddddd))));
        // Every row inflates message_item_list, and the creator returns a new MessageBeanPresenter
        // on each call. The mBinding and badge state therefore belongs to each presenter instance
        // and is not shared across the list.
        commonBindingAdapter = new CommonBindingAdapter();
        commonBindingAdapter.setResId(R.layout.message_item_list);
        commonBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new MessageBeanPresenter();
            }
        });
        binding.rvMessage.setAdapter(commonBindingAdapter);
    }

    // Binds one row. clickEvent and the badge drag listener read the row's data and position from
    // the inherited bindingAdapterBean and position fields rather than from handle's parameters.
    private class MessageBeanPresenter extends CommonBindingAdapter.Presenter {

        MessageItemListBinding mBinding;
        /**
         * Built lazily on the first unread bind and reused by later binds of the same presenter.
         * Read rows hide it instead of discarding it.
         */
        private Badge badge;

        @Override
        public void init(ViewDataBinding binding) {
            mBinding = (MessageItemListBinding) binding;
        }

        /**
         * Shared first step of every row click. It selects the message's child first, so the
         * screen opened next belongs to that student. It then flips is_read and redraws the row at
         * once, without waiting for the server, and only after that asks the presenter to persist
         * the read state.
         */
        private void clickEvent() {
            MessageBean data = (MessageBean) bindingAdapterBean.getData();
            changeChild(data.getStu_guid());
            data.setIs_read("1");
            // The redraw runs handle again for this row. Because is_read is now "1", that pass
            // takes the else branch and hides the badge.
            commonBindingAdapter.notifyItemChanged(position);
            presenter.markOneRead(mBinding.getRoot().getContext(), data.getStu_guid(), data.getId());
        }

        @Override
        public void handle(List<BindingAdapterBean> bindingAdapterBeans, BindingAdapterBean bindingAdapterBean, int position) {
            // The base handle runs first, before the inherited fields are read here or later in
            // clickEvent.
            super.handle(bindingAdapterBeans, bindingAdapterBean, position);
            final MessageBean bean = (MessageBean) bindingAdapterBean.getData();
            mBinding.setItem(bean);
            // insert_time is parsed as seconds and scaled to milliseconds before formatting. For
            // example, "1500000000" becomes 1500000000000 ms.
            mBinding.tvTime.setText(TimeUtils.
                    getTimeFormatText(DataUtils.str2Long(bean.getInsert_time()) * 1000));
            // The string comparison means only the exact value "0" counts as unread. A null or any
            // other value takes the read branch.
            if (TextUtils.equals(bean.getIs_read(), "0")) {
                if (badge != null) {
                    // A badge reused from an earlier bind is set back to the number 1, which shows
                    // it again after a previous hide.
                    badge.setBadgeNumber(1);
                } else {
                    // First unread bind: attaches a red badge with the number 1 to viewForBadge.
                    // It gets text size 11 and padding 1 (both with the true flag) and sits at the
                    // top-start corner.
                    badge = new QBadgeView(mActivity).bindTarget(mBinding.viewForBadge).setBadgeNumber(1);
                    badge.setBadgeTextSize(11, true);
                    badge.setBadgeGravity(Gravity.START | Gravity.TOP);
                    badge.setBadgePadding(1, true);
                    badge.setBadgeBackgroundColor(getResources().getColor(R.color.bg_ff4545));
                    // Dragging the badge away marks the message read. Only the STATE_SUCCEED state
                    // acts, so drags that are started and then cancelled change nothing.
                    badge.setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
                        @Override
                        public void onDragStateChanged(int dragState, Badge badge, View targetView) {
                            if (Badge.OnDragStateChangedListener.STATE_SUCCEED == dragState) {
                                // Reads the row data from the presenter field and not from the
                                // captured bean. This listener is created once per presenter and
                                // keeps firing after the presenter is bound to later messages.
                                MessageBean current = (MessageBean) MessageBeanPresenter.this.bindingAdapterBean.getData();
                                current.setIs_read("1");
                                // Unlike a click, a successful drag neither switches the child nor
                                // calls notifyItemChanged. The row is updated through is_read and
                                // the server call only.
                                presenter.markOneRead(mBinding.getRoot().getContext(), current.getStu_guid(), current.getId());
                            }
                        }
                    });
                }
            } else {
                if (badge != null) {
                    // Hides the badge without animation, so a recycled row bound to a read message
                    // shows no leftover dot.
                    badge.hide(false);
                }
            }
            // Chooses icon, title and click action from the msg_type string. There is no default
            // branch, so an unlisted type leaves whatever the view had from its previous bind.
            switch (bean.getMsg_type()) {
                //成绩
                case "14":
                    mBinding.ivType.setImageResource(R.drawable.message_testscore);
                    mBinding.tvName.setText(R.string.message_grade);
                    mBinding.setClick(new CommonClick() {
                        @Override
                        public void onClick(View v) {
                            clickEvent();
                            // The operation code passed to isHaveOp decides which study action
                            // opens: study_action_new_achievement when present, otherwise
                            // study_action_achievement.
                            if (HomeOperateManager.getInstance().isHaveOp("1032")) {
                                // Every CC call here is asynchronous with an empty callback. The
                                // result is ignored, and the call only starts the target
                                // component's action.
                                CC.obtainBuilder("study_component")
                                        .setActionName("study_action_new_achievement")
                                        .build()
                                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                            @Override
                                            public void onResult(CC cc, CCResult result) {
                                            }
                                        });
                            } else {
                                CC.obtainBuilder("study_component")
                                        .setActionName("study_action_achievement")
                                        .build()
                                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                            @Override
                                            public void onResult(CC cc, CCResult result) {
                                            }
                                        });
                            }
                        }
                    });
                    break;
                //宿舍
                case "6":
                    mBinding.ivType.setImageResource(R.drawable.message_dorm);
                    mBinding.tvName.setText(R.string.message_dorm);
                    mBinding.setClick(new CommonClick() {
                        @Override
                        public void onClick(View v) {
                            clickEvent();
                            CC.obtainBuilder("check_component")
                                    .setActionName("check_room_action")
                                    .build()
                                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {
                                        }
                                    });
                        }
                    });
                    break;
                //电费
                case "12":
                    mBinding.ivType.setImageResource(R.drawable.message_electric);
                    mBinding.tvName.setText(R.string.message_electric);
                    mBinding.setClick(new CommonClick() {
                        @Override
                        public void onClick(View v) {
                            clickEvent();
                            // Opens the electricity page through WebUtil for the message's own
                            // student, not for the currently selected child.
                            WebUtil.gotoElectric(mActivity, bean.getStu_guid());
                        }
                    });
                    break;
                //考勤
                case "1":
                    mBinding.ivType.setImageResource(R.drawable.message_check);
                    mBinding.tvName.setText(R.string.message_check);
                    mBinding.setClick(new CommonClick() {
                        @Override
                        public void onClick(View v) {
                            clickEvent();
                            CC.obtainBuilder("check_component")
                                    .setActionName("check_school_action")
                                    .build()
                                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {
                                        }
                                    });
                        }
                    });
                    break;

                //通知公告
                case "2":
                    mBinding.ivType.setImageResource(R.drawable.message_notice);
                    mBinding.tvName.setText(R.string.message_notice);
                    mBinding.setClick(new CommonClick() {
                        @Override
                        public void onClick(View v) {
                            clickEvent();
                            // Sends the notice detail action the fields packed by
                            // bean.createBundle, under the key "bundle".
                            CC.obtainBuilder("notice_component")
                                    .setActionName("notice_component_action_goto_detail")
                                    .addParam("bundle", bean.createBundle())
                                    .build()
                                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {
                                        }
                                    });
                        }
                    });
                    break;
                //作业通知
                case "3":
                    mBinding.ivType.setImageResource(R.drawable.message_hwk);
                    mBinding.tvName.setText(R.string.message_hwk);
                    mBinding.setClick(new CommonClick() {
                        @Override
                        public void onClick(View v) {
                            clickEvent();
                            Bundle bundle = bean.createBundle();
                            // Adds FROM_PUSH = true to the bundle before it is passed to the
                            // homework detail action, on top of what createBundle supplies.
                            bundle.putBoolean("FROM_PUSH", true);
                            CC.obtainBuilder("hwk_notice_component")
                                    .setActionName("hwk_notice_component_action_goto_detail")
                                    .addParam("bundle", bundle)
                                    .build()
                                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {
                                        }
                                    });
                        }
                    });
                    break;
                //请假
                case "4":
                    mBinding.ivType.setImageResource(R.drawable.message_leave);
                    mBinding.tvName.setText(R.string.message_leave);
                    mBinding.setClick(new CommonClick() {
                        @Override
                        public void onClick(View v) {
                            clickEvent();
                            CC.obtainBuilder("leave_component")
                                    .setActionName("leave_component_action_goto_detail")
                                    .addParam("bundle", bean.createBundle())
                                    .build()
                                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {
                                        }
                                    });
                        }
                    });
                    break;
                //校车
                case "5":
                    mBinding.ivType.setImageResource(R.drawable.message_bus);
                    mBinding.tvName.setText(R.string.message_bus);
                    mBinding.setClick(new CommonClick() {
                        @Override
                        public void onClick(View v) {
                            clickEvent();
                            CC.obtainBuilder("check_component")
                                    .setActionName("check_bus_action")
                                    .build()
                                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {
                                        }
                                    });
                        }
                    });
                    break;
                //用餐
                case "7":
                    mBinding.ivType.setImageResource(R.drawable.message_consume);
                    mBinding.tvName.setText(R.string.message_consume);
                    mBinding.setClick(new CommonClick() {
                        @Override
                        public void onClick(View v) {
                            clickEvent();
                            CC.obtainBuilder("consumption_component")
                                    .setActionName("phone_component_action_gohome")
                                    .build()
                                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {
                                        }
                                    });
                        }
                    });
                    break;
                //缴费
                case "8":
                    mBinding.ivType.setImageResource(R.drawable.message_pay);
                    mBinding.tvName.setText(R.string.message_pay);
                    mBinding.setClick(new CommonClick() {
                        @Override
                        public void onClick(View v) {
                            clickEvent();
                            CC.obtainBuilder("recharge_component")
                                    .setActionName("recharge_component_action_go_home")
                                    .build()
                                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {
                                        }
                                    });
                        }
                    });
                    break;
                //美校快递
                case "9":
                    mBinding.ivType.setImageResource(R.drawable.message_service);
                    mBinding.tvName.setText(R.string.message_service);
                    mBinding.setClick(new CommonClick() {
                        @Override
                        public void onClick(View v) {
                            clickEvent();
                            // Sends the current ChildBean under "data" rather than any field of
                            // the message.
                            CC.obtainBuilder("service_component")
                                    .setActionName("service_component_action_open")
                                    .addParam("data", ChildBean.getChildBean())
                                    .build()
                                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {
                                        }
                                    });
                        }
                    });
                    break;
                //补办校园卡
                case "10":
                    mBinding.ivType.setImageResource(R.drawable.message_card);
                    mBinding.tvName.setText(R.string.message_card);
                    mBinding.setClick(new CommonClick() {
                        @Override
                        public void onClick(View v) {
                            clickEvent();
                            CC.obtainBuilder("mine_component")
                                    .setActionName("mine_component_action_goto_remake")
                                    .build()
                                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {
                                        }
                                    });
                        }
                    });
                    break;
                //热点新闻
                case "11":
                    mBinding.ivType.setImageResource(R.drawable.message_news);
                    mBinding.tvName.setText(R.string.message_news);
                    mBinding.setClick(new CommonClick() {
                        @Override
                        public void onClick(View v) {
                            clickEvent();
                            // The news detail action receives only the message's info_guid, under
                            // the key "id".
                            CC.obtainBuilder("news_component")
                                    .setActionName("news_component_action_goto_detail")
                                    .addParam("id", bean.getInfo_guid())
                                    .build()
                                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {
                                        }
                                    });
                        }
                    });
                    break;
                //错款
                case "16":
                    mBinding.ivType.setImageResource(R.drawable.message_cook);
                    mBinding.tvName.setText(R.string.message_cook);
                    mBinding.setClick(new CommonClick() {
                        @Override
                        public void onClick(View v) {
                            clickEvent();
                            // Builds the call from the component name alone, with no action name
                            // or parameters.
                            CC.obtainBuilder("cc_component")
                                    .build()
                                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {
                                        }
                                    });
                        }
                    });
                    break;
                // Opens the message's url in the in-app WebBrowserActivity, with an empty string
                // and true as the remaining arguments.
                case "15":
                    mBinding.ivType.setImageResource(R.drawable.message_accommodation);
                    mBinding.tvName.setText(R.string.message_show_dorm);
                    mBinding.setClick(new CommonClick() {
                        @Override
                        public void onClick(View v) {
                            clickEvent();
                            WebBrowserActivity.goHere(mActivity, bean.getUrl(), "", true);
                        }
                    });
                    break;
            }
        }
    }

    // The first load asks for page one as a refresh, so the adapter list starts out replaced
    // rather than appended.
    @Override
    protected void initFragmentData() {
        loadData(true);
    }

    // Forwards the refresh flag to the presenter. onDataSuccess later gets an isRefresh flag and
    // uses it to choose between replacing the list and appending to it.
    private void loadData(boolean isRefresh) {
        presenter.loadData(getContext(), isRefresh);
    }

    @Override
    public void onDataSuccess(boolean isRefresh, List<MessageBean> beans) {
        // A refresh replaces the adapter's list. A load-more appends the converted page in place
        // to the list the adapter already holds, and then the whole data set is redrawn.
        if (isRefresh) {
            commonBindingAdapter.setBindingAdapterBeans(BindingAdapterBean.convertList(beans));
        } else {
            commonBindingAdapter.getBindingAdapterBeans().addAll(BindingAdapterBean.convertList(beans));
        }
        commonBindingAdapter.notifyDataSetChanged();

        // Passes two separate conditions: whether the adapter now holds no rows at all, and
        // whether this page came back null or empty. For example, an empty second page on top of
        // 20 shown rows gives false, then true.
        binding.layoutRefresh.finishSuccess(binding.rvMessage, binding.layoutEmpty, commonBindingAdapter.getItemCount() == 0, beans == null || beans.size() == 0, true, "暂无数据");
    }

    @Override
    public void onDataFailure() {
        // On failure, rows already loaded are kept. The only check passed on is whether the
        // adapter is empty, together with the same empty-view text.
        binding.layoutRefresh.finishFailure(binding.rvMessage, binding.layoutEmpty, commonBindingAdapter.getItemCount() == 0, true, "暂无数据");
    }

    @Override
    public void onReadSetSuccess() {
        // Mirrors markAllRead locally. Only rows whose stu_guid equals the current child's id are
        // set to "1", and rows of other children stay as they were.
        for (BindingAdapterBean bean : commonBindingAdapter.getBindingAdapterBeans()) {
            MessageBean messageBean = (MessageBean) bean.getData();
            if (TextUtils.equals(messageBean.getStu_guid(), ChildBean.getChildBean().getId())) {
                messageBean.setIs_read("1");
            }
        }
        // A full redraw rebinds every visible row, so the badges of the rows just marked read are
        // hidden.
        commonBindingAdapter.notifyDataSetChanged();
    }

    // Finds the child whose id matches the message's student and posts its position as a
    // ChildChangeEvent. If no child matches, nothing is posted and the selected child stays the
    // same.
    private void changeChild(String studentId) {
        List<ChildBean> childList = ChildBean.getChildList();
        int targetPos = -1;
        // Linear search that stops at the first match. For example, child ids [a, b, c] with
        // studentId b give targetPos 1. A null studentId matches only a child whose id is also
        // null.
        for (int i = 0; i < childList.size(); i++) {
            if (TextUtils.equals(studentId, childList.get(i).getId())) {
                targetPos = i;
                break;
            }
        }
        if (targetPos != -1) {
            ChildChangeEvent changeEvent = new ChildChangeEvent();
            List<ChildBean> data = ChildBean.getChildList();
            changeEvent.setPosition(targetPos);
            EventBus.getDefault().post(changeEvent);
        }

    }

    // Returns true, which tells the base fragment that this fragment takes part in the event bus;
    // the onEvent subscriber above relies on that.
    @Override
    protected boolean haveBus() {
        return true;
    }

    // Left empty: the first load happens in initFragmentData instead.
    @Override
    protected void lazyLoad() {

    }

    // Left empty: the refresh, header and row listeners are all set up in initViews and
    // initRecycleView.
    @Override
    protected void initListener() {

    }
}
