/*
 * Wraps the service-center HTTP endpoints as static helpers. Each one builds a single OkGo GET or
 * POST to a URL from HttpConstants, adds parameters from its arguments, and runs it
 * asynchronously. The response goes to the caller's callback, typed as BaseBean of the expected
 * payload. Every request is tagged with the caller's object so pending requests can be cancelled
 * by that tag. No state is kept between calls. The helpers cover opening and querying the xhk and
 * cmcc services, loading pay packages and channels, placing and querying orders, and fetching
 * prices.
 */
package com.prinetra.campus.component_service_center.http;

import com.prinetra.app.common_work_parents.bean.PayResultBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.utils.NetworkUtils;
import com.prinetra.campus.component_service_center.bean.PayChanBean;
import com.prinetra.campus.component_service_center.bean.PayMoneyBean;
import com.prinetra.campus.component_service_center.bean.PayOnlinePackageBean;
import com.prinetra.campus.component_service_center.bean.ServiceCmccQueryStatusBean;
import com.prinetra.campus.component_service_center.bean.XuehuResultBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class ServiceHttpSet extends HttpSet {


    /**
     * Argument names differ from the wire names: stuguid is sent as stuid, relationship as
     * parentname, and verification_code as code.
     */
    public static void xhk_open(Object object, String stuguid,String phone,
                                String relationship,
                                String verification_code,
                                Callback<BaseBean<String>>callback) {
        OkGo.<BaseBean<String>>post(HttpConstants.SERVICE_XHK_OPEN)
                .tag(object)
                .params("stuid", stuguid)
                .params("phone", phone)
                .params("parentname", relationship)
                .params("code", verification_code)
                .execute(callback);
    }

    public static void cmcc_open(Object object, String stuguid, String phone, Callback<BaseBean<String>> callback) {
        // This is a POST, so stuid and phone travel as form fields.
        OkGo.<BaseBean<String>>post(HttpConstants.SERVICE_CMCC_OPEN)
                .tag(object)
                .params("stuid", stuguid)
                .params("phone", phone)
                .execute(callback);
    }

    public static void query_cmcc(Object object, String stuguid, String progress, Callback<BaseBean<List<ServiceCmccQueryStatusBean>>> callback) {
        // This is a GET, so stuid and progress go into the query string, and the reply is a list
        // of status beans.
        OkGo.<BaseBean<List<ServiceCmccQueryStatusBean>>>get(HttpConstants.SERVICE_QUARY_CMCC_INFO_URL)
                .tag(object)
                .params("stuid",stuguid)
                .params("progress",progress)
                .execute(callback);
    }

    /**
     * Looks up the result for a student and phone with a GET and returns one XuehuResultBean.
     */
    public static void xhk_result(Object object, String stuguid, String phone, Callback<BaseBean<XuehuResultBean>> callback) {
        OkGo.<BaseBean<XuehuResultBean>>get(HttpConstants.SERVICE_XHK_RESULT)
                .tag(object)
                .params("stuid", stuguid)
                .params("phone", phone)
                .execute(callback);

    }

    /**
     * Returns a list of packages for the school, whereas pay_online_package_v2 posts school,
     * students, months, phone and type and gets back one package.
     */
    public static void pay_online_package(Object object, String schguid, Callback<BaseBean< ArrayList<PayOnlinePackageBean>>> callback) {
        OkGo.<BaseBean< ArrayList<PayOnlinePackageBean>>>get(HttpConstants.SERVICE_PAY_ONLINE_INFO)
                .tag(object)
                .params("schguid", schguid)
                .execute(callback);
    }


    /**
     * stuguids and months are sent as the strings given, with no splitting or range check here.
     */
    public static void pay_online_package_v2(Object object, String schguid,String stuguids,String months,String phone,String type, Callback<BaseBean<PayOnlinePackageBean>> callback) {
        OkGo.<BaseBean<PayOnlinePackageBean>>post(HttpConstants.SERVICE_PAY_ONLINE_INFO_V2)
                .tag(object)
                .params("schguid", schguid)
                .params("stuguids", stuguids)
                .params("months", months)
                .params("phone", phone)
                .params("type", type)
                .execute(callback);
    }

    /**
     * Fetches the school's pay channels by POST.
     */
    public static void pay_online_chan(Object object, String schguid, Callback<BaseBean<PayChanBean>> callback) {
        OkGo.<BaseBean<PayChanBean>>post(HttpConstants.SERVICE_PAY_CHAN)
                .tag(object)
                .params("schguid", schguid)
                .execute(callback);
    }

    public static void pay_online_setorder(Object object, String stuguids, String type, String sspguid, String num, Callback<BaseBean<Object>> callback) {
        // Reads the device's IP address at call time and sends it as addr with the order.
        String ipAddress = NetworkUtils.getIPAddress(true);

        OkGo.<BaseBean<Object>>post(HttpConstants.SERVICE_PAY_SET_ORDER)
                .tag(object)
                .params("stuguids", stuguids)
                .params("type", type)
                .params("addr", ipAddress)
                .params("sspguid", sspguid)
                .params("num", num)
                .execute(callback);
    }

    public static void pay_online_order_query(Object object, String orderno, Callback<BaseBean<PayResultBean>> callback) {
        OkGo.<BaseBean<PayResultBean>>post(HttpConstants.SERVICE_PAY_ORDER_QUERY)
                .tag(object)
                .params("type", orderno)
                .execute(callback);
    }

    /**
     * The two price lookups differ only in their URL: both send schguid and expect a PayMoneyBean.
     */
    public static void pay_get_cmcc_money(Object object, String schguid, Callback<BaseBean<PayMoneyBean>> callback) {
        OkGo.<BaseBean<PayMoneyBean>>get(HttpConstants.SERVICE_GET_CMCC_MONEY_URL)
                .tag(object)
                .params("schguid", schguid)
                .execute(callback);
    }

    public static void pay_get_xhk_money(Object object, String schguid, Callback<BaseBean<PayMoneyBean>> callback) {
        OkGo.<BaseBean<PayMoneyBean>>get(HttpConstants.SERVICE_GET_XHK_MONEY_URL)
                .tag(object)
                .params("schguid", schguid)
                .execute(callback);
    }
}
