/*
 * Form for adding or editing one family phone number of the current child, and for deleting it in
 * edit mode. The mode follows the extra under "bean": with a CommonBeanB the fields are prefilled
 * and the delete button shows, and without it the form starts empty. Save checks that a
 * relationship was picked and that the number has 11 characters, then calls the presenter's edit
 * or add. Each success callback sets RESULT_OK and finishes, the result that the list screen's
 * request code 1013 handler waits for.
 */
package com.prinetra.campus.component_tel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.ui.activity.TelSelectRelationshipActivity;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.campus.component_tel.R;
import com.prinetra.campus.component_tel.bean.CommonBeanB;
import com.prinetra.campus.component_tel.databinding.TelActivityTelSetPhoneBinding;
import com.prinetra.campus.component_tel.presenter.TelSetPhonePresenter;
import com.prinetra.campus.component_tel.view.TelSetPhoneView;

public class TelSetPhoneActivity extends BaseMvpActivity<TelSetPhoneView, TelSetPhonePresenter> implements TelSetPhoneView {
    private static final String TAG = "TelSetPhoneActivity";
    private TelActivityTelSetPhoneBinding binding;
    private String mSelectRelationShip;
    private String mTel;
    /**
     * The record being edited, or null in add mode. It decides which presenter call Save makes and
     * whether the delete button is shown.
     */
    private CommonBeanB mEditBean;

    @Override
    public TelSetPhonePresenter initPresenter() {
        return new TelSetPhonePresenter();
    }

    /**
     * Starts the screen in edit mode with request code 1013, the code on which TelListActivity
     * reloads.
     */
    public static void editOrDelete(Activity activity, CommonBeanB commonBean){
        Intent intent = new Intent(activity,TelSetPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",commonBean);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,1013);
    }

    public static void add(Activity activity){
        Intent intent = new Intent(activity,TelSetPhoneActivity.class);
        activity.startActivityForResult(intent,1013);
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        binding = getContentViewByBinding(layoutResID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tel_activity_tel_set_phone;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null){
            mEditBean = (CommonBeanB)extras.getSerializable("bean");
        }
        // The delete button is hidden by default and shown only when a record was passed. Its
        // listener below reads mEditBean's guid, so it can be tapped only in edit mode.
        TextView tv_delete = findViewById(R.id.tv_delete);
        tv_delete.setVisibility(View.GONE);
        String text;
        if (mEditBean != null){
            tv_delete.setVisibility(View.VISIBLE);
            binding.setItem(mEditBean.getRelationship());
            binding.setTel(mEditBean.getPhone());
            // Seeds the selected relationship from the record, so Save passes its check without a
            // new pick.
            mSelectRelationShip = mEditBean.getRelationship();
            text = "编辑亲情电话";
        }else {
            text = "设置亲情号码";
        }
        ChildBean childBean = ChildBean.getChildBean();
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.tel_delete(TelSetPhoneActivity.this,mEditBean.getGuid(),childBean.getId());
            }
        });
        binding.setTitle(new TitleCommonBean.Builder().setTitle(text).setCommonClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                finishPost();
            }
        }).build());
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.rl_relationship){
                    // Request code 1013 is reused here for the relationship picker, and
                    // onActivityResult below reads its answer.
                    gotoActivityForResult(TelSelectRelationshipActivity.class,1013);
                }else if (view.getId() == R.id.tv_save){
                    // The number is trimmed first, so " 12345678901 " counts as 11 characters and
                    // passes. Only the length is checked, not whether every character is a digit.
                    mTel = binding.etTel.getText().toString().trim();
                    if (EmptyUtils.isEmpty(mSelectRelationShip)){
                        toast("请先选择亲属关系");
                        return;
                    }
                    if (!EmptyUtils.isEmpty(mTel) && mTel.length() == 11){
                        // Edit names the record by its guid, while add sends the school guid
                        // instead because no record exists yet.
                        if (mEditBean != null){
                            presenter.tel_edit(TelSetPhoneActivity.this,mEditBean.getGuid(),childBean.getId(),mSelectRelationShip,mTel);
                        }else {
                            presenter.tel_add(TelSetPhoneActivity.this,childBean.getSch_guid(),childBean.getId(),mSelectRelationShip,mTel);
                        }
                    }else {
                        toast("请输入正确的电话号码！");
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK){
            return;
        }
        switch (requestCode){
            case 1013:
                // The picker returns the chosen relationship as a string extra under "bean". It is
                // stored for Save and shown in the form.
                mSelectRelationShip = data.getStringExtra("bean");
                binding.setItem(mSelectRelationShip);
                break;
        }
    }

    @Override
    public void onTelAddSuccess(String msg) {
        // Each success callback clears the input, reports RESULT_OK so the caller reloads, and
        // then finishes.
        binding.etTel.setText("");
        setResult(RESULT_OK);
        finishPost();
    }

    @Override
    public void onTelEditSuccess(String msg) {
        binding.etTel.setText("");
        setResult(RESULT_OK);
        finishPost();
    }

    @Override
    public void onTelDeleteSuccess() {
        binding.etTel.setText("");
        setResult(RESULT_OK);
        finishPost();
    }
}
