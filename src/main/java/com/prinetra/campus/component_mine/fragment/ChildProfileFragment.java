/*
 * Shows each of the user's children as an expandable card, and each card's body is a nested list
 * of profile rows built from that child's ChildBean. Birthday and gender are edited in place: a
 * picker or dialog sends the change to the server, and the row and bean are updated only when the
 * request succeeds. Relationship and avatar edits go through activity results. currentChildProfile
 * records which card started the edit, onActivityResult passes the choice to the presenter, and
 * the presenter's onRelationSuccess or onSuccess writes the reply back. Each successful edit posts
 * a RefreshEvent, and a "pos" argument opens that card and scrolls to it.
 */
package com.prinetra.campus.component_mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.recycleview.CustomLinearLayoutManager;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.base.BaseMvpFragment;
import com.prinetra.app.common_work.bean.event.RefreshEvent;
import com.prinetra.app.common_work.listener.MyItemClickListener;
import com.prinetra.app.common_work.view.picker.CommonPicker;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.ToDo;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.app.common_work_parents.ui.activity.TelSelectRelationshipActivity;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.utils.ColorUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.TimeUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.adapter.MenuListAdapter;
import com.prinetra.campus.component_mine.bean.ChildProfile;
import com.prinetra.campus.component_mine.databinding.MineFragmentChildProfileBinding;
import com.prinetra.campus.component_mine.databinding.MineItemChildProfileBinding;
import com.prinetra.campus.component_mine.presenter.ChildProfilePresenter;
import com.prinetra.campus.component_mine.view.ChildProfileView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 孩子资料
 */
public class ChildProfileFragment extends BaseMvpFragment<ChildProfileView, ChildProfilePresenter> implements ChildProfileView {

