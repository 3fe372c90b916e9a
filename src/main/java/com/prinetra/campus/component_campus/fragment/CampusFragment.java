/*
 * Drives a campus home screen: a title bar built from the current child, a picture banner, grids
 * of function shortcuts grouped by module, and a news list split into column tabs with paging.
 * initViews wires the title, banner, shortcut click dispatcher and news adapter; initFragmentData
 * then starts a pull-to-refresh whose onRefresh runs initRefreshData, which asks CampusPresenter
 * for banner, card status and column data when a child is present. The presenter answers through
 * showHomeBanner, showNews, onGetNewsSuccess and onGetNewsFail, and showNews in turn requests the
 * first column's news. A child-change event and a vip-status event both rebuild the title, the
 * shortcut grids and the remote data, in that order. The shared state is mChildBean (re-read from
 * ChildBean.getChildBean() before each rebuild), mIsShowAll and the current column mCurrentBean.
 * initOpRecyclerView needs mHomeOperateManager and a non-null mChildBean, and load-more needs
 * showNews to have set mCurrentBean first.
 */
package com.prinetra.campus.component_campus.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.recycleview.CustomGridLayoutManager;
import com.prinetra.app.common_util.recycleview.CustomLinearLayoutManager;
import com.prinetra.app.common_work.base.ImmersionBaseMvpFragment;
import com.prinetra.app.common_work.bean.HomeTabEnum;
import com.prinetra.app.common_work.bean.NewsColumnBean;
import com.prinetra.app.common_work.bean.NewsCommonBean;
import com.prinetra.app.common_work.bean.ScanType;
import com.prinetra.app.common_work.bean.TabEntity;
import com.prinetra.app.common_work.bean.event.RefreshVipStatusEvent;
import com.prinetra.app.common_work.constants.WorkConstants;
import com.prinetra.app.common_work.utils.CookieUtil;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.adapter.CampusOperateAdapter;
import com.prinetra.app.common_work_parents.adapter.NewsCommonAdapter;
import com.prinetra.app.common_work_parents.bean.AddChildBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.CommonDataBean;
import com.prinetra.app.common_work_parents.bean.HomeBannerBean;
import com.prinetra.app.common_work_parents.bean.HomeOperate;
import com.prinetra.app.common_work_parents.bean.HomeOperateManager;
import com.prinetra.app.common_work_parents.bean.ResourseIdAndNameBean;
import com.prinetra.app.common_work_parents.bean.event.ChildChangeEvent;
import com.prinetra.app.common_work_parents.bean.event.ParentSwitchEvent;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.app.common_work_parents.ui.dialog.HomeChooseFunctionPopup;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.common_work_parents.utils.PopupUtils;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.app.common_work_parents.web.WebSystemBrowserAction;
import com.prinetra.baselibrary.base.BaseAcitvity;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.campus.component_campus.R;
import com.prinetra.campus.component_campus.databinding.CampusFragmentCampusBinding;
import com.prinetra.campus.component_campus.presenter.CampusPresenter;
import com.prinetra.campus.component_campus.view.CampusView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.yuruiyin.appbarlayoutbehavior.AppBarLayoutBehavior;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 校园页
 */
public class CampusFragment extends ImmersionBaseMvpFragment<CampusView, CampusPresenter> implements CampusView {
    private static final String TAG = "CampusFragment";
    /**
     * Set in setDataBinding and used by every method that touches the layout, so nothing that
     * reads a view can run before setDataBinding.
     */
    private CampusFragmentCampusBinding binding;

    /**
     * Built in initViews over mNews; item clicks look up the tapped entry in mNews by position.
     */
    private NewsCommonAdapter mAdapter;

    protected ImmersionBar mImmersionBar;
    AppBarLayout mLayoutAppBarLayout;
    Toolbar mToolbar;
    RelativeLayout mRlToolbar;
    View menuIv;

