/*
 * Shows and edits the logged-in parent's profile as a six-row list backed by the shared
 * Constants.loginBean. Data comes from the global bean or, if that is still null, from
 * presenter.getInfo, after which updateView rebuilds the rows and asks the presenter for province
 * and city data. Tapping rows 2 to 5 opens a date picker, a gender dialog, a name screen or a
 * region picker. Each change is sent through CommonRequestManager and, only on success, written to
 * the row and to loginBean, then announced with a RefreshEvent. The avatar is picked and cropped,
 * uploaded through the presenter, and shown in onSuccess.
 */
package com.prinetra.campus.component_mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.base.BaseMvpFragment;
import com.prinetra.app.common_work.bean.ProvCityBean;
import com.prinetra.app.common_work.bean.event.RefreshEvent;
import com.prinetra.app.common_work.listener.MyItemClickListener;
import com.prinetra.app.common_work.view.picker.CommonPicker;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.LoginBean;
import com.prinetra.app.common_work_parents.bean.ToDo;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.app.common_work_parents.http.HttpSet;
import com.prinetra.app.common_work_parents.utils.ChildEventUtil;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.activity.ChangeNameActivity;
import com.prinetra.campus.component_mine.adapter.MenuListAdapter;
import com.prinetra.campus.component_mine.databinding.MineFragmentMyProfileBinding;
import com.prinetra.campus.component_mine.presenter.MyProfilePresenter;
import com.prinetra.campus.component_mine.view.MyProfileView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MyProfileFragment extends BaseMvpFragment<MyProfileView, MyProfilePresenter> implements MyProfileView {

    private static final String TAG = "MyProfileFragment";
    /**
     * Per-province city lists, parallel to provinces: cities.get(i) holds the cities of
     * provinces.get(i). Both stay null until getProvCitySuccess runs, and the region row checks
     * for that before opening its picker.
     */
    private List<List<String>> cities;
    private List<String> provinces;
    /**
     * Starting wheel positions for the region picker. They keep 0, or their last value, when the
     * saved province or city is not found in the loaded data.
     */
    private int currentProvPos = 0;
    private int currentCityPos = 0;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.mine_fragment_my_profile;
    }

    private MineFragmentMyProfileBinding binding;

    @Override
    protected void setDataBinding(View view) {
        binding = getContentViewByBinding(view);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public MyProfilePresenter initPresenter() {
        return new MyProfilePresenter();
    }

    private MenuListAdapter mAdapter;
    /**
     * Row models shown by mAdapter. updateView fixes the positions: 0 nickname, 1 phone, 2
     * birthday, 3 gender, 4 real name, 5 residence. Every click handler and result handler indexes
     * this list by those numbers.
     */
    private ArrayList<ToDo> mProfile;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mProfile = new ArrayList<>();
        mAdapter = new MenuListAdapter(mActivity, mProfile);
        binding.rvProfile.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvProfile.setAdapter(mAdapter);
    }

    /**
     * Replaces row 0's text with the current child's relation name from ChildBean. It is
     * registered only after updateView has added the six rows, because get(0) needs a row to
     * exist.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            ToDo td = mProfile.get(0);
            td.setTip(HttpSet.getStuRelationName(ChildBean.getChildBean()));
            mProfile.set(0, td);
            mAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the callback so ChildEventUtil no longer touches this fragment's list and adapter
        // once the fragment is destroyed.
        ChildEventUtil.getInstance().unregisterCall(runnable);
    }

    @Override
    protected void initFragmentData() {
        // With no cached login bean, the profile is fetched first and onGetInfoSuccess then calls
        // updateView. With a bean present, the rows are built straight away.
        if (Constants.loginBean == null) {
            presenter.getInfo(mActivity);//刷新用户信息
        } else {
            updateView();
            return;
        }
    }

    /**
     * Rebuilds all six rows from scratch. Clearing first means a repeated call replaces the rows
     * rather than appending to them.
     */
    private void updateView() {
        // Requested here so the region picker's lists are usually ready by the time row 5 is
        // tapped; the reply fills provinces and cities.
        presenter.getProvCity(mActivity);//获取省市数据
        mProfile.clear();
        ImageLoaderUtil.getInstance().loadCornerImg(Constants.loginBean.getTrueHead(), binding.ivHead, R.drawable.default_photo_male, SizeUtils.px2dp(12F));

        ToDo td1 = new ToDo();
        td1.setTitle("我的昵称");
        td1.setTip(Constants.loginBean.getNickname());
        td1.setHide_jump(true);
        mProfile.add(td1);

        ToDo td1_1 = new ToDo();
        td1_1.setTitle("手机");
        // The phone number is read from SPUtils under the key phone, not from loginBean.
        td1_1.setTip(SPUtils.getInstance().getString("phone"));
        td1_1.setHide_jump(true);

        mProfile.add(td1_1);


        ToDo td2 = new ToDo();
        td2.setTitle("生日");
        // Defaults to now and moves to the stored birthday when one exists. The date picker opens
        // at this value, and it is updated after a successful change.
        birthdayCalendar = Calendar.getInstance();
        td2.setTip(Constants.loginBean.getBirthday());
        if (EmptyUtils.isNotEmpty(Constants.loginBean.getBirthday())) {
            birthdayCalendar.setTime(TimeUtils.string2Date(Constants.loginBean.getBirthday(), TimeUtils.TIME_FORMAT_6));
        }
        td2.setHide_jump(true);
        mProfile.add(td2);

        ToDo td3 = new ToDo();
        td3.setTitle(getString(R.string.setting_gender));
        // Gender code 1 shows 男; any other value, including null, shows 女.
        td3.setTip("1".equals(Constants.loginBean.getGender()) ? "男" : "女");
        mProfile.add(td3);

        ToDo td4 = new ToDo();
        td4.setTitle("真实姓名");
        td4.setTip(Constants.loginBean.getRealname());
        mProfile.add(td4);

        ToDo td5 = new ToDo();
        td5.setTitle("常住地");
        td5.setTip(Constants.loginBean.getLive_prov() + "-" + Constants.loginBean.getLive_city());
        mProfile.add(td5);

        mAdapter.notifyDataSetChanged();

        ChildEventUtil.getInstance().registerCall(runnable);
    }

    /**
     * Builds the two parallel picker lists and locates the saved residence in them. Example: for
     * provinces [A, B], where B has cities [x, y] and loginBean holds B and y, currentProvPos
     * becomes 1 and currentCityPos becomes 1.
     */
    @Override
    public void getProvCitySuccess(List<ProvCityBean> provCityBeans) {
        provinces = new ArrayList<>();
        cities = new ArrayList<>();
        for (ProvCityBean temp : provCityBeans) {
            provinces.add(temp.getProv());
            cities.add(temp.getCity());
            if (temp.getProv().equals(Constants.loginBean.getLive_prov())) {
                currentProvPos = provCityBeans.indexOf(temp);
                for (String str : temp.getCity()) {
                    if (str.equals(Constants.loginBean.getLive_city())) {
                        currentCityPos = temp.getCity().indexOf(str);
                    }
                }
            }
        }
    }

    private Calendar birthdayCalendar;

    /**
     * The passed bean is not read. updateView takes its values from Constants.loginBean, so that
     * field must already hold the fetched profile when this runs.
     */
    @Override
    public void onGetInfoSuccess(LoginBean loginBean) {
        updateView();
    }

    @Override
    protected void initListener() {
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View v) {
                // Opens the gallery for one image, with the camera allowed and a 1:1 crop to 180
                // by 180. The choice comes back in onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_white_style)
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .enableCrop(true)// 是否裁剪
                        .cropWH(180, 180)
                        .withAspectRatio(1, 1)
                        .glideOverride(160, 160)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });

        // Rows 0 and 1 have no action and fall to the default branch.
        mAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View itemView, final int position) {

                switch (position) {
                    case 2:
                        // Only the year is changed on both bounds. The selectable range therefore
                        // runs from today's month and day in 2000 to the same month and day in
                        // 2030.
                        Calendar startDate = Calendar.getInstance();
                        startDate.set(Calendar.YEAR, 2000);
                        Calendar endDate = Calendar.getInstance();
                        endDate.set(Calendar.YEAR, 2030);
                        // The flag array turns on the first three of its six fields and turns off
                        // the last three.
                        CommonPicker.showTimePicker(mActivity, new boolean[]{true, true, true, false, false, false}, birthdayCalendar, startDate, endDate, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // The birthday is formatted with TIME_FORMAT_6, the same pattern
                                // updateView uses to parse it, so the stored string can be read
                                // back into birthdayCalendar.
                                final String birthday = TimeUtils.date2String(date, TimeUtils.TIME_FORMAT_6);
                                CommonRequestManager.getInstance().changeBirthday(mActivity, birthday, new HttpModelCallback.HttpModelStringCallback() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        // The row, the global bean and the calendar change only
                                        // after the server accepts the new date. onFail leaves all
                                        // of them as they were.
                                        ToDo td = mProfile.get(2);
                                        td.setTip(birthday);
                                        mProfile.set(2, td);
                                        mAdapter.notifyDataSetChanged();
                                        Constants.loginBean.setBirthday(birthday);
                                        birthdayCalendar.setTime(date);
                                        EventBus.getDefault().post(new RefreshEvent());
                                    }

                                    @Override
                                    public void onFail(BaseException exception) {

                                    }
                                });
                            }
                        });
                        break;
                    case 3:
                        StyledDialog.buildIosAlert("提示", "请选择性别？", new MyDialogListener() {
                            @Override
                            public void onFirst() {
                                // The request is skipped when the row already shows the chosen
                                // gender. The first button sends code 1 and the second sends code
                                // 2, matching how updateView maps codes to labels.
                                if (!mProfile.get(3).getTip().equals("男")) {
                                    CommonRequestManager.getInstance().changeGender(mActivity, "1", new HttpModelCallback.HttpModelStringCallback() {
                                        @Override
                                        public void onSuccess(Object data) {
                                            ToDo td = mProfile.get(3);
                                            td.setTip("男");
                                            mProfile.set(3, td);
                                            mAdapter.notifyDataSetChanged();
                                            Constants.loginBean.setGender("1");
                                            EventBus.getDefault().post(new RefreshEvent());
                                        }

                                        @Override
                                        public void onFail(BaseException exception) {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onSecond() {
                                if (!mProfile.get(3).getTip().equals("女")) {
                                    CommonRequestManager.getInstance().changeGender(mActivity, "2", new HttpModelCallback.HttpModelStringCallback() {
                                        @Override
                                        public void onSuccess(Object data) {
                                            ToDo td = mProfile.get(3);
                                            td.setTip("女");
                                            mProfile.set(3, td);
                                            mAdapter.notifyDataSetChanged();
                                            Constants.loginBean.setGender("2");
                                            EventBus.getDefault().post(new RefreshEvent());
                                        }

                                        @Override
                                        public void onFail(BaseException exception) {

                                        }
                                    });
                                }
                            }
                        }).setMsgSize(14).setMsgColor(R.color.tc_3f3f3f).setBtnColor(R.color.colorPrimary, R.color.colorPrimary, 0).setBtnSize(12).setActivity(mActivity).setBtnText("男", "女").show();

                        break;
                    case 4:
                        Bundle bundle = new Bundle();
                        // The current real name is passed under the key nickname. The result for
                        // request 1015 is read back from that same key into row 4 and into
                        // realname.
                        bundle.putString("nickname", Constants.loginBean.getRealname());
                        bundle.putInt("request_code", 1015);
                        ((BaseMvpActivity) mActivity).gotoActivityForResult(ChangeNameActivity.class, 1015, bundle);
                        break;
                    case 5:
                        // If the lists have not arrived yet, they are requested again and the user
                        // is asked to retry. The picker does not open on this tap.
                        if (provinces == null || cities == null) {
                            presenter.getProvCity(mActivity);
                            ToastUtils.showShortToast("数据加载中，请稍后重试");
                            break;
                        }
                        CommonPicker.showTwoOptionsPicker(mActivity, provinces, cities, currentProvPos, currentCityPos, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // options1 is the province index and option2 is the index inside
                                // that province's city list. For example, 1 and 0 pick
                                // provinces.get(1) and cities.get(1).get(0).
                                String prov = provinces.get(options1);
                                String city = cities.get(options1).get(option2);

                                CommonRequestManager.getInstance().changeLocation(mActivity, prov, city, new HttpModelCallback.HttpModelStringCallback() {
                                    @Override
                                    public void onSuccess(Object data) {
                                        // The row shows province and city joined by a hyphen, the
                                        // same format updateView builds.
                                        ToDo td = mProfile.get(5);
                                        td.setTip(prov + "-" + city);
                                        mProfile.set(5, td);
                                        mAdapter.notifyDataSetChanged();
                                        Constants.loginBean.setLive_prov(prov);
                                        Constants.loginBean.setLive_city(city);
                                        EventBus.getDefault().post(new RefreshEvent());
                                    }

                                    @Override
                                    public void onFail(BaseException exception) {

                                    }
                                });
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1005 writes the returned nickname into row 0 and loginBean. Results other
        // than RESULT_OK, or results with no data, change nothing.
        if (requestCode == 1005) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if (data != null) {
                        ToDo td = mProfile.get(0);
                        td.setTip(data.getStringExtra("nickname"));
                        mProfile.set(0, td);
                        mAdapter.notifyDataSetChanged();
                        Constants.loginBean.setNickname(data.getStringExtra("nickname"));
                        EventBus.getDefault().post(new RefreshEvent());
                    }
                    break;
            }
        }
        // Request 1015 is the real-name screen started from row 4; its text lands in row 4 and in
        // loginBean's real name.
        if (requestCode == 1015) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if (data != null) {
                        ToDo td = mProfile.get(4);
                        td.setTip(data.getStringExtra("nickname"));
                        mProfile.set(4, td);
                        mAdapter.notifyDataSetChanged();
                        Constants.loginBean.setRealname(data.getStringExtra("nickname"));
                        EventBus.getDefault().post(new RefreshEvent());
                    }
                    break;
            }
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if (data != null) {
                        // 图片选择结果回调
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        if (EmptyUtils.isNotEmpty(selectList)) {
                            LocalMedia media = selectList.get(0);
                            String path = media.getPath();
                            // A cropped image is stored at its cut path, so that path is uploaded
                            // instead of the original.
                            if (media.isCut()) {
                                //裁剪
                                path = media.getCutPath();
                            }
                            // The presenter uploads the image and reports back through onSuccess
                            // or onFail.
                            presenter.savePhoto(mActivity, path);
                        }
                    } else {
                        // An OK result that carries no data shows a failure toast.
                        ToastUtils.showShortToast("更改图片失败");
                    }
                    break;
            }
        }
    }

    @Override
    public void onFail(String err) {
        // Presenter failures surface only as a toast with their message.
        toast(err);
    }

    @Override
    public void onSuccess(String msg) {
        // msg is the new avatar value from the upload. It is saved to loginBean, shown with the
        // same corner-image call updateView uses, and announced with a RefreshEvent.
        Constants.loginBean.setHead(msg);
        ImageLoaderUtil.getInstance().loadCornerImg(msg, binding.ivHead, R.drawable.default_photo_male, SizeUtils.px2dp(12F));
        EventBus.getDefault().post(new RefreshEvent());

    }

}
