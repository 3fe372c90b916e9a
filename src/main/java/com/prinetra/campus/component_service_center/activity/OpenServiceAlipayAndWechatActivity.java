/*
 * Runs a checkout screen where a parent opens or renews a school service for one or more children,
 * picks a month count and a payment channel, then places and confirms an order. initViews chooses
 * opening or renewal from the child passed in the intent and builds the selectable child list.
 * initData asks the presenter for the package price and the school's payment channels, and each
 * change of ticked children or months asks for the price again. The presenter replies through the
 * view callbacks: a created order is queried, and a confirmed query opens the success screen. On
 * finish, an outcome goes back to the CC caller.
 */
package com.prinetra.campus.component_service_center.activity;

import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.recycleview.CustomLinearLayoutManager;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.KeyValueBean;
import com.prinetra.app.common_work.bean.RechargePayTypeBean;
import com.prinetra.app.common_work.utils.TimerCountUtils;
import com.prinetra.app.common_work.view.PayChoosePayTypeLayout;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.PayResultBean;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.app.common_work_parents.ui.dialog.ServiceHintPopup;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.common_work_parents.utils.PopupUtils;
import com.prinetra.baselibrary.utils.DialogUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_service_center.R;
import com.prinetra.campus.component_service_center.bean.PayChanBean;
import com.prinetra.campus.component_service_center.bean.PayOnlinePackageBean;
import com.prinetra.campus.component_service_center.databinding.ServiceActivityOpenServiceAlipayAndWechatBinding;
import com.prinetra.campus.component_service_center.databinding.ServiceItemChildBinding;
import com.prinetra.campus.component_service_center.presenter.OpenServiceAlipayAndWechatPresenter;
import com.prinetra.campus.component_service_center.view.OpenServiceAlipayAndWechatView;
import com.prinetra.campus.component_service_center.widget.AmountView;

import java.util.ArrayList;
import java.util.List;

public class OpenServiceAlipayAndWechatActivity extends BaseMvpActivity<OpenServiceAlipayAndWechatView, OpenServiceAlipayAndWechatPresenter> implements OpenServiceAlipayAndWechatView {
    private static final String TAG = OpenServiceAlipayAndWechatActivity.class.getSimpleName();

    private ServiceActivityOpenServiceAlipayAndWechatBinding binding;

    private TimerCountUtils timer;

    /**
     * Id of the CC call that started this screen; when it is non-empty, finish sends success or
     * error back to it.
     */
    private String callId;

    /**
     * Child passed in the intent; its vip flag picks renewal or opening, and it is read again in
     * updatePackage and finish.
     */
    private ChildBean mChildBean;

    /**
     * Latest package from the server; it stays null until the first package callback, and doPay
     * places no order while it is null.
     */
    private PayOnlinePackageBean mBean;

    /**
     * Rows offered for ticking: only the passed child when renewing, otherwise the same-school
     * children who are not yet vip.
     */
    private List<ChildBean> mChildList;
    /**
     * Ticked children in the order they were ticked; their ids go into price queries and orders,
     * and their names go into the success summary.
     */
    List<ChildBean> selectList = new ArrayList<>();
    /**
     * Payment type sent with the order; it is replaced by whatever type the chooser reports and is
     * mapped to a label in onQuerySuccess.
     */
    private String mType = "1";//支付宝

    /**
     * True when a month count is chosen: always for renewal, and for opening only when the first
     * listed child's timetype is "2".
     */
    private boolean mIsMonth;

    private String mTel;

    /**
     * Overwritten by the child's fee months on renewal and by the amount view whenever its value
     * changes.
     */
    private int mMonth = 3;//默认三个月

    /**
     * Filled by updatePackage and shown as the validity row of the success summary.
     */
    private String mEffectTimeStr = "";

    /**
     * Prefix for the title, counter and summary labels.
     */
    private String mPayTypeStr = "开通";

    /**
     * Sent as "2" for renewal and "1" for opening in every package query.
     */
    private boolean mIsxufei = false;

