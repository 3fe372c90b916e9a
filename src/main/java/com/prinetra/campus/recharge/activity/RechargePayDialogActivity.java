/*
 * Shows one payment item as a dialog-style screen, lets the user pick a pay type and runs a
 * two-step order flow through the presenter. goHere puts the RechargePaymentListBean under the
 * "data" extra, and initViews reads it back and shows its money and title. The pay button calls
 * doPay, which asks the presenter to set up an order. The presenter answers in onPaySuccess with
 * an order number, which triggers an order query, and onQuerySuccess records the result on the
 * item, opens the success screen and closes this one.
 */
package com.prinetra.campus.recharge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.RechargePayTypeBean;
import com.prinetra.app.common_work.view.PayChoosePayTypeLayout;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.PayResultBean;
import com.prinetra.campus.recharge.R;
import com.prinetra.campus.recharge.bean.RechargePaymentListBean;
import com.prinetra.campus.recharge.databinding.RechargeActivityRechargePayDialogBinding;
import com.prinetra.campus.recharge.presenter.RechargePayDialogPresenter;
import com.prinetra.campus.recharge.view.RechargePayDialogView;

import java.util.ArrayList;

public class RechargePayDialogActivity extends BaseMvpActivity<RechargePayDialogView, RechargePayDialogPresenter> implements RechargePayDialogView{


        private static final String TAG = "RechargePayDialogActivity";
        private RechargeActivityRechargePayDialogBinding binding;

        private ChildBean mChildBean;
        private RechargePaymentListBean mPaymentListBean;
        private RechargePayTypeBean mPayTypeBean;

        @Override
        public RechargePayDialogPresenter initPresenter() {
                return new RechargePayDialogPresenter();
        }

        @Override
        protected void setContentViewByBinding(int layoutResID) {
                binding = (RechargeActivityRechargePayDialogBinding) getContentViewByBinding(layoutResID);
        }

        /**
         * The bean is put into the intent and read back in initViews as a Serializable under the
         * same "data" key.
         */
        public static void goHere(Context context, RechargePaymentListBean bean){
                Intent intent = getIntent(context);
                intent.putExtra("data",bean);

                context.startActivity(intent);
        }

        public static Intent getIntent(Context context){
                return new Intent(context,RechargePayDialogActivity.class);
        }

        @Override
        protected int getLayoutId() {
                return R.layout.recharge_activity_recharge_pay_dialog;
        }

        @Override
        protected void initViews(Bundle savedInstanceState) {

                mChildBean = ChildBean.getChildBean();
                // The intent must carry this extra; without it, mPaymentListBean is null and the
                // next line throws.
                mPaymentListBean = (RechargePaymentListBean)getIntent().getSerializableExtra("data");
                binding.setMoney(mPaymentListBean.getCf_money_show());
                binding.setTitle(mPaymentListBean.getCf_title_show());
                // Stretches the window to full width while its height follows the content.
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

                ArrayList<RechargePayTypeBean> list = new ArrayList<>();

                RechargePayTypeBean bean;

                // Only one pay type is offered, and it is pre-selected here so doPay has a type
                // even if the user never touches the chooser.
                bean = new RechargePayTypeBean();
                bean.setResourse(R.drawable.recharge_money_wx);
                bean.setType("2");
                mPayTypeBean = bean;
                list.add(bean);

                binding.chooseTypeLayout.setList(list);
                binding.chooseTypeLayout.setListener(new PayChoosePayTypeLayout.onTypeChangeListener() {
                        @Override
                        public void onChange(RechargePayTypeBean bean) {
                                mPayTypeBean = bean;
                        }
                });

                binding.setClick(new CommonClick() {
                        @Override
                        public void onClick(View v) {
                                // The shared click handler acts only for the rl_pay view; any
                                // other click routed here is ignored.
                                if (v.getId() == R.id.rl_pay) {
                                        doPay();
                                }
                        }
                });
        }

        private void doPay(){
                presenter.pay_online_setorder(this
                        ,mChildBean.getWechat_sub_id()
                        ,mChildBean.getSch_guid()
                        ,mChildBean.getId()
                        ,mPayTypeBean.getType()
                        ,mPaymentListBean.getCf_guid());
        }

        @Override
        public void finish() {
                super.finish();
                // Plays dialog_exit as this screen closes, with no enter animation for the screen
                // beneath.
                overridePendingTransition(0, R.anim.dialog_exit);
        }

        @Override
        public void initData() {

        }

        @Override
        protected void initListener() {

        }

        @Override
        protected void onDestroy() {
                super.onDestroy();
        }

        @Override
        public void onQuerySuccess(PayResultBean bean) {
                // Stores the returned order number and the chosen type on the item before it is
                // passed, together with "2", to the success screen.
                mPaymentListBean.setCf_order_num(bean.getOrder_num());
                mPaymentListBean.setCf_pay_type(mPayTypeBean.getType());

                RechargePaySuccessActivity.goHere(this,"2",mPaymentListBean);

                finishPost();
        }

        @Override
        public void onPaySuccess(String order_num) {
                // Second step: the order number from the setup call is queried, and onQuerySuccess
                // continues the flow.
                presenter.pay_online_order_query(this,order_num);
        }

}
