/*
 * Shows a page for sharing and downloading the parent app. The title bar's menu icon opens a share
 * popup with the app name, a fixed description and a fixed download address. Tapping the download
 * text opens the same address in an external viewer. The page also shows a scan-to-download
 * caption and the installed version name, and it loads no data.
 */
package com.prinetra.campus.component_mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.utils.ShareUtils;
import com.prinetra.baselibrary.utils.AppUtils;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.databinding.MineActivitySettingShareBinding;
import com.prinetra.campus.component_mine.presenter.SettingSharePresenter;
import com.prinetra.campus.component_mine.view.SettingShareView;

public class SettingShareActivity extends BaseMvpActivity<SettingShareView, SettingSharePresenter> implements SettingShareView {
    private static final String TAG = SettingShareActivity.class.getSimpleName();

    /**
     * The single download address used both as the shared link and as the target of the download
     * tap, so one change updates both.
     */
    private static final String appUrl = "https://sj.qq.com/myapp/detail.htm?apkName=com.prinetra.campus.parents";

    private MineActivitySettingShareBinding binding;

    @Override
    public SettingSharePresenter initPresenter() {
        return new SettingSharePresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        binding = (MineActivitySettingShareBinding) getContentViewByBinding(layoutResId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_setting_share;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        TitleCommonBean titleCommonBean = new TitleCommonBean.Builder()
                .setTitle("分享" + getString(R.string.campus_parent_name))
                .setMenuIcon(R.drawable.nav_icon_share)
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                })
                .setMenuClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        // The shared title is the installed app's name followed by " app".
                        final String title = AppUtils.getAppName() + " app";
                        final String description = "便捷的家校互动平台，可了解学生到离校信息和在校情况。";
                        final String url = appUrl;
                        ShareUtils.Companion.showSharePop(v.getContext(),
                                title, description, url);
                    }
                }).build();
        binding.setTitle(titleCommonBean);
        binding.tvCodeTitle.setText(String.format("扫码下载%s", getString(R.string.campus_parent_fullname)));
        // For example, a version name of "2.1.0" is shown after the prefix as "V2.1.0".
        binding.tvVersionName.setText(String.format("当前版本 V%s", AppUtils.getAppVersionName()));
    }

    @Override
    protected void initListener() {
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_download_url:
                        // An implicit view intent lets the system pick an app that can open the
                        // address.
                        Intent action = new Intent();
                        action.setAction(Intent.ACTION_VIEW);
                        action.setData(Uri.parse(appUrl));
                        startActivity(action);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {

    }
}
