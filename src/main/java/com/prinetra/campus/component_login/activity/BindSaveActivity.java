/*
 * Builds and submits the list of children a parent wants to bind. initViews sets up a title bar
 * with an add menu, creates the list view with an empty backing list, then appends any child
 * carried by the launch intent; initData asks the presenter for children linked to the phone and
 * appends them as well. A child comes in through the launch intent or a later intent to
 * onNewIntent, and addChild either replaces the row being edited (mSelectPosition) or appends it.
 * The finish button turns the list into a JSON array for presenter.bindChild. When binding
 * succeeds, onSuccess picks the current child, posts a ChildChangeEvent and then either completes
 * login or goes home, depending on the BACK_TO_LOGIN extra.
 */
package com.prinetra.campus.component_login.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.recycleview.CustomLinearLayoutManager;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.ScanType;
import com.prinetra.app.common_work.constants.WorkConstants;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.AddChildBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.ResourseIdAndNameBean;
import com.prinetra.app.common_work_parents.bean.event.ChildChangeEvent;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.app.common_work_parents.ui.dialog.HomeChooseFunctionPopup;
import com.prinetra.app.common_work_parents.utils.ParentUtil;
import com.prinetra.app.common_work_parents.utils.PopupUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_login.R;
import com.prinetra.campus.component_login.databinding.LoginActivityBindSaveBinding;
import com.prinetra.campus.component_login.databinding.LoginItemBindSaveBinding;
import com.prinetra.campus.component_login.view.BindSaveView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class BindSaveActivity extends BaseMvpActivity<BindSaveView, com.prinetra.campus.component_login.presenter.BindSavePresenter> implements
        com.prinetra.campus.component_login.view.BindSaveView {
    private static final String TAG = "BindSaveActivity";
    
    private LoginActivityBindSaveBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_bind_save;
    }

    @Override
    public com.prinetra.campus.component_login.presenter.BindSavePresenter initPresenter() {
        return new com.prinetra.campus.component_login.presenter.BindSavePresenter();
    }

    /**
     * The extras are stored under the keys that addChild, onBackPressed and onSuccess read;
     * fromLogin true makes back log out and makes success run the login-success path.
     */
    public static void goHere(Context context, AddChildBean addChildBean, boolean fromLogin) {
        Intent intent = new Intent(context, BindSaveActivity.class);
        intent.putExtra("ADD_CHILDBEAN", addChildBean);
        intent.putExtra("BACK_TO_LOGIN", fromLogin);
        context.startActivity(intent);
    }

    @Override
    protected void setContentViewByBinding(int layoutViewId) {
        binding = (LoginActivityBindSaveBinding) getContentViewByBinding(layoutViewId);
    }

    /**
     * This is the index of the row whose edit button was last tapped, or -1, which tells addChild
     * to append rather than replace. The add menu resets it, and so does onNewIntent once it has
     * used the value.
     */
    private int mSelectPosition = -1;

    private CommonBindingAdapter mCommonBindingAdapter;

    /**
     * This is the list handed to the adapter. addChild and getPhoneChildSuccess add to it and then
     * notify the adapter, the item delete button removes from it, and doSave reads it in order.
     */
    private List<BindingAdapterBean> mBindingAdapterBeans;

    private void initRecycleview() {
        // The list starts empty, so rows appear only through addChild and getPhoneChildSuccess.
        List<AddChildBean> checkedResultList = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(this,Boolean.valueOf(true)));
        // Adds a transparent decoration whose only non-zero size is spacing_30, which spaces the
        // rows apart.
        binding.recyclerView.addItemDecoration(new BaseItemDecoration(0,
                0,
                0,
                SizeUtils.sizeOfPixel(R.dimen.spacing_30),
                new ColorDecorateDetail(ContextCompat.getColor(this, R.color.transparent))));
        mCommonBindingAdapter = new CommonBindingAdapter();
        mCommonBindingAdapter.setResId(R.layout.login_item_bind_save);
        mCommonBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                // The creator makes a new Presenter each time the adapter asks; each one keeps the
                // item binding it gets in init, and handle then fills that binding.
                return new CommonBindingAdapter.Presenter() {

                    private LoginItemBindSaveBinding mLoginItemBindSaveBinding;

                    @Override
                    public void init(ViewDataBinding viewDataBinding) {
                        mLoginItemBindSaveBinding = (LoginItemBindSaveBinding) viewDataBinding;
                    }

                    @Override
                    public void handle(final List<BindingAdapterBean> bindingAdapterBeans, BindingAdapterBean bindingAdapterBean, final int position) {
                        super.handle(bindingAdapterBeans, bindingAdapterBean, position);
                        final AddChildBean bean = (AddChildBean) bindingAdapterBean.getData();
                        // The badge shows the first character of the name, or "#" when the name is
                        // empty; for example, "Anna" shows "A".
                        mLoginItemBindSaveBinding.tvIndex.setText(EmptyUtils.isEmpty(bean.getName()) ? "#" : bean.getName().substring(0,1));
                        mLoginItemBindSaveBinding.numTv.setText("班级：" + bean.getBanji());
                        mLoginItemBindSaveBinding.schTv.setText("学校：" + bean.getSch());
                        mLoginItemBindSaveBinding.nameTv.setText(bean.getName());
                        mLoginItemBindSaveBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.tv_edit) {
                                    // Recording the position means the edited child that comes
                                    // back replaces this row instead of being appended.
                                    mSelectPosition = position;
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("ADD_CHILDBEAN", bean);
                                    CC.obtainBuilder("login_component")
                                            .addParam("bundle", bundle)
                                            .setActionName("login_component_BIND_CHILD").build()
                                            .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                                @Override
                                                public void onResult(CC cc, CCResult result) {
                                                    if (!result.isSuccess()) {
                                                        // Only a failed call is reported, by toasting the
                                                        // result's text.
                                                        toast(result.toString());
                                                    }
                                                }
                                            });
                                } else if (view.getId() == R.id.tv_delete) {
                                    // The row is removed from the list passed to handle. The range
                                    // notification rebinds the rows that follow so their stored
                                    // positions shift; for example, deleting index 1 of 4 notifies
                                    // from 1 with a count of 3.
                                    bindingAdapterBeans.remove(position);
                                    adapter.notifyItemRemoved(position);
                                    adapter.notifyItemRangeChanged(position, bindingAdapterBeans.size());
                                }
                            }
                        });
                    }
                };
            }
        });
        mBindingAdapterBeans = BindingAdapterBean.convertList(checkedResultList);
        mCommonBindingAdapter.setBindingAdapterBeans(mBindingAdapterBeans);
        binding.recyclerView.setAdapter(mCommonBindingAdapter);
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The menu icon view is the anchor for the function popup below.
        final View menuIv = (View) findViewById(R.id.menu_iv);
        binding.setTitle(new TitleCommonBean.Builder()
                .setTitle(getString(R.string.bind_check_title))
                .setMenuIcon(R.drawable.nav_icon_add_black)
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                })
                .setMenuClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        ArrayList<ResourseIdAndNameBean> strings = new ArrayList<>();
                        // Each entry carries a type code, "5" or "6", which onModuleClick switches
                        // on.
                        ResourseIdAndNameBean resourseIdAndNameBean = new ResourseIdAndNameBean(0, "新增绑定", "5");
                        ResourseIdAndNameBean resourseIdAndNameBean2 = new ResourseIdAndNameBean(0, "扫码绑定", "6");
                        strings.add(resourseIdAndNameBean);
                        strings.add(resourseIdAndNameBean2);
                        PopupUtils.showCommonChooseFunctionPop(BindSaveActivity.this, menuIv, 24, 0, strings, new HomeChooseFunctionPopup.ItemClickListener() {
                            @Override public void onModuleClick(String type) {
                                // Both menu paths add a new child, so any pending edit position is
                                // cleared and the next incoming child is appended.
                                mSelectPosition = -1;
                                switch (type){
                                    case "5":
                                        gotoActivity(BindCheckInfoActivity.class,false);
                                        break;
                                    case "6":
                                        Bundle bundle = new Bundle();
                                        // The scan is started with type BIND. On success, the
                                        // "data" item is treated as an AddChildBean and passed to
                                        // the same bind-child action the edit button uses; a
                                        // failed scan result is ignored.
                                        bundle.putSerializable(WorkConstants.Companion.getSCAN_TYPE(), ScanType.BIND);
                                        CC.obtainBuilder("scan_component")
                                                .setActionName("scan_component_action_gohome")
                                                .addParam("bundle", bundle)
                                                .build()
                                                .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                                    @Override
                                                    public void onResult(CC cc, CCResult result) {
                                                        if (result.isSuccess()){
                                                            AddChildBean childBean = (AddChildBean) result.getDataItem("data");
                                                            Bundle bundle = new Bundle();
                                                            bundle.putSerializable("ADD_CHILDBEAN", childBean);
                                                            CC.obtainBuilder("login_component")
                                                                    .addParam("bundle", bundle)
                                                                    .setActionName("login_component_BIND_CHILD").build()
                                                                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                                                        @Override
                                                                        public void onResult(CC cc, CCResult result) {
                                                                            if (!result.isSuccess()) {
                                                                                toast(result.toString());
                                                                            }
                                                                        }
                                                                    });
                                                        }
                                                    }
                                                });
                                        break;
                                }
                            }
                        });
                    }
                })
                .build());
        // The list and adapter must exist before addChild runs, because addChild writes to
        // mBindingAdapterBeans and notifies mCommonBindingAdapter.
        initRecycleview();
        addChild(getIntent());
    }

    @Override
    public void initData() {
        // Children returned for the phone are appended after any child from the launch intent.
        presenter.getPhoneChild(this);
    }



    @Override
    protected void initListener() {
        // Only the finish button starts a save; clicks on other views bound to this handler do
        // nothing.
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.finish_btn) {
                    doSave();
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // addChild runs before the reset, so a child returned from editing still replaces its row.
        addChild(intent);
        mSelectPosition = -1;
    }

    private void addChild(Intent intent) {
        AddChildBean addChildBean = (AddChildBean) intent.getSerializableExtra("ADD_CHILDBEAN");

        // An intent with no child extra leaves the list untouched.
        if (addChildBean != null){
            if (mSelectPosition != -1) {
                // Replacing keeps the list length: editing index 2 of 5 removes index 2 and
                // inserts the new bean at 2, so the list still holds 5 rows.
                mBindingAdapterBeans.remove(mSelectPosition);
                mBindingAdapterBeans.add(mSelectPosition, BindingAdapterBean.convert(addChildBean));
            }else {
                mBindingAdapterBeans.add(BindingAdapterBean.convert(addChildBean));
            }
            mCommonBindingAdapter.notifyDataSetChanged();
        }
    }


    private void doSave() {
        // With no children, a toast asks the user to add one first, and nothing is sent.
        if (EmptyUtils.isEmpty(mBindingAdapterBeans)) {
            toast("请先添加孩子");
            return;
        }
        try {
            // Each row becomes {"name", "bjid", "schid"} in list order; for example, two rows give
            // a two-element JSON array.
            JSONArray jsonArray = new JSONArray();
            for (BindingAdapterBean bindingAdapterBean : mBindingAdapterBeans) {
                AddChildBean addChildBean = (AddChildBean) bindingAdapterBean.getData();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", addChildBean.getName());
                jsonObject.put("bjid", addChildBean.getClass_guid());
                jsonObject.put("schid", addChildBean.getSchId());
                jsonArray.put(jsonObject);
            }
            presenter.bindChild(activity,jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showResult(Integer result) {
        // The toast formats bind_result with the count, and only a count above zero triggers
        // presenter.getChildData.
        ToastUtils.showShortToast(getString(R.string.bind_result,result));
        if (result > 0)
            presenter.getChildData(this);
    }

    @Override
    public void getPhoneChildSuccess(ArrayList<AddChildBean> data) {
        // A null or empty result is ignored.
        if (EmptyUtils.isNotEmpty(data)){
            mBindingAdapterBeans.addAll(BindingAdapterBean.convertList(data));
            mCommonBindingAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from login, back logs the user out instead of closing the
        // screen.
        if (getIntent().getBooleanExtra("BACK_TO_LOGIN",false)){
            CommonRequestManager.getInstance().logout(this,null,false,false,false);
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSuccess() {
        // After ChildBean.getChildList(), the first entry in Constants.childlist whose status is
        // "1" becomes the current child, and its index and id are stored. For statuses "0","1","1"
        // the position becomes 1. If none matches, both values stay as they were.
        ChildBean.getChildList();
        for (int i = 0; i < Constants.childlist.size(); i++) {
            if (Constants.childlist.get(i).getStatus().equals("1")) {
                Constants.CHILD_POSITION = i;
                Constants.child_stuid = Constants.childlist.get(i).getId();
                break;
            }
        }
        // The event carries the chosen position, which may be the earlier value if no child
        // matched.
        ChildChangeEvent pEvent = new ChildChangeEvent();
        pEvent.setPosition(Constants.CHILD_POSITION);
        EventBus.getDefault().post(pEvent);

        // The login flow finishes through ParentUtil.loginSuccess; otherwise the home action is
        // called and this screen closes once it returns.
        if (getIntent().getBooleanExtra("BACK_TO_LOGIN",false)){
            ParentUtil.loginSuccess(this);
        }else {
            CC.obtainBuilder("home_component").setActionName("home_component_action_goto_home")
                    .build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                @Override
                public void onResult(CC cc, CCResult result) {
                    finishPost();
                }
            });
        }
    }
}
