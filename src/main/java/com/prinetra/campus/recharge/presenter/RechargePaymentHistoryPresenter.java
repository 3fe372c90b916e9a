/*
 * Loads a student's payment records page by page, filtered by a time range, an order number and a
 * card name. currPage tracks the last page that returned records. isFirst restarts at page 1, and
 * later calls request the page after currPage. Errors also tell the view which kind of load
 * failed.
 */
package com.prinetra.campus.recharge.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.recharge.bean.RechargePaymentRecordBean;
import com.prinetra.campus.recharge.http.RechargeHttpSet;
import com.prinetra.campus.recharge.view.RechargePaymentHistoryView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class RechargePaymentHistoryPresenter extends BasePresent<RechargePaymentHistoryView> {

    private static final int FIRST_PAGE = 1;
    /**
     * Stays 0 until a first non-empty page succeeds; only the success callback changes it.
     */
    private int currPage = 0;

    public void payment_record_list(Context context, String school_id, String s_no, String time_begin, String time_end, String order_num, String card_name, final boolean isFirst) {
        int page_index = FIRST_PAGE;//增量刷新的页数处理
        if (!isFirst) {
            // Example: with currPage at 3, a load-more requests page 4.
            page_index = 1 + currPage;
        } else {
            page_index = FIRST_PAGE;
        }
        RechargeHttpSet.payment_record_list(context, school_id, s_no, time_begin, time_end, order_num, card_name, page_index, new JsonDialogCallback<BaseBean<List<RechargePaymentRecordBean>>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<RechargePaymentRecordBean>>> response) {
                view.onGetListSuccess(response.body().getExtraData(), isFirst);
                // An empty page leaves currPage unchanged, so paging past the end repeats the same
                // request instead of skipping ahead.
                if (response.body().getExtraData().size() > 0) {
                    if (isFirst) {
                        currPage = FIRST_PAGE;
                    } else {
                        currPage++;
                    }
                }

            }

            @Override
            public void onSimpleError(Response<BaseBean<List<RechargePaymentRecordBean>>> response) {
                super.onSimpleError(response);
                // Passes isFirst so the view knows whether the failed load was a refresh or a
                // load-more.
                view.onFinishError(isFirst);
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }



}
