/*
 * Static helpers for the parent app. They cover a cached device id, routing after login (a
 * password-change prompt, the bind-child flow or home), a penalty notice dialog, copy control of
 * text views from module settings, and filling customer-service phone text from the remote config.
 * Navigation goes through CC component calls, and most routes finish the calling activity once the
 * target has been reached.
 */
package com.prinetra.app.common_work_parents.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_util.util.DeviceIdUtils;
import com.prinetra.app.common_work.bean.ModuleSetBean;
import com.prinetra.app.common_work.bean.TextFormat;
import com.prinetra.app.common_work.dialog.CommonDialog;
import com.prinetra.app.common_work.utils.CCHelper;
import com.prinetra.app.common_work.utils.ComponentParameter;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.UrlConfigBean;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.app.common_work_parents.http.ParentAppSaver;
import com.prinetra.app.common_work_parents.http.ParentsException;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.PermissionUtils;
import com.prinetra.baselibrary.utils.PhoneUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.Map;

public class ParentUtil {
    /**
     * With getSync true this returns "" at once, without reading or writing the cache.
     */
    public static String getImei(Context context, boolean getSync) {
        String result = "";
        if (getSync) {
            return result;
        }
        // The id is cached under "imei". Once cached, it is returned without any permission check
        // or context.
        String imei = SPUtils.getInstance().getString("imei");
        if (TextUtils.isEmpty(imei)) {
            if (context == null) {
                return "";
            }
            // Without the phone-state permission, a pseudo device id is stored instead, and later
            // calls return that cached value.
            if (PermissionUtils.checkPermission(context, "android.permission.READ_PHONE_STATE")) {
                imei = PhoneUtils.getIMEI();
                SPUtils.getInstance().put("imei", imei);
            } else {
                imei = DeviceIdUtils.getUniquePsuedoDeviceID();
                SPUtils.getInstance().put("imei", imei);
            }

        }
        return imei;
    }

    public static String getImei(Context context) {
        return getImei(context, false);
    }

    public static void exitApp() {
        ParentAppSaver.Companion.removeAll();
    }

