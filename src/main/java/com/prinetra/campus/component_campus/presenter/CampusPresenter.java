/*
 * Loads the data for the campus screen and passes it to the attached CampusView: the banner list,
 * the news columns and pages of news items. It also fetches a list of card status names, which it
 * stores globally and in preferences without involving the view. Each request is asynchronous, and
 * each callback checks that view is non-null before using it, since the view may be detached by
 * then. Paging state lives in currPage, which only getNews reads and writes.
 */
package com.prinetra.campus.component_campus.presenter;

import android.content.Context;

import com.prinetra.app.common_work.bean.NewsColumnBean;
import com.prinetra.app.common_work.bean.NewsCommonBean;
import com.prinetra.app.common_work_parents.bean.HomeBannerBean;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.component_campus.view.CampusView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class CampusPresenter extends BasePresent<CampusView> {

    /**
     * The page number getNews requests when isLoadFirst is true.
     */
    private static final int FIRST_PAGE = 1;
    /**
     * Holds the last page that returned at least one item. It starts at 0 and so reads 1 after the
     * first non-empty first load.
     */
    private int currPage = 0;//当前页码

    /**
     * Sends a GET with the student id as "stuid", tagged with the context so OkGo can cancel it by
     * that tag.
     */
    public void getBannerData(Context context, String stuId) {
        GetRequest<BaseBean<List<HomeBannerBean>>> req = OkGo
                .<BaseBean<List<HomeBannerBean>>>get(HttpConstants.GET_BANNER_URL_V2)
                .params("stuid",stuId)
                .tag(context);
        req.execute(new JsonDialogCallback<BaseBean<List<HomeBannerBean>>>(context, false, false, false) {
            @Override
            public void onSuccess(Response<BaseBean<List<HomeBannerBean>>> response) {
                if (view != null) {
                    // A null body, null list or empty list all count as failure. The cast requires
                    // the parsed list to be an ArrayList.
                    if (response.body() != null && response.body().getExtraData() != null && response.body().getExtraData().size() != 0) {
                        view.showHomeBanner(true, (ArrayList<HomeBannerBean>) response.body().getExtraData());
                    } else {
                        view.showHomeBanner(false, null);
                    }
                }
            }

            @Override
            public void onError(Response<BaseBean<List<HomeBannerBean>>> response) {
                super.onError(response);
                Throwable throwable = response.getException();
                // The view is told of the failure before any toast, so the banner is hidden even
                // when no message is shown.
                if (view != null) {
                    view.showHomeBanner(false, null);
                }
                if (throwable instanceof BaseException) {
                    // Errors with code "9001" hide the banner but show no toast.
                    if (view != null && !((BaseException) throwable).getCode().equals("9001")) {
                        view.toast(((BaseException) throwable).getDisplayMessage());
                    }
                }

            }
        });
    }

    /**
     * Stores the returned names in Constants.cardStatus and saves them comma-joined under
     * "card_status_name". A null body or list leaves both untouched.
     */
    public void getCardStatusStr(Context context, String stuId) {
        GetRequest<BaseBean<List<String>>> req = OkGo
                .<BaseBean<List<String>>>get(HttpConstants.GET_CARD_STATUS_STR_URL)
                .params("stuid",stuId)
                .tag(context);
        req.execute(new JsonDialogCallback<BaseBean<List<String>>>(context) {
            @Override
            public void onSuccess(Response<BaseBean<List<String>>> response) {
                if (response != null && response.body() != null && response.body().getExtraData() != null) {
                    Constants.cardStatus = response.body().getExtraData();
                    String str = "";
                    for (int i = 0; i < response.body().getExtraData().size(); i++) {
                        str += response.body().getExtraData().get(i);
                        // Adds a comma only between items, so ["a","b","c"] becomes "a,b,c" and an
                        // empty list saves "".
                        if (i < response.body().getExtraData().size() - 1) {
                            str += ",";
                        }
                    }
                    SPUtils.getInstance().put("card_status_name", str);
                }
            }

            @Override
            public void onError(Response<BaseBean<List<String>>> response) {
                super.onError(response);
                response.getException();
            }
        });
    }

    /**
     * Follows the same pattern as the banner request, but goes through HttpSet and reports through
     * showNews.
     */
    public void getColumnData(Context context, String stuId){
        HttpSet.get_news_column_info(context,stuId,new JsonDialogCallback<BaseBean<List<NewsColumnBean>>>(context, false, false, false) {
            @Override
            public void onSuccess(Response<BaseBean<List<NewsColumnBean>>> response) {
                if (view != null) {
                    if (response.body() != null && response.body().getExtraData() != null && response.body().getExtraData().size() != 0) {
                        view.showNews(true, (ArrayList<NewsColumnBean>) response.body().getExtraData());
                    } else {
                        view.showNews(false, null);
                    }
                }
            }

            @Override
            public void onError(Response<BaseBean<List<NewsColumnBean>>> response) {
                super.onError(response);
                Throwable throwable = response.getException();
                if (view != null) {
                    view.showNews(false, null);
                }
                if (throwable instanceof BaseException) {
                    if (view != null && !((BaseException) throwable).getCode().equals("9001")) {
                        view.toast(((BaseException) throwable).getDisplayMessage());
                    }
                }
            }
        });
    }

    /**
     * Loads one page of a column's news. A first load always asks for page 1; a load-more asks for
     * the page after the last non-empty one.
     */
    public void getNews(Context context, String stuId, String column_id, final boolean isLoadFirst) {

        // With currPage 3, a load-more requests page 4; with isLoadFirst it requests 1 whatever
        // currPage holds.
        final int reqPage = isLoadFirst ? FIRST_PAGE : (currPage + 1);

        HttpSet.get_news_list(context, stuId, column_id, reqPage, new JsonDialogCallback<BaseBean<List<NewsCommonBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<NewsCommonBean>>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    // Here the body and its list are read without null checks, unlike in the other
                    // callbacks.
                    view.onGetNewsSuccess(response.body().getExtraData(), isLoadFirst);
                }
                // An empty page leaves currPage unchanged. If page 4 comes back empty, the next
                // load-more asks for page 4 again.
                if (response.body().getExtraData().size() > 0) {
                    if (isLoadFirst) {
                        currPage = FIRST_PAGE;
                    } else {
                        currPage = reqPage;
                    }
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<NewsCommonBean>>> response) {
                // A failure also leaves currPage as it was, so retrying requests the same page.
                super.onSimpleError(response);
                if (view != null) {
                    view.onGetNewsFail(isLoadFirst);
                }
                Throwable throwable = response.getException();
                if (throwable instanceof BaseException) {
                    if (view != null && !((BaseException) throwable).getCode().equals("9001")) {
                        view.toast(((BaseException) throwable).getDisplayMessage());
                    }
                }
            }
        });
    }
}
