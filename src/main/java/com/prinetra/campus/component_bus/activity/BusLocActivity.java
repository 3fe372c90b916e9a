/*
 * Shows one bus's number and its first teacher's phone, taken from a BusInfoBean that goHere puts
 * in the intent, and lets the user call or text that phone. initViews reads the bean and fills the
 * two text views. initData asks the presenter for the bus location by the bean's bianhao, and the
 * presenter answers through onLocationSuccess or onLocationFailure. A tap on the phone row, wired
 * up by BusLocActivity_ViewBinding, opens a two-choice dialog.
 */
package com.prinetra.campus.component_bus.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.BusInfoBean;
import com.prinetra.app.common_work_parents.bean.BusLocBean;
import com.prinetra.baselibrary.utils.DialogUtils;
import com.prinetra.baselibrary.utils.PhoneUtils;
import com.prinetra.campus.component_bus.R;
import com.prinetra.campus.component_bus.databinding.BusActivityLocBinding;
import com.prinetra.campus.component_bus.presenter.BusLocPresenter;
import com.prinetra.campus.component_bus.view.BusLocView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.AdapterPosClick;

import java.util.ArrayList;
import java.util.List;

public class BusLocActivity extends BaseMvpActivity<BusLocView,BusLocPresenter> implements BusLocView{

    private BusActivityLocBinding mBinding;
    private BusInfoBean busInfoBean = null;

    /**
     * The bean travels as a Serializable extra under the key "busInfoBean", which initViews reads
     * back, so the key must match on both sides.
     */
    public static void goHere(Context context,BusInfoBean bean){
        Intent intent = new Intent(context,BusLocActivity.class);
        intent.putExtra("busInfoBean",bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bus_activity_loc;
    }

    @Override
    protected void setContentViewByBinding(int contentViewId) {
        mBinding = (BusActivityLocBinding) getContentViewByBinding(contentViewId);
    }

    @Override
    public BusLocPresenter initPresenter() {
        return new BusLocPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding.setTitle(new TitleCommonBean.Builder()
                .setTitle("当前位置")
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                })
                .build());

        // If the extra is missing, busInfoBean stays null; the text views keep their layout text
        // and initData sends no request.
        busInfoBean = (BusInfoBean) getIntent().getSerializableExtra("busInfoBean");
        if (busInfoBean!=null){
            tv_carNumber.setText(busInfoBean.getCar_number());
            // Only the first teacher in the list is shown; an empty list leaves the phone text
            // unchanged.
            if (busInfoBean.getTeacher_list().size() >0){
                tv_carPhone.setText(busInfoBean.getTeacher_list().get(0).getTeacher_phone());
            }
        }
    }

    public void onClickEvent(View view){
        if (view.getId() == R.id.layout_phone){
            List<String> list = new ArrayList<>();
            list.add("打电话");
            list.add("发信息");
            DialogUtils.showChooseDialog(this,list,new AdapterPosClick<String>() {
                @Override
                public void onClick(String bean, int pos) {
                    // pos follows the order the labels were added: 0 dials, and 1 calls
                    // PhoneUtils.sendSms with null as its second argument. Both use the first
                    // teacher's phone and do nothing when the list is empty.
                    switch (pos){
                        case 0:
                            if (busInfoBean.getTeacher_list().size() >0){
                                PhoneUtils.dial(busInfoBean.getTeacher_list().get(0).getTeacher_phone());
                            }
                            break;
                        case 1:
                            if (busInfoBean.getTeacher_list().size() >0){
                                PhoneUtils.sendSms(busInfoBean.getTeacher_list().get(0).getTeacher_phone(),null);
                            }
                            break;
                    }
                }
            });
        }
    }

    @Override
    protected void initData() {
        if (busInfoBean!=null){
            presenter.getBusLoc(this, busInfoBean.getBianhao());
        }
    }

    @Override
    public void onLocationSuccess(BusLocBean bean) {

    }

    @Override
    public void onLocationFailure() {

    }

    /**
     * Assigned by BusLocActivity_ViewBinding; initViews writes to them, so that binding must have
     * run first.
     */
    TextView tv_carNumber;
    TextView tv_carPhone;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initListener() {

    }
}
