/*
 * Shows the current child's payment items in a refreshable list and routes taps to a detail web
 * page or to the pay flow. initViews reads the child from ChildBean, sets up the title bar and pay
 * button, and builds an empty adapter list. initData starts an automatic refresh whose listener
 * calls the presenter through loadList, and the presenter answers in onGetListSuccess, which fills
 * or extends mBindingAdapterBeans. Tapping an item asks the presenter for a detail URL, answered
 * in onGetH5Success, which opens a web page with request code 1019. An OK result from that page,
 * or a PaySuccessEvent on the bus, triggers another refresh.
 */
package com.prinetra.campus.recharge.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.recycleview.CustomLinearLayoutManager;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.utils.DialogUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.campus.recharge.R;
import com.prinetra.campus.recharge.bean.PaySuccessEvent;
import com.prinetra.campus.recharge.bean.RechargePaymentListBean;
import com.prinetra.campus.recharge.databinding.RechargeActivityRechargeHomeBinding;
import com.prinetra.campus.recharge.databinding.RechargeItemHomeListBinding;
import com.prinetra.campus.recharge.presenter.RechargeHomePresenter;
import com.prinetra.campus.recharge.view.RechargeHomeView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class RechargeHomeActivity extends BaseMvpActivity<RechargeHomeView,RechargeHomePresenter> implements RechargeHomeView {

        private static final String TAG = "RechargeHomeActivity";
        private RechargeActivityRechargeHomeBinding binding;

        /**
         * Read in initViews and used by every list request and item click afterwards, so those
         * must not run before initViews.
         */
        private ChildBean mChildBean;

        private CommonBindingAdapter mCommonBindingAdapter;

        /**
         * This is the same list object handed to the adapter in initRecycleView. onGetListSuccess
         * edits it in place and then notifies the adapter, so replacing it with a new list would
         * leave the adapter showing the old one.
         */
        private List<BindingAdapterBean> mBindingAdapterBeans;

        @Override
        public RechargeHomePresenter initPresenter() {
                return new RechargeHomePresenter();
        }

        @Override
        protected void setContentViewByBinding(int layoutResID) {
                binding = (RechargeActivityRechargeHomeBinding) getContentViewByBinding(layoutResID);
        }

        @Override
        protected int getLayoutId() {
                return R.layout.recharge_activity_recharge_home;
        }

        @Override
        protected void initViews(Bundle savedInstanceState) {

                mChildBean = ChildBean.getChildBean();

                // Title bar: the back action calls finishPost, and the single menu entry opens
                // RechargePaymentHistoryActivity.
                binding.setTitle(new TitleCommonBean.Builder()
                        .setTitle("充值缴费")
                        .setMenu1("缴费记录")
                        .setCommonClick(new CommonClick() {
                                @Override
                                public void onClick(View v) {
                                        finishPost();
                                }
                        })
                        .setMenuClick(new CommonClick() {
                                @Override
                                public void onClick(View v) {
                                        gotoActivity(RechargePaymentHistoryActivity.class);
                                }
                        })
                        .build());

                // Pay button: it opens RechargePayInformationActivity only when ChildBean.isGd()
                // is true; otherwise a simple dialog tells the user to pay at the place the school
                // appoints.
                binding.setClick(new CommonClick() {
                        @Override
                        public void onClick(View v) {
                                if(ChildBean.isGd()){
                                        gotoActivity(RechargePayInformationActivity.class);
                                }else{
                                        DialogUtils.showSimpleDialog(activity,"请到学校指定地点充值缴费",null);
                                }
                        }
                });

                initRecycleView();
        }

        /**
         * Starts the list empty, so no rows show until the first refresh returns; items are
         * separated by the spacing_6 dimension.
         */
        private void initRecycleView(){
                List<RechargePaymentListBean> list = new ArrayList<>();
                binding.rvRechargeList.setLayoutManager(new CustomLinearLayoutManager(this, true));
                binding.rvRechargeList.addItemDecoration(new BaseItemDecoration(0,0,0
                        , SizeUtils.sizeOfPixel(R.dimen.spacing_6),new ColorDecorateDetail(0)));
                mCommonBindingAdapter = new CommonBindingAdapter();
                mCommonBindingAdapter.setResId(R.layout.recharge_item_home_list);
                // Each createInstance call builds a fresh Presenter that keeps its own item
                // binding from init, so presenters from separate calls never share a binding.
                mCommonBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
                        @Override
                        public CommonBindingAdapter.Presenter createInstance() {
                                return new CommonBindingAdapter.Presenter() {

                                        private RechargeItemHomeListBinding mRechargeItemHomeListBinding;

                                        @Override
                                        public void init(ViewDataBinding binding) {
                                                mRechargeItemHomeListBinding = (RechargeItemHomeListBinding) binding;
                                        }

                                        @Override
                                        public void handle(List<BindingAdapterBean> list, BindingAdapterBean adapterBean, int position) {
                                                super.handle(list, adapterBean, position);
                                                RechargePaymentListBean adapterBeanData = (RechargePaymentListBean) adapterBean.getData();

                                                adapterBeanData.setCf_userinfo_show(mChildBean.getSchname()+"-"+mChildBean.getBanji()+"-"+mChildBean.getName());
                                                mRechargeItemHomeListBinding.setItem(adapterBeanData);
                                                mRechargeItemHomeListBinding.setClick(new CommonClick() {
                                                        @Override
                                                        public void onClick(View v) {

                                                                presenter.payment_detail_h5(RechargeHomeActivity.this
                                                                        ,mChildBean.getSch_guid()
                                                                        ,mChildBean.getSchname()
                                                                        ,mChildBean.getId()
                                                                        ,adapterBeanData.getCf_guid()
                                                                        ,adapterBeanData.getPay_order_num());
                                                        }
                                                });

                                        }
                                };
                        }
                });

                mBindingAdapterBeans = BindingAdapterBean.convertList(list);
                mCommonBindingAdapter.setBindingAdapterBeans(mBindingAdapterBeans);
                binding.rvRechargeList.setAdapter(mCommonBindingAdapter);
        }

        @Override
        public void initData() {

                // Starts the refresh layout's automatic refresh after 200 ms. The refresh listener
                // set in initListener then calls loadList(true), so no request is made here
                // directly.
                antoRefresh(200);

        }

        private void antoRefresh(int delay){
                binding.refreshlayout.autoRefresh(delay);
        }

        /**
         * The flag travels to the presenter and comes back in onGetListSuccess, where true clears
         * the list before adding the new rows and false appends them.
         */
        private void loadList(boolean refresh){
                presenter.payment_list(this,mChildBean.getSch_guid(),mChildBean.getId(),refresh);
        }

        @Override
        protected void initListener() {

                binding.refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                        @Override
                        public void onLoadMore(RefreshLayout refreshLayout) {
                                loadList(false);
                        }

                        @Override
                        public void onRefresh(RefreshLayout refreshLayout) {
                                loadList(true);
                        }
                });
        }

        @Override
        public void onGetListSuccess(ArrayList<RechargePaymentListBean> list, boolean refresh) {

                if(refresh){
                        mBindingAdapterBeans.clear();
                }

                mBindingAdapterBeans.addAll(BindingAdapterBean.convertList(list));
                mCommonBindingAdapter.notifyDataSetChanged();

                binding.refreshlayout.finishSuccess(
                        binding.rvRechargeList
                        ,binding.layoutEmpty
                        ,mBindingAdapterBeans.size()==0
                        ,list==null||list.size()==0
                        ,true
                        ,null);

                // The red point is shown whenever at least one row is listed after this update and
                // hidden when none are.
                if(mBindingAdapterBeans.size()>0){
                        binding.viewRedPoint.setVisibility(View.VISIBLE);
                }else{
                        binding.viewRedPoint.setVisibility(View.GONE);
                }
        }

        @Override
        public void onGetH5Success(String Url) {
                // Request code 1019 is matched in onActivityResult, so returning OK from this page
                // refreshes the list.
                WebBrowserActivity.goHereForResult(this,Url,null,true,false,false,1019);
        }


        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);

                // Any other result code, such as leaving the page without OK, leaves the list as
                // it is.
                if(resultCode==Activity.RESULT_OK){
                        switch (requestCode){
                                // returned from the payment detail page
                                case 1019:
                                        antoRefresh(200);
                                        break;
                        }
                }
        }

        @Subscriber()
        public void onEvent(PaySuccessEvent event){
                initData();
        }

        @Override
        protected boolean haveBus() {
                return true;
        }
}
