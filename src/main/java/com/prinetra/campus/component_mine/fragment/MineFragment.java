package com.prinetra.campus.component_mine.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.recycleview.CustomLinearLayoutManager;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.base.ImmersionBaseMvpFragment;
import com.prinetra.app.common_work.bean.HomeTabEnum;
import com.prinetra.app.common_work.bean.ScanType;
import com.prinetra.app.common_work.bean.event.RefreshEvent;
import com.prinetra.app.common_work.constants.WorkConstants;
import com.prinetra.app.common_work.listener.MyItemClickListener;
import com.prinetra.app.common_work_parents.bean.AddChildBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.HomeOperateManager;
import com.prinetra.app.common_work_parents.bean.LoginBean;
import com.prinetra.app.common_work_parents.bean.MessageBean;
import com.prinetra.app.common_work_parents.bean.ResourseIdAndNameBean;
import com.prinetra.app.common_work_parents.bean.ToDo;
import com.prinetra.app.common_work_parents.bean.event.ChildChangeEvent;
import com.prinetra.app.common_work_parents.bean.event.ParentSwitchEvent;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.app.common_work_parents.ui.dialog.HomeChooseFunctionPopup;
import com.prinetra.app.common_work_parents.utils.ChildEventUtil;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.common_work_parents.utils.PopupUtils;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.base.BaseAcitvity;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.utils.BarUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.activity.CustomerServicesActivity;
import com.prinetra.campus.component_mine.activity.MyChildQrCodeActivity;
import com.prinetra.campus.component_mine.activity.MyChildrenActivity;
import com.prinetra.campus.component_mine.activity.ProfileActivity;
import com.prinetra.campus.component_mine.activity.SettingActivity;
import com.prinetra.campus.component_mine.activity.SettingHelpCommonQuestionActivity;
import com.prinetra.campus.component_mine.adapter.MenuListAdapter;
import com.prinetra.campus.component_mine.databinding.MineFragmentMineBinding;
import com.prinetra.campus.component_mine.presenter.MinePresenter;
import com.prinetra.campus.component_mine.view.MineView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 描述 : 我的
 */

public class MineFragment extends ImmersionBaseMvpFragment<MineView, MinePresenter> implements MineView {


    private static final String TAG = "MineFragment";
    private static final int MSG_SIZE = 5;

    /**
     * Assigned in setDataBinding; every view in this fragment is reached through this binding.
     */
    private MineFragmentMineBinding binding;
    /**
     * Each adapter wraps the list of the same position in the next field and drives one
     * RecyclerView (rvFirst, rvClassMenu, rvSecond, rvThird, rvFourth).
     */
    private MenuListAdapter mFirstAdapter, mClassAdapter, mSecondAdapter, mThirdAdapter, mFourthAdapter;
    private ArrayList<ToDo> mFirstMenu, mClassMenu, mSecondMenu, mThirdMenu, mFourthMenu;
    /**
     * Set by updateChildMenu to true only when there is more than one child; updateCurrentChild
     * reads it to decide whether a switch-child tip exists to update.
     */
    private boolean showSwitchChild;//是否有切换孩子功能选项

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.mine_fragment_mine;
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public MinePresenter initPresenter() {
        return new MinePresenter();
    }

    @Override
    protected void setDataBinding(View rootView) {
        // The layout id from getCreateViewLayoutId must produce this binding type, otherwise this
        // cast fails.
        binding = (MineFragmentMineBinding) getContentViewByBinding(rootView);
    }