    public static void tryGoHome(Activity activity) {
        // An empty child list sends the user to the bind-child action with BACK_TO_LOGIN set;
        // otherwise the user goes home. In both cases the activity finishes only in the
        // main-thread result callback.
        if (ChildBean.getChildList().isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("BACK_TO_LOGIN", true);
            CC.obtainBuilder("login_component")
                    .setActionName("login_component_BIND_CHILD")
                    .addParam("bundle", bundle)
                    .build()
                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            activity.finish();
                        }
                    });
        } else {
            CC.obtainBuilder("home_component")
                    .setActionName("home_component_action_goto_home")
                    .build()
                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            activity.finish();
                        }
                    });
        }
    }

    /**
     * The checks run in a fixed order: initial password "1", then weak password "2", then the
     * periodic-change alert. The first match shows its dialog and returns true; with no match, or
     * a null simpleLoginBean, it returns false and shows nothing.
     */
    public static boolean handleLoginSuccess(final Activity activity) {
        // This dialog has only a confirm action. It opens password change with RETURN_TOLOGIN and
        // finishes the activity, so there is no way to skip to home.
        if (Constants.simpleLoginBean != null && TextUtils.equals(Constants.simpleLoginBean.getIs_init_pwd(), "1")) {
            CommonDialog.showCommon(activity, null,
                    "为了您的账户安全，请前往修改初始密码",
                    null,
                    null,
                    "确认",
                    new CommonDialog.DialogListener() {
                        @Override
                        public void action() {
                            ComponentParameter parameter = new ComponentParameter("mine_component", "news_component_action_goto_changepwd");
                            parameter.getBundle().putBoolean("RETURN_TOLOGIN", true);
                            CCHelper.INSTANCE.goCC(parameter, activity, null, false);
                            activity.finish();
                        }
                    });
            return true;
        } else if (Constants.simpleLoginBean != null && TextUtils.equals(Constants.simpleLoginBean.getIs_init_pwd(), "2")) {
            // The weak-password and periodic dialogs offer a skip button that runs tryGoHome, and
            // a change button that opens password change with RETURN_TOHOME and finishes the
            // activity.
            CommonDialog.showCommon(activity, null,
                    "当前密码强度过低，建议修改密码",
                    "下次再说",
                    new CommonDialog.DialogListener() {
                        @Override
                        public void action() {
                            tryGoHome(activity);
                        }
                    }, "修改密码",
                    new CommonDialog.DialogListener() {
                        @Override
                        public void action() {
                            ComponentParameter parameter = new ComponentParameter("mine_component", "news_component_action_goto_changepwd");
                            parameter.getBundle().putBoolean("RETURN_TOHOME", true);
                            CCHelper.INSTANCE.goCC(parameter, activity, null, false);
                            activity.finish();
                        }
                    });
            return true;
        } else if (Constants.simpleLoginBean != null && TextUtils.equals(Constants.simpleLoginBean.getIs_want_changepwd_alert(), "1")) {
            CommonDialog.showCommon(activity, null,
                    "为了您的账户安全，请定期修改密码",
                    "暂不修改",
                    new CommonDialog.DialogListener() {
                        @Override
                        public void action() {
                            tryGoHome(activity);
                        }
                    }, "修改密码",
                    new CommonDialog.DialogListener() {
                        @Override
                        public void action() {
                            ComponentParameter parameter = new ComponentParameter("mine_component", "news_component_action_goto_changepwd");
                            parameter.getBundle().putBoolean("RETURN_TOHOME", true);
                            CCHelper.INSTANCE.goCC(parameter, activity, null, false);
                            activity.finish();
                        }
                    });
            return true;
        } else {
            return false;
        }

    }

    /**
     * Callers use this single entry point. It goes home directly only when handleLoginSuccess
     * showed no dialog; otherwise the dialog's buttons decide where to go.
     */
    public static void loginSuccess(Activity activity) {
        if (!handleLoginSuccess(activity)) {
            tryGoHome(activity);
        }
    }

    /**
     * Shows the penalty text from info with two actions. One fetches the URL config and opens the
     * agreement page, and the other sends the user to login.
     */
    public static void showDenyDialog(final Activity activity, String info) {

        CommonDialog.showCommon(activity, 2,
                "用户处罚通知",
                info,
                "阅读用户协议",
                new CommonDialog.DialogListener() {
                    @Override
                    public void action() {
                        // The agreement page opens only when the config response has a body and
                        // extra data; otherwise nothing is opened.
                        HttpSet.getConfig(activity,
                                new JsonDialogCallback<BaseBean<UrlConfigBean>>(activity) {
                                    @Override
                                    public void onSimpleSuccess(
                                            Response<BaseBean<UrlConfigBean>> response) {
                                        super.onSimpleSuccess(response);
                                        if (response.body() != null && response.body().getExtraData() != null) {
                                            UrlConfigBean urlConfigBean = response.body().getExtraData();
                                            WebBrowserActivity.goHere(activity, urlConfigBean.getAgreement_url(), null, true);
                                        }
                                    }

                                    @Override
                                    protected boolean showErrorFromServer() {
                                        return true;
                                    }
                                });
                    }
                }, false, "我知道了",
                new CommonDialog.DialogListener() {
                    @Override
                    public void action() {
                        CommonRequestManager.getInstance().jumpToLogin();
                    }
                }, true);
    }

    /**
     * Copy permission is resolved asynchronously from module settings, so the views keep their
     * current state until the data arrives, and also after an error.
     */
    public static void controlCopy(FragmentActivity activity, ModuleSetBean.ModuleSetType moduleSetType, final TextView... textViews) {
        ParentAppSaver.Companion.getModuleSetByWork(activity.getSupportFragmentManager(), activity, new ParentAppSaver.Companion.MsgCaller<Map<String, List<ModuleSetBean>>>() {
            @Override
            public void data(Map<String, List<ModuleSetBean>> entity) {
                // Enabling selection also turns on focus and long-click, and disabling turns all
                // three off together.
                if (ModuleSetBean.Companion.canCopy(entity, moduleSetType)) {
                    for (TextView view : textViews) {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Width is switched to WRAP_CONTENT when copying is allowed, and layout
                        // params are set again only when the width actually changes.
                        if (layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                            view.setLayoutParams(layoutParams);
                        }
                        view.setTextIsSelectable(true);
                        view.setFocusable(true);
                        view.setLongClickable(true);
                    }
                } else {
                    for (TextView view : textViews) {
                        view.setTextIsSelectable(false);
                        view.setFocusable(false);
                        view.setLongClickable(false);
                    }
                }

            }

            @Override
            public void error(ParentsException e) {

            }
        });
    }

    /**
     * Each TextFormat pairs a TextView with a format string. The views stay hidden until the
     * config request succeeds and then show only if they end up with text, so on failure they stay
     * hidden.
     */
    public static void fillCustomerPhone(final TextFormat... textFormats) {
        if (textFormats.length == 0) {
            return;
        }
        for (TextFormat textFormat : textFormats) {
            textFormat.getTextView().setVisibility(View.GONE);
        }
        // The first view's context is used for the whole request, so every TextFormat is expected
        // to come from the same screen.
        HttpSet.getConfig(textFormats[0].getTextView().getContext(), new JsonDialogCallback<BaseBean<UrlConfigBean>>(textFormats[0].getTextView().getContext()) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<UrlConfigBean>> response) {
                super.onSimpleSuccess(response);
                for (TextFormat textFormat : textFormats) {
                    // Only a format containing %s receives the service number. For example, "Call
                    // %s" with number 123 becomes "Call 123", and a format without %s is shown as
                    // is.
                    if (textFormat.getFormat().contains("%s")) {
                        textFormat.getTextView().setText(String.format(textFormat.getFormat(), response.body().getExtraData().getService_number()));
                    } else {
                        textFormat.getTextView().setText(textFormat.getFormat());
                    }
                    // A view whose resulting text is empty stays GONE.
                    if (!TextUtils.isEmpty(textFormat.getTextView().getText())) {
                        textFormat.getTextView().setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
}
