/*
 * Shows the outcome of opening a service as key/value rows in a RecyclerView. goHere and getIntent
 * build the intent with "fromSourse" and optional "beans"; initViews reads these together with the
 * current child and the stored phone, and creates the row adapter. With fromSourse 1, initData
 * asks the presenter for the Xuehu result, and onXuehuSuccess turns the response into four rows.
 * Any other value displays the passed-in beans instead. Every way out through onBackPressed posts
 * a RefreshVipStatusEvent on EventBus first.
 */
package com.prinetra.campus.component_service_center.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.recycleview.CustomLinearLayoutManager;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.KeyValueBean;
import com.prinetra.app.common_work.bean.event.RefreshVipStatusEvent;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.campus.component_service_center.R;
import com.prinetra.campus.component_service_center.bean.XuehuResultBean;
import com.prinetra.campus.component_service_center.databinding.ServiceActivityOpenServicePaySuccessBinding;
import com.prinetra.campus.component_service_center.databinding.ServiceItemSuccessBinding;
import com.prinetra.campus.component_service_center.presenter.OpenServicePaySuccessPresenter;
import com.prinetra.campus.component_service_center.view.OpenServicePaySuccessView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class OpenServicePaySuccessActivity extends BaseMvpActivity<OpenServicePaySuccessView, OpenServicePaySuccessPresenter> implements OpenServicePaySuccessView {
    private static final String TAG = "OpenServicePaySuccessActivity";

    private ServiceActivityOpenServicePaySuccessBinding binding;
    private CommonBindingAdapter mCommonBindingAdapter;
    /**
     * Stays null when the intent has no "beans" extra; it is read only when fromSourse is not 1.
     */
    private ArrayList<KeyValueBean> mBeans;//传入的数据
    @Override
    public OpenServicePaySuccessPresenter initPresenter() {
        return new OpenServicePaySuccessPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ServiceActivityOpenServicePaySuccessBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.service_activity_open_service_pay_success;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mChildBean = ChildBean.getChildBean();
        // Defaults to 1, so an intent without "fromSourse" queries the Xuehu result instead of
        // showing passed-in rows.
        mFromSourse = getIntent().getIntExtra("fromSourse",1);
        if (getIntent().getSerializableExtra("beans") != null){
            mBeans = (ArrayList<KeyValueBean>) getIntent().getSerializableExtra("beans");
        }
        mTel = SPUtils.getInstance().getString("phone");

        String title = "开通服务结果";
        binding.setTitle(new TitleCommonBean.Builder()
                .setTitle(title)
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .build());

        // Both initData and onXuehuSuccess fill mCommonBindingAdapter, which is created inside
        // this call.
        initRecycleView();

        // Every click routed through the layout's handler goes back, which also posts the VIP
        // refresh event.
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                    onBackPressed();
                }


        });
    }


    private int mFromSourse;//来源 1：查询开通结果 其他：显示传入的结果数据


    /**
     * beans may be null, as the opening screen passes; the extra is then absent and mBeans stays
     * null.
     */
    public static void goHere(Context context, int fromSourse, ArrayList<KeyValueBean> beans){
        Intent intent = getIntent(context,fromSourse);
        intent.putExtra("beans",beans);
        context.startActivity(intent);
    }
    /**
     * Puts only the source flag in the intent; goHere adds the beans before starting the activity.
     */
    public static Intent getIntent(Context context,int fromSourse) {
        Intent intent = new Intent(context, OpenServicePaySuccessActivity.class);
        intent.putExtra("fromSourse",fromSourse);
        return intent;
    }

    private ChildBean mChildBean;

    @Override
    public void initData() {
        // The query uses the id from ChildBean.getChildBean() and the phone read in initViews, not
        // data from the intent.
        if (mFromSourse == 1){
            presenter.xhk_result(this,mChildBean.getId(),mTel);
        }else {//直接显示传递过来的结果数据
            List<BindingAdapterBean> bindingAdapterBeans = BindingAdapterBean.convertList(mBeans);
            mCommonBindingAdapter.setBindingAdapterBeans(bindingAdapterBeans);
            mCommonBindingAdapter.notifyDataSetChanged();
        }

    }


    private String mTel;




    /**
     * Rows use the service_item_success layout, and each row presenter keeps the binding it
     * received in init so that handle can bind that row's KeyValueBean.
     */
    private void initRecycleView() {
        binding.rvDetail.setLayoutManager(new CustomLinearLayoutManager(this, false));
        binding.rvDetail.addItemDecoration(
                new BaseItemDecoration(0, 0, 0, SizeUtils.sizeOfPixel(R.dimen.spacing_54),
                        new ColorDecorateDetail(0))
        );
        mCommonBindingAdapter = new CommonBindingAdapter();
        mCommonBindingAdapter.setResId(R.layout.service_item_success);
        mCommonBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {

            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private ServiceItemSuccessBinding mConsumptionItemRecordListBinding;


                    @Override
                    public void init(ViewDataBinding binding) {
                        mConsumptionItemRecordListBinding = (ServiceItemSuccessBinding) binding;
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> beans, BindingAdapterBean data, int position) {
                        super.handle(beans, data, position);
                        KeyValueBean bean = (KeyValueBean) data.getData();

                        mConsumptionItemRecordListBinding.setBean(bean);
                        mConsumptionItemRecordListBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    }
                };
            }
        });
        binding.rvDetail.setAdapter(mCommonBindingAdapter);

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onBackPressed() {
        // Posted before finishing so that listeners refresh VIP status however this screen is left
        // through onBackPressed.
        EventBus.getDefault().post(new RefreshVipStatusEvent());
        super.onBackPressed();
    }



    @Override
    public void onXuehuSuccess(XuehuResultBean data) {

        // The bottom area is made visible only on success; the error path leaves it as the layout
        // defines it.
        binding.rlBotton.setVisibility(View.VISIBLE);
        binding.tvLook.setText(getString(R.string.pay_success_and_start,getString(R.string.app_name)));
        binding.tvSuccessHint.setText(getString(R.string.pay_success,getString(R.string.app_name)));

        List<KeyValueBean> beans = new ArrayList<>();

        KeyValueBean bean = new KeyValueBean();
        bean.setKey("订购业务");
        bean.setValue(data.getOrder_name());
        // Rows appear in this order: order name, student name, order phone, order time.
        beans.add(new KeyValueBean("订购业务",data.getOrder_name()));
        beans.add(new KeyValueBean("开通服务",data.getStu_name()));
        beans.add(new KeyValueBean("订购手机",data.getOrder_phone()));
        // order_time is taken as seconds and multiplied by 1000 for milliseconds, so "1600000000"
        // becomes 1600000000000; a null or non-numeric value throws NumberFormatException here.
        String tim = TimeUtils.millis2String(Long.valueOf(data.getOrder_time())*1000L);
        beans.add(new KeyValueBean("订购时间",tim));
        List<BindingAdapterBean> bindingAdapterBeans = BindingAdapterBean.convertList(beans);
        mCommonBindingAdapter.setBindingAdapterBeans(bindingAdapterBeans);
        mCommonBindingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onXuehuError(String msg) {
        // On error only the hint text changes; the row list stays as it was.
        binding.tvSuccessHint.setText(msg);
    }
}