    /**
     * Builds a four-entry popup whose string ids "1" to "4" are the keys matched by the switch
     * below, so an entry's id and its case must change together.
     */
    public void showMenuPop(View view) {
        ArrayList<ResourseIdAndNameBean> resourseIdAndNameBeans = new ArrayList<>();
        ResourseIdAndNameBean item1 = new ResourseIdAndNameBean(R.drawable.icon_scan_qrcode, "扫一扫", "1");
        ResourseIdAndNameBean item2 = new ResourseIdAndNameBean(R.drawable.icon_qr_code, "学生二维码", "2");
        ResourseIdAndNameBean item3 = new ResourseIdAndNameBean(R.drawable.icon_binding_kid, "绑定孩子", "3");
        ResourseIdAndNameBean item4 = new ResourseIdAndNameBean(R.drawable.icon_school_intro, "学校简介", "4");
        resourseIdAndNameBeans.add(item1);
        resourseIdAndNameBeans.add(item2);
        resourseIdAndNameBeans.add(item3);
        resourseIdAndNameBeans.add(item4);
        // The popup is anchored to the tapped view with offsets 24 and 0.
        PopupUtils.showCommonChooseFunctionPop(mActivity, view, 24, 0, resourseIdAndNameBeans, new HomeChooseFunctionPopup.ItemClickListener() {
            @Override
            public void onModuleClick(String module_id) {
                switch (module_id) {

                    case "1":
                        // 扫一扫
                        Bundle bundle = new Bundle();
                        // ScanType.ALL is handed to the scan component in a Bundle under the
                        // "bundle" key.
                        bundle.putSerializable(WorkConstants.Companion.getSCAN_TYPE(), ScanType.ALL);
                        CC.obtainBuilder("scan_component")
                                .setActionName("scan_component_action_gohome")
                                .addParam("bundle", bundle)
                                .build()
                                .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                    @Override
                                    public void onResult(CC cc, CCResult result) {
                                        // Only a successful scan whose "data" item is an
                                        // AddChildBean goes on to binding; any other result is
                                        // dropped without feedback.
                                        if (result.isSuccess()) {
                                            Object object = result.getDataItem("data");
                                            if (object instanceof AddChildBean) {
                                                //获取到了二维码的结果
                                                AddChildBean rr = (AddChildBean) object;
                                                Bundle bundle = new Bundle();
                                                // The scanned bean is forwarded under
                                                // "ADD_CHILDBEAN" so the bind-child action can skip
                                                // its own input; only a failed bind shows a toast,
                                                // with the result's string form.
                                                bundle.putSerializable("ADD_CHILDBEAN", rr);
                                                CC.obtainBuilder("login_component")
                                                        .addParam("bundle", bundle)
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
                                    }
                                });
                        break;
                    case "2":
                        // 学生二维码
                        MyChildQrCodeActivity.goHere(getContext(), null);
                        break;
                    case "3":
                        // 绑定孩子
                        CC.obtainBuilder("login_component")
                                .setActionName("login_component_BIND_CHILD")
                                .build()
                                .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                    @Override
                                    public void onResult(CC cc, CCResult result) {
                                    }
                                });
                        break;
                    case "4":
                        // 学校简介
                        WebBrowserActivity.goHere(mActivity, ChildBean.getChildBean().getSchool_url() + "?schguid=" + ChildBean.getChildBean().getSch_guid(), null, true);
                        break;
                }
            }
        });
    }


    /**
     * 请求消息数量
     */
    private void initMessageItem() {
        // The count is delivered back to onMessageNumSuccess, which writes it onto the "1003"
        // entry.
        presenter.message_num(getContext());
    }

    @Override
    public void onMessageDataFailure() {

    }

    @Override
    public void onMessageNumSuccess(String messageNum) {
        // An unparseable count leaves num at 0. A count of 0 clears the message tip and the
        // new-flag.
        int num = 0;
        try {
            num = Integer.parseInt(messageNum);
        } catch (Exception e) {

        }
        // A negative count that parses still skips the update; for "3" the tip becomes the
        // mine_msg_num string formatted with 3 and has_new is true.
        if (num >= 0) {
            // Scans the whole first menu for the "1003" entry because its index moves from 1 to 2
            // when the switch-child item is inserted at the front.
            for (int i = 0; i < mFirstMenu.size(); i++) {
                if (mFirstMenu.get(i).getModule_id().equals("1003")) {
                    //修改消息
                    ToDo item = mFirstMenu.get(i);
                    item.setTip(num > 0 ? getString(R.string.mine_msg_num, num) : "");
                    item.setHas_new(num > 0);
                    // Writes back the same object that was edited; the adapter refresh is what
                    // makes the change visible.
                    mFirstMenu.set(i, item);
                    mFirstAdapter.notifyDataSetChanged();
                }

            }
        }

    }

    @Override
    public void onMessageDataSuccess(List<MessageBean> msgs) {
        binding.flipperMine.removeAllViews();
        if (msgs != null && msgs.size() != 0) {
            for (int i = 0; i < msgs.size(); i++) {
                TextView textView = new TextView(mActivity);
                textView.setLayoutParams(new LinearLayout.LayoutParams(SizeUtils.dp2px(292), ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setTextSize(12);
                textView.setTextColor(ContextCompat.getColor(mActivity, R.color.tc_8a9199));
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setMaxLines(1);
                if (msgs.size() > 0) {
                    textView.setText(msgs.get(i).getAlert());
                } else {
                    textView.setText("您没有未读消息");
                }
                //设置点击跳转
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(new ParentSwitchEvent(HomeTabEnum.MESSAGE));
                    }
                });

                binding.flipperMine.addView(textView);
                // Called once per added view, so flipping is already running by the time the
                // second message is added.
                binding.flipperMine.startFlipping();
            }
        } else {
            TextView textView = new TextView(mActivity);
            textView.setLayoutParams(new LinearLayout.LayoutParams(SizeUtils.dp2px(292), ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setTextSize(12);
            textView.setTextColor(ContextCompat.getColor(mActivity, R.color.tc_8a9199));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxLines(1);
            textView.setText("您没有未读消息");
            binding.flipperMine.addView(textView);
        }

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the header below the status bar.
        binding.llTop.setPadding(0, BarUtils.getStatusBarHeight(mActivity), 0, 0);
        binding.flipperMine.removeAllViews();
        mFirstMenu = new ArrayList<>();
        mClassMenu = new ArrayList<>();
        mSecondMenu = new ArrayList<>();
        mThirdMenu = new ArrayList<>();
        mFourthMenu = new ArrayList<>();
        // The first menu starts with exactly two fixed items, "1002" and "1003"; updateChildMenu
        // depends on that count.
        ToDo item1 = new ToDo(R.drawable.mine_icon_mykid, "我的孩子");
        // The tip shows the child count, e.g. two children give "共2个孩子".
        item1.setTip("共" + ChildBean.getChildList().size() + "个孩子");
        item1.setModule_id("1002");
        mFirstMenu.add(item1);
        ToDo item2 = new ToDo(R.drawable.mine_icon_news, "消息提醒");
        item2.setModule_id("1003");
        mFirstMenu.add(item2);
        ToDo item3 = new ToDo(R.drawable.mine_icon_study, "学习记录");
        // The class menu entries carry module ids that the mClassAdapter click handler switches
        // on.
        item3.setModule_id("1004");
        mClassMenu.add(item3);
        ToDo item4 = new ToDo(R.drawable.mine_icon_collect, "我的收藏");
        item4.setModule_id("1005");
        mClassMenu.add(item4);
        //潍坊版本隐藏更多按钮，且不显示帮助和客服
        if (MjManager.isWeifang()) {
            binding.ivMore.setVisibility(View.GONE);
        } else {
            //帮助和反馈
            ToDo item5 = new ToDo(R.drawable.mine_icon_help, "帮助和反馈", SettingHelpCommonQuestionActivity.class);
            mFourthMenu.add(item5);
            //联系客服
            ToDo item6 = new ToDo(R.drawable.mine_icon_qa, "联系客服", CustomerServicesActivity.class);
            mFourthMenu.add(item6);
        }
        ToDo item7 = new ToDo(R.drawable.mine_icon_setting, "设置", SettingActivity.class);
        mFourthMenu.add(item7);

        // mFirstAdapter must exist before updateChildMenu runs, because that method calls
        // notifyDataSetChanged on it.
        mFirstAdapter = new MenuListAdapter(mActivity, mFirstMenu);
        binding.rvFirst.setLayoutManager(new CustomLinearLayoutManager(mActivity, false));
        binding.rvFirst.setAdapter(mFirstAdapter);
        //判断是否显示切换孩子
        updateChildMenu();
        mClassAdapter = new MenuListAdapter(mActivity, mClassMenu);
        binding.rvClassMenu.setLayoutManager(new CustomLinearLayoutManager(mActivity, false));
        binding.rvClassMenu.setAdapter(mClassAdapter);

        mSecondAdapter = new MenuListAdapter(mActivity, mSecondMenu);
        binding.rvSecond.setLayoutManager(new CustomLinearLayoutManager(mActivity, false));
        binding.rvSecond.setAdapter(mSecondAdapter);

        mThirdAdapter = new MenuListAdapter(mActivity, mThirdMenu);
        binding.rvThird.setLayoutManager(new CustomLinearLayoutManager(mActivity, false));
        binding.rvThird.setAdapter(mThirdAdapter);

        mFourthAdapter = new MenuListAdapter(mActivity, mFourthMenu);
        binding.rvFourth.setLayoutManager(new CustomLinearLayoutManager(mActivity, false));
        binding.rvFourth.setAdapter(mFourthAdapter);

        // Runs after the second and third adapters exist, since it notifies both of them.
        setUpModuleList();

        // The runnable refreshes the name header whenever ChildEventUtil runs its registered
        // calls; it is removed again in onDestroy.
        ChildEventUtil.getInstance().registerCall(runnable);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Shows the name that HttpSet.getStuRelationName builds from the current child.
            binding.tvName.setText(HttpSet.getStuRelationName(ChildBean.getChildBean()));
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the runnable so that ChildEventUtil no longer calls into this fragment's
        // binding after it is destroyed.
        ChildEventUtil.getInstance().unregisterCall(runnable);
    }

    /**
     * 判断是否有切换孩子菜单
     */
    private void updateChildMenu() {
        // Requires a non-null child list with at least two entries; one child or none hides the
        // switch item.
        showSwitchChild = ChildBean.getChildList() != null && ChildBean.getChildList().size() > 1;
        if (showSwitchChild) {
            // The list size stands in for whether the switch item is present: 2 means absent, 3
            // means present at index 0. For example, going from one child to two turns [1002,
            // 1003] into [101, 1002, 1003].
            if (mFirstMenu.size() == 2) {
                ToDo item7 = new ToDo(R.drawable.mine_icon_switch, "切换孩子");
                // The tip names the current child, e.g. "当前：" followed by the name.
                item7.setTip("当前：" + ChildBean.getChildBean().getName());
                item7.setModule_id("101");
                mFirstMenu.add(0, item7);
                mFirstAdapter.notifyDataSetChanged();
            }
        } else {
            // Removing index 0 is correct only because the switch item is always inserted at the
            // front.
            if (mFirstMenu.size() == 3) {
                mFirstMenu.remove(0);
                mFirstAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 初始化一些模块的数据
     */
    private void setUpModuleList() {
        // Both lists are cleared first because this runs again on every child change; without the
        // clear, items would be duplicated.
        mSecondMenu.clear();
        mThirdMenu.clear();
        List<ToDo> toDosOld = new ArrayList<>();
        // The class-related items appear only when a current child exists and operation "1014" is
        // granted.
        if (ChildBean.getChildBean() != null) {
            if (HomeOperateManager.getInstance().isHaveOp("1014")) {
                ToDo item7 = new ToDo(R.drawable.mine_icon_myclass, "我的课堂");
                // These three items have no module id, and the mSecondAdapter click handler
                // dispatches on position 0, 1 and 2, so their order here must match it.
                mSecondMenu.add(item7);
                ToDo item8 = new ToDo(R.drawable.mine_icon_myattention, "我的关注");
                mSecondMenu.add(item8);
                ToDo item9 = new ToDo(R.drawable.mine_icon_wrongtopic, "我的错题本");
                mSecondMenu.add(item9);
            }
        }
        // Each service entry depends only on its own operation code and carries that code as its
        // module id for the click handler.
        if (HomeOperateManager.getInstance().isHaveOp("1016")) {
            ToDo item10 = new ToDo(R.drawable.mine_icon_service, "服务中心");
            item10.setModule_id("1016");
            mThirdMenu.add(item10);
        }
        if (HomeOperateManager.getInstance().isHaveOp("1017")) {
            ToDo item11 = new ToDo(R.drawable.mine_icon_openservice, "开通服务");
            item11.setModule_id("1017");
            mThirdMenu.add(item11);
        }
        // The replacement-card entry additionally requires ChildBean.isGd() to be true.
        if (ChildBean.isGd()) {
            if (HomeOperateManager.getInstance().isHaveOp("1018")) {
                ToDo item12 = new ToDo(R.drawable.mine_icon_supplementcard, "申请补卡");
                item12.setModule_id("1018");
                mThirdMenu.add(item12);
            }
        }

        mSecondAdapter.notifyDataSetChanged();
        mThirdAdapter.notifyDataSetChanged();
        // An empty list hides its RecyclerView entirely rather than showing an empty section.
        if (mSecondMenu.isEmpty()) {
            binding.rvSecond.setVisibility(View.GONE);
        } else {
            binding.rvSecond.setVisibility(View.VISIBLE);
        }
        if (mThirdMenu.isEmpty()) {
            binding.rvThird.setVisibility(View.GONE);
        } else {
            binding.rvThird.setVisibility(View.VISIBLE);
        }
    }

    @Subscriber
    public void onEvent(ChildChangeEvent event) {
        // The chosen position is stored in Constants before the current child is read and the
        // menus are rebuilt from it.
        Constants.CHILD_POSITION = event.getPosition();
        // Runs before updateChildMenu, so showSwitchChild still holds the value from its previous
        // computation at this point.
        updateCurrentChild(ChildBean.getChildBean());
        setUpModuleList();
        updateChildMenu();
        List<ChildBean> childList = ChildBean.getChildList();
        // Refreshes the "1002" count tip, e.g. "共3个孩子" after a third child is added.
        for (int i = 0; i < mFirstMenu.size(); i++) {
            if (mFirstMenu.get(i).getModule_id().equals("1002")) {
                mFirstMenu.get(i).setTip("共" + childList.size() + "个孩子");
                mFirstAdapter.notifyDataSetChanged();
            }
        }

    }

    @Subscriber
    public void onEvent(RefreshEvent event) {
        // Re-applies the stored login bean, which reloads the avatar, then pulls child info with
        // callbacks that do nothing further here.
        onSuccess(Constants.loginBean);
        CommonRequestManager.getInstance().pullChildInfo((BaseAcitvity) mActivity, false, new HttpModelCallback.HttpModelGsonCallback<List<ChildBean>>() {
            @Override
            public void onSuccess(List<ChildBean> data) {
            }

            @Override
            public void onFail(Throwable ex) {

            }
        });
    }

    /**
     * 更新当前选择的孩子信息
     */
    private void updateCurrentChild(ChildBean childBean) {
        // The tip is only touched when the switch item is shown; a null child blanks both the tip
        // and the header line.
        if (mFirstMenu != null && showSwitchChild) {
            for (int i = 0; i < mFirstMenu.size(); i++) {
                if (mFirstMenu.get(i).getModule_id().equals("101")) {
                    //修改切换孩子的tip
                    ToDo item = mFirstMenu.get(i);
                    if (childBean != null) {
                        item.setTip("当前：" + childBean.getName());
                    } else {
                        item.setTip("");
                    }
                    mFirstMenu.set(i, item);
                    mFirstAdapter.notifyDataSetChanged();
                }

            }
        }

        if (childBean != null) {
            // Joins name, class and student type with " - ", e.g. A, B and C give "A - B - C".
            binding.tvChildInfo.setText(childBean.getName() + " - " + childBean.getBanji() + " - " + childBean.getStu_type_name());
        } else {
            binding.tvChildInfo.setText("");
        }
    }

    @Override
    protected void initListener() {
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                // The more icon opens the function popup; the info area opens ProfileActivity with
                // the login bean under "bean".
                if (v.getId() == R.id.iv_more) {
                    showMenuPop(v);
                } else if (v.getId() == R.id.layout_info) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", Constants.loginBean);
                    ((BaseAcitvity) mActivity).gotoActivity(ProfileActivity.class, false, bundle);
                }
            }
        });

        mFirstAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Dispatches on module id rather than position, since the switch item shifts the
                // positions of the other entries.
                String module_id = mFirstMenu.get(position).getModule_id();
                switch (module_id) {
                    case "101":
                        //切换孩子
                        PopupUtils.showSwitchChild(mActivity, ChildBean.getChildBean().getId());
                        break;
                    case "1002":
                        //我的孩子
                        ((BaseAcitvity) mActivity).gotoActivity(MyChildrenActivity.class);
                        break;
                    case "1003":
                        //消息提醒
                        EventBus.getDefault().post(new ParentSwitchEvent(HomeTabEnum.MESSAGE));
                        break;

                }
            }
        });


        mClassAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Both class entries only show a toast with the entry's label.
                String module_id = mClassMenu.get(position).getModule_id();
                switch (module_id) {
                    case "1004":
                        //学习记录
                        ToastUtils.showShortToast("学习记录");
                        break;
                    case "1005":
                        //我的收藏
                        ToastUtils.showShortToast("我的收藏");
                        break;
                }
            }
        });
        mSecondAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Dispatches on position because these items have no module id; the positions
                // follow the insertion order in setUpModuleList.
                switch (position) {
                    case 0:
                        //我的课堂
                        CC.obtainBuilder("online_class_component")
                                .setActionName("my_class_action")
                                .build()
                                .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                    @Override
                                    public void onResult(CC cc, CCResult result) {
                                    }
                                });
                        break;
                    case 1:
                        //我的关注
                        CC.obtainBuilder("online_class_component")
                                .setActionName("my_attention_action")
                                .build()
                                .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                    @Override
                                    public void onResult(CC cc, CCResult result) {
                                    }
                                });
                        break;
                    case 2:
                        //我的错题本
                        CC.obtainBuilder("online_class_component")
                                .setActionName("my_error_title_action")
                                .build()
                                .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                    @Override
                                    public void onResult(CC cc, CCResult result) {
                                    }
                                });
                        break;
                }
            }
        });
        mThirdAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Each service action runs only while mActivity is non-null; "1017" also passes
                // the current ChildBean as "data".
                String module_id = mThirdMenu.get(position).getModule_id();
                switch (module_id) {
                    case "1016":
                        //服务中心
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
                        //开通服务
                        if (mActivity != null) {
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
                        break;
                    case "1018":
                        //申请补卡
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
                }
            }
        });
        mFourthAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens the Activity class stored in the tapped item, passing the login bean under
                // "bean" as the profile click does.
                if (mActivity != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", Constants.loginBean);
                    ((BaseMvpActivity) mActivity).gotoActivity(mFourthMenu.get(position).getCls(), false, bundle);
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //请求孩子信息更新
                CommonRequestManager.getInstance().pullChildInfo((BaseAcitvity) mActivity, false,
                        new HttpModelCallback.HttpModelGsonCallback<List<ChildBean>>() {
                            @Override
                            public void onSuccess(List<ChildBean> data) {
                                initFragmentData();
                                // Either result ends the refresh indicator with a 200 ms delay, so
                                // a failed request does not leave it spinning.
                                binding.refreshLayout.finishRefresh(200);
                            }

                            @Override
                            public void onFail(Throwable ex) {
                                binding.refreshLayout.finishRefresh(200);

                            }
                        });
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initFragmentData() {
        // Requests the profile, then fills the child header and asks for the message count only
        // when a current child exists.
        presenter.getInfo(mActivity);
        //消息列表
        ChildBean data = ChildBean.getChildBean();
        if (data != null) {
            updateCurrentChild(data);
            initMessageItem();
        }

    }


    @Override
    public void onSuccess(LoginBean loginBean) {
        // Stores the bean globally; the profile click, the fourth menu and the RefreshEvent
        // handler read it back from Constants.
        Constants.loginBean = loginBean;
        // Loads the avatar with rounded corners, using a radius of SizeUtils.px2dp(12) and the
        // default male photo as placeholder.
        ImageLoaderUtil.getInstance().loadCornerImg(Constants.loginBean.getTrueHead(), binding.ivUser, R.drawable.default_photo_male, SizeUtils.px2dp(12));
    }

    @Override
    public void initImmersionBar() {
        // This variant passes a white color to the immersion bar setup; every other variant uses
        // the toolbar-only overload.
        if (MjManager.isYiTong()) {
            initImmersionBar(R.color.white, binding.toolbar);
        } else {
            initImmersionBar(binding.toolbar);
        }

    }
}
