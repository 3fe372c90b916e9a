/*
 * Routes a tapped message to the screen for its module, then marks it read on the server. Most
 * modules navigate through CC component calls named by string. A few first request a URL from the
 * server and open it in WebBrowserActivity. goDetail works from a single detail item and first
 * switches the selected child to the message's student. goDetailCheck handles attendance summaries
 * for the already selected child. Both post SetReadEvent when the read mark succeeds.
 */
package com.prinetra.campus.component_message.utils;

import android.content.Context;
import android.os.Bundle;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.HomeOperateManager;
import com.prinetra.app.common_work_parents.bean.MessageDetailBean;
import com.prinetra.app.common_work_parents.bean.MessageGeneralBean;
import com.prinetra.app.common_work_parents.bean.MessageH5UrlBean;
import com.prinetra.app.common_work_parents.bean.event.SetReadEvent;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.lzy.okgo.model.Response;

import org.simple.eventbus.EventBus;

public class MessageGoUtil {
    /**
     * 去消息的详细界面
     */
    public static void goDetail(Context context, MessageDetailBean detailBean) {
        // Switches the selected child before navigating, so later reads of
        // ChildBean.getChildBean(), such as the "1027" branch, happen after the switch to this
        // message's student guid.
        ChildBean.changeChild(detailBean.getStu_guid());
        // Each module id picks a component and action; the callbacks are empty, so call results
        // are ignored. "1041" and any unlisted id open nothing, but the read mark below still
        // runs.
        switch (detailBean.getModuleID()) {
            case "1001":
                CC.obtainBuilder("notice_component")
                        .setActionName("notice_component_action_goto_detail")
                        .addParam("bundle", detailBean.createBundle())
                        .build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                            }
                        });
                break;
            case "1002":
                // Only the "1002" branch adds FROM_PUSH to the bundle before passing it on.
                Bundle bundle = detailBean.createBundle();
                bundle.putBoolean("FROM_PUSH", true);
                CC.obtainBuilder("hwk_notice_component")
                        .setActionName("hwk_notice_component_action_goto_detail")
                        .addParam("bundle", bundle)
                        .build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                            }
                        });
                break;
            case "1005":
                CC.obtainBuilder("leave_component")
                        .setActionName("leave_component_action_goto_detail")
                        .addParam("bundle", detailBean.createBundle())
                        .build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                            }
                        });
                break;
            case "1008":
                CC.obtainBuilder("recharge_component")
                        .setActionName("recharge_component_action_go_home")
                        .build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {

                            }
                        });
                break;
            case "1018":
                CC.obtainBuilder("mine_component")
                        .setActionName("mine_component_action_goto_remake")
                        .build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {

                            }
                        });
                break;
            case "1013":
                // Picks the new or old achievement action depending on whether HomeOperateManager
                // reports operation "1032".
                if (HomeOperateManager.getInstance().isHaveOp("1032")) {
                    CC.obtainBuilder("study_component")
                            .setActionName("study_action_new_achievement")
                            .build()
                            .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {
                                }
                            });
                } else {
                    CC.obtainBuilder("study_component")
                            .setActionName("study_action_achievement")
                            .build()
                            .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {
                                }
                            });
                }
                break;
            case "1027":
                CC.obtainBuilder("service_component")
                        .setActionName("service_component_action_open")
                        .addParam("data", ChildBean.getChildBean())
                        .build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                            }
                        });
                break;
            case "1052":
                // Built without an action name, unlike the other branches.
                CC.obtainBuilder("mchek_component")
                        .build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                            }
                        });
                break;
            case "1007":
                CC.obtainBuilder("consumption_component")
                        .setActionName("phone_component_action_gohome")
                        .build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                            }
                        });

                break;
            case "1036":
                CC.obtainBuilder("phone_component")
                        .setActionName("phone_component_action_go_leave_message")
                        .build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                            }
                        });
                break;
            case "1045":
                // The server returns the target URL as the extra data; it opens only when the
                // request succeeds.
                HttpSet.message_detail_sys(context, detailBean.getInfoID(), new JsonDialogCallback<BaseBean<String>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<String>> response) {
                        super.onSimpleSuccess(response);

                        WebBrowserActivity.goHere(context, response.body().getExtraData(), "", true);
                    }
                });
                break;
            case "1041":
                break;
            case "1046":
                CC.obtainBuilder("check_component")
                        .setActionName("check_school_action")
                        .build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                            }
                        });
                break;
            case "1047":
                CC.obtainBuilder("check_component")
                        .setActionName("check_room_action")
                        .build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                            }
                        });
                break;
            case "1048":
                CC.obtainBuilder("check_component")
                        .setActionName("check_bus_action")
                        .build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                            }
                        });
                break;
            // Both ids share one request carrying module, student, school and info ids, then open
            // the returned H5 detail URL.
            case "1051":
            case "1054":
                HttpSet.message_detail_h5(context, detailBean.getModuleID(), detailBean.getStu_guid(), detailBean.getSch_guid(), detailBean.getInfoID(), "1", new JsonDialogCallback<BaseBean<MessageH5UrlBean>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<MessageH5UrlBean>> response) {
                        super.onSimpleSuccess(response);
                        WebBrowserActivity.goHere(context, response.body().getExtraData().getH5deturl(), "", true);
                    }
                });
                break;
        }


        // The read mark is sent for every module id, including ones that navigate nowhere. It runs
        // alongside the navigation calls above rather than after them, since both are
        // asynchronous.
        JsonDialogCallback<BaseBean<Void>> base = new JsonDialogCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                EventBus.getDefault().post(new SetReadEvent());
            }
        };

        // Check-sourced items are marked read by module and student guid; other items are marked
        // by message id.
        if (detailBean.isFromCheck()) {
            HttpSet.markOneRead_detail_check(context, detailBean.getModuleID(), "1", detailBean.getStu_guid(), base);
        } else {
            HttpSet.markOneRead_detail(context, detailBean.getModuleID(), detailBean.getMsgID(), "1", base);
        }

    }

    /**
     * Only "1046", "1047" and "1048" map to targets 0 to 2 and open an attendance screen; any
     * other id leaves target at -1, skips navigation and is only marked read.
     */
    public static void goDetailCheck(Context context, MessageGeneralBean generalBean) {
        String moduleId = generalBean.getModuleID();
        int target = -1;
        switch (moduleId) {
            case "1046":
                target = 0;
                break;
            case "1047":
                target = 1;
                break;
            case "1048":
                target = 2;
                break;
        }
        switch (target) {
            case 0:// 学校考勤
                CC.obtainBuilder("check_component")
                        .setActionName("check_school_action")
                        .build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {

                            }
                        });
                break;
            case 1:// 教室考勤
                CC.obtainBuilder("check_component")
                        .setActionName("check_room_action")
                        .build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {

                            }
                        });
                break;
            case 2:// 校车考勤
                CC.obtainBuilder("check_component")
                        .setActionName("check_bus_action")
                        .build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {

                            }
                        });
                break;
        }

        JsonDialogCallback<BaseBean<Void>> base = new JsonDialogCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                EventBus.getDefault().post(new SetReadEvent());
            }
        };

        // Uses the currently selected child's id instead of a student guid from the message, and
        // does not call changeChild first.
        HttpSet.markOneRead_detail_check(context, generalBean.getModuleID(), "1", ChildBean.getChildBean().getId(), base);
    }
}
