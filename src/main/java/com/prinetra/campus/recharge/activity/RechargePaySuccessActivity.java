/*
 * Shows the outcome of a payment, using a RechargePaymentListBean and a source flag that goHere
 * puts into the intent. The bottom button closes the screen when the source is "1" and otherwise
 * opens RechargePaymentDetailActivity with the same bean. On destroy it posts a PaySuccessEvent on
 * the default EventBus, and RechargePaymentDetailActivity reloads its data when it receives one.
 */
package com.prinetra.campus.recharge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.recharge.R;
import com.prinetra.campus.recharge.bean.PaySuccessEvent;
import com.prinetra.campus.recharge.bean.RechargePaymentListBean;
import com.prinetra.campus.recharge.databinding.RechargeActivityRechargePaySuccessBinding;
import com.prinetra.campus.recharge.presenter.RechargePaySuccessPresenter;
import com.prinetra.campus.recharge.view.RechargePaySuccessView;

import org.simple.eventbus.EventBus;

public class RechargePaySuccessActivity extends BaseMvpActivity<RechargePaySuccessView, RechargePaySuccessPresenter> implements RechargePaySuccessView {
	
	private static final String TAG = RechargePaySuccessActivity.class.getSimpleName();
	
	private RechargeActivityRechargePaySuccessBinding binding;
	private String mType = "1";
	private RechargePaymentListBean mPaymentListBean;
	private String                  mFromSourse;
	
	@Override
	public RechargePaySuccessPresenter initPresenter() {
		return new RechargePaySuccessPresenter();
	}
	
	
	@Override
	protected void setContentViewByBinding(final int contentResId) {
		binding = (RechargeActivityRechargePaySuccessBinding) getContentViewByBinding(contentResId);
	}
	
	/**
	 * Adds the bean under "data" on top of the intent from getIntent. initViews reads it back with
	 * getSerializableExtra, so the bean travels as a Serializable.
	 */
	public static void goHere(Context context, String type, RechargePaymentListBean bean){
		Intent intent = getIntent(context, type);
		intent.putExtra("data", bean);
		context.startActivity(intent);
	}
	
	/**
	 * Sets only "fromSourse". Because this static method takes (Context, String), the no-argument
	 * getIntent() calls in initViews still resolve to the Activity's own intent.
	 */
	public static Intent getIntent(Context context, String type){
		Intent intent = new Intent(context, RechargePaySuccessActivity.class);
		intent.putExtra("fromSourse", type);
		return intent;
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.recharge_activity_recharge_pay_success;
	}
	
	@Override
	protected void initViews(final Bundle savedInstanceState) {
		mFromSourse=getIntent().getStringExtra("fromSourse");
		mPaymentListBean= (RechargePaymentListBean) getIntent().getSerializableExtra("data");
		binding.setFromSourse(mFromSourse);
		binding.setItem(mPaymentListBean);
		binding.setTitle(new TitleCommonBean.Builder().setTitle("校园卡充值").setCommonClick(new CommonClick() {
			@Override
			public void onClick(final View v) {
				finishPost();
			}
		}).build());
		binding.setClick(new CommonClick() {
			@Override
			public void onClick(final View v) {
				if(v.getId()==R.id.rl_botton){
					// The value "1" is what RechargePayInformationActivity passes. Any other value
					// sends the bean on to the detail screen in a Bundle under the same "data"
					// key.
					if(mFromSourse.equals("1")){
						finishPost();
					}else{
						Bundle bundle=new Bundle();
						bundle.putSerializable("data",mPaymentListBean);
						gotoActivity(RechargePaymentDetailActivity.class,true,bundle);
					}
				
				}
			}
		});
	}
	
	@Override
	public void initData() {
		
	}
	
	@Override
	protected void initListener() {
	
	}

	@Override
	protected void onDestroy() {
		// Posted in onDestroy, so the event fires however the screen is left: the title back
		// action, the button, or the system.
		EventBus.getDefault().post(new PaySuccessEvent());
		super.onDestroy();
	}
}
