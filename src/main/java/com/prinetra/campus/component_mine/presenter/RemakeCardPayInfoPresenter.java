/*
 * Fetches the payment order for a card remake and later checks whether that payment went through,
 * passing each result to the view. getPayInfo posts the same five parameters to one order URL. The
 * type chooses how the reply's extraData is parsed and which view method gets it: "1" gives a
 * String, "2" gives a WechatPayBean, and any other type sends no request. getIsPaySuccess posts
 * only the type and hands back a NumBean. Every request is tagged with the context, so OkGo can
 * cancel it by that tag.
 */
package com.prinetra.campus.component_mine.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.NumBean.NumBean;
import com.prinetra.app.common_work_parents.bean.WechatPayBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BaseAcitvity;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_mine.view.RemakeCardPayInfoView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class RemakeCardPayInfoPresenter extends BasePresent<RemakeCardPayInfoView> {

    public void getChildDetailData(BaseAcitvity activity) {

    }

    /**
     * type must not be null because type.equals is called on it. stuid, addr, address and c_guid
     * go to the server as given.
     */
    public void getPayInfo(Context context, String stuid, final String type, final String addr, final String address, String c_guid) {
        if (type.equals("1")) {
            // The generic type String makes the callback parse extraData as a plain string, which
            // is passed to onGetAliPayInfoSuccess unchanged.
            OkGo.<BaseBean<String>>post(HttpConstants.GET_REMAKE_CARD_ORDER_INFO_URL)
                    .params("stuid", stuid)
                    .params("type", type)
                    .params("addr", addr)
                    .params("address", address)
                    .params("c_guid", c_guid)
                    .tag(context)
                    .execute(new JsonDialogCallback<BaseBean<String>>(context) {
                        @Override
                        public void onSuccess(Response<BaseBean<String>> response) {
                            view.onGetAliPayInfoSuccess(response.body().getExtraData());
                        }

                        @Override
                        public void onError(Response<BaseBean<String>> response) {
                            // The base callback's error handling runs before the view hears about
                            // the failure.
                            super.onError(response);
                            Throwable t = response.getException();
                            // A BaseException carries a display message, so it is shown as a toast
                            // and also forwarded. Any other throwable gets no toast and is
                            // replaced by a BaseException with code "100002".
                            if (t instanceof BaseException) {
                                if (view != null) {
                                    view.toast(((BaseException) t).getDisplayMessage());
                                    view.onGetPayInfoFail(((BaseException) t));
                                }
                            } else {
                                if (view != null) {
                                    view.onGetPayInfoFail(new BaseException("100002", "其他错误"));
                                }
                            }
                        }
                    });
        }else if (type.equals("2")){
            // Same URL and parameters as type "1". Only the generic type changes, so the callback
            // parses extraData into a WechatPayBean for onGetWeiChatPayInfoSuccess.
            OkGo.<BaseBean<WechatPayBean>>post(HttpConstants.GET_REMAKE_CARD_ORDER_INFO_URL)
                    .params("stuid", stuid)
                    .params("type", type)
                    .params("addr", addr)
                    .params("address", address)
                    .params("c_guid", c_guid)
                    .tag(context)
                    .execute(new JsonDialogCallback<BaseBean<WechatPayBean>>(context) {
                        @Override
                        public void onSuccess(Response<BaseBean<WechatPayBean>> response) {
                            view.onGetWeiChatPayInfoSuccess(response.body().getExtraData());
                        }

                        @Override
                        public void onError(Response<BaseBean<WechatPayBean>> response) {
                            // Errors are handled exactly as in the type "1" branch.
                            super.onError(response);
                            Throwable t = response.getException();
                            if (t instanceof BaseException) {
                                if (view != null) {
                                    view.toast(((BaseException) t).getDisplayMessage());
                                    view.onGetPayInfoFail(((BaseException) t));
                                }
                            } else {
                                if (view != null) {
                                    view.onGetPayInfoFail(new BaseException("100002", "其他错误"));
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Sends only the payment type, with no student or order field. The NumBean from extraData goes
     * to onQueryPaySuccess.
     */
    public void getIsPaySuccess(Context context, String type) {
        OkGo.<BaseBean<NumBean>>post(HttpConstants.GET_REMAKE_IS_PAY_SUCCESS_URL)
                .params("type", type)
                .tag(context)
                .execute(new JsonDialogCallback<BaseBean<NumBean>>(context) {
                    @Override
                    public void onSuccess(Response<BaseBean<NumBean>> response) {
                        view.onQueryPaySuccess(response.body().getExtraData());
                    }

                    @Override
                    public void onError(Response<BaseBean<NumBean>> response) {
                        super.onError(response);
                        Throwable t = response.getException();
                        // Only a BaseException reaches the user here, as a toast. The view gets no
                        // failure callback for any error.
                        if (t instanceof BaseException) {
                            if (view != null) {
                                view.toast(((BaseException) t).getDisplayMessage());
                            }
                        }
                    }
                });
    }
}
