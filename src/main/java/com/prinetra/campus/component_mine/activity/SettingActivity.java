package com.prinetra.campus.component_mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.event.RefreshEvent;
import com.prinetra.app.common_work.listener.MyItemClickListener;
import com.prinetra.app.common_work.utils.BrightnessUtils;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.LoginBean;
import com.prinetra.app.common_work_parents.bean.ToDo;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonCallback;
import com.prinetra.baselibrary.utils.AppUtils;
import com.prinetra.baselibrary.utils.CleanUtils;
import com.prinetra.baselibrary.utils.FileUtils;
import com.prinetra.baselibrary.utils.LogUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.baselibrary.utils.Utils;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.adapter.MenuListAdapter;
import com.prinetra.campus.component_mine.databinding.MineSettingBinding;
import com.prinetra.campus.component_mine.presenter.SettingPresenter;
import com.prinetra.campus.component_mine.view.SettingView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class SettingActivity extends BaseMvpActivity<SettingView, SettingPresenter> implements SettingView {

    /**
     * mRvSetting and logoutTv are assigned by SettingActivity_ViewBinding, not by the data
     * binding; initViews calls methods on mRvSetting, so that binding must have run before it.
     */
    RecyclerView mRvSetting;
    TextView logoutTv;

    private static final String TAG = "SettingActivity";

    /**
     * Row order matters: index 0 is account and security, 1 push, 2 eye care, 3 cache, 4 about us.
     * initListener and the cache-clearing callback address rows by these indices.
     */
    private ArrayList<ToDo> mMenu;
    private MenuListAdapter mAdapter;
    private MineSettingBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_setting;
    }

    @Override
    protected void setContentViewByBinding(int resId) {
        binding = (MineSettingBinding) getContentViewByBinding(resId);
    }

    @Override
    public SettingPresenter initPresenter() {
        return new SettingPresenter();
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The extra may be missing; only its push type is read, and a null bean is handled on the
        // switch's initial state below.
        LoginBean bean = (LoginBean) getIntent().getSerializableExtra("bean");

        TitleCommonBean titleCommonBean = new TitleCommonBean.Builder()
                .setTitle("设置")
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                }).build();
        binding.setTitle(titleCommonBean);
        mMenu = new ArrayList<>();
        ToDo aas = new ToDo();
        aas.setTitle(getString(R.string.mine_accounts_and_security));
        mMenu.add(aas);

        ToDo im = new ToDo();
        im.setTitle("消息推送");
        im.setHide_jump(true);
        im.setShow_switch(true);
        // The switch starts checked only when the push type equals "1"; a missing bean is treated
        // as "2", so the switch then starts off.
        im.setIs_check("1".equals(bean == null ? "2" : bean.getPush_type()));
        im.setListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked maps to "1" and unchecked to "2", the same codes read for the initial
                // state; only the success callback is overridden here.
                presenter.setPushType(activity, isChecked ? "1" : "2", new JsonCallback<BaseBean<Void>>() {
                    @Override
                    public void onSuccess(Response<BaseBean<Void>> response) {
                        super.onSuccess(response);
                        LogUtils.d(TAG, " post RefreshEvent");
                        // Lets any EventBus subscribers to RefreshEvent reload once the server has
                        // accepted the new push type.
                        EventBus.getDefault().post(new RefreshEvent());
                    }
                });
            }
        });
        mMenu.add(im);

        ToDo eye = new ToDo();
        eye.setTitle("护眼模式");
        eye.setHide_jump(true);
        eye.setShow_switch(true);
        // The initial switch state is the stored key_eye flag, read when the screen is built.
        eye.setIs_check(SPUtils.getInstance().getBoolean("key_eye"));
        eye.setListener((buttonView, isChecked) -> {
            Window window = activity.getWindow();
            LogUtils.d("brightness:" + BrightnessUtils.getWindowBrightness(window) + ",brightness2:" + BrightnessUtils.getBrightness());
            // Compares with the stored value before overwriting it, so brightness changes only on
            // a real toggle. For example, stored true and isChecked true skips
            // setWindowBrightness.
            if (SPUtils.getInstance().getBoolean("key_eye") != isChecked) {
                BrightnessUtils.setWindowBrightness(window, isChecked);
            }
            // Must stay after the comparison; writing first would make the check always false, and
            // brightness would never change.
            SPUtils.getInstance().put("key_eye", isChecked);
        });
        mMenu.add(eye);

        ToDo cache = new ToDo();
        cache.setTitle(getString(R.string.setting_cache));
        // Shows the size of the internal cache directory measured when the screen opens; only the
        // clear action below updates this tip.
        cache.setTip(FileUtils.getDirSize(Utils.getContext().getCacheDir()));
        mMenu.add(cache);

        ToDo au = new ToDo();
        au.setTitle(getString(R.string.setting_about_us));
        au.setTip(AppUtils.getAppVersionName());
        // Defaults to false when no new_version flag has been stored.
        au.setHas_new(SPUtils.getInstance().getBoolean("new_version", false));
        mMenu.add(au);

        mAdapter = new MenuListAdapter(SettingActivity.this, mMenu);
        mRvSetting.setLayoutManager(new LinearLayoutManager(activity));
        mRvSetting.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Positions 1 and 2 are the switch rows and are not handled here, since their
                // behaviour lives in the switch listeners.
                switch (position) {
                    case 0:
                        gotoActivity(AccountsAndSecurityActivity.class);
                        break;
                    case 3:
                        StyledDialog.init(activity);
                        StyledDialog.buildIosAlert("提示", "确定要清除缓存吗？", new MyDialogListener() {
                            @Override
                            public void onFirst() {

                            }

                            @Override
                            public void onSecond() {
                                // Because | does not short-circuit, both the internal and the
                                // external cache are always cleaned. The tip is reset
                                // only if one of them returns true.
                                if (CleanUtils.cleanInternalCache() | CleanUtils.cleanExternalCache()) {
                                    ToastUtils.showShortToast(R.string.setting_cache_tip);
                                    // Index 3 is the cache row. Its tip is set to a fixed "0KB"
                                    // rather than by measuring the directory again.
                                    mMenu.get(3).setTip("0KB");
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }).setMsgSize(14).setActivity(SettingActivity.this).setMsgColor(R.color.tc_3f3f3f).setBtnColor(R.color.tc_8a9199, R.color.colorPrimary, 0).setBtnSize(12).setActivity(SettingActivity.this).setBtnText("取消", "确定").show();
                        break;
                    case 4:
                        gotoActivity(SettingAboutUsActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onSuccess(String str) {
    }

    @Override
    public void getDataHttpFail(BaseException e) {

    }

    /**
     * Receives the clicks wired by SettingActivity_ViewBinding. Back closes with finish(), not the
     * finishPost() used by the title bar, and logout is handed entirely to the presenter.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_iv) {
            finish();
        } else if (view.getId() == R.id.logout_tv) {
            presenter.logout(activity);
        }
    }
}