    @Override
    public OpenServiceAlipayAndWechatPresenter initPresenter() {
        return new OpenServiceAlipayAndWechatPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ServiceActivityOpenServiceAlipayAndWechatBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.service_activity_open_service_alipay_and_wechat;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        callId = getIntent().getStringExtra("CC_ALL_ID");
        mChildBean = (ChildBean) getIntent().getSerializableExtra("data");

        mChildList = new ArrayList<>();
        // Renewal keeps only the passed child and takes its fee months, so the month picker starts
        // there.
        if (mChildBean.isVip()) {
            //是续费
            mMonth = mChildBean.getFeemonth();
            mPayTypeStr = "续费";
            mIsMonth = true;
            mIsxufei =true;
            mChildList.add(mChildBean);
        } else {
            mIsxufei =false;
            mPayTypeStr = "开通";
            List<ChildBean> list = ChildBean.getDiskChildList();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    //同校且未开通的孩子
                    if (list.get(i).getSch_guid().equals(mChildBean.getSch_guid())
                            && !list.get(i).isVip()
                    ) {
                        mChildList.add(list.get(i));
                    }
                }
            }
            // With no qualifying child nothing can be priced or paid, so a hint whose buttons
            // close the screen is shown and the rest of setup, the list adapter included, is
            // skipped.
            if (EmptyUtils.isEmpty(mChildList)) {
                PopupUtils.showServiceHint(this, false, "拉取学生信息失败，请退出重试", new ServiceHintPopup.OnClickListener() {
                    @Override public void onExitClick() {
                        finishPost();
                    }

                    @Override
                    public void onSureClick() {
                        finishPost();
                    }

                    @Override public void onPhoneClick(String tel) {
                    }
                });
                return;
            }
            // For opening, monthly mode follows only the first listed child's timetype; a null
            // timetype counts as not monthly.
            mIsMonth = mChildList.get(0).getTimetype() != null && mChildList.get(0).getTimetype().equals("2");
        }

        binding.setTitle(new TitleCommonBean.Builder().setTitle(mPayTypeStr + "服务").setCommonClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                finishPost();
            }
        }).build());

        binding.setIsMonth(mIsMonth);
        mTel = SPUtils.getInstance().getString("phone");
        binding.setPhone(mTel);

        // The first listed child starts ticked and selected, which matches the "1个孩子" counter set
        // just below.
        mChildList.get(0).setIsChecked(true);
        selectList.add(mChildList.get(0));//默认选择第一个
        binding.setCount(mPayTypeStr + "1个孩子");
        binding.setIsPackage(true);
        // The strike-through marks the original price next to the discounted one.
        binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //抢占焦点
        binding.llContent.setFocusableInTouchMode(true);
        binding.llContent.requestFocus();

        // Starts the picker at mMonth: 3 by default, or the fee months on renewal.
        binding.amountView.setAmount(mMonth);

        initRecycleView();
    }

    @Override
    public void initData() {
        // Mirrors the early return in initViews; without children there is no school guid to
        // query.
        if (EmptyUtils.isEmpty(mChildList)) {
            return;
        }
        pay_online_package_v2();
        ChildBean bean = mChildList.get(0);
        if (bean != null) {
            presenter.pay_online_chan(this, bean.getSch_guid());
        }
    }

    private void pay_online_package_v2() {
        ChildBean bean = mChildList.get(0);
        if (bean != null) {
            // Months are sent as the picked count when monthly, so mMonth 3 gives "3", and as "0"
            // otherwise.
            presenter.pay_online_package_v2(this, bean.getSch_guid(), getStuIds(), mIsMonth ? String.valueOf(mMonth) : "0", mTel, mIsxufei ? "2" : "1");
        }
    }

    @Override
    protected void initListener() {
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                // Any earlier countdown is cancelled before a new one is made, so repeated taps
                // restart the countdown on tvCheckCode.
                if (view.getId() == R.id.tv_check_code) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new TimerCountUtils(60000, 1000, binding.tvCheckCode, R.color.colorPrimary, R.color.bg_dcdcdc);
                    timer.start();
                } else {
                    // Every other click is treated as the pay button; payment goes ahead only when
                    // MjManager.isZhangtong() returns true, otherwise a dialog asks the user to
                    // contact service.
                    if (MjManager.isZhangtong()) {
                        doPay();
                    } else {
                        DialogUtils.showSimpleDialog(activity, "请联系客服开通", null);
                    }
                }
            }
        });

        binding.chooseTypeLayout.setListener(new PayChoosePayTypeLayout.onTypeChangeListener() {
            @Override
            public void onChange(RechargePayTypeBean bean) {
                mType = bean.getType();
                // Type "3" reveals the llCucc panel, and the scroll is posted 200 ms later so the
                // newly visible panel has time to be laid out before scrolling to the bottom.
                if (bean.getType().equals("3")) {
                    binding.llCucc.setVisibility(View.VISIBLE);
                    binding.llCucc.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    }, 200);
                } else {
                    binding.llCucc.setVisibility(View.GONE);
                }
            }
        });

        binding.amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // Each month change re-requests the package, so the prices and end date follow the
                // new count.
                mMonth = amount;
                pay_online_package_v2();
            }
        });
    }

    private void doPay() {
        // Unticking every child empties selectList, and this guard stops an order with no ids.
        if (selectList.size() == 0) {
        toast("请至少选择一个孩子！");
        return;
        }
        String userIds = getStuIds();
        // No order is placed until a package has arrived, because its ssp guid names what is
        // bought; here a non-monthly order sends "" for months, where the price query sends "0".
        if (userIds != null && mBean != null) {
            presenter.pay_online_setorder(this, userIds, mType, mBean.getSsp_guid(), mIsMonth ? String.valueOf(mMonth) : "");
        }
    }

    private String getStuIds() {
        // Collects the ids of the ticked children in selectList order and leaves the joining to
        // HttpSet.getCommonIDs.
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            ids.add(selectList.get(i).getId());
        }
        String userIds = HttpSet.getCommonIDs(ids);
        return userIds;
    }

    private void updatePackage() {
        // Closes the screen through a hint when no package is held or the passed child's timetype
        // is empty or "0"; mIsxufei picks the renewal or the opening wording.
        if (EmptyUtils.isEmpty(mBean) || EmptyUtils.isEmpty(mChildBean.getTimetype()) || "0".equals(mChildBean.getTimetype())) {
            PopupUtils.showServiceHint(this, true, mIsxufei?"学校未设置一个孩子的续费套餐，如需续费，请联系学校客服设置":"学校未设置一个孩子的开通套餐，如需开通，请联系学校客服设置", new ServiceHintPopup.OnClickListener() {
                @Override public void onExitClick() {
                    finishPost();
                }

                @Override
                public void onSureClick() {
                    finishPost();
                }

                @Override public void onPhoneClick(String tel) {
                }
            });
            return;
        }

        binding.setOldPrice(mBean.getSsp_charge() + "元");
        binding.setNowPrice(mBean.getSsp_charge_discount() + "元");

        // The same end date feeds the on-screen time and the success summary.
        mEffectTimeStr = "截止至" + mBean.getEnd_date();

        binding.setTime("截止至" + mBean.getEnd_date());
    }

    private void initRecycleView() {
        binding.rvChild.setLayoutManager(new CustomLinearLayoutManager(this, false));
        final CommonBindingAdapter commonBindingAdapter = new CommonBindingAdapter();
        commonBindingAdapter.setResId(R.layout.service_item_child);
        // Each row gets its own presenter holding that row's binding, so the click set in handle
        // acts on that row.
        commonBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private ServiceItemChildBinding mConsumptionItemRecordListBinding;
                    @Override
                    public void init(ViewDataBinding binding) {
                        mConsumptionItemRecordListBinding = (ServiceItemChildBinding) binding;
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> list, final BindingAdapterBean bindingAdapterBean, int position) {
                        super.handle(list, bindingAdapterBean, position);
                        final ChildBean bean = (ChildBean) bindingAdapterBean.getData();

                        mConsumptionItemRecordListBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View view) {
                                // A tap toggles the checked flag and selectList together, asks for
                                // a price for the new selection, and updates the counter, so
                                // ticking a second child shows "开通2个孩子"; all rows are then redrawn
                                // so the check marks match.
                                if (bean.isChecked()) {
                                    bean.setIsChecked(false);
                                    removeSelectBean(bean);
                                } else {
                                    bean.setIsChecked(true);
                                    addSelectBean(bean);
                                }
                                pay_online_package_v2();
                                OpenServiceAlipayAndWechatActivity.this.binding.setCount(mPayTypeStr + selectList.size() + "个孩子");
                                commonBindingAdapter.notifyDataSetChanged();
                            }
                        });
                        mConsumptionItemRecordListBinding.setBean(bean);
                    }
                };
            }
        });
        // Rows are built once from mChildList, and the clicks toggle those same ChildBean objects.
        commonBindingAdapter.setBindingAdapterBeans(BindingAdapterBean.convertList(mChildList));
        binding.rvChild.setAdapter(commonBindingAdapter);
    }

    private void addSelectBean(ChildBean childBean) {
        // Uses contains, so ChildBean equality decides duplicates and a child is never added
        // twice.
        if (selectList.contains(childBean)) {
            return;
        }
        selectList.add(childBean);
    }

    private void removeSelectBean(ChildBean childBean) {
        if (selectList.contains(childBean)) {
            selectList.remove(childBean);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Stops any countdown started by the check-code button.
        if (timer != null) {
            timer.cancel();
        }
        if (EmptyUtils.isNotEmpty(callId)) {
            // The result depends on the passed child's vip or expert-vip flags as they stand at
            // this point, not on whether an order was placed here.
            if (mChildBean.isVip() || mChildBean.isExpertVip()) {
                CC.sendCCResult(callId, CCResult.success());
            } else {
                CC.sendCCResult(callId, CCResult.error("未开通"));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 生成订单返回
    @Override
    public void onPaySuccess(String bean) {
        // The string from order creation goes straight into the order query, whose answer arrives
        // in onQuerySuccess.
        presenter.pay_online_order_query(this, bean);
    }

    // 订单查询返回
    @Override
    public void onQuerySuccess(PayResultBean payResultBean) {
        ArrayList<KeyValueBean> list = new ArrayList<>();
        list.add(new KeyValueBean("服务有效期", mEffectTimeStr));
        String child = "";
        // Joins the ticked names with "、" and adds none after the last, so A and B give "A、B" and
        // an empty selection gives "".
        for (int i = 0; i < selectList.size(); i++) {
            if (i == selectList.size() - 1) {
                child = child + selectList.get(i).getName();
            } else {
                child = child + selectList.get(i).getName() + "、";
            }
        }
        list.add(new KeyValueBean(mPayTypeStr + "服务", child));
        // The amount comes from the held package's discounted charge, not from the query result.
        list.add(new KeyValueBean("支付金额", "¥" + mBean.getSsp_charge_discount()));
        // pay_time is read as seconds and multiplied by 1000 for milliseconds, so "1500" becomes
        // 1500000; Long.valueOf throws NumberFormatException when it is not a number.
        String time =  TimeUtils.millis2String(Long.valueOf(payResultBean.getPay_time()) * 1000L);
        list.add(new KeyValueBean("支付时间", time));
        String payStr = "";
        switch (mType) {
            case "1"://支付宝
                payStr = "支付宝支付";
                break;
            case "2"://微信
                payStr = "微信支付";
                break;
            case "3"://联通
                payStr = "联通手机支付";
                break;
            default:
                break;
        }
        // Types outside the three cases get no payment-method row.
        if (!EmptyUtils.isEmpty(payStr)) {
            list.add(new KeyValueBean("支付方式", payStr));
        }
        list.add(new KeyValueBean("订单编号", payResultBean.getOrder_num()));
        OpenServicePaySuccessActivity.goHere(this, 2, list);
        finishPost();
    }

    @Override
    public void onGetPayChanSuccess(PayChanBean bean) {
        String string = bean.getChan();
        String chantips = bean.getKttips();

        ArrayList<RechargePayTypeBean> payTypeBeanList = new ArrayList<>();
        // An empty channel string closes the screen through the hint, and the tips below are
        // applied in either case.
        if (EmptyUtils.isEmpty(string)) {
            PopupUtils.showServiceHint(this, true, "没有拉取到支付渠道信息，请联系客服", new ServiceHintPopup.OnClickListener() {
                @Override
                public void onExitClick() {
                    finishPost();
                }

                @Override
                public void onSureClick() {
                    finishPost();
                }

                @Override
                public void onPhoneClick(String tel) {
                }
            });
        } else {
            // Channels are matched with contains, so "12" offers both: "2" adds type "1" and "1"
            // adds type "2", with type "1" listed first.
            if (string.contains("2")) {
                RechargePayTypeBean payTypeBean = new RechargePayTypeBean();
                payTypeBean.setResourse(R.drawable.service_money_zfb);
                payTypeBean.setType("1");
                payTypeBeanList.add(payTypeBean);
            }
            if (string.contains("1")) {
                RechargePayTypeBean payTypeBean = new RechargePayTypeBean();
                payTypeBean.setResourse(R.drawable.service_money_wx);
                payTypeBean.setType("2");
                payTypeBeanList.add(payTypeBean);
            }
            binding.chooseTypeLayout.setList(payTypeBeanList);
        }
        // The discount tips replace the binding value only when they are non-empty.
        if (EmptyUtils.isNotEmpty(chantips)) {
            binding.setYouhui(chantips);
        }
    }

    @Override
    public void onGetPachageV2Success(PayOnlinePackageBean bean) {
        // An empty package turns isPackage off but leaves mBean unchanged, and updatePackage then
        // decides whether the screen can continue.
        if (EmptyUtils.isNotEmpty(bean)) {
            mBean = bean;
            binding.setIsPackage(true);
        } else {
            binding.setIsPackage(false);
        }
        updatePackage();
    }

    @Override
    public void onGetPachageV2Error(String error) {
        // Every button of this hint closes the screen, the phone button included.
        PopupUtils.showServiceHint(this, true, error, new ServiceHintPopup.OnClickListener() {
            @Override
            public void onExitClick() {
                finishPost();
            }

            @Override
            public void onSureClick() {
                finishPost();
            }

            @Override public void onPhoneClick(String tel) {
                finishPost();
            }
        });
    }
}
