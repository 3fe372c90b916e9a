/*
 * Shows the confirmation after a card-reissue payment. It sets a title bar whose back action
 * finishes the screen, and it shows the order number from the ORDER_NUMBER extra. A click on the
 * look-record view, wired by the companion binding class, opens the record list and passes on the
 * same extras. The view fields are package-private so that the binding class can fill them, and
 * mTvOrderNumber must be bound before initViews uses it.
 */
package com.prinetra.campus.component_mine.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.SimpleActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.databinding.MineActivityRemakePaySuccessBinding;

public class RemakeCardPaySuccessActivity extends SimpleActivity {
    AppBarLayout mLayoutAppBarLayout;
    TextView mTvLookRecord;
    TextView mTvOrderNumber;

    private MineActivityRemakePaySuccessBinding mBinding;
    private Bundle mBundle;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_remake_pay_success;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        mBinding = (MineActivityRemakePaySuccessBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding.setTitle(new TitleCommonBean.Builder().setTitle(getString(R.string.remake_card))
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                })
                .build());

        // Without extras, mBundle stays null and the order number text is left as set in the
        // layout.
        if (getIntent().getExtras() != null) {
            mBundle = getIntent().getExtras();
            String o_number = mBundle.getString("ORDER_NUMBER");
            // A missing ORDER_NUMBER key yields null, which is skipped rather than shown.
            if (o_number != null) {
                mTvOrderNumber.setText(o_number);
            }
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Forwards whatever extras this screen received, or null if it had none, so the record screen
     * sees the same keys, such as CHILDBEAN when the caller supplied it.
     */
    public void onViewClicked(View view) {
        gotoActivity(RemakeCardRecordActivity.class, false, mBundle);
    }
}
