/*
 * Fetches the full help question list and passes it to the view's onList. The request carries the
 * school guid and child id from the shared ChildBean.getChildBean() instance. It goes through
 * MineHttpSet with a JsonDialogCallback whose showErrorFromServer returns true.
 */
package com.prinetra.campus.component_mine.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_mine.bean.MineHelpHeaderQuestionListBean;
import com.prinetra.campus.component_mine.http.MineHttpSet;
import com.prinetra.campus.component_mine.view.SettingHepAllQuestionView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class SettingHepAllQuestionPresenter extends BasePresent<SettingHepAllQuestionView>{

    /**
     * ChildBean.getChildBean() must return a child with both the school guid and the id set before
     * this runs.
     */
    public void helpAllQuestion(Context context){
        MineHttpSet.helpAllQuestion(context, ChildBean.getChildBean().getSch_guid(),ChildBean.getChildBean().getId(),new JsonDialogCallback<BaseBean<List<MineHelpHeaderQuestionListBean>>>(context){
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<MineHelpHeaderQuestionListBean>>> response) {
                // The base success handling runs first, then the list in extraData goes to the
                // view.
                super.onSimpleSuccess(response);
                view.onList(response.body().getExtraData());
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
}
