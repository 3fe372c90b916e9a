/*
 * Serves the statistics screen's balance and top-up page. card_money asks for the balance and
 * reports whether top-up is offered, and payment_detail_h5 asks for the top-up page address for a
 * child and an amount. Unlike the record presenter, it keeps no balance or paging state.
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
import com.prinetra.campus.component_consumption.http.ConsumptionHttpSet;
import com.prinetra.campus.component_consumption.view.ConsumptionStatisticsView;
import com.lzy.okgo.model.Response;

/**
 * The balance on the statistics screen (whether top-up is offered) and the top-up page.
 */
public class ConsumptionStatisticsPresenter extends BasePresent<ConsumptionStatisticsView> {
    /** The balance; the flag is handed back as the view's second argument. Top-up is offered where the card allows it online. */
    public void card_money(Context context, final boolean needH5, String schguid, String stuid, String kahao) {
        HttpSet.card_money(context, schguid, stuid, kahao, new JsonDialogCallback<BaseBean<RechargeCardMoneyBean>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<RechargeCardMoneyBean>> response) {
                RechargeCardMoneyBean bean = response.body().getExtraData();
                // The offer flag needs onlinechg to be exactly "1" (null counts as not) and
                // ChildBean.isGd() to hold. It comes first, matching ConsumptionStatisticsView,
                // whose argument order differs from ConsumptionRecordView.
                view.onGetMoneySuccess(TextUtils.equals(bean.getOnlinechg(), "1") && ChildBean.isGd(), needH5, bean);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

    public void payment_detail_h5(Context context, ChildBean child, String money) {
        // The child supplies the school, name, id and card number, and the phone number is read
        // from stored preferences.
        ConsumptionHttpSet.payment_detail_h5(context, child.getSch_guid(), child.getSchname(), child.getId(),
                SPUtils.getInstance().getString("phone"), child.getKahao(), child.getName(), money,
                new JsonDialogCallback<BaseBean<RechargePaymentH5Bean>>(context, true, false, true) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<RechargePaymentH5Bean>> response) {
                        // Only the page address is passed on; the rest of the reply is dropped.
                        view.onGetH5Success(response.body().getExtraData().getPayurl());
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }
                });
    }
}
