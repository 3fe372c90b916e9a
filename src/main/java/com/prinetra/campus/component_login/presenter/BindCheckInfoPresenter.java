/*
 * Holds the selections of a bind-check screen and sends its two requests through HttpSet. The
 * public fields are plain shared state: callers write the chosen school, province, city, area,
 * name and lists, and nothing in this class reads them. getPhoneChild fetches the students tied to
 * the phone and hands that list to the view. bindCheckStu submits name, code and school id and
 * only signals success. Both callbacks run the base success handling first and then skip the view
 * if it is null.
 */
package com.prinetra.campus.component_login.presenter;

import android.content.Context;

import com.prinetra.app.common_work.bean.KeyValueBean;
import com.prinetra.app.common_work_parents.bean.AddChildBean;
import com.prinetra.app.common_work_parents.bean.BindLevelAndClassV2Bean;
import com.prinetra.app.common_work_parents.bean.SelectSchoolBean;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.campus.component_login.view.BindCheckInfoView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class BindCheckInfoPresenter extends BasePresent<BindCheckInfoView> {

    /**
     * Created eagerly, so callers can fill its fields without creating one first.
     */
    public AddChildBean mAddChildBean = new AddChildBean();
    public String name;
    public SelectSchoolBean mSelectSchool; // 选择的学校
    public KeyValueBean mSelectProvince, mSelectCity, mSelectArea; // 选择的地址
    /**
     * Both lists start empty, never null; this class does not fill them.
     */
    public List<BindLevelAndClassV2Bean> levelList = new ArrayList<>();
    public List<BindLevelAndClassV2Bean.BanjiBean> classList = new ArrayList<>();


    /**
     * 获取当前手机号关联的学生信息
     *
     * @param context
     */
    public void getPhoneChild(Context context) {
        HttpSet.getPhoneChild(context, new JsonDialogCallback<BaseBean<ArrayList<AddChildBean>>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ArrayList<AddChildBean>>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    // The extra data is passed on unchanged, with no null or empty check.
                    view.getPhoneChildSuccess(response.body().getExtraData());
                }
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }

            @Override
            public void onSimpleError(Response<BaseBean<ArrayList<AddChildBean>>> response) {
                super.onSimpleError(response);
            }
        });
    }

    /**
     * 验证机构学生是否存在
     * @param context
     * @param name
     * @param code
     * @param schId
     */

    public void bindCheckStu(Context context, String name, String code, String schId) {
        HttpSet.bindCheckStu(context, name, code, schId, new JsonDialogCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    // BaseBean<Void> carries no payload, so reaching success is the whole result.
                    view.onBindCheckStu();
                }
            }

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }
        });
    }


}
