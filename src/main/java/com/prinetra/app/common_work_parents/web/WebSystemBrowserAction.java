/*
 * Opens a URL outside the app with a plain ACTION_VIEW intent, after first fetching an H5 token.
 * The URL gets the same session, token and child parameters that WebBrowserActivity adds. A failed
 * token request still opens the URL, just without h5token.
 */
package com.prinetra.app.common_work_parents.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.prinetra.app.common_work.bean.TokenBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.lzy.okgo.model.Response;

public class WebSystemBrowserAction {

    public static void go(Context context,String url){
        HttpSet.getToken(context,ChildBean.getChildBean().getId(), ChildBean.getChildBean().getSch_guid(), new JsonDialogCallback<BaseBean<TokenBean>>(context) {



            @Override
            public void onSimpleSuccess(Response<BaseBean<TokenBean>> response) {
                super.onSimpleSuccess(response);
                handleToken(response.body().getExtraData().getToken());
            }


            @Override
            public void onSimpleError(Response<BaseBean<TokenBean>> response) {
                super.onSimpleError(response);
                handleToken(null);
            }

            private void handleToken(String token) {

            // An empty url yields an empty string, which falls back to about:blank. The intent
            // names no component, so the system picks a handler for the URI's scheme.
            String    mHomeUrl = WebBrowserActivity.getTrueUrl(url,token).toString();
            mHomeUrl = TextUtils.isEmpty(mHomeUrl) ? "about:blank" : mHomeUrl;


         final   Uri uri = Uri.parse(mHomeUrl);
              final   Intent  intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);

            }
        });
    }
}
