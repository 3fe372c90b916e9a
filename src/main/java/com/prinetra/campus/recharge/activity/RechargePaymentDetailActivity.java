/*
 * Shows the details of one payment entry in two RecyclerViews of key/value rows. The entry is
 * identified by the cf_guid of the RechargePaymentListBean passed as "data". initViews builds the
 * title, a bottom-button handler that opens RechargePayDialogActivity, and both adapters over
 * lists held in fields. initData asks the presenter for payment_detail. onSuccess rebuilds the
 * rows from the response and from ChildBean fields, then refreshes both adapters. onEvent runs
 * initData again whenever a PaySuccessEvent arrives, such as the one RechargePaySuccessActivity
 * posts when it is destroyed.
 */
package com.prinetra.campus.recharge.activity;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.recycleview.CustomLinearLayoutManager;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.KeyValueBean;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.http.base.GsonConvert;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.campus.recharge.R;
import com.prinetra.campus.recharge.bean.PaySuccessEvent;
import com.prinetra.campus.recharge.bean.RechargePaymentDetailBean;
import com.prinetra.campus.recharge.bean.RechargePaymentListBean;
import com.prinetra.campus.recharge.databinding.RechargeActivityRechargePaymentDetailBinding;
import com.prinetra.campus.recharge.databinding.RechargeItemInfoKeyValueListBinding;
import com.prinetra.campus.recharge.presenter.RechargePaymentDetailPresenter;
import com.prinetra.campus.recharge.view.RechargePaymentDetailView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class RechargePaymentDetailActivity extends BaseMvpActivity<RechargePaymentDetailView, RechargePaymentDetailPresenter> implements RechargePaymentDetailView {
	
	private static final String TAG = RechargePaymentDetailActivity.class.getSimpleName();
	private RechargeActivityRechargePaymentDetailBinding binding;
	private RechargePaymentListBean mPaymentListBean;
	private ChildBean               mChildBean;
	private String                  mCf_guid;
	
	private CommonBindingAdapter    mOneCommonBindingAdapter;
	private List<BindingAdapterBean> mOneBindingAdapterBeans;
	private CommonBindingAdapter    mPayBindingAdapter;
	private List<BindingAdapterBean> mPayAdapterBeans;
	
	@Override
	public RechargePaymentDetailPresenter initPresenter() {
		return new RechargePaymentDetailPresenter();
	}
	
	@Override
	protected void setContentViewByBinding(final int contentResId) {
		binding = (RechargeActivityRechargePaymentDetailBinding) getContentViewByBinding(contentResId);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.recharge_activity_recharge_payment_detail;
	}
	
	@Override
	protected boolean haveBus() {
		return true;
	}
	
	@Override
	protected void initViews(final Bundle savedInstanceState) {
		mPaymentListBean = (RechargePaymentListBean) getIntent().getSerializableExtra("data");
		
		mChildBean = ChildBean.getChildBean();
		// Read once from the intent bean. Each reload through initData reuses it.
		mCf_guid = mPaymentListBean.getCf_guid();
		binding.setTitle(new TitleCommonBean.Builder().setTitle("校园缴费详情").setCommonClick(new CommonClick() {
			@Override
			public void onClick(final View v) {
				finishPost();
			}
		}).build());
		binding.setClick(new CommonClick() {
			@Override
			public void onClick(final View v) {
				if (v.getId() == R.id.rl_botton) {
					// Passes the same list bean it received, so the dialog works on the entry
					// shown here.
					RechargePayDialogActivity.goHere(RechargePaymentDetailActivity.this, mPaymentListBean);
				}
			}
		});
		initRecycleView();
		
	}
	
	private void initKeyValue(ArrayList<KeyValueBean> oneList, ArrayList<KeyValueBean> payList) {
	
	}
	
	/**
	 * Both lists are built the same way: the same row layout, the same spacing from
	 * R.dimen.spacing_45, and a presenter that binds a KeyValueBean to each row. Only the list and
	 * the RecyclerView differ.
	 */
	private void initRecycleView() {
		ArrayList<KeyValueBean> normalList = new ArrayList<>();
		ArrayList<KeyValueBean> payList = new ArrayList<>();
		initKeyValue(normalList, payList);
		binding.rvNormalInfo.setLayoutManager(new CustomLinearLayoutManager(this, false));
		binding.rvNormalInfo.addItemDecoration(new BaseItemDecoration(0, 0, 0, SizeUtils.sizeOfPixel(R.dimen.spacing_45), new ColorDecorateDetail(Color.TRANSPARENT)));
		mOneCommonBindingAdapter = new CommonBindingAdapter();
		mOneCommonBindingAdapter.setResId(R.layout.recharge_item_info_key_value_list);
		mOneCommonBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
			@Override
			public CommonBindingAdapter.Presenter createInstance() {
				
				// Each Presenter keeps the row binding it gets in init, and handle writes that
				// row's KeyValueBean into it. The row click handler does nothing.
				return new CommonBindingAdapter.Presenter() {
					private RechargeItemInfoKeyValueListBinding mRechargeItemHomeListBinding;
					
					@Override
					public void init(final ViewDataBinding viewDataBinding) {
						mRechargeItemHomeListBinding = (RechargeItemInfoKeyValueListBinding) viewDataBinding;
					}
					
					@Override
					public void handle(final List<BindingAdapterBean> list, final BindingAdapterBean bindingAdapterBean, final int position) {
						super.handle(list, bindingAdapterBean, position);
						KeyValueBean item = (KeyValueBean) bindingAdapterBean.getData();
						mRechargeItemHomeListBinding.setItem(item);
						mRechargeItemHomeListBinding.setClick(new CommonClick() {
							@Override
							public void onClick(final View v) {
							
							}
						});
					}
				};
			}
		});
		// Kept in a field because onSuccess clears and refills this same list in place before
		// notifying the adapter.
		mOneBindingAdapterBeans = BindingAdapterBean.convertList(normalList);
		mOneCommonBindingAdapter.setBindingAdapterBeans(mOneBindingAdapterBeans);
		binding.rvNormalInfo.setAdapter(mOneCommonBindingAdapter);
		
		binding.rvPay.setLayoutManager(new CustomLinearLayoutManager(this, false));
		binding.rvPay.addItemDecoration(new BaseItemDecoration(0, 0, 0, SizeUtils.sizeOfPixel(R.dimen.spacing_45), new ColorDecorateDetail(Color.TRANSPARENT)));
		mPayBindingAdapter = new CommonBindingAdapter();
		mPayBindingAdapter.setResId(R.layout.recharge_item_info_key_value_list);
		mPayBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
			@Override
			public CommonBindingAdapter.Presenter createInstance() {
				
				return new CommonBindingAdapter.Presenter() {
					private RechargeItemInfoKeyValueListBinding mRechargeItemHomeListBinding;
					
					@Override
					public void init(final ViewDataBinding viewDataBinding) {
						mRechargeItemHomeListBinding = (RechargeItemInfoKeyValueListBinding) viewDataBinding;
					}
					
					@Override
					public void handle(final List<BindingAdapterBean> list, final BindingAdapterBean bindingAdapterBean, final int position) {
						super.handle(list, bindingAdapterBean, position);
						KeyValueBean item = (KeyValueBean) bindingAdapterBean.getData();
						mRechargeItemHomeListBinding.setItem(item);
						mRechargeItemHomeListBinding.setClick(new CommonClick() {
							@Override
							public void onClick(final View v) {
							
							}
						});
					}
				};
			}
		});
		// Kept in a field for the same reason: onSuccess refills it in place.
		mPayAdapterBeans = BindingAdapterBean.convertList(payList);
		mPayBindingAdapter.setBindingAdapterBeans(mPayAdapterBeans);
		binding.rvPay.setAdapter(mPayBindingAdapter);
		
	}
	
	@Override
	public void initData() {
		// The child id is fetched from ChildBean.getChildBean() at call time, while the guid comes
		// from the field set in initViews.
		presenter.payment_detail(this, mCf_guid, ChildBean.getChildBean().getId());
	}
	
	@Override
	protected void initListener() {
	
	}
	
	@Override
	public void onSuccess(RechargePaymentDetailBean bean) {
		// A pay_status of "1" marks the entry as paid. It drives the binding's isPay flag and adds
		// the payment rows further down.
		boolean havePay = bean.getPay_status().equals("1");
		binding.setIsPay(havePay);
		binding.setMoney(bean.getCf_money_show());
		binding.setTitle2(bean.getCf_title_show());
		// Row order is student name, school and class, then one row per fee item, then the notice.
		// With two fee items that gives six rows.
		ArrayList<KeyValueBean> moneyList = new ArrayList<>();
		String name = mChildBean.getName();
		moneyList.add(new KeyValueBean("学生姓名", name));
		String schname = mChildBean.getSchname();
		moneyList.add(new KeyValueBean("所在学校", schname));
		String banji = mChildBean.getBanji();
		moneyList.add(new KeyValueBean("年级班级", banji));
		// cf_money_dts is a JSON array string, parsed with Gson through a TypeToken into a list of
		// name/fee pairs. The EmptyUtils check skips the loop when the result is null or empty.
		ArrayList<RechargePaymentDetailBean.PaymentDetailKeyValueBean> keySureModelList = (ArrayList<RechargePaymentDetailBean.PaymentDetailKeyValueBean>) GsonConvert.fromJson(bean.getCf_money_dts(), new
				TypeToken<ArrayList<RechargePaymentDetailBean.PaymentDetailKeyValueBean>>(){}.getType());
		if (EmptyUtils.isNotEmpty(keySureModelList)) {
			for (int i = 0; i < keySureModelList.size(); i++) {
				String key = keySureModelList.get(i).getName();
				String value = keySureModelList.get(i).getFee();
				moneyList.add(new KeyValueBean(key, value));
			}
		}
		String notice = bean.getNotice();
		moneyList.add(new KeyValueBean("备注信息", notice));
		
		ArrayList<KeyValueBean> payList = new ArrayList<>();
		String cf_time_show = bean.getCf_time_show();
		payList.add(new KeyValueBean("创建时间", cf_time_show));
		String teacher_name = bean.getTeacher_name();
		payList.add(new KeyValueBean("创建者", teacher_name));
		// An unpaid entry shows only the creation time and creator (2 rows). A paid entry adds the
		// payment time and order number (4 rows), or 5 rows when pay_type is present.
		if (havePay) {
			String pay_time_show = bean.getPay_time_show();
			payList.add(new KeyValueBean("支付时间", pay_time_show));
			if (bean.getPay_type() != null) {
				// "1" maps to the common_pay_ali string, and any other non-null value maps to
				// common_pay_wechat. A null pay_type skips this row.
				String paytype = bean.getPay_type().equals("1") ? getResources().getString(R.string.common_pay_ali) : getResources().getString(R.string.common_pay_wechat);
				payList.add(new KeyValueBean("支付方式", paytype));
			}
			String pay_order_num = bean.getPay_order_num();
			payList.add(new KeyValueBean("订单编号", pay_order_num));
		}
		
		// Clears and refills the same list objects the adapters were given in initRecycleView,
		// then notifies both adapters so the new rows are drawn.
		mOneBindingAdapterBeans.clear();
		mPayAdapterBeans.clear();
		mOneBindingAdapterBeans.addAll(BindingAdapterBean.convertList(moneyList));
		mPayAdapterBeans.addAll(BindingAdapterBean.convertList(payList));
		mOneCommonBindingAdapter.notifyDataSetChanged();
		mPayBindingAdapter.notifyDataSetChanged();
		
	}
	
	/**
	 * Reloads the detail from the server when a PaySuccessEvent is received, so the paid state and
	 * payment rows update after a payment.
	 */
	@Subscriber
	public void onEvent(PaySuccessEvent event){
		initData();
	}
}
