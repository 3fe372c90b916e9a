/*
 * Loads one module's message details for the view and sends read-marking, clearing and leave-check
 * requests for it. In check mode it sends every child in one request with no page number.
 * Otherwise it asks the paged list for the current child, and the page counter that load-more
 * calls build on is kept between calls. List callbacks reach the view only while it is attached.
 * Successful read-marking and clearing post a SetReadEvent on the default EventBus so other
 * screens can refresh their unread state.
 */
package com.prinetra.campus.component_message.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.ChildForCheckBean;
import com.prinetra.app.common_work_parents.bean.LeaveCheckBean;
import com.prinetra.app.common_work_parents.bean.MessageDetailBean;
import com.prinetra.app.common_work_parents.bean.MessageGeneralBean;
import com.prinetra.app.common_work_parents.bean.event.SetReadEvent;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_message.http.MessageHttpSet;
import com.prinetra.campus.component_message.view.MessageDetailView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MessageDetailPresenter extends BasePresent<MessageDetailView> {
    private static final int PAGE_INIT = 1;
    /**
     * Last page that came back with items; 0 means none yet, so a load-more made before any fresh
     * load still asks for page 1.
     */
    private int page = 0;

    /**
     * checkMessage picks the multi-child check endpoint over the paged endpoint; isShowWholeDialog
     * marks a fresh load from PAGE_INIT rather than a load-more of page + 1. The callback updates
     * page in both modes.
     */
    public void loadData(Context context, MessageGeneralBean generalBean, boolean checkMessage, final boolean isShowWholeDialog) {
        ChildBean childBean = ChildBean.getChildBean();
        JsonDialogCallback<BaseBean<List<MessageDetailBean>>> jsonDialogCallback = new JsonDialogCallback<BaseBean<List<MessageDetailBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<MessageDetailBean>>> response) {
                super.onSimpleSuccess(response);
                List<MessageDetailBean> list = response.body().getExtraData();

                // A load-more moves page only when the response has items, so an empty page is asked
                // for again on the next load; a fresh load sets page to PAGE_INIT, or 0 if empty.
                // Example: page is 2 and a load-more returns 10 items, so page becomes 3; if it
                // returns none, page stays 2.
                if (isShowWholeDialog) {
                    page = list.size() > 0 ? PAGE_INIT : 0;
                } else if (list.size() > 0) {
                    page++;
                }

                // The response arrives asynchronously, so the view may already be detached;
                // results are then dropped rather than delivered.
                if (view != null) {
                    view.onDataSuccess(isShowWholeDialog, list);
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<MessageDetailBean>>> response) {
                super.onSimpleError(response);
                if (view != null) {
                    view.onDataFailure();
                }
            }
        };

        // Builds one ChildForCheckBean per entry of ChildBean.getChildList(), copying name, id,
        // status and school id, so the request covers all children; an empty child list sends an
        // empty list.
        if (checkMessage) {
            List<ChildForCheckBean> list = new ArrayList<>();
            for (ChildBean child : ChildBean.getChildList()) {
                ChildForCheckBean forCheckBean = new ChildForCheckBean();
                forCheckBean.setStu_name(child.getName());
                forCheckBean.setStu_guid(child.getId());
                forCheckBean.setKt_status(child.getStatus());
                forCheckBean.setSch_guid(child.getSch_guid());
                list.add(forCheckBean);
            }
            MessageHttpSet.message_detail_list_check(context, "1", generalBean.getModuleID(), list, jsonDialogCallback);
        } else {
            // Example: a fresh load asks for page 1; once page is 3, a load-more asks for page 4.
            MessageHttpSet.message_detail_list(context, childBean.getSch_guid(), childBean.getId(), "1", "1", generalBean.getModuleID(), isShowWholeDialog? PAGE_INIT: page + 1, jsonDialogCallback);
        }
    }

    /**
     * 设置单条消息已读
     */
    public void markOneRead(Context context, MessageDetailBean bean, String client, boolean checkMessage) {
        // On success only the SetReadEvent is posted and the view is not told. Failures get just
        // the default JsonDialogCallback handling.
        JsonDialogCallback<BaseBean<Void>> base = new JsonDialogCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                EventBus.getDefault().post(new SetReadEvent());
            }
        };

        // The check endpoint identifies the message by student guid, while the plain endpoint uses
        // the message id.
        if (checkMessage) {
            HttpSet.markOneRead_detail_check(context, bean.getModuleID(), client, bean.getStu_guid(), base);
        } else {
            HttpSet.markOneRead_detail(context, bean.getModuleID(), bean.getMsgID(), client, base);
        }
    }

    /**
     * The success path calls view without a null check, so the view is expected to still be
     * attached when the response arrives.
     */
    public void markAllRead_detail(final Context context, MessageGeneralBean bean, String client) {
        HttpSet.markAllRead_detail(context, bean.getModuleID(), client, new JsonDialogCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                view.onReadSetSuccess();
                EventBus.getDefault().post(new SetReadEvent());
            }
        });
    }

    /**
     * 清除消息
     */
    public void message_detail_clear(final Context context, MessageGeneralBean bean, String client) {
        HttpSet.message_detail_clear(context, bean.getModuleID(), client, new JsonDialogCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                // The view is told first, then SetReadEvent is posted, because cleared messages
                // also leave the unread counts.
                view.onClearSuccess();
                EventBus.getDefault().post(new SetReadEvent());
            }
        });
    }

    public void message_detail_leavecheck(final Context context) {
        // The leave-check result goes straight to the view; there is no error override, so
        // failures get only the default callback handling.
        HttpSet.message_detail_leavecheck(context, new JsonDialogCallback<BaseBean<LeaveCheckBean>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<LeaveCheckBean>> response) {
                super.onSimpleSuccess(response);
                view.onLeaveCheckSuccess(response.body().getExtraData());
            }
        });
    }
}
