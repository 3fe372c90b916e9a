/*
 * Loads one statistics page. consumption_statistics_list builds one request per period and runs
 * them with concatEager, which subscribes to all of them at once but emits results in the order of
 * the periods. The collected list reaches the view once, on completion, together with the page's
 * showTime. consumption_statistics_all asks separately for the totals of the whole range.
 */
package com.prinetra.campus.component_consumption.presenter;

import android.content.Context;

import com.prinetra.app.common_work.http.ProgressSubscriber;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticListBean;
import com.prinetra.campus.component_consumption.bean.ConSumptionStatisticTotalCountBean;
import com.prinetra.campus.component_consumption.http.ConsumptionHttpSet;
import com.prinetra.campus.component_consumption.view.ConsumptionDayStatisticsView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One statistics page: every period (start and end lists of the same length) asked at once, then the totals.
 */
public class ConsumptionDayStatisticsPresenter extends BasePresent<ConsumptionDayStatisticsView> {

    public void consumption_statistics_list(Context context, String schguid, String stuid, List<String> starts, List<String> ends,
                                            final String showTime) {
        List<Observable<BaseBean<ConSumptionStatisticListBean>>> calls = new ArrayList<>();
        // Pairs starts and ends by index and stops at the shorter list. For example, three starts
        // and two ends give two requests.
        for (int i = 0; i < starts.size() && i < ends.size(); i++) {
            calls.add(ConsumptionHttpSet.consumption_statistics_list(context, schguid, stuid, starts.get(i), ends.get(i), ""));
        }
        final ArrayList<ConSumptionStatisticListBean> periods = new ArrayList<>();
        // Requests run on the io scheduler and results are handled on the main thread, so periods
        // is only touched on the main thread.
        Observable.concatEager(calls).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseBean<ConSumptionStatisticListBean>>(context) {
                    @Override
                    protected void _onNext(BaseBean<ConSumptionStatisticListBean> response) {
                        // The order of adds follows the order of starts, not the order in which
                        // responses come back.
                        periods.add(response.getExtraData());
                    }

                    @Override
                    protected void _onError(BaseException e) {
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after every request has emitted. If calls is empty,
                        // concatEager completes at once and the view gets an empty list.
                        view.onGetListSuccess(periods, showTime);
                        super.onComplete();
                    }
                });
    }

    public void consumption_statistics_all(Context context, String schguid, String stuid, String bdate, String edate) {
        // An empty wall_id is passed, so the totals cover no particular wallet filter.
        ConsumptionHttpSet.consumption_statistics_all(context, schguid, stuid, bdate, edate, "",
                new JsonDialogCallback<BaseBean<ConSumptionStatisticTotalCountBean>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ConSumptionStatisticTotalCountBean>> response) {
                        view.onTotalSuccess(response.body().getExtraData());
                    }

                    @Override
                    protected boolean showErrorFromServer() {
                        return true;
                    }
                });
    }
}
