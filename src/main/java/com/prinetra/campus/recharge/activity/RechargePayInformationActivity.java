/*
 * Lets the user top up the current ChildBean's card: it shows the card balance, offers fixed
 * amounts and two payment types, and places an online order through the presenter. initData asks
 * for the balance, and onGetMoneySuccess shows it and decides whether the pay row is visible.
 * Tapping rl_pay calls doPay. The callbacks then chain in order: onPaySuccess receives an order
 * number and starts the order query, and onQuerySuccess opens RechargePaySuccessActivity and
 * finishes this screen. mSelectMoney and mRechargePayTypeBean hold the current choice, which the
 * listeners update and the order calls read.
 */
package com.prinetra.campus.recharge.activity;

import android.os.Bundle;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.RechargePayTypeBean;
import com.prinetra.app.common_work.view.PayChoosePayTypeLayout;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.PayResultBean;
import com.prinetra.app.common_work_parents.bean.RechargeCardMoneyBean;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.campus.recharge.R;
import com.prinetra.campus.recharge.bean.RechargePaymentListBean;
import com.prinetra.campus.recharge.databinding.RechargeActivityRechargePayInformationBinding;
import com.prinetra.campus.recharge.presenter.RechargePayInformationPresenter;
import com.prinetra.campus.recharge.view.RechargePayInformationView;
import com.prinetra.campus.recharge.widget.RechargePayChooseMoneyLayout;

import java.util.ArrayList;

public class RechargePayInformationActivity extends BaseMvpActivity<RechargePayInformationView, RechargePayInformationPresenter> implements RechargePayInformationView {
	
	private static final String TAG = RechargePayInformationActivity.class.getSimpleName();
	private RechargeActivityRechargePayInformationBinding binding;
	private ChildBean             mChildBean;
	/**
	 * Starts as b1 (type "1") in initViews and is replaced by the type layout listener. Both the
	 * order call and the success bean read it.
	 */
	private RechargePayTypeBean mRechargePayTypeBean;
	/**
	 * Holds the chosen amount as a double and is sent as a string, so a choice of 100 goes out as
	 * "100.0".
	 */
	private double              mSelectMoney;
	/**
	 * Holds the "CC_ALL_ID" extra. It is null when the activity was started without that extra,
	 * and then onDestroy sends no CC result.
	 */
	private String callId;
	
	@Override
	public RechargePayInformationPresenter initPresenter() {
		return new RechargePayInformationPresenter();
	}
	
	@Override
	protected void setContentViewByBinding(final int contentResId) {
		binding = (RechargeActivityRechargePayInformationBinding) getContentViewByBinding(contentResId);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.recharge_activity_recharge_pay_information;
	}

	@Override
	protected void initViews(final Bundle savedInstanceState) {
		// Loaded first because the binding item, doPay and initData all read from it.
		mChildBean = ChildBean.getChildBean();
		callId=getIntent().getStringExtra("CC_ALL_ID");
		binding.setTitle(new TitleCommonBean.Builder().setTitle("校园卡充值").setCommonClick(new CommonClick() {
			@Override
			public void onClick(final View v) {
				finishPost();
				
			}
		}).setMenuClick(new CommonClick() {
			@Override
			public void onClick(final View v) {
			
			}
		}).build());
		
		binding.setClick(new CommonClick() {
			@Override
			public void onClick(final View v) {
				if (v.getId() == R.id.rl_pay) {
					doPay();
					
				}
			}
		});
		binding.setItem(mChildBean);
		// Sets the default of 50, the first entry of chooseMoneyList, on both the binding and the
		// field so the shown amount and the charged amount agree before any choice is made.
		binding.setMoney(50);
		mSelectMoney = 50.0;
		ArrayList<String> chooseMoneyList = new ArrayList<>();
		chooseMoneyList.add("50");
		chooseMoneyList.add("100");
		chooseMoneyList.add("200");
		chooseMoneyList.add("300");
		chooseMoneyList.add("500");
		binding.chooseMoneyLayout.setList(chooseMoneyList);
		ArrayList<RechargePayTypeBean> chooseTypeList = new ArrayList<>();
		RechargePayTypeBean b1 = new RechargePayTypeBean();
		b1.setResourse(R.drawable.recharge_money_zfb);
		b1.setType("1");
		// b1 is preselected so that doPay has a type even if the user never touches the type
		// layout.
		this.mRechargePayTypeBean = b1;
		RechargePayTypeBean b2 = new RechargePayTypeBean();
		b2.setResourse(R.drawable.recharge_money_wx);
		b2.setType("2");
		chooseTypeList.add(b1);
		chooseTypeList.add(b2);
		binding.chooseTypeLayout.setList(chooseTypeList);
	}
	
	private void doPay() {
		// Sends the child's ids, the type string, the amount (for example "50.0") and the card
		// number, all taken from state at the moment of the tap.
		presenter.pay_online_setorder(this, mChildBean.getWechat_sub_id(), mChildBean.getId(), mRechargePayTypeBean.getType(), String.valueOf(mSelectMoney), mChildBean.getKahao());
		
	}
	
	@Override
	public void initData() {
		// Depends on mChildBean, which initViews sets, so initViews must run before this.
		presenter.card_money(this, mChildBean.getSch_guid(), mChildBean.getId(), mChildBean.getKahao());
	}
	
	@Override
	protected void initListener() {
		binding.chooseMoneyLayout.setListener(new RechargePayChooseMoneyLayout.onMoneyChangeListener() {
			@Override
			public void onChange(final int selectMoney) {
				// The listener gives an int and the field is a double, so 200 is stored as 200.0
				// and sent as "200.0".
				binding.setMoney(selectMoney);
				mSelectMoney = selectMoney;
			}
		});
		binding.chooseTypeLayout.setListener(new PayChoosePayTypeLayout.onTypeChangeListener() {
			@Override
			public void onChange(final RechargePayTypeBean b) {
				mRechargePayTypeBean = b;
			}
		});
		
	}

	@Override
	protected void onDestroy() {
		if(callId!=null){
			CC.sendCCResult(callId,CCResult.success());
		}
		super.onDestroy();
	}
	
	@Override
	public void onQuerySuccess(PayResultBean payResultBean) {
		RechargePaymentListBean paymentListBean = new RechargePaymentListBean();
		paymentListBean.setCf_pay_type(mRechargePayTypeBean.getType());
		paymentListBean.setCf_order_num(payResultBean.getOrder_num());
		// Integer division turns milliseconds into whole seconds before the value is converted to
		// a string.
		paymentListBean.setCf_time((System.currentTimeMillis() / 1000) + "");
		paymentListBean.setCf_money(mSelectMoney + "");
		// Passing source "1" makes the success screen's bottom button just close that screen
		// instead of opening the details.
		RechargePaySuccessActivity.goHere(this, "1", paymentListBean);
		finishPost();
	}
	
	@Override
	public void onPaySuccess(String order_num) {
		presenter.pay_online_order_query(this, order_num);
	}
	
	@Override
	public void onGetMoneySuccess(boolean isUse, RechargeCardMoneyBean rechargeCardMoneyBean) {
		// The pay row is hidden when isUse is false, which removes the only way to reach doPay.
		if (!isUse) {
			binding.rlPay.setVisibility(View.GONE);
		} else {
			binding.rlPay.setVisibility(View.VISIBLE);
		}
		// The balance arrives as a string and DataUtils.str2Double converts it for display.
		binding.setOwnMoney(DataUtils.str2Double(rechargeCardMoneyBean.getCm_money()));
	}
}
