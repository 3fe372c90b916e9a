package com.prinetra.campus.component_mine.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_mine.bean.MineHelpQuestionTypeBean;
import com.prinetra.campus.component_mine.http.MineHttpSet;
import com.prinetra.campus.component_mine.view.SettingHelpFeedbackRequestView;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Loads the list of feedback question types, then submits a feedback entry, both through
 * MineHttpSet. Each callback runs the base success handling before notifying the view, and returns
 * true from showErrorFromServer. The type list goes to onFeedTypeList. A successful submission
 * only calls onFeedTypeAdd, because the reply type is BaseBean<Void>.
 */
public class SettingHelpFeedbackRequestPresenter extends BasePresent<SettingHelpFeedbackRequestView>{

    /**
     * Takes no parameters besides the context. The type list arrives in extraData.
     */
    public void helpFeedType(Context context){
        MineHttpSet.helpFeedType(context, new JsonDialogCallback<BaseBean<List<MineHelpQuestionTypeBean>>>(context){
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<MineHelpQuestionTypeBean>>> response) {
                super.onSimpleSuccess(response);
                view.onFeedTypeList(response.body().getExtraData());
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }
    /**
     * type_id, content, contact and image_list are all passed straight to MineHttpSet.helpFeedAdd.
     */
    public void helpFeedAdd(Context context, int type_id, String content, String contact, List<String> image_list){
        MineHttpSet.helpFeedAdd(context, type_id,content,contact,image_list, new JsonDialogCallback<BaseBean<Void>>(context){
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                // No data comes back, so the view is only told that the submission succeeded.
                view.onFeedTypeAdd();
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }

}
