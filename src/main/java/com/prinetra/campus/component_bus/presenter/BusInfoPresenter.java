/*
 * Both loads share one callback, which turns the server's list into a view update. A pull-down
 * sends a request: its result goes to the view with isPullDown true, an empty list standing in for
 * a missing one, and an error becomes onBusOnfosFailure. Any other call sends no request and
 * reports an empty page with isPullDown false at once, since the first answer already held every
 * bus.
 */
package com.prinetra.campus.component_bus.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.app.common_work_parents.bean.BusInfoBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_bus.view.BusInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the child's buses or the school's buses. Both lists come whole in one answer, so a load-more finds no
 * further page.
 */
public class BusInfoPresenter extends BasePresent<BusInfoView> {

    public void loadBusInfos(Context context, String stuid, boolean isPullDown) {
        // A load-more: nothing to fetch, so the view is told there is no further page.
        if (!isPullDown) {
            noMorePages();
            return;
        }
        HttpSet.bus_info_list(context, stuid, callback(context));
    }

    public void loadSchoolBusInfos(Context context, boolean isPullDown) {
        if (!isPullDown) {
            noMorePages();
            return;
        }
        // The school id comes from the current ChildBean, not from a parameter.
        HttpSet.schoolbus_info_list(context, ChildBean.getChildBean().getSch_guid(), callback(context));
    }

    private void noMorePages() {
        // Skipped when no view is attached, as in every callback here.
        if (view != null) view.onBusOnfosSuccess(new ArrayList<BusInfoBean>(), false);
    }

    private JsonDialogCallback<BaseBean<List<BusInfoBean>>> callback(Context context) {
        return new JsonDialogCallback<BaseBean<List<BusInfoBean>>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<BusInfoBean>>> response) {
                super.onSimpleSuccess(response);
                // A null extraData becomes an empty list below, so the view never receives null.
                List<BusInfoBean> list = response.body().getExtraData();
                if (view != null) view.onBusOnfosSuccess(list == null ? new ArrayList<BusInfoBean>() : list, true);
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<BusInfoBean>>> response) {
                super.onSimpleError(response);
                if (view != null) view.onBusOnfosFailure();
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        };
    }
}
