/*
 * Shows the customer-support contact screen with a phone number and a link to a web support page.
 * The number is written into tvCustomerPhone by ParentUtil.fillCustomerPhone, and the call row is
 * shown only for one MjManager type. Tapping the call row asks for the CALL_PHONE permission and
 * dials whatever text the number view holds. Tapping the other row opens the current child's
 * support URL in WebBrowserActivity.
 */
package com.prinetra.campus.component_mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.TextFormat;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.common_work_parents.utils.ParentUtil;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.databinding.MineActivityCustomerServicesBinding;
import com.prinetra.campus.component_mine.presenter.CustomerServicesPresenter;
import com.prinetra.campus.component_mine.view.CustomerServicesView;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CustomerServicesActivity extends BaseMvpActivity<CustomerServicesView, CustomerServicesPresenter> implements CustomerServicesView{

    private static final String TAG = "CustomerServicesActivity";
    private MineActivityCustomerServicesBinding binding;

    @Override
    public CustomerServicesPresenter initPresenter() {
        return new CustomerServicesPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding= (MineActivityCustomerServicesBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_customer_services;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        TitleCommonBean bean = new TitleCommonBean.Builder()
                .setTitle("联系客服")
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        finishPost();
                    }
                })
                .build();
        binding.setTitle(bean);
        // The call row is visible only when getMjType() returns 1; for any other value it is GONE
        // and takes no space.
        binding.rlServiceCall.setVisibility(MjManager.getMjType() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        // The format string passed in is "%s" unless isYiTong() is true, in which case it is
        // empty.
        ParentUtil.fillCustomerPhone(new TextFormat(MjManager.isYiTong() ? "" : "%s", binding.tvCustomerPhone));
    }

    @Override
    protected void initListener() {
        binding.setCall(new CommonClick() {
            @Override
            public void onClick(View view) {
                // RxPermissions reports the grant as a single Boolean in onNext.
                new RxPermissions(activity)
                        .request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if(aBoolean){
                                    // Dials the displayed text directly, so the view must hold the
                                    // number alone; a view showing 12345 becomes "tel:12345".
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(String.format("tel:%s",binding.tvCustomerPhone.getText().toString())));
                                    // Checks the grant again right before starting the call; if it
                                    // is missing, the tap does nothing and shows no toast.
                                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    startActivity(intent);
                                }else{
                                    // A refused permission only shows a toast; no call is
                                    // attempted.
                                    toast(getString(R.string.phone_jurisdiction));
                                }
                            }


                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        });
        binding.setQq(new CommonClick() {
            @Override
            public void onClick(View view) {
                // Uses the currently selected child's support URL at tap time, not one captured
                // when the screen opened.
                WebBrowserActivity.goHere(activity, ChildBean.getChildBean().getKf_url());
            }
        });
    }
}
