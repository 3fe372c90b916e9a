/*
 * Shows a failure screen after a scan and decides how the pending component call ends. goHere
 * starts it with the call id and the scan mode. Retry copies both into a new bundle, opens the
 * scanner and marks retried, so onDestroy stays silent and the scanner can answer the call itself.
 * Any other way out, such as the title's click or the system back, ends in onDestroy sending an
 * error result for the call id.
 */
package com.prinetra.campus.component_scan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.SimpleActivity;
import com.prinetra.app.common_work.bean.ScanType;
import com.prinetra.app.common_work.constants.WorkConstants;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_scan.R;
import com.prinetra.campus.component_scan.databinding.ScanActivityScanFailBinding;

/**
 * Shown when a scanned code was not one the scanner's mode accepts. Retry opens the scanner again for the same
 * caller and mode; closing the screen answers the caller that nothing was scanned.
 */
public class ScanFailActivity extends SimpleActivity {
    private ScanActivityScanFailBinding binding;
    /**
     * False until Retry is pressed; read only in onDestroy.
     */
    private boolean retried;

    public static void goHere(Context context, String callId, ScanType scanType) {
        Intent intent = new Intent(context, ScanFailActivity.class);
        // The key "CC_ALL_ID" must match the one read in initListener and onDestroy, and the one
        // ScanComponent puts on the scanner's intent.
        intent.putExtra("CC_ALL_ID", callId);
        intent.putExtra(WorkConstants.Companion.getSCAN_TYPE(), scanType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scan_activity_scan_fail;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ScanActivityScanFailBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitle(new TitleCommonBean.Builder().setTitle("扫描失败")
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                }).build());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        binding.tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the scanner opens, so this screen's onDestroy, whenever it comes,
                // does not send its own error for the call.
                retried = true;
                Bundle bundle = new Bundle();
                bundle.putString("CC_ALL_ID", getIntent().getStringExtra("CC_ALL_ID"));
                bundle.putSerializable(WorkConstants.Companion.getSCAN_TYPE(),
                        getIntent().getSerializableExtra(WorkConstants.Companion.getSCAN_TYPE()));
                // Both extras are read back from this screen's own intent, so the scanner resumes
                // the same call in the same mode.
                gotoActivity(ScanActivity.class, true, bundle);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // CC.sendCCResult answers the waiting caller by its id; the error tells it that no code
        // came back.
        if (!retried) {
            CC.sendCCResult(getIntent().getStringExtra("CC_ALL_ID"), CCResult.error("no code scanned"));
        }
        super.onDestroy();
    }
}
