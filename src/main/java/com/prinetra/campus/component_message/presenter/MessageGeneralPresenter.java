/*
 * Fetches the message summary list for the currently selected child, taking school id and child id
 * from ChildBean.getChildBean(). The whole list goes to the view on success, and failure is
 * signalled otherwise. There is no paging, so each call reloads everything. Responses that arrive
 * after the view detaches are dropped.
 */
package com.prinetra.campus.component_message.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.MessageGeneralBean;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_message.http.MessageHttpSet;
import com.prinetra.campus.component_message.view.MessageGeneralView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class MessageGeneralPresenter extends BasePresent<MessageGeneralView> {
    public void loadData(final Context context) {
        ChildBean childBean = ChildBean.getChildBean();
        // The two "1" arguments are fixed request values passed as they stand, the same ones the
        // detail presenter sends.
        MessageHttpSet.message_general_list(context, childBean.getSch_guid(), childBean.getId(), "1", "1", new JsonDialogCallback<BaseBean<List<MessageGeneralBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<MessageGeneralBean>>> response) {
                super.onSimpleSuccess(response);
                List<MessageGeneralBean> list = response.body().getExtraData();
                // Guards against the view detaching before the asynchronous response comes back.
                if (view != null) {
                    view.onDataSuccess(list);
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<MessageGeneralBean>>> response) {
                super.onSimpleError(response);
                if (view != null) {
                    view.onDataFailure();
                }
            }
        });
    }
}
