/*
 * Loads a student's paged list of payment items and the H5 payment link for one item, and passes
 * the results to the bound view. currPage keeps the last page that returned data. A refresh
 * (isFirst true) restarts at page 1, and each later call asks for the page after currPage. Both
 * requests also send the phone number read from SPUtils under the key "phone".
 */
package com.prinetra.campus.recharge.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.RechargePaymentH5Bean;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.recharge.bean.RechargePaymentListBean;
import com.prinetra.campus.recharge.http.RechargeHttpSet;
import com.prinetra.campus.recharge.view.RechargeHomeView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class RechargeHomePresenter extends BasePresent<RechargeHomeView> {

    private static final int FIRST_PAGE = 1;
    /**
     * Stays 0 until the first non-empty page arrives. Only the success callback writes it, so two
     * loads started before either returns request the same page.
     */
    private int currPage = 0;


    public void payment_list(Context context, String schoolid, String sno, final boolean isFirst) {
        int page_index = 1;//增量刷新的页数处理
        if (!isFirst) {
            // Example: after pages 1 and 2 both returned items, currPage is 2 and this requests
            // page 3.
            page_index = currPage + 1;
        }
        RechargeHttpSet.payment_list(context, schoolid, sno, SPUtils.getInstance().getString("phone"),
                page_index, new JsonDialogCallback<BaseBean<List<RechargePaymentListBean>>>(context, false, false, false) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<RechargePaymentListBean>>> response) {
                        // The view gets the list before the size check, so an empty page still
                        // reaches it, together with the same isFirst flag.
                        view.onGetListSuccess((ArrayList<RechargePaymentListBean>) response.body().getExtraData(), isFirst);
                        // An empty page leaves currPage unchanged, so the next load-more asks for
                        // the same page number again instead of moving past the end.
                        if (response.body().getExtraData().size() > 0) {
                            if (isFirst) {
                                currPage = FIRST_PAGE;
                            } else {
                                currPage++;
                            }
                        }

                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<List<RechargePaymentListBean>>> response) {
                        super.onSimpleError(response);
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }
                });

    }

    /**
     * Requests the H5 payment data for one payment and hands only its payurl to the view; nothing
     * else from the payload is used.
     */
    public void payment_detail_h5(Context context, String paymentid, String school_id, String sno, String type, String userid) {
        RechargeHttpSet.payment_detail_h5(context, paymentid, school_id, sno, SPUtils.getInstance().getString("phone"), type, userid,
                new JsonDialogCallback<BaseBean<RechargePaymentH5Bean>>(context, true, false, true) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<RechargePaymentH5Bean>> response) {
                        view.onGetH5Success(response.body().getExtraData().getPayurl());
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<RechargePaymentH5Bean>> response) {
                        super.onSimpleError(response);
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }
                });
    }


}
