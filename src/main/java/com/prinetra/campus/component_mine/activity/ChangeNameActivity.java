/*
 * Lets the user edit one text value (a nickname, a real name or their relationship to a student),
 * chosen by the "request_code" intent extra, and hands the saved value back to the calling screen.
 * initViews reads the mode, sets the title and field label to match it, pre-fills the field from
 * the "nickname" extra and wires the save menu to the presenter call for that mode. The presenter
 * reports success through onSuccess, which returns the value as the activity result and closes the
 * screen. Failures are left to the presenter and the base class.
 */
package com.prinetra.campus.component_mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.databinding.MineChangeNameBinding;
import com.prinetra.campus.component_mine.presenter.ChangeNamePresenter;
import com.prinetra.campus.component_mine.view.ChangeNameView;

public class ChangeNameActivity extends BaseMvpActivity<ChangeNameView, ChangeNamePresenter> implements ChangeNameView {
    EditText nameEt;
    TextView tvTag;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_change_name;
    }

    /**
     * Stays empty when the request code matches no case, so the title bar then shows no title.
     */
    private String title = "";
    private int mType;
    private MineChangeNameBinding mBinding;

    @Override
    protected void setContentViewByBinding(int layoutId) {
        mBinding = (MineChangeNameBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public ChangeNamePresenter initPresenter() {
        return new ChangeNamePresenter();
    }

    @Override
    protected void initData() {

    }

    /**
     * Only filled in relationship mode (1016), where it identifies the student the relationship
     * belongs to.
     */
    private String stuid = "";

    @Override
    protected void initViews(Bundle savedInstanceState) {
        nameEt = findViewById(R.id.name_et);
        tvTag = findViewById(R.id.tv_tag);
        // 1005: nickname, 1015: real name, 1016: relationship with the student
        mType = getIntent().getIntExtra("request_code", 1);
        switch (mType) {
            case 1005:
                title = getString(R.string.setting_change_name);
                tvTag.setText(R.string.setting_name);
                break;
            case 1016:
                title = "修改与学生关系";
                tvTag.setText("与学生关系");
                stuid = getIntent().getStringExtra("id");
                break;
            case 1015:
                title = "修改真实姓名";
                tvTag.setText("真实姓名");
                break;
            default:
                break;
        }

        mBinding.setTitle(new TitleCommonBean.Builder()
                .setTitle(title)
                .setMenu1(getString(R.string.save))
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        // The back button closes through finishPost without setting a result, so
                        // the caller sees no new value.
                        finishPost();
                    }
                })
                .setMenuClick(new CommonClick() {
                    @Override
                    public void onClick(View view) {
                        // Each mode rejects blank or whitespace-only input with its own toast;
                        // otherwise the text is sent as typed, without trimming.
                        switch (mType) {
                            case 1005:
                                if (EmptyUtils.isEmpty(nameEt.getText().toString().trim())) {
                                    toast("昵称不能为空");
                                    return;
                                }
                                presenter.changeName(activity, nameEt.getText().toString());
                                break;
                            case 1016:
                                if (EmptyUtils.isEmpty(nameEt.getText().toString().trim())) {
                                    toast("亲属关系不能为空");
                                    return;
                                }
                                // The relationship call is the only one that also needs the
                                // student id read in initViews.
                                presenter.changeRelationship(activity, stuid, nameEt.getText().toString());
                                break;
                            case 1015:
                                if (EmptyUtils.isEmpty(nameEt.getText().toString().trim())) {
                                    toast("真实姓名不能为空");
                                    return;
                                }
                                presenter.changeRelName(activity, nameEt.getText().toString());
                                break;
                            default:
                                break;
                        }
                    }
                }).build());
        // The caller passes the current value under "nickname" in every mode, not only the
        // nickname mode.
        String currName = getIntent().getStringExtra("nickname");
        nameEt.setText(currName);
        int length = currName.length();
        // Puts the cursor at the end of the pre-filled text but no further than index 10, so a
        // 4-character value gets the cursor at 4 and a 14-character value at 10.
        nameEt.setSelection(length < 10 ? length : 10);
    }


    /**
     * Whichever mode was used, the saved value goes back under the "nickname" key with RESULT_OK,
     * so callers read it from that key.
     */
    @Override
    public void onSuccess(String stu) {
        Intent data = new Intent();
        data.putExtra("nickname", stu);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void getDataHttpFail(BaseException e) {
        /**不需要操作任务*/
    }
}
