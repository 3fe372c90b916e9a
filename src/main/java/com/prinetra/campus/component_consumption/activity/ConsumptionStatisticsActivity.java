/*
 * Shows the current child's consumption statistics on three pages, by day, by week and by month,
 * in a ViewPager under a tab layout, with a pay menu in the title. On open it requests the
 * balance, and onGetMoneySuccess clears the menu icon when payment is not to be shown and opens
 * the payment page when asked. Clicking the menu requests the balance again with the flag true. A
 * RESULT_OK return from the payment page with request code 1019 is broadcast as a
 * StatisticsRefreshEvent on the default EventBus rather than handled here.
 */
package com.prinetra.campus.component_consumption.activity;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.TabEntity;
import com.prinetra.app.common_work.view.CampusTabLayout;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.RechargeCardMoneyBean;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.common_work_parents.web.WebBrowserActivity;
import com.prinetra.campus.component_consumption.R;
import com.prinetra.campus.component_consumption.bean.StatisticsRefreshEvent;
import com.prinetra.campus.component_consumption.databinding.ConsumptionActivityConsumptionStatisticsBinding;
import com.prinetra.campus.component_consumption.fragment.ConsumptionStatisticsFragment;
import com.prinetra.campus.component_consumption.presenter.ConsumptionStatisticsPresenter;
import com.prinetra.campus.component_consumption.view.ConsumptionStatisticsView;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

@Deprecated
public class ConsumptionStatisticsActivity extends BaseMvpActivity<ConsumptionStatisticsView, ConsumptionStatisticsPresenter> implements ConsumptionStatisticsView {
    private static final String TAG = "ConsumptionStatisticsActivity";

    /**
     * Assigned by ConsumptionStatisticsActivity_ViewBinding from R.id.viewpager; it must be set
     * before initViews, which dereferences it together with mCampusTablayout.
     */
    ViewPager mViewpager;
    CampusTabLayout mCampusTablayout;
    private ConsumptionActivityConsumptionStatisticsBinding binding;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab labels, in the same order as the fragments created with arguments 1, 2 and 3 in
     * initViews.
     */
    private String[] mTitles = {"按天", "按周", "按月"};
    private int mLastSelectPosition = 0;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public ConsumptionStatisticsPresenter initPresenter() {
        return new ConsumptionStatisticsPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ConsumptionActivityConsumptionStatisticsBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.consumption_activity_consumption_statistics;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitle(new TitleCommonBean.Builder()
                .setTitle(ChildBean.getChildBean().getName() + "消费统计")
                .setMenuIcon(R.drawable.consumption_menu_pay_normal)
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                }).setMenuClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.menu_iv) {
                            ChildBean mChildBean = ChildBean.getChildBean();
                            // Passing true asks for the balance so that onGetMoneySuccess can go
                            // on to the payment page.
                            presenter.card_money(ConsumptionStatisticsActivity.this, true, mChildBean.getSch_guid(), mChildBean.getId(), mChildBean.getKahao());
                        }
                    }
                })
                .build());
        // Setting the icon to 0 clears the pay menu in the isWeifang case before any balance
        // arrives.
        if (MjManager.isWeifang()) {
            binding.getTitle().setMenuIcon(new ObservableField<>(0));
        }


        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));

        }

        // 添加页面Fragment集合
        mFragments.add(ConsumptionStatisticsFragment.newInstance(1));
        mFragments.add(ConsumptionStatisticsFragment.newInstance(2));
        mFragments.add(ConsumptionStatisticsFragment.newInstance(3));
        // A limit of 3 keeps all three pages in memory, so switching tabs does not recreate them.
        mViewpager.setOffscreenPageLimit(3);
        mCampusTablayout.setViewPager(mViewpager, mTitles, this, mFragments, 0);
    }

    @Override
    public void initData() {
        ChildBean mChildBean = ChildBean.getChildBean();
        // On open the balance only decides the menu; the menu click goes on to the payment page.
        presenter.card_money(this, false, mChildBean.getSch_guid(), mChildBean.getId(), mChildBean.getKahao());
    }

    @Override
    protected void initListener() {
        mCampusTablayout.setTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1019:
                // Any subscriber to StatisticsRefreshEvent reloads after a completed payment; this
                // activity only posts the event.
                EventBus.getDefault().post(new StatisticsRefreshEvent());
                break;
        }
    }

    @Override
    public void onGetMoneySuccess(boolean showPay,  boolean needH5, RechargeCardMoneyBean mRechargeCardMoneyBean) {
        // Clears the menu icon when showPay is false; needH5 alone decides whether to go on to the
        // payment page.
        if (!showPay) {
            binding.getTitle().setMenuIcon(new ObservableField<>(0));
        }

        if (needH5) {
            presenter.payment_detail_h5(ConsumptionStatisticsActivity.this, ChildBean.getChildBean(), mRechargeCardMoneyBean.getCm_money());

        }
    }

    @Override
    public void onGetH5Success(String url) {
        // Request code 1019 is what onActivityResult matches to broadcast the refresh event.
        WebBrowserActivity.goHereForResult(ConsumptionStatisticsActivity.this, url, null, true, false, false, 1019);
    }
}
