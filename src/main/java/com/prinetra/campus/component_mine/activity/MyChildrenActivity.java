/*
 * Lists the parent's bound children from the shared ChildBean.getChildList() in a RecyclerView and
 * lets the parent bind, unbind, report lost, unlock, reissue or pay for a child's card service.
 * initViews builds the title menu, the item binder and the adapter. Row clicks record the tapped
 * child in currentBean before calling the presenter or another component. The presenter's results
 * come back through updateStatus, onLossSuccess and onUnbindSuccess. Each of these, like the
 * EventBus refresh in onEvent, rebuilds the adapter rows from the shared list and notifies the
 * adapter, so that static list is the single source the screen draws from.
 */
package com.prinetra.campus.component_mine.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.ScanType;
import com.prinetra.app.common_work.bean.event.RefreshVipStatusEvent;
import com.prinetra.app.common_work.constants.WorkConstants;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.AddChildBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.ResourseIdAndNameBean;
import com.prinetra.app.common_work_parents.bean.StatusBean;
import com.prinetra.app.common_work_parents.bean.event.ChildChangeEvent;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.app.common_work_parents.ui.dialog.HomeChooseFunctionPopup;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.common_work_parents.utils.PopupUtils;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.utils.ColorUtils;
import com.prinetra.baselibrary.utils.DialogUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.LogUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.databinding.MineActivityMyChildrenBinding;
import com.prinetra.campus.component_mine.databinding.MineItemChildBinding;
import com.prinetra.campus.component_mine.presenter.MyChildrenPresenter;
import com.prinetra.campus.component_mine.view.MyChildrenView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MyChildrenActivity extends BaseMvpActivity<MyChildrenView, MyChildrenPresenter> implements MyChildrenView {

    /**
     * Data binding for the activity layout, assigned in setContentViewByBinding and used by
     * initViews for the title and the RecyclerView.
     */
    private MineActivityMyChildrenBinding binding;
    /**
     * Row adapter created in initViews; later updates replace its beans with a fresh conversion of
     * the child list and call notifyDataSetChanged.
     */
    private CommonBindingAdapter commonBindingAdapter;
    /**
     * Child whose row was last clicked; dialog callbacks and onUnbindSuccess read this field
     * instead of the row's local bean, so it must be set before any presenter call.
     */
    public ChildBean currentBean;
    private static final String TAG = "MyChildrenActivity";

    @Override
    public MyChildrenPresenter initPresenter() {
        return new MyChildrenPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (MineActivityMyChildrenBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_my_children;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title's menu icon opens a two-entry popup, and its common click leaves through
        // finishPost.
        TitleCommonBean titleCommonBean = new TitleCommonBean.Builder().setMenuIcon(R.drawable.nav_icon_add_black)
                .setCommonClick(new CommonClick() {

                    @Override
                    public void onClick(View view) {
                        finishPost();
                    }
                })
                .setMenuClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {

                        ArrayList<ResourseIdAndNameBean> resourseIdAndNameBeans = new ArrayList<>();
                        // The third argument is the code handed back to onModuleClick, so "5" (add
                        // binding) and "6" (scan binding) must match the switch cases below.
                        ResourseIdAndNameBean information1 = new ResourseIdAndNameBean(0, "新增绑定", "5");
                        ResourseIdAndNameBean information2 = new ResourseIdAndNameBean(0, "扫码绑定", "6");
                        resourseIdAndNameBeans.add(information1);
                        resourseIdAndNameBeans.add(information2);
                        PopupUtils.showCommonChooseFunctionPop(MyChildrenActivity.this, findViewById(R.id.menu_iv), 24, 0, resourseIdAndNameBeans, new HomeChooseFunctionPopup.ItemClickListener() {
                            @Override
                            public void onModuleClick(String code) {

                                switch (code) {
                                    case "5":
                                        // Starts the login component's bind-child action with no
                                        // bundle; the callback ignores the result.
                                        CC.obtainBuilder("login_component")
                                                .setActionName("login_component_BIND_CHILD")
                                                .build()
                                                .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                                    @Override
                                                    public void onResult(CC cc, CCResult result) {

                                                    }
                                                });
                                        break;
                                    case "6":
                                        // Scan path: opens the scan component in ScanType.BIND
                                        // mode, and on success passes the returned AddChildBean to
                                        // the same bind action under "ADD_CHILDBEAN".
                                        Bundle bundleScan = new Bundle();
                                        bundleScan.putSerializable(WorkConstants.Companion.getSCAN_TYPE(), ScanType.BIND);
                                        CC.obtainBuilder("scan_component").setActionName("scan_component_action_gohome")
                                                .addParam("bundle", bundleScan)
                                                .build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                            @Override
                                            public void onResult(CC cc, CCResult result) {
                                                // An unsuccessful scan result is dropped silently;
                                                // only a failure of the follow-up bind call is
                                                // shown, as a toast of the result text.
                                                if (result.isSuccess()) {
                                                    AddChildBean data = (AddChildBean) result.getDataItem("data");
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("ADD_CHILDBEAN", data);
                                                    CC.obtainBuilder("login_component")
                                                            .addParam("bundle", bundle)
                                                            .setActionName("login_component_BIND_CHILD").build()
                                                            .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                                                @Override
                                                                public void onResult(CC cc, CCResult result) {
                                                                    if (!result.isSuccess()) {
                                                                        toast(result.toString());
                                                                    }
                                                                }
                                                            });

                                                }
                                            }
                                        });
                                    default:
                                }
                            }
                        });
                    }
                })
                .setTitle("我的孩子").build();
        binding.setTitle(titleCommonBean);

        // On Weifang builds the title menu text and icon are cleared, which hides the add-binding
        // entry point.
        if (MjManager.isWeifang()) {
            binding.getTitle().setMenu("");
            binding.getTitle().menuIcon.set(0);
        }

        binding.rvChildren.setLayoutManager(new LinearLayoutManager(activity));
        // Only the fourth offset argument is non-zero (30), and the decoration is filled with the
        // bg_efeff4 color.
        binding.rvChildren.addItemDecoration(new BaseItemDecoration(0, 0, 0, (int) 30, new ColorDecorateDetail(ColorUtils.colorOfInt(R.color.bg_efeff4))));

        commonBindingAdapter = new CommonBindingAdapter();
        commonBindingAdapter.setResId(R.layout.mine_item_child);
        // createInstance is called per row holder, so each Presenter keeps its own item binding in
        // mBinding, captured by init before handle runs.
        commonBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {

                    MineItemChildBinding mBinding;

                    @Override
                    public void init(ViewDataBinding binding) {
                        mBinding = (MineItemChildBinding) binding;
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> beans, BindingAdapterBean bindingAdapterBean, int position) {
                        super.handle(beans, bindingAdapterBean, position);
                        // Row data is expected to be a ChildBean, because the adapter beans come
                        // from BindingAdapterBean.convertList(ChildBean.getChildList()).
                        ChildBean bean = (ChildBean) bindingAdapterBean.getData();

                        // Loads the child's head image into ivHead with rounded corners, using the
                        // grey corner shape as placeholder and a radius of SizeUtils.px2dp(12).
                        ImageLoaderUtil.getInstance().loadCornerImg(bean.getStu_head(), mBinding.ivHead, R.drawable.shape_rectangle_corner_4dp_solid_cccccc, SizeUtils.px2dp(12));
                        mBinding.setItem(bean);
                        mBinding.rlOpRemake.setVisibility(ChildBean.isGd() ? View.VISIBLE : View.GONE);

                        // Service area: the VIP branch picks text by getType(), which must be
                        // non-null here; a VIP whose type is neither "1" nor "2" gets no text or
                        // visibility change.
                        if (bean.isVip() || bean.isExpertVip()) {
                            LogUtils.d("phonetype111:" + bean.getPhonetype() + ", cotype:" + bean.getCotype());
                            if (bean.getType().equals("1"))//普通会员
                            {
                                // Type "1" shows "service opened" with no renew button when
                                // phonetype is "1" and cotype isn't "2", or when endvip is "0" or
                                // cotype is "4"; otherwise it shows a renew button and an expiry
                                // date.
                                if ("1".equals(bean.getPhonetype()) && !"2".equals(bean.getCotype())) {
                                    mBinding.rlOpRemain.setVisibility(View.GONE);
                                    mBinding.tvTime.setText("已开通服务");
                                } else if ("0".equals(bean.getEndvip()) || "4".equals(bean.getCotype())) {
                                    mBinding.rlOpRemain.setVisibility(View.GONE);
                                    mBinding.tvTime.setText("已开通服务");
                                } else {
                                    mBinding.rlOpRemain.setVisibility(View.VISIBLE);
                                    mBinding.tvOpRemain.setText("续费服务");
                                    // endvip holds seconds, so it is multiplied by 1000 before
                                    // millis2String; Long.valueOf needs a numeric string.
                                    mBinding.tvTime.setText(String.format("有效期至：%s", TimeUtils.millis2String((Long.valueOf(bean.getEndvip())) * 1000, TimeUtils.TIME_FORMAT_6)));
                                }
                            } else if (bean.getType().equals("2"))//在线体验会员
                            {
                                // Trial members always see the open-service button; when expertime
                                // is "0" the trial date line is not set here.
                                mBinding.rlOpRemain.setVisibility(View.VISIBLE);
                                mBinding.tvOpRemain.setText("开通服务");
                                if (!"0".equals(bean.getExpertime()))
                                    mBinding.tvTime.setText(String.format("体验期至：%s", TimeUtils.millis2String((Long.valueOf(bean.getExpertime())) * 1000, TimeUtils.TIME_FORMAT_6)));
                            }

                        } else {
                            // Non-members see "service not opened" with the open-service button.
                            mBinding.tvTime.setText("未开通服务");
                            mBinding.rlOpRemain.setVisibility(View.VISIBLE);
                            mBinding.tvOpRemain.setText("开通服务");
                        }
                        /*设置卡片状态*/
                        if ("".equals(bean.getCardstatus())) {
                            // An empty card status hides the status badge and both card actions
                            // (reissue and report lost).
                            mBinding.tvStatus.setVisibility(View.GONE);
                            mBinding.rlOpRemake.setVisibility(View.GONE);//补办卡片
                            mBinding.rlOpLost.setVisibility(View.GONE);//挂失卡片
                        } else {
                            mBinding.tvStatus.setVisibility(View.VISIBLE);
                            // A status without a card number still shows the badge but hides both
                            // card actions.
                            if (EmptyUtils.isEmpty(bean.getKahao())) {
                                mBinding.rlOpRemake.setVisibility(View.GONE);//补办卡片
                                mBinding.rlOpLost.setVisibility(View.GONE);//挂失卡片
                            } else {
                                // With a card number, reissue follows ChildBean.isGd(), and the
                                // status decides the badge and the lost button: "1" normal offers
                                // report lost, "2" lost offers unlock, "3" destroyed hides it.
                                mBinding.rlOpRemake.setVisibility(ChildBean.isGd() ? View.VISIBLE : View.GONE);//补办卡片
                                if ("1".equals(bean.getCardstatus())) {
                                    mBinding.tvStatus.setText(R.string.check_normal);
                                    mBinding.rlOpLost.setVisibility(View.VISIBLE);//挂失卡片
                                    mBinding.tvOpLost.setText("挂失卡片");
                                    mBinding.tvStatus.setBackgroundResource(R.drawable.shape_rectangle_corner_48dp_solid_47aefe);
                                } else if ("2".equals(bean.getCardstatus())) {
                                    mBinding.tvStatus.setText(R.string.mine_loss_status);
                                    mBinding.rlOpLost.setVisibility(View.VISIBLE);//挂失卡片
                                    mBinding.tvOpLost.setText("解挂卡片");
                                    mBinding.tvStatus.setBackgroundResource(R.drawable.shape_rectangle_corner_12dp_solid_ff4545);

                                } else if ("3".equals(bean.getCardstatus())) {
                                    mBinding.tvStatus.setText(R.string.mine_destroy_status);
                                    mBinding.rlOpLost.setVisibility(View.GONE);//挂失卡片
                                    mBinding.tvStatus.setBackgroundResource(R.drawable.shape_rectangle_corner_12dp_solid_ff4545);
                                }
                            }
                        }

                        // Runs after every branch above, so on Weifang these four views stay
                        // hidden whatever the VIP or card state.
                        if (MjManager.isWeifang()) {
                            mBinding.rlOpLost.setVisibility(View.GONE);
                            mBinding.rlOpRemake.setVisibility(View.GONE);
                            mBinding.rlOpRemain.setVisibility(View.GONE);
                            mBinding.tvTime.setVisibility(View.GONE);
                        }

                        // One click listener per row, told apart by view id; the row's bean and
                        // position are captured from this handle call.
                        mBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View view) {
                                // Stored first so the confirm callbacks, which run later, and
                                // onUnbindSuccess act on the child that was tapped.
                                currentBean = bean;
                                // Opens ProfileActivity on its child tab ("pos" 1) and passes the
                                // row index as "POSITION2", which ProfileActivity forwards to
                                // ChildProfileFragment.
                                if (view.getId() == R.id.ll_item) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("pos", 1);
                                    bundle.putInt("POSITION2", position);
                                    gotoActivity(ProfileActivity.class, false, bundle);
                                } else if (view.getId() == R.id.tv_op_delete) {

                                    // Unbinding is offered only while more than one child is
                                    // bound; with a single child a dialog refuses instead.
                                    if (ChildBean.getChildList().size() > 1) {
                                        StyledDialog.buildIosAlert("提示", "您确定要解绑吗？", new MyDialogListener() {

                                            @Override
                                            public void onFirst() {

                                            }

                                            // The first button (cancel) does nothing; the second
                                            // (confirm) asks the presenter to unbind currentBean,
                                            // and success arrives in onUnbindSuccess.
                                            @Override
                                            public void onSecond() {
                                                presenter.unbind(activity, currentBean.getId());
                                            }
                                        }).setMsgSize(14).setActivity(MyChildrenActivity.this).setMsgColor(R.color.tc_3f3f3f).setBtnColor(R.color.colorPrimary, R.color.tc_8a9199, 0).setBtnSize(12).setActivity(MyChildrenActivity.this).setBtnText("取消", "确定").show();
                                    } else {
                                        DialogUtils.showSimpleDialog(MyChildrenActivity.this, "至少需要绑定一个孩子!", null);
                                    }

                                } else if (view.getId() == R.id.tv_op_lost) {//挂失卡片

                                    // Status "1" or empty asks for confirmation before reporting
                                    // the card lost; status "2" sends the user to customer service
                                    // to unlock it; any other status does nothing.
                                    if ("1".equals(bean.getCardstatus()) || "".equals(bean.getCardstatus())) {
                                        StyledDialog.buildIosAlert("提示", "您确定要挂失吗？", new MyDialogListener() {

                                            @Override
                                            public void onFirst() {

                                            }

                                            @Override
                                            public void onSecond() {
                                                presenter.loss(activity, currentBean.getId());
                                            }
                                        }).setMsgSize(14).setActivity(MyChildrenActivity.this).setMsgColor(R.color.tc_3f3f3f).setBtnColor(R.color.colorPrimary, R.color.tc_8a9199, 0).setBtnSize(12).setActivity(MyChildrenActivity.this).setBtnText("取消", "确定").show();
                                    } else if ("2".equals(bean.getCardstatus())) {
                                        toast("请联系客服");
                                        gotoActivity(CustomerServicesActivity.class);
                                    }
                                } else if (view.getId() == R.id.tv_op_remake) {
                                    // Reissue screen receives the child under "CHILDBEAN" and its
                                    // row index under "pos".
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("CHILDBEAN", currentBean);
                                    bundle.putInt("pos", position);
                                    gotoActivity(RemakeCardActivity.class, false, bundle);
                                } else if (view.getId() == R.id.tv_op_remain) {
                                    // Hands the child to the service component's open action under
                                    // "data"; the result is ignored.
                                    CC.obtainBuilder("service_component").setActionName("service_component_action_open")
                                            .addParam("data", currentBean)
                                            .build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {

                                        }
                                    });
                                } else if (view.getId() == R.id.iv_qrcode) {
                                    // Opens the QR-code screen for the tapped child.
                                    MyChildQrCodeActivity.goHere(view.getContext(), currentBean);
                                }
                            }
                        });


                    }

                };
            }
        });
        // Initial rows come straight from the shared child list as it stands when the screen is
        // built.
        commonBindingAdapter.setBindingAdapterBeans(BindingAdapterBean.convertList(ChildBean.getChildList()));
        binding.rvChildren.setAdapter(commonBindingAdapter);

    }

    /**
     * Copies each server status onto the child with the same id; the inner break stops at the
     * first match, and children without a match keep their old card status.
     */
    @Override
    public void updateStatus(List<StatusBean> beans) {

        for (ChildBean stuBean : ChildBean.getChildList()) {
            for (StatusBean bean : beans) {
                if (bean.getId().equals(stuBean.getId())) {
                    stuBean.setCardstatus(bean.getStatus());
                    break;
                }
            }
        }
        // Rows are rebuilt from the list rather than patched, so the changed statuses show on the
        // next bind.
        commonBindingAdapter.setBindingAdapterBeans(BindingAdapterBean.convertList(ChildBean.getChildList()));
        commonBindingAdapter.notifyDataSetChanged();

    }

    @Override
    protected void initListener() {


    }

    @Override
    public void initData() {

    }

    @Override
    public void onLossSuccess(String id) {

        initData();
    }

    /**
     * Removes the child held in currentBean and keeps Constants.CHILD_POSITION pointing at the
     * same selected child where possible.
     */
    @Override
    public void onUnbindSuccess(String id) {

        int removedIndex = ChildBean.getChildList().indexOf(currentBean);
        ChildBean.getChildList().remove(currentBean);
        // Removing a child before the selected one shifts it down by one. Example: list A,B,C with
        // position 2 (C); unbinding A at index 0 makes position 1, still C.
        if (removedIndex >= 0 && removedIndex < Constants.CHILD_POSITION) {
            Constants.CHILD_POSITION--;
        }
        commonBindingAdapter.setBindingAdapterBeans(BindingAdapterBean.convertList(ChildBean.getChildList()));
        commonBindingAdapter.notifyDataSetChanged();
        List<ChildBean> childList = ChildBean.getChildList();

        if (childList != null && childList.size() > 0) {
            // If the removed child was the selected one and was last, the position now falls out
            // of range and resets to 0. Example: unbinding C at index 2 leaves position 2 in a
            // list of size 2, so it becomes 0.
            if (Constants.CHILD_POSITION < 0 || Constants.CHILD_POSITION >= childList.size()) {
                Constants.CHILD_POSITION = 0;
            }
        }

        // Broadcasts the possibly changed selected index so other screens follow the new selected
        // child.
        ChildChangeEvent event = new ChildChangeEvent();
        event.setPosition(Constants.CHILD_POSITION);
        EventBus.getDefault().post(event);
    }

    /**
     * Runs when a RefreshVipStatusEvent is posted on the default EventBus; it can only arrive
     * while this activity is registered as a subscriber.
     */
    @Subscriber
    public void onEvent(RefreshVipStatusEvent event) {
        // Both outcomes redraw from ChildBean.getChildList(); the callback's data argument is not
        // read, so the rows show whatever the shared list holds after the request.
        CommonRequestManager.getInstance().pullChildInfo(this, false, new HttpModelCallback.HttpModelGsonCallback<List<ChildBean>>() {
            @Override
            public void onSuccess(List<ChildBean> data) {
                commonBindingAdapter.setBindingAdapterBeans(BindingAdapterBean.convertList(ChildBean.getChildList()));
                commonBindingAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Throwable e) {
                commonBindingAdapter.setBindingAdapterBeans(BindingAdapterBean.convertList(ChildBean.getChildList()));
                commonBindingAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    /**
     * Repeats the scan path's second step for a given AddChildBean: wraps it under
     * "ADD_CHILDBEAN", calls the login component's bind action, and toasts only a failed result.
     */
    public void eventbus(AddChildBean bean) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("ADD_CHILDBEAN", bean);
        CC.obtainBuilder("login_component")
                .addParam("bundle", bundle)
                .setActionName("login_component_BIND_CHILD").build()
                .callAsyncCallbackOnMainThread(new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        if (!result.isSuccess()) {
                            toast(result.toString());
                        }
                    }
                });
    }
}
