/*
 * Shows a student's QR code and reloads it on a timer. The presenter first fetches how many
 * seconds a code stays valid; until onValidTime arrives, readyToRefresh is false and every
 * updateView call does nothing. After that, each updateView binds the child, reloads the image
 * without cache and schedules the next reload on tvRefresh. Every path that calls updateView first
 * removes any pending runnable, so only one reload chain runs at a time. Switching child arrives
 * through the event bus, which is why haveBus returns true.
 */
package com.prinetra.campus.component_mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.util.ImageLoaderUtilKt;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.event.ChildChangeEvent;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.utils.PopupUtils;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.databinding.MineActivityMyChildQrCodeBinding;
import com.prinetra.campus.component_mine.presenter.MyChildQrCodePresenter;
import com.prinetra.campus.component_mine.view.MyChildQrCodeView;

import org.simple.eventbus.Subscriber;

public class MyChildQrCodeActivity extends BaseMvpActivity<MyChildQrCodeView, MyChildQrCodePresenter> implements MyChildQrCodeView {

    private static final String TAG = "MyChildQrCodeActivity";
    private MineActivityMyChildQrCodeBinding binding;
    private ChildBean mChildBean;
    /**
     * Starts the screen for a given child; a null child falls back to the current one in
     * initViews.
     */
    public static void goHere(Context context, ChildBean childBean) {
        Intent intent = new Intent(context, MyChildQrCodeActivity.class);
        intent.putExtra("childBean",childBean);
        context.startActivity(intent);
    }

    @Override
    public MyChildQrCodePresenter initPresenter() {
        return new MyChildQrCodePresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding= (MineActivityMyChildQrCodeBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_my_child_qr_code;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        TitleCommonBean bean = new TitleCommonBean.Builder()
                .setTitle("学生二维码")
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
                        // Opens the child picker with the current child's id; the choice comes
                        // back as a ChildChangeEvent handled in onEvent.
                        PopupUtils.showSwitchChild(MyChildQrCodeActivity.this,ChildBean.getChildBean().getId());
                    }
                }).build();
        // With no child in the intent, the current child is shown.
        mChildBean= (ChildBean) getIntent().getSerializableExtra("childBean");
        if (mChildBean==null){
            mChildBean=ChildBean.getChildBean();
        }
        binding.setTitle(bean);
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.tv_refresh) {
                    // Cancelling before reloading keeps a manual refresh from adding a second
                    // timer alongside the pending one.
                    binding.tvRefresh.removeCallbacks(runnable);
                    updateView();
                }

            }
        });
        binding.tvRefresh.removeCallbacks(runnable);
        // On first show this does nothing yet, because the valid time has not arrived.
        updateView();
    }
    @Subscriber
    public void onEvent(ChildChangeEvent event){
        // Stores the new position before re-reading the current child, so the screen then shows
        // the child the user picked.
        Constants.CHILD_POSITION=event.getPosition();
        mChildBean = ChildBean.getChildBean();
        binding.tvRefresh.removeCallbacks(runnable);
        updateView();
    }

    /**
     * Each run calls updateView, which posts this same runnable again, so the reloads repeat until
     * cancelled.
     */
    private Runnable runnable=new Runnable() {
        @Override
        public void run() {
            updateView();
        }
    };
    // Reloads the QR code and schedules the next reload after the valid time
    private void updateView(){
        if (readyToRefresh){
            // The delay is in milliseconds; a valid time of 60 seconds gives 60000 ms between
            // reloads.
            binding.tvRefresh.postDelayed(runnable,sec*1000);
            binding.setItem(mChildBean);
            // The no-cache load makes every reload fetch a fresh code for the child's id instead
            // of showing a stored image.
            ImageLoaderUtilKt.loadRoundImageWithNoCache(binding.ivQrcode, HttpConstants.QR_GET+"?stu_guid="+mChildBean.getId(),6,null,false);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reload chain so no runnable fires on a destroyed screen.
        binding.tvRefresh.removeCallbacks(runnable);
    }

    @Override
    protected boolean haveBus(){
        return true;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {
        // Only the valid time is requested here; the first image load waits for onValidTime.
        presenter.qrValidTime(this);
    }

    private boolean readyToRefresh=false;
    private int sec;

    @Override
    public void onValidTime(int sec) {
        // The flag is set before updateView so this first call actually loads the code and starts
        // the timer.
        readyToRefresh=true;
        this.sec = sec;
        binding.tvRefresh.removeCallbacks(runnable);
        updateView();
    }
}