    private static final String TAG = "ChildProfileFragment";
    private MineFragmentChildProfileBinding binding;
    private CommonBindingAdapter commonBindingAdapter;
    /**
     * Holds one ChildProfile per child, in the order ChildBean.getChildList returned them. The
     * outer adapter is built from this list.
     */
    private List<ChildProfile> mData;
    /**
     * Set just before the relationship picker or the gallery is launched, and read when the result
     * and the presenter callbacks arrive. It stays null until the first such tap, and
     * onActivityResult returns early while it is null.
     */
    private ChildProfile currentChildProfile;
    private int currentPos;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.mine_fragment_child_profile;
    }

    @Override
    protected void setDataBinding(View view) {
        binding = (MineFragmentChildProfileBinding) getContentViewByBinding(view);
    }

    @Override
    public ChildProfilePresenter initPresenter() {
        return new ChildProfilePresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.rvChild.setLayoutManager(new CustomLinearLayoutManager(mActivity, true));
        binding.rvChild.addItemDecoration(new BaseItemDecoration(
                0, 0, 0, 30, new ColorDecorateDetail(ColorUtils.colorOfInt(R.color.bg_efeff4))));
        commonBindingAdapter = new CommonBindingAdapter();
        commonBindingAdapter.setResId(R.layout.mine_item_child_profile);
        // Each createInstance call returns a new Presenter, so each one keeps its own item binding
        // in mBinding and does not share it with another item.
        commonBindingAdapter.setPresenter(new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    MineItemChildProfileBinding mBinding;

                    @Override
                    public void init(ViewDataBinding binding) {
                        this.mBinding = (MineItemChildProfileBinding) binding;
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> bindingAdapterBeans, BindingAdapterBean bindingAdapterBean, int position) {
                        super.handle(bindingAdapterBeans, bindingAdapterBean, position);
                        ChildProfile childProfile = (ChildProfile) bindingAdapterBean.getData();
                        // 该条目对应的孩子
                        ChildBean childBean = childProfile.getBean();
                        mBinding.setItem(childProfile);
                        ArrayList<ToDo> mProfile = new ArrayList<>();
                        ToDo td = new ToDo();
                        td.setTitle("学生姓名");
                        td.setTip(childBean.getName());
                        // Rows given hide_jump true are the ones the click switch below has no
                        // case for. Rows 1 to 3 leave it unset.
                        td.setHide_jump(true);
                        mProfile.add(td);
                        ToDo td1 = new ToDo();
                        td1.setTitle("生日");
                        td1.setTip(childBean.getBirthday());
                        // The calendar defaults to now when the birthday is empty, and otherwise
                        // it is parsed with TIME_FORMAT_6. The picker opens on this date, and it
                        // moves only after the server accepts a new one.
                        Calendar currentCalendar = Calendar.getInstance();
                        if (EmptyUtils.isNotEmpty(childBean.getBirthday())) {
                            currentCalendar.setTime(TimeUtils.string2Date(childBean.getBirthday(), TimeUtils.TIME_FORMAT_6));
                        }
                        mProfile.add(td1);
                        ToDo td2 = new ToDo();
                        td2.setTitle(getString(R.string.setting_gender));
                        td2.setTip(childBean.getStu_sex_show());
                        mProfile.add(td2);
                        ToDo td3 = new ToDo();
                        td3.setTitle("与学生关系");
                        td3.setTip(childBean.getRelationship());
                        mProfile.add(td3);
                        ToDo td4 = new ToDo();
                        td4.setTitle("所在学校");
                        td4.setHide_jump(true);
                        td4.setTip(childBean.getSchname());
                        mProfile.add(td4);
                        ToDo td5 = new ToDo();
                        td5.setTitle("所在班级");
                        td5.setHide_jump(true);
                        td5.setTip(childProfile.getBean().getBanji());
                        mProfile.add(td5);
                        ToDo td6 = new ToDo();
                        td6.setTitle("学号");
                        td6.setHide_jump(true);
                        td6.setTip(childProfile.getBean().getXuehao());
                        mProfile.add(td6);
                        ToDo td7 = new ToDo();
                        td7.setTitle("卡号");
                        td7.setHide_jump(true);
                        td7.setTip(childProfile.getBean().getKahao());
                        mProfile.add(td7);
                        ToDo td8 = new ToDo();
                        td8.setTitle("学生类型");
                        td8.setHide_jump(true);
                        td8.setTip(childProfile.getBean().getStu_type_name());
                        mProfile.add(td8);
                        MenuListAdapter mAdapter = new MenuListAdapter(mActivity, mProfile);
                        mAdapter.setOnItemClickListener(new MyItemClickListener() {
                            @Override
                            public void onItemClick(View v, int itemPosition) {
                                // Only rows 1, 2 and 3 react to a tap; taps on the others fall
                                // through the switch.
                                switch (itemPosition) {
                                    case 1:
                                        // 调用时间滚轮
                                        Calendar minDate = Calendar.getInstance();
                                        // Only the year changes, so the bounds keep today's month
                                        // and day: with today at the 15th of March, the range runs
                                        // from the 15th of March 2000 to the 15th of March 2030.
                                        minDate.set(Calendar.YEAR, 2000);
                                        Calendar maxDate = Calendar.getInstance();
                                        maxDate.set(Calendar.YEAR, 2030);
                                        CommonPicker.showTimePicker(mActivity, new boolean[]{true, true, true, false, false, false}, currentCalendar, minDate, maxDate, new OnTimeSelectListener() {
                                            @Override
                                            public void onTimeSelect(Date date, View v) {
                                                // The calendar is updated only once the request
                                                // succeeds, so it stays in step with the list.
                                                // Stored and shown in TIME_FORMAT_6, the same format
                                                // used to parse the birthday above.
                                                final String birthday = TimeUtils.date2String(date, TimeUtils.TIME_FORMAT_6);
                                                // The server is asked first. A failed request leaves
                                                // the row, bean and calendar untouched, and no
                                                // message is shown here.
                                                CommonRequestManager.getInstance().changeStuBirthday(mActivity, childBean.getId(), birthday, new HttpModelCallback.HttpModelStringCallback() {
                                                    @Override
                                                    public void onSuccess(Object o) {
                                                        // Index 1 is the birthday row, following the build
                                                        // order above.
                                                        ToDo td1 = mProfile.get(1);
                                                        currentCalendar.setTime(date);
                                                        childBean.setBirthday(birthday);
                                                        td1.setTip(birthday);
                                                        mProfile.set(1, td1);
                                                        mAdapter.notifyDataSetChanged();
                                                        // Other subscribers to RefreshEvent are told that a
                                                        // child's data changed so they can reload.
                                                        EventBus.getDefault().post(new RefreshEvent());
                                                    }

                                                    @Override
                                                    public void onFail(BaseException e) {

                                                    }
                                                });
                                            }
                                        });
                                        break;
                                    case 2:
                                        // setBtnText puts "男" on the first button and "女" on the
                                        // second, which is why onFirst sends code "1" and onSecond
                                        // sends code "2".
                                        StyledDialog.buildIosAlert("提示", "请选择性别？", new MyDialogListener() {
                                            @Override
                                            public void onFirst() {
                                                final ToDo bean = mProfile.get(2);
                                                // No request is sent if the row already shows this
                                                // gender. On success the code "1" is stored in
                                                // stu_sex and "男" is shown, so the row changes
                                                // without a reload.
                                                if (!"男".equals(bean.getTip())) {
                                                    CommonRequestManager.getInstance().changeStuGender(mActivity, childBean.getId(), "1", new HttpModelCallback.HttpModelStringCallback() {
                                                        @Override
                                                        public void onSuccess(Object o) {
                                                            childBean.setStu_sex("1");
                                                            bean.setTip("男");
                                                            mAdapter.notifyDataSetChanged();
                                                            EventBus.getDefault().post(new RefreshEvent());
                                                        }

                                                        @Override
                                                        public void onFail(BaseException e) {

                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onSecond() {
                                                final ToDo bean = mProfile.get(2);
                                                // This mirrors onFirst: code "2" goes with "女", and
                                                // the request is skipped if the row already shows
                                                // it.
                                                if (!"女".equals(bean.getTip())) {
                                                    CommonRequestManager.getInstance().changeStuGender(mActivity, childBean.getId(), "2", new HttpModelCallback.HttpModelStringCallback() {
                                                        @Override
                                                        public void onSuccess(Object o) {
                                                            childBean.setStu_sex("2");
                                                            bean.setTip("女");
                                                            mAdapter.notifyDataSetChanged();
                                                            EventBus.getDefault().post(new RefreshEvent());
                                                        }

                                                        @Override
                                                        public void onFail(BaseException e) {

                                                        }
                                                    });
                                                }
                                            }
                                        }).setMsgSize(14)
                                                .setMsgColor(R.color.tc_3f3f3f)
                                                .setBtnColor(R.color.colorPrimary, R.color.colorPrimary, 0)
                                                .setBtnSize(12).setActivity(mActivity).setBtnText("男", "女")
                                                .show();
                                        break;
                                    case 3:
                                        // The position and profile are recorded so the result can
                                        // be applied to this child. The code 1016 matches the
                                        // check in onActivityResult.
                                        currentPos = (position);
                                        currentChildProfile = childProfile;
                                        ((BaseMvpActivity) mActivity).gotoActivityForResult(TelSelectRelationshipActivity.class, 1016);
                                        break;
                                }
                            }
                        });
                        mBinding.rvProfile.setLayoutManager(new CustomLinearLayoutManager(mActivity, false));
                        mBinding.rvProfile.setAdapter(mAdapter);
                        mBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.tv_switch) {
                                    childProfile.setOpen(!childProfile.isOpen());
                                    // The open flag is flipped and the bean at this position
                                    // replaced, and the outer adapter then rebinds every item.
                                    // That rebind also rebuilds each card's nested row list from
                                    // its bean.
                                    bindingAdapterBeans.set(position, BindingAdapterBean.convert(childProfile));
                                    commonBindingAdapter.notifyDataSetChanged();
                                } else if (view.getId() == R.id.layout_head) {
                                    // The child is remembered before the gallery opens. The single
                                    // cropped image returns under request code 188, handled in
                                    // onActivityResult.
                                    currentChildProfile = childProfile;
                                    // 单选、可裁剪的头像选择，结果以请求码 188 返回
                                    PictureSelector.create(mActivity)
                                            .openGallery(PictureMimeType.ofImage())
                                            .theme(R.style.picture_white_style)
                                            .imageSpanCount(3)
                                            .selectionMode(1)
                                            .isCamera(true)
                                            .enableCrop(true)
                                            .cropWH(180, 180)
                                            .withAspectRatio(1, 1)
                                            .glideOverride(160, 160)
                                            .forResult(188);
                                }
                            }
                        });
                    }
                };
            }
        });
        mData = new ArrayList<>();
        // -1 is the default when there are no arguments or no "pos" key. Then no card is opened
        // and no scroll is scheduled.
        int pos = -1;
        if (getArguments() != null) {
            pos = getArguments().getInt("pos", -1);
        }
        // 根据孩子列表生成资料项，展开指定位置的孩子
        List<ChildBean> childList = ChildBean.getChildList();
        for (int i = 0; i < childList.size(); i++) {
            ChildBean childBean = childList.get(i);
            ChildProfile childProfile = new ChildProfile();
            // Only the card at index pos starts open. For example, pos 1 opens the second child
            // and leaves the rest closed.
            if (pos == i) {
                childProfile.setOpen(true);
            }
            childProfile.setBean(childBean);
            mData.add(childProfile);
        }
        commonBindingAdapter.setBindingAdapterBeans(BindingAdapterBean.convertList(mData));
        binding.rvChild.setAdapter(commonBindingAdapter);
        if (pos >= 0) {
            final int tryToPos = pos;
            // The scroll waits for the first layout pass so the list has its size. The listener
            // removes itself so it runs only once, and offset 0 puts the chosen card's top at the
            // top of the list.
            binding.rvChild.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.rvChild.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    ((LinearLayoutManager) binding.rvChild.getLayoutManager()).scrollToPositionWithOffset(tryToPos, 0);
                }
            });
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onFail(String msg) {
        // A presenter failure is shown to the user as a toast with the presenter's message.
        toast(msg);
    }

    @Override
    public void onRelationSuccess(String data) {
        // Called by the presenter after changeRelationship succeeds. data is the server's
        // relationship value, written into the bean before every item rebinds.
        currentChildProfile.getBean().setRelationship(data);
        commonBindingAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new RefreshEvent());
    }

    @Override
    public void onSuccess(String data) {
        // Called by the presenter after savePhoto succeeds. data is the avatar path it returns,
        // which replaces the card's path before the rebind.
        currentChildProfile.setPath(data);
        commonBindingAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new RefreshEvent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No card has started a relationship or avatar edit yet, so there is no child to apply a
        // result to.
        if (currentChildProfile == null) {
            return;
        }
        if (requestCode == 1016) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // 更改学生与家长的关系
            if (data != null) {
                ChildBean bean = currentChildProfile.getBean();
                // The picker returns the chosen relationship in the "bean" extra. A null Intent
                // with RESULT_OK does nothing here.
                String relationship = data.getStringExtra("bean");
                // The local value is set only by onRelationSuccess, from the server's reply.
                presenter.changeRelationship(getContext(), bean.getId(), relationship);
            }
        }
        if (requestCode == 188) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            // 更改当前学生头像
            if (data != null) {
                // Only the first selection is used. Because cropping is enabled, the cropped path
                // is taken whenever the item reports isCut, and otherwise the original path is
                // sent.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (EmptyUtils.isNotEmpty(selectList)) {
                    LocalMedia media = selectList.get(0);
                    String path = media.getPath();
                    if (media.isCut()) {
                        path = media.getCutPath();
                    }
                    presenter.savePhoto(mActivity, currentChildProfile.getBean().getId(), path);
                }
            } else {
                // This runs only for RESULT_OK with a null Intent. An empty selection list is
                // ignored without a message.
                ToastUtils.showShortToast("更改图片失败");
            }
        }
    }
}
