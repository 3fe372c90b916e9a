package com.prinetra.campus.component_home.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.campus.component_home.view.HomeView;
import com.lzy.okgo.model.Response;

import java.util.Map;

public class HomePresenter extends BasePresent<HomeView> {

    /**
     * Asks for the unread message count ("total") without a dialog or an error toast, as the
     * badge is refreshed on every resume.
     */
    public void message_num(Context context) {
        HttpSet.message_num(context, "1", new JsonDialogCallback<BaseBean<Map<String, String>>>(context, false, false, true) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Map<String, String>>> response) {
                super.onSimpleSuccess(response);
                Map<String, String> data = response.body().getExtraData();
                if (view != null && data != null) {
                    view.onMsgCountSuccess(DataUtils.str2Int(data.get("total")));
                }
            }
        });
    }
}
