/*
 * Static helpers that each send one POST to a scan endpoint from HttpConstants through OkGo and
 * hand the parsed BaseBean reply to the caller's callback. The tag is attached to every request,
 * so callers can cancel pending requests by that tag.
 */
package com.prinetra.campus.component_scan.http;

import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.campus.component_scan.bean.ScanBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

public class ScanHttpSet extends HttpSet {
    /**
     * Sends the scanned string as the code_str parameter, and the reply body is typed as a
     * ScanBean wrapped in BaseBean.
     */
    public static void common_code(Object tag, String code_str, Callback<BaseBean<ScanBean>> callback) {
        OkGo.<BaseBean<ScanBean>>post(HttpConstants.SCAN_COMMON_CODE)
                .tag(tag)
                .params("code_str", code_str)
                .execute(callback);
    }

    /**
     * The reply's extra data is typed as a string map.
     */
    public static void valid_code(Object tag, String code_str, Callback<BaseBean<Map<String, String>>> callback) {
        OkGo.<BaseBean<Map<String, String>>>post(HttpConstants.SCAN_VALID_CODE)
                .tag(tag)
                .params("codestr", code_str)
                .execute(callback);
    }
    /**
     * All five identifiers are sent as separate parameters with no checks here, so whatever the
     * caller passes is forwarded as it is.
     */
    public static void check_code(Object tag, String devcode, String schguid, String stuguid, String head, String type, Callback<BaseBean<Map<String, String>>> callback) {
        OkGo.<BaseBean<Map<String, String>>>post(HttpConstants.SCAN_CHECK_CODE)
                .tag(tag)
                .params("devcode", devcode)
                .params("schguid", schguid)
                .params("stuguid", stuguid)
                .params("head", head)
                .params("type", type)
                .execute(callback);
    }
}
