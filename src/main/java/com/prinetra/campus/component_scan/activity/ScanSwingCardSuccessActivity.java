/*
 * Shows the check-in confirmation screen: the child's name, class and student type, plus the
 * check-in time passed in the "time" extra. Tapping the confirm button makes an asynchronous
 * component call named "check_component", and the screen closes only when that call reports
 * success. The title bar's back action closes the screen directly.
 */
package com.prinetra.campus.component_scan.activity;

import android.os.Bundle;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.utils.DataUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_scan.R;
import com.prinetra.campus.component_scan.databinding.ScanActivityScanSwingCardSuccessBinding;
import com.prinetra.campus.component_scan.presenter.ScanSwingCardSuccessPresenter;
import com.prinetra.campus.component_scan.view.ScanSwingCardSuccessView;

import java.util.Date;

public class ScanSwingCardSuccessActivity extends BaseMvpActivity<ScanSwingCardSuccessView, ScanSwingCardSuccessPresenter> implements ScanSwingCardSuccessView {
    private static final String TAG = ScanSwingCardSuccessActivity.class.getSimpleName();

    @Override public ScanSwingCardSuccessPresenter initPresenter() {
        return new ScanSwingCardSuccessPresenter();
    }

    private ScanActivityScanSwingCardSuccessBinding binding;

    @Override protected void setContentViewByBinding(int layoutResID) {
        binding = (ScanActivityScanSwingCardSuccessBinding)getContentViewByBinding(layoutResID);
    }

    @Override protected int getLayoutId() {
        return R.layout.scan_activity_scan_swing_card_success;
    }

    @Override protected void initViews(Bundle bundle) {
        binding.setTitle(new TitleCommonBean.Builder().setTitle("扫一扫打卡").setTitleTextColor(R.color.tc_3f3f3f).setCommonClick(new CommonClick() {
            @Override public void onClick(View v) {
                finishPost();
            }
        }).build());
        // "time" arrives in seconds
        binding.setTime(TimeUtils.date2String(new Date(DataUtils.str2Long(getIntent().getStringExtra("time")) * 1000L)));
        binding.setName(ChildBean.getChildBean().getName());
        binding.setClassName(ChildBean.getChildBean().getBanji());
        binding.setStuType(ChildBean.getChildBean().getStu_type_name());
    }

    @Override public void initData() {

    }

    @Override protected void initListener() {
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The callback is delivered on the main thread, so finishPost can touch the
                // activity directly. A failed result leaves the screen open.
                CC.obtainBuilder("check_component")
                        .build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                                if (result.isSuccess()) {
                                    finishPost();
                                }
                            }
                        });
            }
        });
    }

}
