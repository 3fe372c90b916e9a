/*
 * Loads the paged message list filtered by MjManager.getMjType() and sends read-marking requests
 * for it. The page field is shared across loadData calls. A fresh load restarts at PAGE_INIT,
 * while a load-more asks for page + 1 and advances only when items return. Both read-marking calls
 * pass the fixed client value "3".
 */
package com.prinetra.campus.component_message.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.MessageBean;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_message.http.MessageHttpSet;
import com.prinetra.campus.component_message.view.MessageView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MessagePresenter extends BasePresent<MessageView> {
    private static final int PAGE_INIT = 1;
    /**
     * Last page that returned items; starts at 0 so the first load-more asks for page 1.
     */
    private int page = 0;

    public void loadData(Context context, final boolean isShowWholeDialog) {
        // Example: a fresh load with items sets page to 1. Two load-mores with items then ask for
        // pages 2 and 3 and leave page at 3. An empty load-more after that keeps page at 3, so the
        // next one asks for page 4 again.
        MessageHttpSet.message_list(context, MjManager.getMjType(), isShowWholeDialog ? PAGE_INIT : page + 1, new JsonDialogCallback<BaseBean<List<MessageBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<MessageBean>>> response) {
                super.onSimpleSuccess(response);
                List<MessageBean> list = response.body().getExtraData();
                // A load-more advances page only when items came back, so an empty page is
                // requested again next time; a fresh load sets page to PAGE_INIT, or 0 if empty.
                if (isShowWholeDialog) {
                    page = list.size() > 0 ? PAGE_INIT : 0;
                } else if (list.size() > 0) {
                    page++;
                }
                if (view != null) {
                    view.onDataSuccess(isShowWholeDialog, list);
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<MessageBean>>> response) {
                super.onSimpleError(response);
                if (view != null) {
                    view.onDataFailure();
                }
            }
        });
    }

    /**
     * 设置单条消息已读
     */
    public void markOneRead(Context context, String moduleId, String msgId) {
        // Success only runs the base handler: no SetReadEvent is posted and the view is not told,
        // unlike markAllRead.
        HttpSet.markOneRead(context, moduleId, msgId, "3", new JsonDialogCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
            }
        });
    }

    public void markAllRead(Context context, String moduleId) {
        // Only this read call notifies the view, and it checks that the view is still attached
        // first.
        HttpSet.markAllRead(context, moduleId, "3", new JsonDialogCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    view.onReadSetSuccess();
                }
            }
        });
    }
}
