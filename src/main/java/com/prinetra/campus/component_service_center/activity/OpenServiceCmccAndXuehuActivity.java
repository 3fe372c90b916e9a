/*
 * Opens one of two services for the child passed in the intent: the combination-package path, or
 * the Xuehu path when the child's cotype is "4". initViews reads the child, the "CC_ALL_ID" caller
 * id and the stored phone, and fixes the path in mIsXuehu. It also loads the child's service page
 * into the WebView, whose page title then replaces the heading. initData asks the presenter for
 * the price and, on the non-Xuehu path, the open status, and presenter callbacks update the money
 * binding and the confirm button. Confirm runs doOpen, and onDestroy answers the CC caller from
 * the child's VIP flags.
 */
package com.prinetra.campus.component_service_center.activity;

import android.os.Bundle;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.LoginBean;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.campus.component_service_center.R;
import com.prinetra.campus.component_service_center.bean.PayMoneyBean;
import com.prinetra.campus.component_service_center.bean.ServiceCmccQueryStatusBean;
import com.prinetra.campus.component_service_center.databinding.ServiceActivityOpenServiceCmccAndXuehuBinding;
import com.prinetra.campus.component_service_center.presenter.OpenServiceCmccAndXuehuPresenter;
import com.prinetra.campus.component_service_center.view.OpenServiceCmccAndXuehuView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

public class OpenServiceCmccAndXuehuActivity extends BaseMvpActivity<OpenServiceCmccAndXuehuView, OpenServiceCmccAndXuehuPresenter> implements OpenServiceCmccAndXuehuView {
    private static final String TAG = "OpenServiceCmccAndXuehuActivity";

    private ServiceActivityOpenServiceCmccAndXuehuBinding binding;
    /**
     * Id of the CC call that launched this screen; when it is non-empty, onDestroy sends exactly
     * one result back to it.
     */
    private String receiveCall;
    @Override
    public OpenServiceCmccAndXuehuPresenter initPresenter() {
        return new OpenServiceCmccAndXuehuPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ServiceActivityOpenServiceCmccAndXuehuBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.service_activity_open_service_cmcc_and_xuehu;
    }

    private ChildBean mChildBean;
    private String mTel;
    /**
     * Set once in initViews and read afterwards to choose the price request, the open request and
     * whether the open status is queried at all.
     */
    private boolean mIsXuehu = false;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        receiveCall = getIntent().getStringExtra("CC_ALL_ID");
        mChildBean = (ChildBean) getIntent().getSerializableExtra("data");
        mTel = SPUtils.getInstance().getString("phone");
        binding.setPhone(mTel);


        // Only cotype "4" selects Xuehu mode; "3" and every other value get the same
        // combination-package setup, so cotype "5" also ends up with mIsXuehu false.
        if (mChildBean.getCotype().equals("3")){
            binding.setOpenTitle("和教育校园卡组合包（星禾）");
            binding.setIsXuehu(false);
            mIsXuehu = false;
        }else if (mChildBean.getCotype().equals("4")){
            binding.setOpenTitle("学护卡业务");
            binding.setIsXuehu(true);
            mIsXuehu = true;
        }else {
            binding.setOpenTitle("和教育校园卡组合包（星禾）");
            binding.setIsXuehu(false);
            mIsXuehu = false;
        }

