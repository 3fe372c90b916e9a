/*
 * Fetches the school's attendance kinds with CheckHttpSet.check_type, passing the current child's
 * school id. Only after a successful reply does it open SelectorPopup, with one line per kind
 * name. The selected kind is marked by l_type, and the pick hands the caller the same
 * CheckTypeBean object from the reply.
 */
package com.prinetra.campus.component_check.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_check.bean.CheckTypeBean;
import com.prinetra.campus.component_check.http.CheckHttpSet;
import com.lzy.okgo.model.Response;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterClick;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of attendance the child's school records (through the gate, the classroom, the bus),
 * loaded from the school; the pick gives the kind.
 */
public class PopupStatusSimpleSelector {

    public static void showPop(final Context context, final View anchor, final CheckTypeBean selected, final AdapterClick<CheckTypeBean> click) {
        CheckHttpSet.check_type(context, ChildBean.getChildBean().getSch_guid(), new JsonDialogCallback<BaseBean<List<CheckTypeBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<CheckTypeBean>>> response) {
                // Keeps the callback base class's own success handling before the list is read.
                super.onSimpleSuccess(response);
                final List<CheckTypeBean> types = response.body().getExtraData();
                // A missing or empty list ends here, and no popup opens.
                if (types == null || types.isEmpty()) return;
                List<String> texts = new ArrayList<>();
                int selectedPosition = -1;
                for (int i = 0; i < types.size(); i++) {
                    texts.add(types.get(i).getName());
                    // TextUtils.equals treats two nulls as equal. With no selected bean or no
                    // match the position stays -1, and a later match overwrites an earlier one.
                    if (selected != null && TextUtils.equals(selected.getL_type(), types.get(i).getL_type())) selectedPosition = i;
                }
                SelectorPopup.show(context, anchor, texts, selectedPosition, new SelectorPopup.OnPick() {
                    @Override
                    public void onPick(int position) {
                        click.onClick(types.get(position));
                    }
                });
            }
        });
    }
}
