/*
 * Callbacks a presenter uses to give the recharge home screen its payment list, with a refresh
 * flag, and an H5 result string.
 */
package com.prinetra.campus.recharge.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.campus.recharge.bean.RechargePaymentListBean;

import java.util.ArrayList;

public interface RechargeHomeView extends BaseView {
    void onGetListSuccess(ArrayList<RechargePaymentListBean> result, boolean needRefresh);

    void onGetH5Success(String result);
}
