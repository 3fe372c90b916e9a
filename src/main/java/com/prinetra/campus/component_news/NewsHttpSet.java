/*
 * Sends the news list GET request through OkGo with sch_guid and page as request parameters, and
 * passes the parsed BaseBean list of NewsCommonBean to the caller's callback.
 */
package com.prinetra.campus.component_news;

import com.prinetra.app.common_work.bean.NewsCommonBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.bean.BaseBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.List;

public class NewsHttpSet {


    /**
     * The tag groups the request so OkGo can cancel it by that same object; page is sent as an
     * int, with no paging done on the client.
     */
    public static void get_news(Object tag,String sch_guid,int page, Callback<BaseBean<List<NewsCommonBean>>> callback) {
        OkGo.<BaseBean<List<NewsCommonBean>>>get(HttpConstants.NEWS_URL)
                .tag(tag)
                .params("sch_guid", sch_guid, new boolean[0])
                .params("page", page, new boolean[0])
                .execute(callback);
    }
}
