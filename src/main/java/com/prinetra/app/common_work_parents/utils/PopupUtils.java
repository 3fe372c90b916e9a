/*
 * Shows the home screen's XPopup dialogs, each with a shadowed background. Some methods show their
 * dialog straight away. Three of them first call an HttpSet request and decide in the response
 * callback whether to show anything. Each of those three reports its decision through an
 * AdapterClick<Boolean>, so the caller always gets exactly one true or false, including when the
 * request fails. Showing is rate-limited through stored preferences: "PREF_SERVICETIP" for the
 * service reminder and "PREF_VERSIONCODEMARK" for the info-protection guide.
 */
package com.prinetra.app.common_work_parents.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.prinetra.app.common_util.util.SPExUtil;
import com.prinetra.app.common_work.constants.WorkConstants;
import com.prinetra.app.common_work_parents.R;
import com.prinetra.app.common_work_parents.bean.AdBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.PippBean;
import com.prinetra.app.common_work_parents.bean.ResourseIdAndNameBean;
import com.prinetra.app.common_work_parents.bean.ServiceCheckBean;
import com.prinetra.app.common_work_parents.bean.UpdateBean;
import com.prinetra.app.common_work_parents.bean.preference.ServiceTipPref;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.app.common_work_parents.ui.dialog.CommonHintPopup;
import com.prinetra.app.common_work_parents.ui.dialog.HomeCheckUpdatePopup;
import com.prinetra.app.common_work_parents.ui.dialog.HomeChooseChildPopup;
import com.prinetra.app.common_work_parents.ui.dialog.HomeChooseFunctionPopup;
import com.prinetra.app.common_work_parents.ui.dialog.HomeExercisePopup;
import com.prinetra.app.common_work_parents.ui.dialog.HomeServiceOverTimePopup;
import com.prinetra.app.common_work_parents.ui.dialog.HomeUserInfoProtectPopup;
import com.prinetra.app.common_work_parents.ui.dialog.ServiceHintPopup;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.AppUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PopupUtils {

    /**
     * The popup's height is capped at the pixel size of the dimen_1800 resource, so a long child
     * list scrolls instead of growing past it.
     */
    public static void showSwitchChild(Activity mActivity, String position) {
        HomeChooseChildPopup homeChooseChildPopup = new HomeChooseChildPopup(mActivity, position);

        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .maxHeight(SizeUtils.sizeOfPixel(R.dimen.dimen_1800))
                .asCustom(homeChooseChildPopup)
                .show();
    }


    /**
     * Back presses and outside touches do not dismiss this dialog, so it closes only through the
     * listener's buttons.
     */
    public static void showServiceHint(Activity mActivity, boolean isShowCancel, String message, ServiceHintPopup.OnClickListener onClickListener) {
        ServiceHintPopup sP = new ServiceHintPopup(mActivity, isShowCancel, message, onClickListener);

        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(sP)
                .show();
    }

    /**
     * A fresh popup is built from the builder on every call, so one builder can be reused to show
     * several dialogs.
     */
    public static void shwoCommonHint(Activity mActivity, CommonHintPopup.CommonHintPopupBuilder builder) {
        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .asCustom(builder.build())
                .show();
    }

    /**
     * The popup is anchored to the given view, and the two offsets shift it in pixels from that
     * anchor.
     */
    public static void showCommonChooseFunctionPop(Activity mActivity, View view, int offsetLeft, int offsetTop, ArrayList<ResourseIdAndNameBean> resourseIdAndNameBeans, HomeChooseFunctionPopup.ItemClickListener itemClickListener) {
        HomeChooseFunctionPopup popup = new HomeChooseFunctionPopup(mActivity, resourseIdAndNameBeans);
        popup.setItemClickListener(itemClickListener);

        new XPopup.Builder(mActivity)
                .atView(view)
                .hasShadowBg(true)
                .offsetX(offsetLeft)
                .offsetY(offsetTop)
                .asCustom(popup)
                .show();
    }

    /**
     * Requests service reminders for the current child's school guid. The callback gets false when
     * the list is empty, when reminders are turned off, when one was already shown today, or when
     * the request fails. Otherwise it gets true just before the popup is shown.
     */
    public static void showServiceOverTime(Activity mActivity, HomeServiceOverTimePopup.OnClickListener onClickListener, AdapterClick<Boolean> showServiceOT) {
        HttpSet.serviceRemind(mActivity, ChildBean.getChildBean().getSch_guid(), new JsonDialogCallback<BaseBean<List<ServiceCheckBean>>>(mActivity) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ServiceCheckBean>>> response) {
                super.onSimpleSuccess(response);
                List<ServiceCheckBean> list = response.body().getExtraData();
                // An empty list means there is nothing to remind about; the stored preference is
                // left unchanged.
                if (list.size() == 0) {
                    showServiceOT.onClick(false);
                    return;
                }
                // A missing or different stored object fails this instanceof test and falls to the
                // first-time branch.
                Serializable serializable = SPExUtil.getSerializable("PREF_SERVICETIP");
                if (serializable instanceof ServiceTipPref) {
                    ServiceTipPref pref = (ServiceTipPref) serializable;
                    if (!pref.isCanShow()) {
                        showServiceOT.onClick(false);
                        return;
                    }
                    // This limits the reminder to once per day. If it was stored today the method
                    // stops; otherwise today's date is saved first, so later calls on the same day
                    // stop here.
                    if (TimeUtils.isToday(pref.getDate())) {
                        showServiceOT.onClick(false);
                        return;
                    } else {
                        pref.setDate(new Date());
                        SPExUtil.putSerializable("PREF_SERVICETIP", pref);
                    }
                } else {
                    // First time: store today's date with showing enabled, then fall through and
                    // show.
                    ServiceTipPref pref = new ServiceTipPref();
                    pref.setDate(new Date());
                    pref.setCanShow(true);
                    SPExUtil.putSerializable("PREF_SERVICETIP",pref);
                }

                // Tells the caller before the popup is built, so its flag is set even while the
                // dialog is still opening.
                showServiceOT.onClick(true);
                HomeServiceOverTimePopup popup = new HomeServiceOverTimePopup(mActivity,onClickListener);
                popup.setServiceCheckBeans(list);

                new XPopup.Builder(mActivity)
                        .hasShadowBg(true)
                        .asCustom(popup)
                        .show();
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<ServiceCheckBean>>> response) {
                super.onSimpleError(response);
                showServiceOT.onClick(false);
            }
        });
    }

    public static void showCheckUpdate(Context mContext, UpdateBean updateBean, HomeCheckUpdatePopup.OnClickListener onClickListener){
        HomeCheckUpdatePopup popup = new HomeCheckUpdatePopup(mContext,updateBean, onClickListener);
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .asCustom(popup)
                .show();
    }

    /**
     * Shows the info-protection guide once per app version code. Example: a stored mark of 12 with
     * installed version 13 shows the popup and stores 13. The next call compares 13 >= 13 and only
     * reports false. A failed request also reports false and leaves the mark unchanged.
     */
    public static void showUserInfoGuidePop(Context mActivity, HomeUserInfoProtectPopup.OnClickListener onClickListener, AdapterClick<Boolean> showGuide){
        HttpSet.commonPipp(mActivity, new JsonDialogCallback<BaseBean<PippBean>>(mActivity) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<PippBean>> response) {
                super.onSimpleSuccess(response);

                int versionCodeMark = SPUtils.getInstance(WorkConstants.Companion.getSP_SYS()).getInt("PREF_VERSIONCODEMARK");
                int versionCode = AppUtils.getAppVersionCode();
                if(versionCodeMark >= versionCode){
                    showGuide.onClick(false);
                    return;
                }else{
                    showGuide.onClick(true);
                    // The mark is saved before the popup appears, so the guide does not come back
                    // for this version however the user closes it.
                    SPUtils.getInstance(WorkConstants.Companion.getSP_SYS()).put("PREF_VERSIONCODEMARK",versionCode);
                    HomeUserInfoProtectPopup popup = new HomeUserInfoProtectPopup(mActivity,onClickListener);
                    popup.setPippBean(response.body().getExtraData());

                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .asCustom(popup)
                            .show();
                }

            }

            @Override
            public void onSimpleError(Response<BaseBean<PippBean>> response) {
                super.onSimpleError(response);
                showGuide.onClick(false);
            }
        });
    }

    /**
     * Fetches the ad for the current child's school. The popup is shown only when the ad carries a
     * non-empty redirect URL; otherwise, or on a request error, the callback gets false.
     */
    public static void showExercisePop(Context mActivity, HomeExercisePopup.OnClickListener onClickListener, AdapterClick<Boolean> showExercise){
        HttpSet.commonAd(mActivity, ChildBean.getChildBean().getSch_guid(), new JsonDialogCallback<BaseBean<AdBean>>(mActivity) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<AdBean>> response) {
                super.onSimpleSuccess(response);

                AdBean bean = response.body().getExtraData();
                if(!TextUtils.isEmpty(bean.getRedirect_url())){
                    showExercise.onClick(true);
                    HomeExercisePopup popup = new HomeExercisePopup(mActivity,onClickListener);
                    popup.setAdBean(bean);

                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .asCustom(popup)
                            .show();
                }else{
                    showExercise.onClick(false);
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<AdBean>> response) {
                super.onSimpleError(response);
                showExercise.onClick(false);
            }
        });
    }
}
