/*
 * Fetches the common help questions for the current child's school and hands the list to the
 * view's onList. The school guid comes from the shared ChildBean.getChildBean() instance. The
 * request goes out through MineHttpSet with a JsonDialogCallback whose showErrorFromServer returns
 * true.
 */
package com.prinetra.campus.component_mine.presenter;

import android.content.Context;

import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_mine.bean.MineHelpCommonQuestionListBean;
import com.prinetra.campus.component_mine.http.MineHttpSet;
import com.prinetra.campus.component_mine.view.SettingHelpCommonQuestionView;
import com.lzy.okgo.model.Response;

import java.util.List;

public class SettingHelpCommonQuestionPresenter extends BasePresent<SettingHelpCommonQuestionView>{

    /**
     * ChildBean.getChildBean() must return a child whose school guid is set before this is called.
     */
    public void helpCommonQuestion(Context context){
        MineHttpSet.helpCommonQuestion(context, ChildBean.getChildBean().getSch_guid(),new JsonDialogCallback<BaseBean<List<MineHelpCommonQuestionListBean>>>(context){
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<MineHelpCommonQuestionListBean>>> response) {
                // The base success handling runs before the list is passed on.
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
