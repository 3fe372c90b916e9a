package com.prinetra.campus.component_mine.activity;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.util.AppMarketUtils;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.listener.MyItemClickListener;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ToDo;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.common_work_parents.utils.UpdateManager;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.baselibrary.utils.AppUtils;
import com.prinetra.baselibrary.utils.PermissionUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.adapter.MenuListAdapter;
import com.prinetra.campus.component_mine.databinding.MineActivitySettingAboutUsBinding;
import com.prinetra.campus.component_mine.presenter.SettingAboutUsPresenter;
import com.prinetra.campus.component_mine.view.SettingAboutUsView;

import java.util.ArrayList;

/**
 * Description: 关于我们
 */

public class SettingAboutUsActivity extends BaseMvpActivity<SettingAboutUsView,SettingAboutUsPresenter> implements SettingAboutUsView {
    public final static String PINFEN = "100001";
    public final static String UPDATE = "100002";
    public final static String SHARE = "100003";
    private static final String TAG = "SettingAboutUsActivity";
    private MineActivitySettingAboutUsBinding binding;
    /**
     * The list shared with mAdapter; click positions from the adapter index into it.
     */
    private ArrayList<ToDo> mMenu;
    private MenuListAdapter mAdapter;

    @Override
    public SettingAboutUsPresenter initPresenter() {
        return new SettingAboutUsPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (MineActivitySettingAboutUsBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_setting_about_us;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        TitleCommonBean titleCommonBean = new TitleCommonBean.Builder().setTitle("关于我们")
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                })
                .build();
        binding.setTitle(titleCommonBean);
        binding.tvAppName.setText(getString(R.string.campus_parent_name));

        // Example: a version name of 2.3.1 is shown as V2.3.1.
        binding.tvAppVersion.setText("V" + AppUtils.getAppVersionName());
        mMenu = new ArrayList<>();
        ToDo toDo;
        toDo = new ToDo();
        toDo.setTitle("去评分");
        toDo.setModule_id(PINFEN);
        mMenu.add(toDo);
        toDo = new ToDo();
        toDo.setTitle(getString(R.string.setting_update));
        toDo.setModule_id(UPDATE);
        toDo.setTip(AppUtils.getAppVersionName());
        // Reads the "new_version" preference, false when never stored, and uses it to flag the
        // update row as having a newer version.
        boolean new_version = SPUtils.getInstance().getBoolean("new_version", false);
        toDo.setHas_new(new_version);
        mMenu.add(toDo);
        // The share entry is appended last and only here, so the menu holds two or three entries.
        if (MjManager.isZhangtong()) {
            toDo = new ToDo();
            toDo.setModule_id(SHARE);
            toDo.setTitle("分享给好友");
            mMenu.add(toDo);
        }
        mAdapter = new MenuListAdapter(this, mMenu);
        binding.rvSetting.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvSetting.setAdapter(mAdapter);

        // The office text follows the same condition as the share entry.
        binding.tvOffice.setVisibility(MjManager.isZhangtong()?View.VISIBLE:View.GONE);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ToDo toDo = mMenu.get(position);
                // An unmatched id leaves type at -1, which no case handles, so the click does
                // nothing; a null module id would throw, since a String switch rejects null.
                int type = -1;
                switch (toDo.getModule_id()) {
                    case PINFEN:
                        type = 0;
                        break;
                    case UPDATE:
                        type = 1;
                        break;
                    case SHARE:
                        type = 2;
                        break;
                }
                switch (type) {
                    case 0:
                        AppMarketUtils.gotoMarket(SettingAboutUsActivity.this);
                        break;
                    case 1:
                        // Below SDK 16 the update check runs at once, with no permission step.
                        if (Build.VERSION.SDK_INT >= 16) {
                            PermissionUtils.checkPermission(activity, android.Manifest.permission
                                            .WRITE_EXTERNAL_STORAGE,
                                    new PermissionUtils.PermissionCheckCallBack() {
                                @Override
                                public void onHasPermission() {
                                    UpdateManager.getInstance(SettingAboutUsActivity.this).checkUpdate(true);
                                }

                                @Override
                                public void onUserHasAlreadyTurnedDown(String... permission) {
                                    // After an earlier refusal, an explanation dialog is shown
                                    // first, and the request uses code 101, which
                                    // onRequestPermissionsResult matches.
                                    showExplainDialog(permission, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            PermissionUtils.requestPermission(
                                                    SettingAboutUsActivity.this,
                                                    android.Manifest.permission
                                                            .WRITE_EXTERNAL_STORAGE,
                                                    101);
                                        }
                                    });
                                }

                                @Override
                                public void onUserHasAlreadyTurnedDownAndDontAsk(
                                        String... permission) {
                                    // Requests again directly, and the answer also arrives in
                                    // onRequestPermissionsResult with code 101.
                                    PermissionUtils.requestPermission(
                                            SettingAboutUsActivity.this,
                                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            101);
                                }
                            });
                        } else {
                            UpdateManager.getInstance(SettingAboutUsActivity.this).checkUpdate(true);
                        }
                        break;
                    case 2:
                        gotoActivity(SettingShareActivity.class);
                        break;
                }
            }
        });
        // Handles the two agreement links; taps on other ids are ignored.
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_user_rule) {
                    // The agreement URLs come from preferences stored elsewhere, under the keys
                    // "agreement_url" and "protected_agreement_url".
                    WebBrowserActivity.goHere(activity,
                            SPUtils.getInstance().getString("agreement_url"), null, true);
                } else if (v.getId() == R.id.tv_private_rule) {
                    WebBrowserActivity.goHere(activity,
                            SPUtils.getInstance().getString("protected_agreement_url"), null, true);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 101 is handled here, and it must match the code passed to both
        // requestPermission calls above.
        if (requestCode == 101) {
            PermissionUtils.onRequestPermissionResult(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, grantResults, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    UpdateManager.getInstance(SettingAboutUsActivity.this).checkUpdate(true);
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    // A plain refusal only shows a toast and skips the update check.
                    toast(getString(R.string.no_permission_update));
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    toast(getString(R.string.no_permission_update));
                    // After a permanent refusal, a dialog also points the user to the app settings
                    // to grant storage access.
                    showToAppSettingDialog("存储","自动更新");
                }
            });
        }
    }
}
