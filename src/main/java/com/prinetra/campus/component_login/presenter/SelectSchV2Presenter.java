/*
 * Drives a school picker that filters by province, city, area and an optional keyword, loading
 * results page by page. The public fields hold the picker state: nothing in this class assigns
 * them, callers set them, getSchData reads them to build each request, and getCityData and
 * getAreaData read them to narrow lists built from a ProvCityAreaBean. getPcaData fetches that
 * bean from the server, and the three list builders turn it into key-value lists that each start
 * with an empty-key entry meaning no restriction. currPage remembers the last page that returned
 * schools, so a follow-up load asks for the page after it.
 */
package com.prinetra.campus.component_login.presenter;

import android.content.Context;

import com.prinetra.app.common_work.bean.KeyValueBean;
import com.prinetra.app.common_work_parents.bean.ProvCityAreaBean;
import com.prinetra.app.common_work_parents.bean.SelectSchoolBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.campus.component_login.view.SelectSchV2View;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class SelectSchV2Presenter extends BasePresent<SelectSchV2View> {

    /**
     * Search keyword, always sent as kw; when it is empty the request sends type "1", otherwise
     * type "2".
     */
    public String mKw;
    /**
     * Selections are sent to the server by getKey() and matched against ProvCityAreaBean names by
     * getValue(); a null selection or one with an empty key applies no filter in the list
     * builders.
     */
    public KeyValueBean mSelectProvince;
    public KeyValueBean mSelectCity;
    public KeyValueBean mSelectArea;
    public ProvCityAreaBean mAllBean;
    public SelectSchoolBean mSelectSchool;


    private static final int FIRST_PAGE = 1;
    /**
     * Last page that returned at least one school, 0 until the first non-empty load. Example: a
     * first load with results sets it to 1, so the next non-first load requests page 2.
     */
    private int currPage = 0;




    public void getPcaData(Context context) {

        // Same province, city and area request as in SelectCityPresenter, sent without parameters.
        GetRequest getRequest = OkGo.get(HttpConstants.GET_PROV_CITY_AREA_URL)
                .tag(context);

        getRequest.execute(new JsonDialogCallback<BaseBean<ProvCityAreaBean>>(context) {

            @Override
            public void onSuccess(Response<BaseBean<ProvCityAreaBean>> response) {
                if (response.body() != null && response.body().getExtraData() != null) {
                    ProvCityAreaBean data = response.body().getExtraData();
                    if (view != null) {
                        view.showPca(data);
                    }
                }

            }

            @Override
            public void onError(Response<BaseBean<ProvCityAreaBean>> response) {
                super.onError(response);
                Throwable exception = response.getException();
                if (exception instanceof BaseException) {
                    if (view != null) {
                        view.toast(((BaseException) exception).getDisplayMessage());
                    }
                }
            }
        });

    }

    public void getSchData(Context context,final boolean firstPage){

        // A null selection is sent as an empty string, so an unset province, city or area still
        // reaches the server as an empty value.
        GetRequest getRequest = OkGo.get(HttpConstants.GET_SCH_URL)
                .params("city",mSelectCity == null ? "" : mSelectCity.getKey())
                .params("area",mSelectArea == null ? "" : mSelectArea.getKey())
                .params("province",mSelectProvince == null ? "" : mSelectProvince.getKey())
                .params("type",EmptyUtils.isEmpty(mKw) ? "1" : "2")
                .params("kw", mKw)
                .params("code", 1)
                .params("page", firstPage ? FIRST_PAGE : currPage + 1)
                .tag(context);


        getRequest.execute(new JsonDialogCallback<BaseBean<ArrayList<SelectSchoolBean>>>(context) {

            @Override
            protected boolean showErrorFromServer() {
                return true;
            }

            @Override
            public void onSimpleError(Response<BaseBean<ArrayList<SelectSchoolBean>>> response) {
                super.onSimpleError(response);
                view.showSchError();
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<ArrayList<SelectSchoolBean>>> response) {
                super.onSimpleSuccess(response);
                // The list is passed on even when null or empty, and the firstPage flag tells the
                // view which kind of load produced it.
                ArrayList<SelectSchoolBean> data = response.body().getExtraData();
                if (view != null) {
                    view.showSch(data, firstPage);
                }
                // currPage moves only when the page had data. Example: with currPage 2 a non-first
                // load requests page 3, an empty result keeps currPage at 2, and the next load
                // requests page 3 again.
                if (data != null && !data.isEmpty()) {
                    // A first-page load resets the counter to 1 even after later pages were
                    // loaded, which restarts paging.
                    if (firstPage) {
                        currPage = FIRST_PAGE;
                    } else {
                        currPage++;
                    }
                }
            }

        });
    }

    /** 获取省级数据 */
    public ArrayList<KeyValueBean> getProvinceData(ProvCityAreaBean bean) {
        // The province list holds only names, so each name serves as both key and value; the
        // result has one more entry than the list, e.g. two provinces give three entries with the
        // empty-key entry first.
        List<String> list = bean.getProv();
        ArrayList<KeyValueBean> data = new ArrayList<>();
        // getCityData and getAreaData test this empty key with EmptyUtils.isEmpty to include every
        // item, so choosing this entry removes the filter.
        data.add(new KeyValueBean("", "全部"));
        for (int i = 0; i < list.size(); i++) {
            String pStr = list.get(i);
            KeyValueBean keyValueBean = new KeyValueBean();
            keyValueBean.setKey(pStr);
            keyValueBean.setValue(pStr);
            data.add(keyValueBean);
        }
        return data;
    }

    /** 获取城市数据 */
    public ArrayList<KeyValueBean> getCityData(ProvCityAreaBean bean) {
        List<ProvCityAreaBean.CityBean> list = bean.getCity();
        ArrayList<KeyValueBean> data = new ArrayList<>();
        data.add(new KeyValueBean("", "全部"));
        for (int i = 0; i < list.size(); i++) {
            ProvCityAreaBean.CityBean cityBean = list.get(i);
            // With no province selected, or with the empty-key entry selected, every city is kept;
            // otherwise a city is kept only when its prov_name equals the selected value.
            // getProvinceData gives each province the same key and value, so a pick from that list
            // matches by name.
            if (mSelectProvince != null) {
                if (EmptyUtils.isEmpty(mSelectProvince.getKey())
                        || mSelectProvince.getValue().equals(cityBean.getProv_name())) {
                    KeyValueBean keyValueBean = new KeyValueBean();
                    keyValueBean.setKey(cityBean.getCity_name());
                    keyValueBean.setValue(cityBean.getCity_name());
                    data.add(keyValueBean);
                }
            } else {
                KeyValueBean keyValueBean = new KeyValueBean();
                keyValueBean.setKey(cityBean.getCity_name());
                keyValueBean.setValue(cityBean.getCity_name());
                data.add(keyValueBean);
            }
        }
        return data;
    }

    /** 获取地区数据 */
    public ArrayList<KeyValueBean> getAreaData(ProvCityAreaBean bean) {
        List<ProvCityAreaBean.AreaBean> list = bean.getArea();
        ArrayList<KeyValueBean> data = new ArrayList<>();
        data.add(new KeyValueBean("", "全部"));
        for (int i = 0; i < list.size(); i++) {
            ProvCityAreaBean.AreaBean areaBean = list.get(i);
            // The city filter takes precedence: once a city selection exists, the province is not
            // consulted, and if that city entry has an empty key, every area is kept.
            if (mSelectCity != null) {
                if (EmptyUtils.isEmpty(mSelectCity.getKey())
                        || mSelectCity.getValue().equals(areaBean.getCity_name())) {
                    KeyValueBean keyValueBean = new KeyValueBean();
                    keyValueBean.setKey(areaBean.getArea_name());
                    keyValueBean.setValue(areaBean.getArea_name());
                    data.add(keyValueBean);
                }
            } else {
                // With no city selection, areas are filtered by province_name against the selected
                // province, and with neither selection every area is listed.
                if (mSelectProvince != null) {
                    if (EmptyUtils.isEmpty(mSelectProvince.getKey())
                            || mSelectProvince.getValue().equals(areaBean.getProvince_name())) {
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setKey(areaBean.getArea_name());
                        keyValueBean.setValue(areaBean.getArea_name());
                        data.add(keyValueBean);
                    }
                } else {
                    KeyValueBean keyValueBean = new KeyValueBean();
                    keyValueBean.setKey(areaBean.getArea_name());
                    keyValueBean.setValue(areaBean.getArea_name());
                    data.add(keyValueBean);
                }
            }
        }
        return data;
    }

}
