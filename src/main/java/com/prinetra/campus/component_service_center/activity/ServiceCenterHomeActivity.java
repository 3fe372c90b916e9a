/*
 * Shows the current child's service screen: a title bar with back and child-switch actions, the
 * child bean with a membership hint, and one grid section per module type appended to llContent.
 * initViews builds the sections with initOpRecyclerView, then updateView binds the child and
 * refills them through updateModuleList. updateView runs again whenever a ChildChangeEvent or
 * RefreshVipStatusEvent arrives. mAdapterArrayList holds one adapter per section in module-type
 * order, so module type i is shown by adapter i. When the screen was started with a call id,
 * onDestroy reports the child's membership state back to that call.
 */
package com.prinetra.campus.component_service_center.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.recycleview.CustomGridLayoutManager;
import com.prinetra.app.common_util.view.JGridSpacingItemDecoration;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.event.RefreshVipStatusEvent;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.adapter.CampusOperateAdapter;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.CommonDataBean;
import com.prinetra.app.common_work_parents.bean.HomeOperateManager;
import com.prinetra.app.common_work_parents.bean.event.ChildChangeEvent;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.app.common_work_parents.utils.PopupUtils;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.campus.component_service_center.R;
import com.prinetra.campus.component_service_center.databinding.ServiceActivityServiceCenterHomeBinding;
import com.prinetra.campus.component_service_center.presenter.ServiceCenterHomePresenter;
import com.prinetra.campus.component_service_center.view.ServiceCenterHomeView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ServiceCenterHomeActivity extends BaseMvpActivity<ServiceCenterHomeView, ServiceCenterHomePresenter> implements ServiceCenterHomeView {

    private static final String TAG = "ServiceCenterHomeActivity";
    /**
     * Cached current child, reloaded from ChildBean.getChildBean() by updateView, the event
     * handlers and the section builders, and read in onDestroy to choose the result.
     */
    private ChildBean mChildBean;

    private HomeOperateManager mHomeOperateManager;

    private ServiceActivityServiceCenterHomeBinding binding;

    private List<BindingAdapterBean> mBindingAdapterBeans, mBindingAdapterBeans2;
    private CommonBindingAdapter mCommonBindingAdapter, mCommonBindingAdapter2;
    /**
     * One adapter per section, in the same order as the module types; its size is compared with
     * the module-type count to choose between refilling and rebuilding.
     */
    private ArrayList<CampusOperateAdapter> mAdapterArrayList = new ArrayList<>();

    /**
     * Call id taken from the CC_ALL_ID intent extra; when it is non-empty, onDestroy sends the
     * membership result to it.
     */
    private String callId;

    public ServiceCenterHomeActivity() {
        // Manager instance that turns each module type's op beans into the items a section shows.
        mHomeOperateManager = HomeOperateManager.getInstance();
    }

    @Override
    public ServiceCenterHomePresenter initPresenter() {
        return new ServiceCenterHomePresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        binding = (ServiceActivityServiceCenterHomeBinding) getContentViewByBinding(layoutResID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.service_activity_service_center_home;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        callId = getIntent().getStringExtra("CC_ALL_ID");
        binding.setTitle(new TitleCommonBean.Builder()
                .setTitle("服务中心")
                .setMenu1("切换孩子")
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        finishPost();
                    }
                })
                .setMenuClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        // Opens the child-switch popup, marked with the current child's id.
                        PopupUtils.showSwitchChild(ServiceCenterHomeActivity.this, ChildBean.getChildBean().getId());
                    }
                })
                .build());

        mChildBean = ChildBean.getChildBean();
        // Sections are built before updateView, so its updateModuleList call finds matching counts
        // and refills the new adapters in place instead of rebuilding them.
        initOpRecyclerView();
        updateView();

        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                // Starts the service_component open action for the current child, which
                // ServiceCenterHomeComponent routes to ServiceOpenUtil.gotoOpen; nothing is done
                // with the result here, and the hint changes the next time updateView runs.
                CC.obtainBuilder("service_component")
                        .setActionName("service_component_action_open")
                        .addParam("data", ChildBean.getChildBean())
                        .build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {

                            }
                        });
            }
        });

    }

    /**
     * Builds one section per module type, in list order; updateModuleList rebuilds them when the count changes.
     * If the current child is null, the earlier mChildBean is kept. With no module types, no
     * sections are built.
     */
    private void initOpRecyclerView() {
        if (ChildBean.getChildBean() != null) {
            mChildBean = ChildBean.getChildBean();
        }

        ArrayList<CommonDataBean.ModuleV2Bean.ModuleTypeBean> moduleV2TypeBeans = mChildBean.getModuleV2TypeBeans();

        if (moduleV2TypeBeans == null) {
            return;
        }

        for (int i = 0; i < moduleV2TypeBeans.size(); i++) {
            CommonDataBean.ModuleV2Bean.ModuleTypeBean moduleTypeBean = moduleV2TypeBeans.get(i);

            View view = LayoutInflater.from(this).inflate(R.layout.campus_service_center_recycler
                    , null);
            // Each section after the first gets 35dp of top padding to separate it from the one
            // above.
            if (i > 0) {
                view.setPadding(0, SizeUtils.dp2px(35), 0, 0);
            }

            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            TextView tv_label = view.findViewById(R.id.tv_label);

            tv_label.setText(moduleTypeBean.getName());

            // Four-column grid with 10dp spacing between items.
            recyclerView.setLayoutManager(new CustomGridLayoutManager(this, 4, false));
            recyclerView.addItemDecoration(new JGridSpacingItemDecoration.Builder(this)
                    .setSpanCount(4)
                    .setDividerheightDp(10)
                    .build());

            CampusOperateAdapter adapter = new CampusOperateAdapter();
            // Stored in loop order so updateModuleList can refill section i from module type i.
            mAdapterArrayList.add(adapter);
            recyclerView.setAdapter(adapter);


            // The same getOperates call with true is used in updateModuleList, so a refill shows
            // the same items a rebuild would.
            adapter.setCampusOperates(mHomeOperateManager.getOperates(moduleTypeBean.getModuleV2OpBeans(), true));

            // Sections are appended after any children llContent already has, which is why a
            // rebuild removes views from the end.
            binding.llContent.addView(view);
        }
    }

    /**
     * Refills the existing section adapters in place. If the number of module types differs from
     * the number of sections, the sections are rebuilt instead.
     */
    private void updateModuleList() {
        if (ChildBean.getChildBean() != null) {
            mChildBean = ChildBean.getChildBean();
        }

        ArrayList<CommonDataBean.ModuleV2Bean.ModuleTypeBean> moduleV2TypeBeans2 = mChildBean.getModuleV2TypeBeans();

        if (moduleV2TypeBeans2 == null) {
            return;
        }

        // A count mismatch means adapters can't be paired with module types, so all sections are
        // discarded and built again.
        if (moduleV2TypeBeans2.size() != mAdapterArrayList.size()) {
            int sectionCount = mAdapterArrayList.size();
            // Removes only the last sectionCount children, the ones initOpRecyclerView appended;
            // e.g. with 2 other children and 3 sections, getChildCount() is 5 and removeViews(2,
            // 3) drops indices 2 to 4.
            binding.llContent.removeViews(binding.llContent.getChildCount() - sectionCount, sectionCount);
            // Cleared before rebuilding because initOpRecyclerView appends to this list rather
            // than replacing it.
            mAdapterArrayList.clear();
            initOpRecyclerView();
            return;
        }

        for (int i = 0; i < moduleV2TypeBeans2.size(); i++) {
            CommonDataBean.ModuleV2Bean.ModuleTypeBean moduleTypeBean = moduleV2TypeBeans2.get(i);

            CampusOperateAdapter adapter = mAdapterArrayList.get(i);
            // The adapter's own list is emptied and refilled, then notifyDataSetChanged redraws
            // the grid.
            adapter.getCampusOperates().clear();

            adapter.getCampusOperates().addAll(mHomeOperateManager.getOperates(moduleTypeBean.getModuleV2OpBeans(), true));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Subscriber
    public void onEvent(ChildChangeEvent event) {
        // Stores the picked position before reloading the child and refreshing the screen.
        Constants.CHILD_POSITION = event.getPosition();
        mChildBean = ChildBean.getChildBean();
        updateView();
    }

    @Subscriber
    public void onEvent(RefreshVipStatusEvent event) {
        // Both success and failure run updateView, which reads ChildBean.getChildBean() rather
        // than the returned list, so the screen is refreshed either way.
        CommonRequestManager.getInstance().pullChildInfo(this, false, new HttpModelCallback.HttpModelGsonCallback<List<ChildBean>>() {
            @Override
            public void onSuccess(List<ChildBean> children) {
                updateView();
            }

            @Override
            public void onFail(Throwable e) {
                updateView();
            }
        });
    }

    /**
     * Rereads the current child, binds it, chooses the hint from isVip alone, then refreshes the
     * sections; onDestroy, by contrast, also counts isExpertVip.
     */
    private void updateView() {
        mChildBean = ChildBean.getChildBean();

        binding.setBean(mChildBean);

        if (mChildBean.isVip()) {
            binding.setHint("会员已开通");
        } else {
            binding.setHint("开通会员服务，乐享贴心服务");
        }

        updateModuleList();
    }

    @Override
    protected void onDestroy() {
        // Runs only when the screen was opened with a call id; the result reflects the child at
        // destroy time, so membership opened while on this screen is reported as success, and
        // either regular or expert membership counts.
        if (EmptyUtils.isNotEmpty(callId)) {
            if (mChildBean.isVip() || mChildBean.isExpertVip()) {
                CC.sendCCResult(callId, CCResult.success());
            }else {
                CC.sendCCResult(callId,CCResult.error("未开通"));
            }
        }
        super.onDestroy();
    }
}
