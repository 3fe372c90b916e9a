/*
 * Shows an editable list of children to bind, each row an AddChildBean holding a name, school and
 * class, and submits all rows as one JSON array. At startup the presenter fetches children matched
 * to this phone. The list is seeded with them, or with one blank row when none come back, and the
 * title menu appends more blank rows. School and class pickers report back through
 * onActivityResult with the row index in "pos", and their values are written into that row. After
 * a successful bind, the first active child becomes current, a ChildChangeEvent is posted, the
 * home component is called and finishPost runs.
 */
package com.prinetra.campus.component_login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.AddChildBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.IdAndValue;
import com.prinetra.app.common_work_parents.bean.event.ChildChangeEvent;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.LogUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.adapter.BindAdapter;
import com.prinetra.campus.component_login.databinding.LoginActivityBindBinding;
import com.prinetra.campus.component_login.presenter.BindPresenter;
import com.prinetra.campus.component_login.view.BindView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

@Deprecated
public class BindActivity extends BaseMvpActivity<BindView, BindPresenter> implements BindView {

    /**
     * Both view fields are assigned by BindActivity_ViewBinding rather than here; bindList must
     * already be set when initViews calls setAdapter on it.
     */
    ListView bindList;
    TextView finishBtn;

    private BindAdapter bindAdapter;
    /**
     * Handed to the adapter when it is built; rows are added to this list and then
     * notifyDataSetChanged is called so the screen shows them.
     */
    private List<AddChildBean> childList;
    private LoginActivityBindBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_bind;
    }

    @Override
    protected void setContentViewByBinding(int activityRootViewId) {
        mBinding = (LoginActivityBindBinding) getContentViewByBinding(activityRootViewId);
    }

    @Override
    public BindPresenter initPresenter() {
        return new BindPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The back and menu handlers read childList and bindAdapter only when tapped, so creating
        // those further down this method is enough.
        mBinding.setTitle(new TitleCommonBean.Builder()
                .setTitle(getString(R.string.bind_title))
                .setMenu1("新增孩子")
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        // The back control calls finishPost and sends nothing, so rows not yet
                        // submitted are not bound.
                        finishPost();
                    }
                })
                .setMenuClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        // Appends a blank row at the end; its index in the list is what the
                        // pickers later send back as "pos".
                        childList.add(new AddChildBean(true));
                        bindAdapter.notifyDataSetChanged();
                    }
                })
                .build());


        childList = new ArrayList<>();
        bindAdapter = new BindAdapter(this, childList);
        bindList.setAdapter(bindAdapter);

    }

    @Override
    protected void initData() {
        presenter.getPhoneChild(this);
    }


    @Override
    protected void initListener() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.d("bind requestCode:" + requestCode + ",resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled: 1002 carries a school choice and 1010 a class
        // choice, both aimed at the row at index "pos".
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {//选择了学校
                if (data != null) {
                    final String id = data.getStringExtra("id");
                    final String sch = data.getStringExtra("str");
                    final String zone = data.getStringExtra("zone");
                    final String city = data.getStringExtra("city");
                    // "pos" is -1 when the extra is missing, and an index at or past the list size
                    // is ignored, so with two rows a pos of 2 changes nothing.
                    final int pos = data.getIntExtra("pos", -1);
                    // Re-reads the rows from the adapter so the edit lands on the list the adapter
                    // is displaying.
                    childList = bindAdapter.getData();
                    if (pos != -1) {
                        if (pos < childList.size()) {
                            AddChildBean childBean = childList.get(pos);
                            // The picker's "str" becomes the school name, "id" the school id,
                            // "city" the city name and "zone" the area name.
                            childBean.setSch(sch);
                            childBean.setSchId(id);
                            childBean.setCity_name(city);
                            childBean.setArea_name(zone);
                            // Writes back the same object that was just edited; the notify call is
                            // what redraws the row.
                            childList.set(pos, childBean);
                            bindAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } else if (requestCode == 1010) {//点击班级回调
                // Unlike the school branch, this uses the childList field as it stands rather than
                // re-reading it from the adapter.
                final int pos = data.getIntExtra("pos", -1);
                IdAndValue idAndValue = (IdAndValue) data.getSerializableExtra("class_bean");
                if (pos != -1) {
                    if (pos < childList.size()) {
                        AddChildBean item = childList.get(pos);
                        // The chosen IdAndValue's value is stored as the class name and its id as
                        // the class guid.
                        item.setBanji(idAndValue.getValue());
                        item.setClass_guid(idAndValue.getId());
                        childList.set(pos, item);
                        bindAdapter.notifyDataSetChanged();
                    }
                }
            }


        }
    }

    @Override
    public void showResult(Integer num) {
        //展示结果
        ToastUtils.showShortToast(getString(R.string.bind_result, num));
        // Toasts the count through the bind_result string; only a positive count asks the
        // presenter for fresh child data, while zero or less shows just the toast.
        if (num > 0) {
            presenter.getChildData(this);
        }
    }

    @Override
    public void getPhoneChildSuccess(ArrayList<AddChildBean> child) {
        //获取该手机下匹配的孩子
        if (EmptyUtils.isEmpty(child)) {
            // A null or empty result adds a single blank row so there is one to fill in; otherwise
            // matched children are appended to whatever is listed, not swapped in.
            childList.add(new AddChildBean(true));
            bindAdapter.notifyDataSetChanged();
        } else {
            childList.addAll(child);
            bindAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getDataHttpFail(BaseException e) {

    }

    @Override
    public void onSuccess() {
        ChildBean.getChildList();
        // Picks the first child whose status is "1": for statuses ["0","1","1"] the loop stops at
        // index 1, storing 1 in CHILD_POSITION and that child's id in child_stuid. With no match
        // both keep their earlier values.
        for (int i = 0; i < Constants.childlist.size(); i++) {
            if (Constants.childlist.get(i).getStatus().equals("1")) {
                Constants.CHILD_POSITION = i;
                Constants.child_stuid = Constants.childlist.get(i).getId();
                break;
            }
        }
        // Posted before the home component is called, carrying CHILD_POSITION whether or not the
        // loop changed it.
        ChildChangeEvent childChangeEvent = new ChildChangeEvent();
        childChangeEvent.setPosition(Constants.CHILD_POSITION);
        EventBus.getDefault().post(childChangeEvent);
        CC.obtainBuilder("home_component")
                .setActionName("home_component_action_goto_home")
                .build().callAsyncCallbackOnMainThread(new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {

                // finishPost runs whatever the home call returned, since the result is not
                // checked.
                finishPost();
            }
        });
    }

    /**
     * Reached through the debounced listener set in BindActivity_ViewBinding; only the finish
     * button is acted on.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.finish_btn) {
            childList = bindAdapter.getData();
            try {
                JSONArray jsonArray = new JSONArray();
                // Each row becomes one object keyed name, bjid (class guid) and schid (school id),
                // so one row gives [{"name":"A","bjid":"c1","schid":"s1"}]. With org.json a null
                // value removes its key, so a row without a class is sent without bjid.
                for (AddChildBean childbean : childList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("name", childbean.getName());
                    jsonObject.put("bjid", childbean.getClass_guid());
                    jsonObject.put("schid", childbean.getSchId());
                    jsonArray.put(jsonObject);
                }
                presenter.bindChild(activity, jsonArray.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
