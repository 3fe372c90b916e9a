/*
 * Builds the card module's requests with OkGo. Each method sets a URL constant, the tag and the
 * parameters, then either passes the result to a callback or, for the per-period statistics,
 * returns an RxJava Observable. Parameter keys differ between endpoints (schguid versus sch_guid,
 * stuid versus stu_guid), so they must be copied exactly.
 */
package com.prinetra.campus.component_consumption.http;

import com.prinetra.app.common_work_parents.bean.RechargePaymentH5Bean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.OkRxJsonConvert;
import com.prinetra.campus.component_consumption.bean.ConSumptionRecordListBean;
import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticListBean;
import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticTotalCountBean;
import com.prinetra.campus.component_consumption.bean.JsonBeanA;
import com.prinetra.campus.component_consumption.bean.JsonBeanB;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okrx2.adapter.ObservableBody;

import io.reactivex.Observable;

/**
 * Static request helpers for the campus card: balance, loss, records, statistics and the top-up page. Each request is
 * tagged with the given object, so OkGo can cancel it by that tag.
 */
public class ConsumptionHttpSet extends HttpSet {

    /**
     * Sent as a GET with the student id, card number and school; the parsed body arrives in the
     * callback.
     */
    public static void consumption_get_cardbalance(Object object, String stuid, String kahao, String schguid,
                                                   Callback<BaseBean<JsonBeanB>> callback) {
        OkGo.<BaseBean<JsonBeanB>>get(HttpConstants.CONSUMPTION_GET_CARDBALANCE)
                .tag(object)
                .params("stuid", stuid)
                .params("kahao", kahao)
                .params("schguid", schguid)
                .execute(callback);
    }

    /** Reports the child's card lost. */
    public static void loss(Object object, String stuid, Callback<BaseBean<String>> callback) {
        // A POST carrying only the student id; the reply body is a plain string.
        OkGo.<BaseBean<String>>post(HttpConstants.LOSS_CARD_URL)
                .tag(object)
                .params("stuid", stuid)
                .execute(callback);
    }

    /** The web page that tops up the card. */
    public static void payment_detail_h5(Object object, String schguid, String schname, String stuguid, String phone,
                                         String kahao, String name, String account_money,
                                         Callback<BaseBean<RechargePaymentH5Bean>> callback) {
        // The amount goes as account_money exactly as given. The reply carries the address of the
        // top-up page.
        OkGo.<BaseBean<RechargePaymentH5Bean>>post(HttpConstants.CONSUMPTION_PAYMENT_LIST_DETAIL_H5)
                .tag(object)
                .params("sch_guid", schguid)
                .params("schname", schname)
                .params("stu_guid", stuguid)
                .params("phone", phone)
                .params("kahao", kahao)
                .params("name", name)
                .params("account_money", account_money)
                .execute(callback);
    }

    public static void consumption_get_accounttype(Object object, String schguid, Callback<BaseBean<JsonBeanA>> callback) {
        // Wallet kinds of one school, keyed sch_guid rather than the schguid used by the balance
        // and record requests.
        OkGo.<BaseBean<JsonBeanA>>get(HttpConstants.CONSUMPTION_GET_ACCOUNTTYPE)
                .tag(object)
                .params("sch_guid", schguid)
                .execute(callback);
    }

    /**
     * Records of a period, one page at a time: usedate "1" with bdate and edate (yyyy-MM-dd), or "0" with a preset
     * period in type; stype "0" all, "1" spending, "2" top-up; wall_id empty for every wallet.
     */
    public static void consumptionRecordList(Object object, String schguid, String stuid, String usedate, String type,
                                             String bdate, String edate, int page, String stype, String wall_id,
                                             Callback<BaseBean<ConSumptionRecordListBean>> callback) {
        // page is sent as a number. The record presenter starts it at 1 and raises it by one per
        // page loaded.
        OkGo.<BaseBean<ConSumptionRecordListBean>>get(HttpConstants.CONSUMPTION_RECORD_LIST)
                .tag(object)
                .params("schguid", schguid)
                .params("stuid", stuid)
                .params("usedate", usedate)
                .params("type", type)
                .params("bdate", bdate)
                .params("edate", edate)
                .params("page", page)
                .params("stype", stype)
                .params("wall_id", wall_id)
                .execute(callback);
    }

    /** Spending and top-up of one period, as an Observable so several periods can be asked at once. */
    public static Observable<BaseBean<ConSumptionStatisticListBean>> consumption_statistics_list(Object object, String schguid, String stuid,
                                                                                               String bdate, String edate, String wall_id) {
        // Nothing is sent until the Observable is subscribed. The converter is an anonymous
        // subclass so that its full generic type survives erasure and the JSON is parsed into
        // BaseBean of the statistic bean.
        return OkGo.<BaseBean<ConSumptionStatisticListBean>>get(HttpConstants.CONSUMPTION_STATISTICS)
                .tag(object)
                .params("schguid", schguid)
                .params("stuid", stuid)
                .params("bdate", bdate)
                .params("edate", edate)
                .params("wall_id", wall_id)
                .converter(new OkRxJsonConvert<BaseBean<ConSumptionStatisticListBean>>() {
                })
                .adapt(new ObservableBody<BaseBean<ConSumptionStatisticListBean>>());
    }

    public static void consumption_statistics_all(Object object, String schguid, String stuid, String bdate, String edate,
                                                  String wall_id, Callback<BaseBean<ConSumptionStatisticTotalCountBean>> callback) {
        // Totals of the whole range between bdate and edate, delivered to a callback rather than
        // an Observable.
        OkGo.<BaseBean<ConSumptionStatisticTotalCountBean>>get(HttpConstants.CONSUMPTION_STATISTICS_ALL)
                .tag(object)
                .params("schguid", schguid)
                .params("stuid", stuid)
                .params("bdate", bdate)
                .params("edate", edate)
                .params("wall_id", wall_id)
                .execute(callback);
    }
}
