/*
 * Drives the record list and the top-up flow. tel_list asks for page 1 on a refresh and for the
 * page after the last loaded one otherwise. currPage advances only when a page arrives, so a
 * failed load-more asks for the same page again. card_money stores the balance before telling the
 * view. payment_detail_h5 sends an amount with the child's details to get the top-up page address.
 */
package com.prinetra.campus.component_consumption.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.RechargeCardMoneyBean;
import com.prinetra.app.common_work_parents.bean.RechargePaymentH5Bean;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.component_consumption.bean.ConSumptionRecordListBean;
import com.prinetra.campus.component_consumption.http.ConsumptionHttpSet;
import com.prinetra.campus.component_consumption.view.ConsumptionRecordView;
import com.lzy.okgo.model.Response;

/**
 * The record list, page by page (a refresh starts again at page 1), the card balance and the top-up page.
 */
public class ConsumptionRecordPresenter extends BasePresent<ConsumptionRecordView> {
    /** The balance last read, reused when the user asks to top up. */
    public String mCardMoney;
    /**
     * The last page loaded. It is 0 before any, so a first non-refresh call also asks for page 1.
     */
    private int currPage = 0;

    public void tel_list(Context context, String schguid, String stuid, String usedate, String type, String bdate, String edate,
                         String stype, final boolean isRefresh) {
        // For example, after pages 1 and 2 currPage is 2: a refresh asks for page 1 and a
        // load-more asks for page 3.
        final int page = isRefresh ? 1 : currPage + 1;
        ConsumptionHttpSet.consumptionRecordList(context, schguid, stuid, usedate, type, bdate, edate, page, stype, "",
                new JsonDialogCallback<BaseBean<ConSumptionRecordListBean>>(context, false, false, false) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ConSumptionRecordListBean>> response) {
                        ConSumptionRecordListBean bean = response.body().getExtraData();
                        // Updated only on success, and only to the page that was asked for, so a
                        // refresh resets it to 1.
                        currPage = page;
                        view.onListSuccess(bean.getInfo(), bean.getCount(), isRefresh);
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<ConSumptionRecordListBean>> response) {
                        // isRefresh tells the view whether a refresh or a load-more failed.
                        view.onListError(isRefresh);
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }
                });
    }

    /** The balance; needH5 asks for the top-up page once it is known. Top-up is offered where the card allows it online. */
    public void card_money(Context context, final boolean needH5, String schguid, String stuid, String kahao) {
        HttpSet.card_money(context, schguid, stuid, kahao, new JsonDialogCallback<BaseBean<RechargeCardMoneyBean>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<RechargeCardMoneyBean>> response) {
                RechargeCardMoneyBean bean = response.body().getExtraData();
                mCardMoney = bean.getCm_money();
                // The offer also needs ChildBean.isGd() to hold. TextUtils.equals treats a null
                // onlinechg as not "1", so nothing is offered in that case.
                view.onGetMoneySuccess(needH5, TextUtils.equals(bean.getOnlinechg(), "1") && ChildBean.isGd(), bean);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

    public void payment_detail_h5(Context context, ChildBean child, String money) {
        // The phone number comes from stored preferences, not from the child. The money argument
        // becomes the account_money field.
        ConsumptionHttpSet.payment_detail_h5(context, child.getSch_guid(), child.getSchname(), child.getId(),
                SPUtils.getInstance().getString("phone"), child.getKahao(), child.getName(), money,
                new JsonDialogCallback<BaseBean<RechargePaymentH5Bean>>(context, true, false, true) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<RechargePaymentH5Bean>> response) {
                        view.onGetH5Success(response.body().getExtraData().getPayurl());
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }
                });
    }
}
