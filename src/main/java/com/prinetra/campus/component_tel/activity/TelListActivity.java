/*
 * Shows the family phone numbers set for the current child as a list with a fixed number of slots:
 * rows for numbers already set, padded with blank "not set" rows up to the child's phone_num
 * quota. initData asks the presenter for the list, and onTelSuccess rebuilds the adapter rows from
 * the reply. Tapping a set row opens a popup to call or text that number; its swipe menu edits the
 * number or, after a confirm dialog, deletes it. Both edit and add open TelSetPhoneActivity with
 * request code 1013, and an OK result reloads the list through initData.
 */
package com.prinetra.campus.component_tel.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_util.databinding.bindingAdapter.BindingAdapterBean;
import com.prinetra.app.common_util.databinding.bindingAdapter.CommonBindingAdapter;
import com.prinetra.app.common_util.view.CustomPopWindow;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.baselibrary.utils.ColorUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.campus.component_tel.R;
import com.prinetra.campus.component_tel.bean.TelSetBean;
import com.prinetra.campus.component_tel.databinding.TelActivityTelListBinding;
import com.prinetra.campus.component_tel.databinding.TelItemPhoneIsSettedBinding;
import com.prinetra.campus.component_tel.databinding.TelItemPhoneNotSettedBinding;
import com.prinetra.campus.component_tel.presenter.TelListPresenter;
import com.prinetra.campus.component_tel.view.TelListView;
import com.luck.picture.lib.permissions.RxPermissions;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TelListActivity extends BaseMvpActivity<TelListView, TelListPresenter> implements TelListView {
    private static final String TAG = "TelListActivity";
    /**
     * View type of a row that holds a saved TelSetBean; initRecycleview maps it to its layout and
     * presenter.
     */
    private static final int viewtype1 = 1;
    /**
     * View type of an empty slot whose data is a blank string; tapping that row opens the add
     * screen.
     */
    private static final int viewtype2 = 2;
    private TelActivityTelListBinding binding;
    private ChildBean mChildBean;
    /**
     * Number of slots the child may fill, read from ChildBean.phone_num; onTelSuccess pads the
     * list up to this count.
     */
    private Integer mTotalNum;
    /**
     * Adapter rows in display order, with every set row first and then every empty slot. The list
     * is kept across reloads and edited in place by onTelDeleteSuccess, whose position argument
     * indexes into it.
     */
    private List<BindingAdapterBean> mBindingAdapterBeans;
    private ArrayList<TelSetBean> mTelSetBeans;
    private ArrayList<String> mNoDataList;
    private CommonBindingAdapter mCommonBindingAdapter;
    private int mCallUserId = 1;
    private Dialog mDialog;
    /**
     * The row whose popup is open. handlePopView and its call and text listeners read the
     * relationship and number from here, so the row click sets it before it builds the popup.
     */
    TelSetBean currentBean;

    @Override
    public TelListPresenter initPresenter() {
        return new TelListPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        binding = getContentViewByBinding(layoutResID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tel_activity_tel_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        mChildBean = ChildBean.getChildBean();
        // When phone_num is present it is parsed as a decimal integer, so "3" gives three slots.
        // An empty value gives zero, so no blank rows are added.
        if (EmptyUtils.isNotEmpty(mChildBean.getPhone_num())) {
            mTotalNum = Integer.valueOf(mChildBean.getPhone_num());
        } else {
            mTotalNum = 0;
        }

        // The title is the child's name followed by a fixed label. The back button finishes the
        // screen and the menu icon opens TelBBSActivity.
        binding.setTitle(new TitleCommonBean.Builder().setTitle(mChildBean.getName() + "-亲情电话").setMenuIcon(R.drawable.tel_message).setCommonClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                finishPost();
            }
        }).setMenuClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                gotoActivity(TelBBSActivity.class);
            }
        }).build());
        initRecycleview();
    }

    @Override
    public void initData() {
        // onActivityResult also calls this method to reload the list after TelSetPhoneActivity
        // reports success.
        presenter.tel_list(this, mChildBean.getId());
    }

    private void initRecycleview() {

        mTelSetBeans = new ArrayList<>();
        mNoDataList = new ArrayList<>();

        binding.rvTel.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTel.addItemDecoration(new BaseItemDecoration(0, SizeUtils.sizeOfPixel(R.dimen.spacing_1), 0, 0, new ColorDecorateDetail(ColorUtils.colorOfInt(R.color.line_color))));

        mCommonBindingAdapter = new CommonBindingAdapter();
        // Pairs each view type with its row layout: viewtype1 uses the "is set" layout and
        // viewtype2 the "not set" one.
        mCommonBindingAdapter.setResId(new int[][]{{viewtype1, R.layout.tel_item_phone_is_setted}, {viewtype2, R.layout.tel_item_phone_not_setted}});
        // Each created presenter keeps one row's binding from init and refills it in handle. The
        // click listener it builds captures that row's data and position, so both stay correct
        // only until the rows shift.
        mCommonBindingAdapter.setPresenter(viewtype1, new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    TelItemPhoneIsSettedBinding mTelItemPhoneIsSettedBinding;

                    @Override
                    public void init(ViewDataBinding binding) {
                        mTelItemPhoneIsSettedBinding = (TelItemPhoneIsSettedBinding) binding;
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> list, BindingAdapterBean item, int position) {
                        super.handle(list, item, position);
                        TelSetBean data = (TelSetBean) list.get(position).getData();
                        mTelItemPhoneIsSettedBinding.setItem(data);

                        CommonClick click = new CommonClick() {
                            @Override
                            public void onClick(View view) {
                                // The row body opens a centred popup 290dp wide over a dimmed
                                // background, showing the number with call and text buttons.
                                if (view.getId() == R.id.rl_content) {
                                    currentBean = data;
                                    View popView = LayoutInflater.from(activity).inflate(R.layout.contact_popwindow, null);
                                    CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(activity).setView(popView).enableBackgroundDark(true).setBgDarkAlpha(0.7f).size(SizeUtils.dp2px(290), ViewGroup.LayoutParams.WRAP_CONTENT).create();
                                    handlePopView(popView, popWindow);
                                    popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                                } else if (view.getId() == R.id.iv_set) {
                                    // The settings icon opens the swipe menu only if it is not
                                    // already expanded.
                                    if (!mTelItemPhoneIsSettedBinding.swipelayout.isExpand()) {
                                        mTelItemPhoneIsSettedBinding.swipelayout.smoothExpand();
                                    }
                                } else if (view.getId() == R.id.tv_eidt) {
                                    // Opens the edit screen with this row's bean under key "bean"
                                    // and request code 1013. The row is then rebound and its swipe
                                    // menu closed, so it shows collapsed on return.
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("bean", data);
                                    gotoActivityForResult(TelSetPhoneActivity.class, 1013, bundle);
                                    mCommonBindingAdapter.notifyItemChanged(position, position);
                                    mTelItemPhoneIsSettedBinding.swipelayout.quickClose();
                                } else if (view.getId() == R.id.tv_delete) {
                                    // Deletion waits for the confirm dialog. The row's position
                                    // travels with the request so that onTelDeleteSuccess can
                                    // remove the right row.
                                    initDeleteDialog(position, data, mCommonBindingAdapter, mTelItemPhoneIsSettedBinding);
                                }
                            }
                        };
                        mTelItemPhoneIsSettedBinding.setClick(click);
                    }
                };
            }
        });

        mCommonBindingAdapter.setPresenter(viewtype2, new CommonBindingAdapter.PresenterCreator() {
            @Override
            public CommonBindingAdapter.Presenter createInstance() {
                return new CommonBindingAdapter.Presenter() {
                    private TelItemPhoneNotSettedBinding mTelItemPhoneNotSettedBinding;

                    @Override
                    public void init(ViewDataBinding binding) {
                        mTelItemPhoneNotSettedBinding = (TelItemPhoneNotSettedBinding) binding;
                    }

                    @Override
                    public void handle(List<BindingAdapterBean> list, BindingAdapterBean item, int position) {
                        super.handle(list, item, position);
                        // Empty slots carry a blank string. A click anywhere on the row opens the
                        // add screen with request code 1013 and no bundle of its own.
                        mTelItemPhoneNotSettedBinding.setItem((String) item.getData());
                        mTelItemPhoneNotSettedBinding.setClick(new CommonClick() {
                            @Override
                            public void onClick(View view) {
                                gotoActivityForResult(TelSetPhoneActivity.class, 1013);
                            }
                        });
                    }
                };
            }
        });

        binding.rvTel.setAdapter(mCommonBindingAdapter);
    }

    private void initDeleteDialog(int position, TelSetBean data, CommonBindingAdapter adapter, TelItemPhoneIsSettedBinding telItemPhoneIsSettedBinding) {
        // The first button sends the delete with the record's guid, the child id and the row
        // position, dismisses the dialog and closes the row's swipe menu. The second button does
        // nothing here.
        mDialog = StyledDialog.buildIosAlert("提示", "确定删除亲情号码？", new MyDialogListener() {
            @Override
            public void onFirst() {
                presenter.tel_delete(TelListActivity.this, data.getGuid(), mChildBean.getId(), position);
                mDialog.dismiss();
                telItemPhoneIsSettedBinding.swipelayout.quickClose();
            }

            @Override
            public void onSecond() {

            }
        }).setMsgSize(14).setMsgColor(R.color.tc_3f3f3f).setBtnColor(R.color.tc_aaaaaa, R.color.colorPrimary, 0).setBtnSize(12).setActivity(this).setCancelable(false, false).setBtnText("确定", "取消").show();
    }

    @Override
    protected void initListener() {
        // The video-call button starts hidden, so its branch below runs only if something makes it
        // visible. The call-record button opens TelCallRecordActivity.
        binding.tvWangyiCall.setVisibility(View.GONE);
        binding.setClick(new CommonClick() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.tv_wangyi_call) {
                    AVChatKit.outgoingCall(TelListActivity.this, "test_account", "displayName", AVChatType.VIDEO.getValue(), 1);
                } else if (view.getId() == R.id.tv_call_record) {
                    gotoActivity(TelCallRecordActivity.class);
                }
            }
        });
    }


    @Override
    public void onTelSuccess(List<TelSetBean> beans) {
        // Both lists are cleared first, so a reload replaces the rows instead of appending to
        // them. A null reply is treated as no numbers set.
        mTelSetBeans.clear();
        mNoDataList.clear();
        if (beans != null) {
            mTelSetBeans.addAll(beans);
        }
        // fill the remaining slots with empty "not set" entries
        if (mTelSetBeans.size() < mTotalNum) {
            // With phone_num 3 and one saved number, num is 2 and two blank entries are added.
            // With more saved numbers than slots, no blanks are added and every saved number still
            // shows.
            int num = mTotalNum - mTelSetBeans.size();
            for (int i = 0; i < num; i++) {
                mNoDataList.add("");
            }
        }
        // After the first load the same list instance is reused: it is cleared and refilled with
        // the set rows, and the empty slots are then appended after them.
        if (mBindingAdapterBeans == null) {
            mBindingAdapterBeans = BindingAdapterBean.convertList(viewtype1, mTelSetBeans);
        } else {
            mBindingAdapterBeans.clear();
            mBindingAdapterBeans.addAll(BindingAdapterBean.convertList(viewtype1, mTelSetBeans));
        }
        mBindingAdapterBeans.addAll(BindingAdapterBean.convertList(viewtype2, mNoDataList));
        mCommonBindingAdapter.setBindingAdapterBeans(mBindingAdapterBeans);
        mCommonBindingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTelEditSuccess(String msg) {
    }

    @Override
    public void onTelDeleteSuccess(int data) {
        // data is the position that was passed to tel_delete. The row is removed and a blank slot
        // appended, so the total stays at the slot count: with rows [A, B, empty], deleting B at 1
        // gives [A, empty, empty]. The final range change rebinds every row, so the positions
        // captured by the click listeners match the new order.
        mBindingAdapterBeans.remove(data);
        mBindingAdapterBeans.add(BindingAdapterBean.convert(viewtype2, ""));
        mCommonBindingAdapter.notifyItemRemoved(data);
        mCommonBindingAdapter.notifyItemInserted(mBindingAdapterBeans.size() - 1);
        mCommonBindingAdapter.notifyItemRangeChanged(0, mBindingAdapterBeans.size());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1013 with RESULT_OK reloads the list. TelSetPhoneActivity sets OK only
        // in its add, edit and delete success callbacks.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1013:
                initData();
                break;
        }
    }

    private void handlePopView(View popView, CustomPopWindow popWindow) {
        ViewHolder holder = new ViewHolder(popView);
        // Reads currentBean, which the row click sets just before calling this method.
        holder.tvContactInfo.setText(currentBean.getRelationship() + " " + currentBean.getPhone());
        holder.tvContactCall.setOnClickListener(v -> {
            // Asks for CALL_PHONE at run time. If it is granted, the number is dialled directly
            // with ACTION_CALL; otherwise a toast is shown. The popup is dismissed right after the
            // request is made, without waiting for the answer.
            new RxPermissions(activity)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean granted) {
                            if (granted) {
                                Intent intent = new Intent(
                                        "android.intent.action.CALL", Uri
                                        .parse("tel:" + currentBean.getPhone()));
                                // The permission is checked again before startActivity because
                                // ACTION_CALL needs it to be held at the moment of the call.
                                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                startActivity(intent);
                            } else {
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
            popWindow.dissmiss();
        });
        holder.tvContactMsg.setOnClickListener(v -> {
            // Opens a messaging app addressed to the number through the smsto scheme, then closes
            // the popup.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + currentBean.getPhone()));
            startActivity(intent);
            popWindow.dissmiss();
        });
    }

    static class ViewHolder {
        @BindView(R.id.tv_contact_info)
        TextView tvContactInfo;
        @BindView(R.id.tv_contact_call)
        TextView tvContactCall;
        @BindView(R.id.tv_contact_msg)
        TextView tvContactMsg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
