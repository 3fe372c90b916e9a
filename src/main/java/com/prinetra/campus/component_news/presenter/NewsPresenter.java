/*
 * Loads news for a union id one page at a time and hands each page to the attached NewsView,
 * remembering the last page that returned items. getNews asks for page 1 on a first request and
 * for currPage + 1 otherwise. The success callback passes the list to the view, then advances
 * currPage only when the list is not empty. The error callback always reports the failure to the
 * view, and may also show a toast.
 */
package com.prinetra.campus.component_news.presenter;

import android.content.Context;

import com.prinetra.app.common_work.bean.NewsCommonBean;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_news.NewsHttpSet;
import com.prinetra.campus.component_news.view.NewsView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class NewsPresenter extends BasePresent<NewsView> {
    /**
     * Number of the last page that returned at least one item; it stays 0 until the first
     * non-empty page arrives.
     */
    private int currPage = 0;//当前页
    private static final int FIRST_PAGE = 1;//第一页

    public void getNews(Context context, String unionId, final boolean isFirstRequest) {
        // Example: after pages 1 and 2 both returned items, currPage is 2, so a later request asks
        // for page 3, while a first request always restarts at page 1.
        int page = isFirstRequest ? FIRST_PAGE : currPage + 1;
        NewsHttpSet.get_news(context, unionId, page, new JsonDialogCallback<BaseBean<List<NewsCommonBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<NewsCommonBean>>> response) {
                super.onSimpleSuccess(response);
                // The view can be detached before the response arrives, so every call to it is
                // guarded.
                if (view != null) {
                    view.onGetNewsSuccess(response.body().getExtraData(),isFirstRequest);
                }
                // An empty page leaves currPage as it is, so the next request asks for the same
                // page again; this runs even when no view is attached.
                if (response.body().getExtraData().size() > 0) {
                    if (isFirstRequest)
                        currPage = 1;
                    else
                        currPage = currPage + 1;
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<NewsCommonBean>>> response) {
                super.onSimpleError(response);
                if (view != null) view.onGetNewsFail(isFirstRequest);
                Throwable throwable=response.getException();
                if(throwable instanceof BaseException){
                    if(view!=null){
                        BaseException exception= (BaseException) throwable;
                        // Errors with code "9001" are still passed to onGetNewsFail above, but
                        // they get no toast.
                        if(!exception.getCode().equals("9001")){
                            view.toast(exception.getDisplayMessage());
                        }
                    }
                }
            }
        });
    }

}