        // This heading is provisional; onReceivedTitle overwrites it with the loaded page's title.
        binding.webview.getSettings().setSavePassword(false);
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
                binding.setOpenTitle(s);
            }
        });
        // The school guid is appended as a query parameter, so a service_url of "/open" with
        // sch_guid "abc" loads "/open?schguid=abc".
        binding.webview.loadUrl(mChildBean.getService_url()+"?schguid="+mChildBean.getSch_guid());

        String title = "开通服务";
        binding.setTitle(new TitleCommonBean.Builder()
                .setTitle(title)
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .build());

    }

    @Override
    public void initData() {
        queryMoney();
        // Depends on mIsXuehu from initViews; on the Xuehu path no status query runs, so the
        // confirm button keeps whatever state the layout gives it.
        if(!mIsXuehu){//学护卡不查询是否开通
            queryCmcc();
        }
    }

    private void queryMoney() {
        if (mIsXuehu){
            presenter.pay_get_xhk_money(this,mChildBean.getSch_guid());//学护卡
        }else {
            presenter.pay_get_cmcc_money(this,mChildBean.getSch_guid());//中移
        }
    }


    private void queryCmcc() {
        presenter.query_cmcc(this,mChildBean.getId());
    }

    @Override
    protected void initListener() {

        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                // The shared click handler reacts only to the confirm view; clicks on any other
                // bound view are ignored.
                if (v.getId() == R.id.tv_sure){
                    doOpen();
                }



            }
        });
    }



    private void doOpen() {

        if (mIsXuehu){
            // An empty code field stops here with a toast before any request is made.
            if (EmptyUtils.isEmpty(binding.etCheck.getText().toString())){
                toast("请您先输入验证码！");
                return;
            }
            // The open request needs the user's real name, so it is sent only from this success
            // callback; on failure the user sees a toast and nothing is opened.
            CommonRequestManager.getInstance().getUserInfo(this, new HttpModelCallback.HttpModelGsonCallback<LoginBean>() {
                @Override
                public void onFail(Throwable throwable) {
                    toast("获取用户信息失败，请重试！");
                }

                @Override
                public void onSuccess(LoginBean response) {
                    presenter.xhk_open(OpenServiceCmccAndXuehuActivity.this,mChildBean.getId(),
                        mTel,
                        response.getRealname(),
                        binding.etCheck.getText().toString().trim());
                }
            });

        }else {
            // The non-Xuehu open needs only the child id and phone; success comes back through
            // onCmccOpenSuccess, which re-queries the status.
            presenter.cmcc_open(this,mChildBean.getId(),mTel);
        }
    }


    @Override
    public void onXuehuOpenSuccess() {
        // Passing 1 with no beans makes the result screen fetch the Xuehu result itself.
        OpenServicePaySuccessActivity.goHere(this,1,null);
        finishPost();
    }

    @Override
    public void onCmccOpenSuccess() {
        // Re-querying refreshes the confirm button to the new progress of the open request.
        queryCmcc();
    }

    /**
     * The button is first reset to a clickable "open" state, then every entry whose stu_id matches
     * the child overrides it. Progress "3" leaves it clickable, "2" disables it as already open,
     * and any other value disables it as pending. If several entries match, the last one wins, and
     * no match keeps the reset state.
     */
    @Override
    public void onCmccQuerySuccess(List<ServiceCmccQueryStatusBean> data) {
        binding.tvSure.setBackgroundResource(R.drawable.shape_rectangle_corner_48dp_solid_47aefe);
        binding.tvSure.setClickable(true);
        binding.tvSure.setText(R.string.service_open_cmcc_btn);
        if (data != null){
            for (int i = 0;i<data.size();i++){
                if (data.get(i).getStu_id().equals(mChildBean.getId())){
                    if (data.get(i).getProgress().equals("3")){
                        binding.tvSure.setBackgroundResource(R.drawable.shape_rectangle_corner_4dp_solid_47aefe);
                        binding.tvSure.setClickable(true);
                        binding.tvSure.setText(R.string.service_open_cmcc_btn);
                    }else if(data.get(i).getProgress().equals("2")){
                        binding.tvSure.setBackgroundResource(R.drawable.shape_rectangle_corner_4dp_solid_cccccc);
                        binding.tvSure.setClickable(false);
                        binding.tvSure.setText(R.string.service_already_open_title);
                    }else{
                        binding.tvSure.setBackgroundResource(R.drawable.shape_rectangle_corner_4dp_solid_cccccc);
                        binding.tvSure.setClickable(false);
                        binding.tvSure.setText(R.string.service_cmcc_pulling);
                    }
                }
            }
        }else {
            binding.tvSure.setBackgroundResource(R.drawable.shape_rectangle_corner_4dp_solid_47aefe);
            binding.tvSure.setClickable(true);
            binding.tvSure.setText(R.string.service_open_cmcc_btn);
        }
    }

    @Override
    public void onGetMoneySuccess(PayMoneyBean data) {
        binding.setMoney(data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // A result is sent only when launched through CC with an id: success if the intent's child
        // isVip or isExpertVip, otherwise an error.
        if (EmptyUtils.isNotEmpty(receiveCall)) {
            if (mChildBean.isVip() || mChildBean.isExpertVip()) {
                CC.sendCCResult(receiveCall,
                        CCResult.success());
            }else {
                CC.sendCCResult(receiveCall,
                        CCResult.error("未开通"));
            }
        }
        super.onDestroy();
    }
}
