package com.prinetra.campus.recharge.http;

import com.prinetra.app.common_work_parents.bean.PayResultBean;
import com.prinetra.app.common_work_parents.bean.RechargePaymentH5Bean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.campus.recharge.bean.RechargePaymentDetailBean;
import com.prinetra.campus.recharge.bean.RechargePaymentListBean;
import com.prinetra.campus.recharge.bean.RechargePaymentRecordBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.List;

/**
 * Static request helpers for school fees and card top-up. Each request is tagged with the given object, so OkGo can
 * cancel it by that tag. The parsed BaseBean is delivered to the callback.
 */
public class RechargeHttpSet extends HttpSet {

    /** The child's fees, one page at a time (page starts at 1). */
    public static void payment_list(Object object, String schguid, String stuguid, String phone, int page,
                                    Callback<BaseBean<List<RechargePaymentListBean>>> callback) {
        OkGo.<BaseBean<List<RechargePaymentListBean>>>post(HttpConstants.RECHARGE_PAYMENT_LIST_URL_V2)
                .tag(object)
                .params("sch_guid", schguid)
                .params("stu_guid", stuguid)
                .params("phone", phone)
                .params("page", page)
                .execute(callback);
    }

    /** The web page that pays one fee. */
    public static void payment_detail_h5(Object object, String schguid, String schname, String stuguid, String phone,
                                         String cf_guid, String order_num, Callback<BaseBean<RechargePaymentH5Bean>> callback) {
        OkGo.<BaseBean<RechargePaymentH5Bean>>post(HttpConstants.RECHARGE_PAYMENT_LIST_DETAIL_H5)
                .tag(object)
                .params("sch_guid", schguid)
                .params("schname", schname)
                .params("stu_guid", stuguid)
                .params("phone", phone)
                .params("cf_guid", cf_guid)
                .params("order_num", order_num)
                .execute(callback);
    }

    public static void payment_detail(Object object, String cf_guid, String schguid,
                                      Callback<BaseBean<RechargePaymentDetailBean>> callback) {
        OkGo.<BaseBean<RechargePaymentDetailBean>>get(HttpConstants.RECHARGE_PAYMENT_DETAIL_URL)
                .tag(object)
                .params("cf_guid", cf_guid)
                .params("school", schguid)
                .execute(callback);
    }

    /** The fees paid, filtered by time (seconds), order number and name, one page at a time. */
    public static void payment_record_list(Object object, String schguid, String stuguid, String time_begin, String time_end,
                                           String order_num, String card_name, int page,
                                           Callback<BaseBean<List<RechargePaymentRecordBean>>> callback) {
        OkGo.<BaseBean<List<RechargePaymentRecordBean>>>post(HttpConstants.RECHARGE_PAYMENT_RECORD_LIST_URL_V2)
                .tag(object)
                .params("school", schguid)
                .params("stu", stuguid)
                .params("time_begin", time_begin)
                .params("time_end", time_end)
                .params("order_num", order_num)
                .params("card_name", card_name)
                .params("page", page)
                .execute(callback);
    }

    /** Places the order of a fee: the answer is the Alipay order string (type "1") or the WeChat fields (type "2"). */
    public static void payment_online_setorder(Object object, String order_no, String money, String type, String channel,
                                               Callback<BaseBean<Object>> callback) {
        OkGo.<BaseBean<Object>>post(HttpConstants.RECHARGE_PAYMENT_SET_ORDER_URL)
                .tag(object)
                .params("order_no", order_no)
                .params("money", money)
                .params("type", type)
                .params("channel", channel)
                .execute(callback);
    }

    public static void payment_online_order_query(Object object, String order_no, Callback<BaseBean<PayResultBean>> callback) {
        OkGo.<BaseBean<PayResultBean>>post(HttpConstants.RECHARGE_PAYMENT_ORDER_QUERY_URL)
                .tag(object)
                .params("order_no", order_no)
                .execute(callback);
    }

    /** Places the order of a card top-up of the child's card: Alipay order string or WeChat fields, as above. */
    public static void recharge_card_online_setorder(Object object, String stuguid, String type, String money, String kahao,
                                                     Callback<BaseBean<Object>> callback) {
        OkGo.<BaseBean<Object>>post(HttpConstants.RECHARGE_RECHARGE_SET_ORDER_URL)
                .tag(object)
                .params("stuid", stuguid)
                .params("type", type)
                .params("money", money)
                .params("kahao", kahao)
                .execute(callback);
    }

    public static void recharge_card_online_order_query(Object object, String order_no, Callback<BaseBean<PayResultBean>> callback) {
        OkGo.<BaseBean<PayResultBean>>post(HttpConstants.RECHARGE_RECHARGE_ORDER_QUERY_URL)
                .tag(object)
                .params("order_no", order_no)
                .execute(callback);
    }
}