    /**
     * The news column whose articles are listed. showNews sets it to the first column and a tab
     * selection moves it. Load-more reads its col_guid, and the empty-state text reads its name,
     * so both fail while it is still null.
     */
    private NewsColumnBean mCurrentBean;
    /**
     * Columns from the last successful showNews, in the same order as the tabs built from them, so
     * a tab position indexes straight into this list.
     */
    private ArrayList<NewsColumnBean> mNewsColumnBeans;
    /**
     * Cleared and appended in place, each time followed by notifyDataSetChanged, rather than being
     * replaced by a new list; the click handler also reads from it by position.
     */
    private List<NewsCommonBean> mNews;
    /**
     * The last non-null value of ChildBean.getChildBean(). initTitleData, initOpRecyclerView and
     * initRefreshData each refresh it first, and it keeps its old value whenever the static getter
     * returns null.
     */
    private ChildBean mChildBean;
    private List<HomeOperate> mCampusOperates = new ArrayList<>();
    private List<HomeOperate> mStudyOperates = new ArrayList<>();
    private List<HomeOperate> mServiceOperates = new ArrayList<>();
    /**
     * Whether the first module shows all of its operations and whether the later modules stay
     * visible. The "0000" operation, the Weifang and YiTong checks and showNews(false) set it to
     * true; showNews(true) sets it to false. A change made in showNews takes effect only at the
     * next initOpRecyclerView.
     */
    private boolean mIsShowAll = false;
    /**
     * Created in initViews together with the shortcut click dispatcher; initOpRecyclerView calls
     * getOperates on it, so it must exist before the first grid build.
     */
    private HomeOperateManager mHomeOperateManager;
    private String sessionId;
    /**
     * Index-aligned with mOpTitleView and mOpViewList: for each module that has operations, the
     * three lists hold its adapter, its label and its inflated section, in module order. Index 0
     * is the first non-empty module.
     */
    private ArrayList<CampusOperateAdapter> mAdapterArrayList = new ArrayList<>();
    /**
     * Labels of the module sections; changeOpShowType rewrites only the one at index 0.
     */
    private ArrayList<TextView> mOpTitleView = new ArrayList<>();
    /**
     * Inflated module sections, in the order they are added to layoutTop; changeOpShowType toggles
     * the visibility of every entry after index 0.
     */
    private ArrayList<View> mOpViewList = new ArrayList<>();

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.campus_fragment_campus;
    }

    @Override
    protected void setDataBinding(View rootView) {
        // The root view's binding is cast to this screen's generated binding class, so the layout
        // must be campus_fragment_campus.
        binding = (CampusFragmentCampusBinding) getContentViewByBinding(rootView);
    }

    @Override
    public CampusPresenter initPresenter() {
        return new CampusPresenter();
    }

    @Override
    protected boolean haveBus() {
        // Answers true; the two @Subscriber handlers below rely on bus events reaching this
        // fragment.
        return true;
    }

    /**
     * 孩子改变，刷新所有数据
     */
    @Subscriber
    public void onEvent(ChildChangeEvent e){
        // The new position is stored first, then the title, the grids and the remote data are
        // rebuilt. initTitleData runs first and refreshes mChildBean, which initOpRecyclerView
        // then dereferences.
        Constants.CHILD_POSITION = e.getPosition();
        initTitleData();
        initOpRecyclerView();
        initRefreshData();
    }

    /**
     * 用户 vip 身份状态有变化，重新拉取孩子信息并刷新页面
     */
    @Subscriber
    public void onEvent(RefreshVipStatusEvent e){
        // The host activity must be a BaseAcitvity because of the cast. Success and failure run
        // the same three rebuilds, so the page redraws from whatever ChildBean holds even when the
        // pull fails; the returned list itself is not read here.
        CommonRequestManager.getInstance().pullChildInfo((BaseAcitvity) mActivity, false, new HttpModelCallback.HttpModelGsonCallback<List<ChildBean>>(){

            @Override
            public void onSuccess(List<ChildBean> bean) {
                initTitleData();
                initOpRecyclerView();
                initRefreshData();
            }

            @Override
            public void onFail(Throwable t) {
                initTitleData();
                initOpRecyclerView();
                initRefreshData();
            }
        });
    }

    /**
     * Only the first section's label and the visibility of the later sections change here; nothing
     * is rebuilt. Example: modules [A with no ops, B with 3 ops, C with 2 ops] give two sections,
     * B and C. With showAll true the first label reads "B" and both sections are shown; with false
     * it reads "常用功能" and C is hidden.
     */
    private void changeOpShowType(boolean showAll) {
        if (showAll) {
            // The showAll branch dereferences mChildBean, so it relies on initOpRecyclerView
            // having set it.
            ArrayList<CommonDataBean.ModuleV2Bean.ModuleTypeBean> moduleV2TypeBeans = mChildBean.getModuleV2TypeBeans();
            if (moduleV2TypeBeans != null && moduleV2TypeBeans.size() != 0) { // 不为空 && 不为零
                if (mOpTitleView.size() != 0) {
                    // The name comes from the first module in the raw list that has ops, which is
                    // the module shown by mOpTitleView.get(0).
                    for (CommonDataBean.ModuleV2Bean.ModuleTypeBean typeBean : moduleV2TypeBeans) {
                        if (!typeBean.getModuleV2OpBeans().isEmpty()) {
                            mOpTitleView.get(0).setText(typeBean.getName());
                            break;
                        }
                    }
                }
            }
            // Every section becomes visible again, undoing an earlier collapsed call.
            if (EmptyUtils.isNotEmpty(mOpViewList)) {
                for (int i = 0; i < mOpViewList.size(); i++) {
                    mOpViewList.get(i).setVisibility(View.VISIBLE);
                }
            }
        } else {
            // In collapsed mode the first label is replaced by a generic name instead of its
            // module's name.
            if (mOpTitleView.size() != 0) {
                mOpTitleView.get(0).setText("常用功能");
            }
            // 只显示第一个模块
            if (EmptyUtils.isNotEmpty(mOpViewList)) {
                for (int i = 0; i < mOpViewList.size(); i++) {
                    // Index 0 is skipped, so the first section stays visible in collapsed mode.
                    if (i != 0) {
                        mOpViewList.get(i).setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Tears down and rebuilds all shortcut sections from the current child's module list, then
     * applies the show-all or collapsed layout.
     */
    private void initOpRecyclerView() {
        // For these two, every rebuild starts in show-all mode no matter what the flag held
        // before.
        if (MjManager.isWeifang() || MjManager.isYiTong()) {
            mIsShowAll = true;
        }

        // The three parallel lists are cleared together, so that index 0 always refers to this
        // build's first section.
        mAdapterArrayList.clear();
        mOpViewList.clear();
        mOpTitleView.clear();

        // If there is no current child, the previous mChildBean is kept. Because the line after
        // this block dereferences it, the first call must come after mChildBean has been set at
        // least once, as initTitleData does in initViews.
        if (ChildBean.getChildBean() != null){
            mChildBean = ChildBean.getChildBean();
        }
        // 模块内容数据
        ArrayList<CommonDataBean.ModuleV2Bean.ModuleTypeBean> moduleV2TypeBeans = mChildBean.getModuleV2TypeBeans();
        // With no module list, layoutTop is emptied before returning, so no module views from an
        // earlier build stay in place.
        if (moduleV2TypeBeans == null){
            binding.layoutTop.removeAllViews();
            return;
        }
        // Old sections are removed before new ones are appended, so repeated rebuilds do not stack
        // duplicate grids.
        binding.layoutTop.removeAllViews();

        // Starts at -1 and is incremented only for modules that have operations, so 0 marks the
        // first non-empty module rather than list index 0. Example: modules [empty, X, Y] give X
        // count 0 at i = 1 and Y count 1 at i = 2.
        int adapterCount = -1;
        for (int i = 0 ; i < moduleV2TypeBeans.size(); i++) {
            // Modules with an empty operation list get no section; the list returned by
            // getModuleV2OpBeans must be non-null.
            if (!moduleV2TypeBeans.get(i).getModuleV2OpBeans().isEmpty()) {
                ++adapterCount;
                CommonDataBean.ModuleV2Bean.ModuleTypeBean bean = moduleV2TypeBeans.get(i);
                // 添加相关布局和适配器

                View view1 = LayoutInflater.from(mActivity).inflate(R.layout.campus_home_recycler, null);
                RecyclerView recyclerView = view1.findViewById(R.id.recyclerView);
                TextView tvLabel = view1.findViewById(R.id.tv_label);
                tvLabel.setText(bean.getName());

                // Each module's shortcuts are laid out four per row.
                recyclerView.setLayoutManager(new CustomGridLayoutManager(getContext(), 4, false));
                // 适配器
                CampusOperateAdapter adapter = new CampusOperateAdapter();

                // Added to all three lists in the same step, which keeps them index-aligned.
                mAdapterArrayList.add(adapter);
                mOpTitleView.add(tvLabel);
                mOpViewList.add(view1);

                recyclerView.setAdapter(adapter);

                // 设置数据
                if (adapterCount == 0) { // 第一个
                    // Only the first section's contents depend on mIsShowAll; every later section
                    // asks getOperates for its full list by passing true.
                    adapter.setCampusOperates(mHomeOperateManager.getOperates(bean.getModuleV2OpBeans(), mIsShowAll));
                } else { // 不是第一个全部取出来
                    adapter.setCampusOperates(mHomeOperateManager.getOperates(bean.getModuleV2OpBeans(), true));
                }

                binding.layoutTop.addView(view1);
            }
        }

        // Runs after all sections exist, because it sets the label on index 0 and hides the later
        // views.
        changeOpShowType(mIsShowAll);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The toolbar and app bar are made transparent so the banner behind them shows through.
        mToolbar.setBackgroundResource(R.color.transparent);
        mLayoutAppBarLayout.setBackgroundColor(Color.TRANSPARENT);

        // Read once per view creation; it is not refreshed when the child changes.
        sessionId = CookieUtil.getSessionId();
        initTitleData();
        // Each banner page loads the model's image into its ImageView. The placeholder bean used
        // by showHomeBanner(false) also passes through here.
        binding.homeBanner.setAdapter(new BGABanner.Adapter<ImageView, HomeBannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, HomeBannerBean model, int position) {
                ImageLoaderUtil.getInstance().loadImage(model.getImg(), itemView);
            }
        });
        binding.homeBanner.setDelegate(new BGABanner.Delegate<ImageView, HomeBannerBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, HomeBannerBean model, int position) {
                // Both browsers get the trimmed address. Only an inapp value of exactly "0"
                // chooses the system browser.
                final String addr = model.getAddr();
                if (EmptyUtils.isNotEmpty(addr)) {
                    String url = addr.trim();
                    if ("0".equals(model.getInapp())) {
                        WebSystemBrowserAction.go(mActivity, url);
                    } else {
                        WebBrowserActivity.goHere(getContext(), url, null, true);
                    }
                }
            }
        });
        // Routes a tapped shortcut by its op id string. Most known ids launch a CC component
        // asynchronously with an empty result callback. "1033" opens a web page, "1014" posts a
        // tab-switch event and "0000" expands the grids. Any other id opens a web page only when
        // the item is flagged as H5.
        mHomeOperateManager = HomeOperateManager.getInstance(new HomeOperateManager.OnItemClickListener() {
            @Override
            public void onClick(CommonDataBean.ModuleV2Bean.ModuleV2OpBean item) {
                // A Java switch on a String throws NullPointerException when the op id is null.
                switch (item.getOp_id()) {
                    // "1029" and "1004" both call check_component; only "1029" adds the OLD=true
                    // parameter.
                    case "1029":
                        if (mActivity != null) {
                            CC.obtainBuilder("check_component").addParam("OLD", true).build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1004":
                        if (mActivity != null) {
                            // Every component branch checks mActivity first, so taps that arrive
                            // after the fragment has lost its activity do nothing.
                            CC.obtainBuilder("check_component").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1001":
                        if (mActivity != null) {
                            CC.obtainBuilder("notice_component").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1002":
                        if (mActivity != null) {
                            CC.obtainBuilder("hwk_notice_component").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1005":
                        if (mActivity != null) {
                            CC.obtainBuilder("leave_component").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1006":
                        if (mActivity != null) {
                            // Different op ids reach the same component through different action
                            // names, for example "1006" and "1036" both go to phone_component.
                            CC.obtainBuilder("phone_component").setActionName("phone_component_action_gohome").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1003":
                        if (mActivity != null) {
                            CC.obtainBuilder("camera_component").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1007":
                        if (mActivity != null) {
                            CC.obtainBuilder("consumption_component").setActionName("phone_component_action_gohome").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1008":
                        if (mActivity != null) {
                            CC.obtainBuilder("recharge_component").setActionName("recharge_component_action_go_home").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1009":
                        if (mActivity != null) {
                            CC.obtainBuilder("bus_component").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1010":
                        if (mActivity != null) {
                            CC.obtainBuilder("contact_component").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1030":
                        if (mActivity != null) {
                            CC.obtainBuilder("news_component").setActionName("news_component_action_goto_home").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1031":
                        if (mActivity != null) {
                            // "1031", "1012", "1013" and "1032" all go to study_component and
                            // differ only in the action name.
                            CC.obtainBuilder("study_component").setActionName("study_action_electric_card").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1033":
                        if (mActivity != null) {
                            // The child is read fresh from the static getter here, not from
                            // mChildBean, and nothing happens if it is null. The page address is
                            // the child's microweb URL with ?sch_guid= and the school guid
                            // appended, titled with the school name.
                            ChildBean currentChild = ChildBean.getChildBean();
                            if (currentChild != null) {
                                WebBrowserActivity.goHere(mActivity, currentChild.getMicroweb_url() +"?sch_guid="+currentChild.getSch_guid(), currentChild.getSchname(), true, true);
                            }
                        }
                        break;
                    case "1034":
                        if (mActivity != null) {
                            CC.obtainBuilder("cc_component").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1041":
                        if (mActivity != null) {
                            CC.obtainBuilder("album_component").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1052":
                        if (mActivity != null) {
                            CC.obtainBuilder("mchek_component")
                                    .build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1036":
                        if (mActivity != null) {
                            CC.obtainBuilder("phone_component")
                                    .setActionName("phone_component_action_go_leave_message").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "0000":
                        // 展开全部功能
                        if (mActivity != null) {
                            mIsShowAll = true;
                            initOpRecyclerView();
                        }
                        break;
                    case "1011":
                        if (mActivity != null) {
                            Bundle bundle = new Bundle();
                            // The shortcut scanner is opened in CHECK mode, while the title menu's
                            // scan entry uses ALL.
                            bundle.putSerializable(WorkConstants.Companion.getSCAN_TYPE(), ScanType.CHECK);
                            CC.obtainBuilder("scan_component")
                                    .setActionName("scan_component_action_gohome")
                                    .addParam("bundle", bundle)
                                    .build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1012":
                        if (mActivity != null) {
                            CC.obtainBuilder("study_component").setActionName("study_action_course").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1013":
                        if (mActivity != null) {
                            CC.obtainBuilder("study_component").setActionName("study_action_achievement").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1032":
                        if (mActivity != null) {
                            CC.obtainBuilder("study_component").setActionName("study_action_new_achievement").build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                        }
                        break;
                    case "1014":
                        if (mActivity != null) {
                            // Instead of calling a component, this asks the parent screen over the
                            // event bus to switch to the class-video tab.
                            EventBus.getDefault().post(new ParentSwitchEvent(HomeTabEnum.CLASSVIDEO));
                        }
                        break;
                    case "1015":
                        if (mActivity != null) {
                            CC.obtainBuilder("online_class_component")
                                    .setActionName("my_error_title_action")
                                    .build()
                                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {

                                        }
                                    });
                        }
                        break;
                    case "1016":
                        if (mActivity != null) {
                            CC.obtainBuilder("service_component")
                                    .setActionName("service_component_action_home")
                                    .build()
                                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {

                                        }
                                    });
                        }
                        break;
                    case "1017":
                        if (mActivity != null) {
                            CC.obtainBuilder("service_component")
                                    .setActionName("service_component_action_open")
                                    .addParam("data",mChildBean)
                                    .build()
                                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {

                                        }
                                    });
                        }
                        break;
                    case "1018":
                        if (mActivity != null) {
                            CC.obtainBuilder("mine_component")
                                    .setActionName("mine_component_action_goto_remake")
                                    .build()
                                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                        @Override
                                        public void onResult(CC cc, CCResult result) {

                                        }
                                    });
                        }
                        break;

                    default:
                        // 默认按 h5 配置打开
                        if (TextUtils.equals(item.getIs_h5(), "1")) {
                            final String url =item.getUrl();
                            if (EmptyUtils.isNotEmpty(url)) {
                                if (TextUtils.equals(item.getInapp(),"1")) {

                                    WebBrowserActivity.goHere(mActivity,
                                            url, null, true);

                                } else {
                                    WebSystemBrowserAction.go(mActivity, url);
                                }
                            }
                            break;
                        }
                }
            }
        });

        // Must follow the HomeOperateManager setup above, because building the grids calls
        // getOperates on it.
        initOpRecyclerView();

        // The news list and its adapter are created after the grids. They are in place before
        // initFragmentData starts the first refresh, which is what fills them.
        mNews = new ArrayList<>();
        mAdapter = new NewsCommonAdapter(mActivity, mNews);
        binding.rvNews.setLayoutManager(new CustomLinearLayoutManager(mActivity));
        binding.rvNews.setAdapter(mAdapter);
    }

    /**
     * Rebuilds the title bar from the current child: school name, menu popup, and a switch-child
     * arrow only when several children exist.
     */
    private void initTitleData() {
        if (ChildBean.getChildBean() != null){
            mChildBean = ChildBean.getChildBean();
        }
        // Without a child the title falls back to a fixed placeholder instead of a school name.
        TitleCommonBean.Builder builder = new TitleCommonBean.Builder()
                .setTitle(EmptyUtils.isNotEmpty(mChildBean) ? mChildBean.getSchname() : "学校名字")
                .setTitleTextColor(R.color.white)
                .setMenuTextColor(R.color.white)
                .setMenuIcon(R.drawable.common_icon_more_function)
                .setMenuClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        // The popup entries carry the string ids "1" to "4", which the click
                        // handler below maps to internal cases.
                        ArrayList<ResourseIdAndNameBean> arrayList = new ArrayList<>();
                        ResourseIdAndNameBean item1 = new ResourseIdAndNameBean(R.drawable.icon_scan_qrcode, "扫一扫", "1");
                        ResourseIdAndNameBean item2 = new ResourseIdAndNameBean(R.drawable.icon_qr_code, "学生二维码", "2");
                        ResourseIdAndNameBean item3 = new ResourseIdAndNameBean(R.drawable.icon_binding_kid, "绑定孩子", "3");
                        ResourseIdAndNameBean item4 = new ResourseIdAndNameBean(R.drawable.icon_school_intro, "学校简介", "4");
                        arrayList.add(item1);
                        arrayList.add(item2);
                        arrayList.add(item3);
                        arrayList.add(item4);

                        PopupUtils.showCommonChooseFunctionPop(mActivity, menuIv, 24, 0,
                                arrayList, new HomeChooseFunctionPopup.ItemClickListener() {
                                    @Override
                                    public void onModuleClick(final String moduleId) {
                                        // The popup id is remapped to a case number: "1" scan → 3,
                                        // "2" student QR code → 2, "3" bind child → 0, "4" school
                                        // intro → 1. Example: tapping the QR entry sends "2",
                                        // which becomes case 2 and opens mine_component's QR
                                        // action. Any other id leaves -1, and nothing happens.
                                        int id = -1;
                                        switch (moduleId) {
                                            case "1":
                                                id = 3;
                                                break;
                                            case "2":
                                                id = 2;
                                                break;
                                            case "3":
                                                id = 0;
                                                break;
                                            case "4":
                                                id = 1;
                                                break;
                                            default:
                                                break;
                                        }

                                        switch (id) {
                                            // 绑定孩子
                                            case 0:
                                                CC.obtainBuilder("login_component")
                                                        .setActionName("login_component_BIND_CHILD")
                                                        .build()
                                                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                                            @Override
                                                            public void onResult(CC cc, CCResult result) {
                                                            }
                                                        });
                                                break;
                                            // 学校简介
                                            case 1:
                                                // The school intro URL is the school_url with
                                                // ?schguid= and the guid appended, read from
                                                // ChildBean.getChildBean(), which must not be null
                                                // when this entry is tapped.
                                                WebBrowserActivity.goHere(mActivity,
                                                        ChildBean.getChildBean().getSchool_url() + "?schguid=" + ChildBean.getChildBean().getSch_guid(), null, true);
                                                break;
                                                // 学生二维码
                                            case 2:
                                                CC.obtainBuilder("mine_component")
                                                .setActionName("mine_component_action_goto_qrcode")
                                                .build()
                                                .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                                    @Override
                                                    public void onResult(CC cc, CCResult result) {
                                                        // Only a failed call surfaces anything: its result
                                                        // text is shown as a toast.
                                                        if (!result.isSuccess()) {
                                                            toast(result.toString());
                                                        }
                                                    }
                                                });

                                                break;
                                                // 扫一扫
                                            case 3:
                                                Bundle bundle = new Bundle();
                                                // The scanner opens in ALL mode. A successful result
                                                // whose "data" item is an AddChildBean is forwarded
                                                // to the login component's bind-child action inside
                                                // a bundle under "ADD_CHILDBEAN"; any other result
                                                // is ignored.
                                                bundle.putSerializable(WorkConstants.Companion.getSCAN_TYPE(), ScanType.ALL);
                                                CC.obtainBuilder("scan_component")
                                                        .setActionName("scan_component_action_gohome")
                                                        .addParam("bundle", bundle)
                                                        .build().callAsyncCallbackOnMainThread(new IComponentCallback() {
                                                    @Override
                                                    public void onResult(CC cc, CCResult result) {
                                                        if (result.isSuccess() && result.getDataItem("data") instanceof AddChildBean){
                                                            AddChildBean childBean2 = (AddChildBean) result.getDataItem("data");
                                                            Bundle bundle2 = new Bundle();
                                                            bundle2.putSerializable("ADD_CHILDBEAN", childBean2);
                                                            CC.obtainBuilder("login_component")
                                                                    .addParam("bundle", bundle2)
                                                                    .setActionName("login_component_BIND_CHILD")
                                                                    .build()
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
                                            default:
                                                break;
                                        }
                                    }
                                });
                    }
                });

        // The switch arrow and its click are attached only when there is more than one child; the
        // popup receives the current child's id.
        if (ChildBean.getChildList() != null && ChildBean.getChildList().size() > 1) {
            builder.setBackArrow(R.drawable.common_icon_switch_child)
                    .setCommonClick(new CommonClick() {
                        @Override
                        public void onClick(View view) {
                            PopupUtils.showSwitchChild(mActivity, mChildBean.getId());
                        }
                    });
        } else {
            // Zero is passed in place of a drawable id when there is one child or none.
            builder.setBackArrow(0);
        }

        if (MjManager.isWeifang()) {
            // Weifang builds drop the menu icon the same way, by passing 0 after it was set above.
            builder.setMenuIcon(0);
        }

        TitleCommonBean bean = builder.build();
        // The finished bean is pushed into the binding, which redraws the title bar.
        binding.setTitle(bean);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initFragmentData() {
        // autoRefresh triggers the onRefresh callback registered in initListener, so the first
        // data load goes through initRefreshData just like a manual pull.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Starts the three presenter requests for the current child. The banner and card status are
     * keyed by the child id and the columns by the school guid. With no child, only the
     * placeholder banner is shown.
     */
    private void initRefreshData() {
        if (ChildBean.getChildBean() != null){
            mChildBean = ChildBean.getChildBean();
            presenter.getBannerData(mActivity, mChildBean.getId());
            presenter.getCardStatusStr(mActivity, mChildBean.getId());//刷新电子卡状态
            presenter.getColumnData(mActivity, mChildBean.getSch_guid());
        } else {
            showHomeBanner(false,null);
        }
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initRefreshData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more passes false so the results are appended. It reads mCurrentBean and
                // mChildBean, so it assumes showNews(true) has already run.
                presenter.getNews(mActivity, mChildBean.getSch_guid(), mCurrentBean.getCol_guid(), false);
            }
        });


        mToolbar.setBackgroundResource(R.color.transparent);
        mLayoutAppBarLayout.setBackgroundColor(Color.TRANSPARENT);


        binding.layoutTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tabs were built from mNewsColumnBeans in list order, so the tab position selects
                // the matching column, whose news is then reloaded as a fresh first page.
                mCurrentBean = mNewsColumnBeans.get(position);
                presenter.getNews(mActivity, mChildBean.getSch_guid(), mCurrentBean.getCol_guid(), true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mAdapter.setOnClickListener(new NewsCommonAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int pos) {
                // The detail URL is NEWS_DETAIL_URL with ?news_guid= and the guid of the tapped
                // item appended; the item is taken from mNews at the given position.
                WebBrowserActivity.goHere(mActivity, HttpConstants.NEWS_DETAIL_URL+"?news_guid="+mNews.get(pos).getNews_guid(), "正文内容",true,false);
            }
        });
    }


    @Override
    public void showHomeBanner(boolean isShow, ArrayList<HomeBannerBean> bannerList) {
        if(isShow) {
            // The banner receives a new ArrayList built from the incoming list rather than the
            // caller's list object.
            ArrayList<HomeBannerBean> updateBannerList = new ArrayList<HomeBannerBean>(bannerList);
            binding.homeBanner.setAutoPlayAble(bannerList.size() > 1);
            binding.homeBanner.setData(updateBannerList, null);
        } else {
            binding.homeBanner.setAutoPlayAble(false);
            binding.homeBanner.setData(Collections.singletonList(new HomeBannerBean()), null);
        }
    }

    @Override
    public void initImmersionBar() {
        // The immersion bar is attached to the toolbar.
        initImmersionBar(mToolbar);
    }

    @Override
    public void showNews(boolean isShow, ArrayList<NewsColumnBean> newsColumnBeans) {
        if (isShow) {
            mNews.clear();
            // The adapter is notified right after clearing so no stale rows stay bound while the
            // new column loads.
            mAdapter.notifyDataSetChanged();

            mNewsColumnBeans = newsColumnBeans;
            ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
            for (NewsColumnBean b : mNewsColumnBeans) {
                tabEntities.add(new TabEntity(b.getCol_name(), 0, 0));
            }
            binding.layoutTab.setTabData(tabEntities);
            binding.layoutTab.setCurrentTab(0);
            binding.layoutTab.notifyDataSetChanged();
            // get(0) requires a non-empty column list whenever isShow is true.
            mCurrentBean = mNewsColumnBeans.get(0);
            presenter.getNews(mActivity, mChildBean.getSch_guid(), mCurrentBean.getCol_guid(), true);
            // Only the flag changes here. The visible grids keep their layout until
            // initOpRecyclerView runs again, for example on the next child change.
            mIsShowAll = false;

            binding.layoutContent.setVisibility(View.VISIBLE);
            binding.flLayoutContent.setVisibility(View.VISIBLE);
            binding.scrollview.setNestedScrollingEnabled(false);

            CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams)binding.appBar.getLayoutParams();
            // A behavior is installed only when none is present, so repeated calls keep the same
            // instance.
            if (p.getBehavior() == null) {
                p.setBehavior(new AppBarLayoutBehavior(mActivity, null));
            }
        } else {
            mIsShowAll = true;
            binding.layoutContent.setVisibility(View.GONE);
            binding.flLayoutContent.setVisibility(View.GONE);
            binding.scrollview.setNestedScrollingEnabled(true);

            CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams)binding.appBar.getLayoutParams();
            // Without a behavior the app bar no longer collapses with the list, matching the
            // hidden news area.
            p.setBehavior(null);


            // No getNews request follows in this branch, so the refresh is completed here with
            // rvNews, the empty layout and the message 暂无数据.
            binding.refreshLayout.finishSuccess(binding.rvNews, binding.layoutSvEmpty, true, true, true, "暂无数据");
        }
    }

    @Override
    public void onGetNewsSuccess(List<NewsCommonBean> newsList, boolean isRefresh) {
        // Refresh replaces the list and load-more appends to it; either way the adapter is
        // notified before the empty-state check reads its item count.
        if (isRefresh) mNews.clear();
        mNews.addAll(newsList);
        mAdapter.notifyDataSetChanged();
        // Two flags are passed: whether the list is now empty overall, and whether this page
        // returned nothing. The message names the current column, for example a column named 通知
        // gives 暂无通知.
        binding.refreshLayout.finishSuccess(
                binding.rvNews,
                binding.layoutSvEmpty,
                binding.rvNews.getAdapter().getItemCount() == 0,
                newsList.size() == 0,
                true,
                "暂无" + mCurrentBean.getCol_name());
    }

    @Override
    public void onGetNewsFail(boolean isRefresh) {
        // The failure is reported along with whether it was a refresh or a load-more, and the
        // message 数据请求异常.
        binding.refreshLayout.finishFailure(binding.rvNews, binding.layoutSvEmpty, isRefresh, true, "数据请求异常");
    }
}
