/*
 * Customizes the shared web browser fragment for the parent app. It intercepts URLs that must
 * leave the web view or need special handling, and it sets up zoom, the user agent and a
 * JavaScript bridge. Interception runs in a fixed order: custom app schemes, the weixin scheme,
 * loads of the tenpay host with a Referer header, then the Alipay H5 interceptor. Along the way it
 * remembers the host of each ordinary http page to use as that Referer.
 */
package com.prinetra.app.common_work_parents.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.prinetra.app.common_work.ui.fragment.WebBrowserFragment;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

public class WebPrarentBrowserFragment extends WebBrowserFragment {

    String referer = "https://h5.school.example";
    @Override
    protected boolean handleOverrideUrl(WebView view, String url) {
        if (url == null) return false;


        try {
            if (url.startsWith("tmast://") || url.startsWith("bkdx://")) {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)); //打开新页面
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);//启动另一个页面
                return true;
            }
        } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
            return false;
        }

        // 微信支付
        try {
            if (url.startsWith("weixin://")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);

                return true;

            }

        } catch (Exception e) {
            return false;
        }
// These loads are reissued here with the stored Referer header and reported as handled, so the web
// view does not also load them itself.
if(url.contains("https://wx.tenpay.com")){
            Map<String, String> extraHeaders = new HashMap<>();
    extraHeaders.put("Referer", referer);
    view.loadUrl(url,extraHeaders);
    return true;


}

        if(url.startsWith("http")||url.startsWith("https")){
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String scheme = uri.getScheme();
            if(EmptyUtils.isNotEmpty(host)){
                referer = scheme+"://"+host;
            }
        }



        PayTask task = new PayTask(getActivity());

        // When the interceptor does not take the URL, false is returned so the web view loads it
        // normally. When it does take the URL, true is returned, and once payment ends the
        // callback loads the return URL on the UI thread.
        if (!task.payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(final H5PayResultModel result) {
    // 支付结果返回
                final String url = result.getReturnUrl();
                if (!TextUtils.isEmpty(url)) {
                    getActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            view.loadUrl(url);
                        }
                    });
                }
            }
        })) {
            return false;
        }

        return true;
    }

    @Override
    protected void handleInit(WebView webView) {
        super.handleInit(webView);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);//不用缩放控件

        if(!MjManager.isWeifang()){
            String ua = webView.getSettings().getUserAgentString()+" ";
            // The marker is checked first, so initialising the same view again does not append it
            // a second time.
            if(!ua.contains("android_ztxy_parent")) webView.getSettings().setUserAgentString(ua + "android_ztxy_parent");
        }

        int sdkInt = Build.VERSION.SDK_INT;
        webView.addJavascriptInterface(new JavaSObject(getActivity()) {



        }, "js_bkdx");

    }
}
