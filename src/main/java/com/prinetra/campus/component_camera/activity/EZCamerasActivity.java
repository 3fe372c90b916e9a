/*
 * Shows the cameras available to the current child in a grid and opens a player for the one the
 * user taps. The presenter loads the list, and onEZListSuccess stores it in ezBean and picks one
 * or two columns. It then refreshes each item's online status according to the child's video_type.
 * For "1" it queries EzvizAPI, for "2" it logs in with LoginUtil and matches the channels
 * MsgGetUtil reports, and for "3" it asks the presenter, which answers in onHkListSuccess.
 * filterCameraStatus writes "2" (online) or "0" into each item and toggles the empty view. A tap
 * requests READ_PHONE_STATE, then openVideo checks the item's open-time rule before starting the
 * matching play activity.
 */
package com.prinetra.campus.component_camera.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.ezvizuikit.open.EZUIKit;
import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.base.BaseMvpActivity;
import com.prinetra.app.common_work.bean.HkCameraBean;
import com.prinetra.app.common_work.viewbean.TitleCommonBean;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.EZBean;
import com.prinetra.app.common_work_parents.bean.EZItemBean;
import com.prinetra.app.common_work_parents.bean.OnlineTimeBean;
import com.prinetra.baselibrary.utils.DialogUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.NetworkUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_camera.R;
import com.prinetra.campus.component_camera.adapter.EZCamerasAdapter;
import com.prinetra.campus.component_camera.databinding.CameraActivityCamerasBinding;
import com.prinetra.campus.component_camera.presenter.EZCamerasPresenter;
import com.prinetra.campus.component_camera.view.EZCamerasView;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BaseItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorDecorateDetail;
import com.mivino.monitor.center.outlet.CM_Constants;
import com.mivino.monitor.util.CM_Channel;
import com.lanlanex.app.customutil.LoginUtil;
import com.lanlanex.app.customutil.MsgGetUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EzvizAPI;
import com.videogo.openapi.bean.EZDeviceInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @aboutContent: 摄像头列表
 */
public class EZCamerasActivity extends BaseMvpActivity<EZCamerasView, EZCamerasPresenter> implements EZCamerasView {

    /**
     * App key handed to EZPlayActivity together with the token for video_type "1" playback.
     */
    private static final String KEY_EZ = "YOUR_EZVIZ_APP_KEY";

    /**
     * Assigned by EZCamerasActivity_ViewBinding; visible only while the adapter has items.
     */
    RecyclerView rv_ezcameras;

    /**
     * Shown in place of the list when the adapter reports zero items.
     */
    View layout_empty;
    private EZCamerasAdapter ezCamerasAdapter;

    private ChildBean childBean;
    private LoginUtil loginUtil;
    private MsgGetUtil msgGetUtil;
    /**
     * Channels last reported by MsgGetUtil; matched to list items by device SN in
     * filterCameraStatus for video_type "2".
     */
    private List<CM_Channel> cm_channels = new ArrayList<>();
    /**
     * One progress dialog per activity, dismissed by the MsgGetUtil callback, by the 5-second
     * timer, or before a new login starts.
     */
    private Dialog dialog;
    /**
     * Last loaded list with its token and items; null until onEZListSuccess, and
     * filterCameraStatus returns early while it is null.
     */
    private EZBean ezBean;
    /**
     * Open-time rule of the most recently tapped item, passed on to whichever play activity is
     * started.
     */
    private OnlineTimeBean validTimeBean;

    private CameraActivityCamerasBinding mBinding;
    /**
     * Handle of the 5-second dialog-dismiss timer, disposed in onDestroy so the dismiss does not
     * run after the activity is gone.
     */
    private Disposable mSubscribe;
    /**
     * Status list from the presenter for video_type "3", matched to items by index code.
     */
    private List<HkCameraBean> mHkCameraBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.camera_activity_cameras;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        mBinding = (CameraActivityCamerasBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public EZCamerasPresenter initPresenter() {
        return new EZCamerasPresenter();
    }



    /**
     * Creates the dialog lazily and reuses it afterwards; with a null context and no dialog yet it
     * returns null. The cancel flags are applied on every call, so the user can always close it
     * with back or an outside tap.
     */
    public Dialog getProgressDialog(Context context) {
        if (context != null && dialog == null) {
            this.dialog = new DialogUtils.DefaultProgressDialog(context);
        }
        if (dialog != null){
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }

        return this.dialog;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBinding.setTitle(new TitleCommonBean.Builder()
                .setTitle("校园在线")
                .setCommonClick(new CommonClick() {
                    @Override
                    public void onClick(View v) {
                        finishPost();
                    }
                })
                .setShowBottom(true)
                .build());

        dialog = getProgressDialog(this);



        // Read once here so loadList in initData can use it; if it is null, the list is requested
        // with an empty id and type.
        childBean = ChildBean.getChildBean();
        // Initial two-column grid; onEZListSuccess replaces it once the item count is known.
        rv_ezcameras.setLayoutManager(new GridLayoutManager(this, 2));
        // Gives every cell the same 5dp spacing on all four sides in a transparent colour.
        int dp2 = SizeUtils.dp2px(5);
        rv_ezcameras.addItemDecoration(new BaseItemDecoration(
                dp2, dp2, dp2, dp2, new ColorDecorateDetail(Color.TRANSPARENT)));
        // The permission is requested on each tap; openVideo runs only when it is granted,
        // otherwise the app's system settings page opens with a toast.
        ezCamerasAdapter = new EZCamerasAdapter(itemBean -> {
            new RxPermissions(EZCamerasActivity.this).request(Manifest.permission.READ_PHONE_STATE)
                    //请求权限回调
                    .subscribe(granted -> {
                        if (granted) {
                            //权限获取成功,打开视频
                            openVideo(itemBean);
                        } else {  //跳转到设置 打开读取手机信息权限
                            Intent appDetail = getAppDetail(EZCamerasActivity.this);
                            startActivity(appDetail);
                            ToastUtils.showLongToast("请手动允许获取手机信息的权限");
                        }
                    });
        });
        rv_ezcameras.setAdapter(ezCamerasAdapter);


    }

    /**
     * 跳到设置详情
     */
    public Intent getAppDetail(Context context) {
        // Opens this app's system details page; FLAG_ACTIVITY_NEW_TASK lets the intent start from
        // any context.
        Intent localIntent = new Intent();
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }


    /**
     * Plays only when the current time lies inside the item's rule and its open flag is not "0";
     * otherwise it just toasts. The rule is stored in validTimeBean before the check, so it is
     * available to the play activity.
     */
    private void openVideo(EZItemBean itemBean) {
        Calendar instance = Calendar.getInstance();
        validTimeBean = itemBean.getDev_rule();
        validTimeBean.initTime();
        if (validTimeBean.betweenTime(instance) && !"0".equals(validTimeBean.getOpen())) {
            if (childBean == null) {
                childBean = ChildBean.getChildBean();
            }
            // video_type picks the player; any value other than "1", "2" or "3" does nothing.
            switch (childBean.getVideo_type()) {
                case "1":
                    // On Wi-Fi the getUrl_gaoqing address is used, otherwise getUrl; nothing
                    // starts if the token or the chosen address is empty.
                    if (NetworkUtils.getWifiEnabled()) {
                        //本地wifi环境播放高清
                        if (!TextUtils.isEmpty(ezBean.getToken()) && !TextUtils.isEmpty(itemBean.getUrl_gaoqing())) {
                            EZPlayActivity.startPlayActivity(EZCamerasActivity.this, KEY_EZ,ezBean.getToken(), itemBean.getUrl_gaoqing(), itemBean, childBean.getId(), validTimeBean);
                        }
                    } else {
                        //本地流量环境播放流畅
                        if (!TextUtils.isEmpty(ezBean.getToken()) && !TextUtils.isEmpty(itemBean.getUrl())) {
                            EZPlayActivity.startPlayActivity(EZCamerasActivity.this, KEY_EZ,ezBean.getToken(), itemBean.getUrl(), itemBean, childBean.getId(), validTimeBean);
                        }
                    }


                    break;

                case "2":
                    //Seegle播放
                    if (itemBean.getCm_channel() != null) {
                        // An item only has a channel after filterCameraStatus matched it in the
                        // MsgGetUtil callback, so msgGetUtil exists here. All monitors are closed
                        // first, so at most one channel plays.
                        msgGetUtil.getPlayerController().closeAllMonitor();
                        CM_Channel cm_channel = itemBean.getCm_channel();
                        if (cm_channel == null) {
                            return;
                        }
                        // The play screen opens only if the channel is not already being monitored
                        // and addChannelToController accepts it.
                        if (!msgGetUtil.getPlayerController().isRealMonitor(cm_channel.getKey())) {
                            //播放
                            cm_channel.setDataFlag(0);
                            if (msgGetUtil.getPlayerController().addChannelToController(cm_channel)) {
                                //播放成功
                                MivinoPlayActivity.goHere(EZCamerasActivity.this, itemBean, childBean.getId(), validTimeBean);
                            }
                        }
                    }
                    break;

                case "3":
                    //播放海康
                    if (!TextUtils.isEmpty(itemBean.getIndexCode())) {
                        HkPlayActivity.startPlayActivity(EZCamerasActivity.this, itemBean,validTimeBean);
                    }

                    break;
            }
        } else {
            toast("不在开放时间");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both helpers exist only after the video_type "2" login path has run, hence the null
        // checks here and in onPause and onDestroy.
        if (null != loginUtil) {
            loginUtil.bind();
        }
        if (null != msgGetUtil) {
            msgGetUtil.bind();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        /**
         * 当前页关闭或跳转时，需要释放相应的资源
         */
        if (null != loginUtil) {
            this.loginUtil.unbind();
        }
        if (null != msgGetUtil) {
            this.msgGetUtil.unbind();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != loginUtil) {
            loginUtil.onDestroy();
        }
        if (null != msgGetUtil) {
            msgGetUtil.onDestroy();
        }
        if (null != mSubscribe) {
            mSubscribe.dispose();
        }
    }

    @Override
    protected void initData() {
        loadList();
    }

    @Override
    protected void initListener() {

    }

    private void loadList() {
        // Falls back to empty strings when no child is available.
        presenter.loadList(this, childBean != null ? childBean.getId() : "", childBean != null ? childBean.getVideo_type() : "");
    }

    /**
     * Zero items shows the empty layout; a missing adapter counts as non-empty, so the list stays
     * visible.
     */
    private void controlEmpty() {
        if (rv_ezcameras.getAdapter() != null && rv_ezcameras.getAdapter().getItemCount() == 0) {
            rv_ezcameras.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
        } else {
            rv_ezcameras.setVisibility(View.VISIBLE);
            layout_empty.setVisibility(View.GONE);
        }
    }

    private void filterCameraStatus() {
        // Returns when no list or an empty list is loaded; past this point childBean is read
        // without a null check.
        if (ezBean == null || !EmptyUtils.isNotEmpty(ezBean.getInfo())) {
            return;
        }
        if (TextUtils.equals("1", childBean.getVideo_type())) {
            //萤石校验在线
            Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                    for (EZItemBean itemBean : ezBean.getInfo()) {
                        String sn = itemBean.getSn();
                        EZDeviceInfo deviceInfo = null;
                        try {
                            deviceInfo = EzvizAPI.getInstance().getDeviceInfo(sn);
                            if (deviceInfo != null) {
                                //萤石在线为1
                                itemBean.setStatus(deviceInfo.getStatus() == 1 ? "2" : "0");
                            } else {
                                itemBean.setStatus("0");
                            }
                        } catch (BaseException e) {
                            e.printStackTrace();
                        }
                    }
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Integer value) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // Second refresh for type "1": the refresh at the end of the method
                            // has already run with the old statuses while this lookup was still in
                            // progress.
                            ezCamerasAdapter.notifyDataSetChanged();
                            controlEmpty();
                        }
                    });


        } else if (TextUtils.equals("2", childBean.getVideo_type())) {
            // Compares every item with every channel; if several channels share an SN, the last
            // match sets the channel and status.
            for (EZItemBean itemBean : ezBean.getInfo()) {
                for (CM_Channel cm_channel : cm_channels) {
                    if (TextUtils.equals(itemBean.getSn(), cm_channel.getParent().getDeviceSN())) {
                        itemBean.setCm_channel(cm_channel);
                        itemBean.setStatus(cm_channel.getParent().getDeviceStatus() == CM_Constants.DEV_STATUS.DEV_NORMAL ? "2" : "0");
                    }
                }
            }
            // The same list object is set again before the shared refresh below.
            ezCamerasAdapter.setEzItemBeans(ezBean.getInfo());
        } else {
            // Any type other than "1" or "2" matches item SN against index code; with an empty
            // mHkCameraBeans the statuses are left unchanged.
            for (EZItemBean itemBean : ezBean.getInfo()) {
                for (HkCameraBean hkCameraBean : mHkCameraBeans) {
                    if (TextUtils.equals(itemBean.getSn(), hkCameraBean.getIndexCode())) {
                        itemBean.setIndexCode(hkCameraBean.getIndexCode());
                        itemBean.setStatus(hkCameraBean.getOnline() == 1 ? "2" : "0");
                    }
                }
            }
            ezCamerasAdapter.setEzItemBeans(ezBean.getInfo());
        }
        ezCamerasAdapter.notifyDataSetChanged();
        controlEmpty();

    }

    /**
     * The token must reach both EZUIKit and EZOpenSDK before the status lookups and playback for
     * video_type "1".
     */
    private void preparePlay() {
        /**
         * 设置accessToken
         */
        EZUIKit.setAccessToken(ezBean.getToken());
        /**
         * 设置accessToken给EZOpenSDK
         */
        EZOpenSDK.getInstance().setAccessToken(ezBean.getToken());
    }

    @Override
    public void onEZListSuccess(EZBean data) {
        ezBean = data;
        ezCamerasAdapter.setEzItemBeans(data.getInfo());
        // For example, 5 items give a two-column grid, while 4 or fewer give a single column with
        // the adapter switched to one-column mode.
        if (rv_ezcameras.getAdapter() != null && rv_ezcameras.getAdapter().getItemCount() > 4) {
            rv_ezcameras.setLayoutManager(new GridLayoutManager(this, 2));
            ezCamerasAdapter.setTwoColumn(true);
        } else {
            rv_ezcameras.setLayoutManager(new GridLayoutManager(this, 1));
            ezCamerasAdapter.setTwoColumn(false);
        }
        ezCamerasAdapter.notifyDataSetChanged();

        controlEmpty();


        if (TextUtils.equals("1", childBean.getVideo_type())) {
            preparePlay();
            filterCameraStatus();
        } else if (TextUtils.equals("2", childBean.getVideo_type())) {
            // estr is Base64-decoded with flags 0 (DEFAULT) and split on '#'. Each piece
            // containing a known prefix gives that field with the prefix removed, so a piece
            // "user:abc" sets user to "abc". Fields with no matching piece stay empty.
            if (!TextUtils.isEmpty(childBean.getEstr())) {
                String streamDecode = childBean.getEstr();
                String decode = new String(Base64.decode(streamDecode, 0));
                String ip = "";
                String user = "";
                String password = "";
                String dev = "";
                for (String s : decode.split("#")) {
                    if (s.contains("ip:")) {
                        ip = s.replace("ip:", "");
                    }
                    if (s.contains("user:")) {
                        user = s.replace("user:", "");
                    }
                    if (s.contains("password:")) {
                        password = s.replace("password:", "");
                    }
                    if (s.contains("dev:")) {
                        dev = s.replace("dev:", "");
                    }
                }

                // Tears down any earlier login first, so a repeated success keeps only one
                // LoginUtil bound.
                if (null != loginUtil) {
                    loginUtil.unbind();
                    loginUtil.onDestroy();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // On login success MsgGetUtil is replaced the same way; its callback stores the
                // channels, reapplies statuses and closes the dialog. Login failure does nothing.
                loginUtil = new LoginUtil(getApplicationContext(), new LoginUtil.ResultCall() {
                    @Override
                    public void onSuccess() {
                        if (null != msgGetUtil) {
                            msgGetUtil.unbind();
                            msgGetUtil.onDestroy();
                        }
                        msgGetUtil = new MsgGetUtil(EZCamerasActivity.this.activity, new MsgGetUtil.MsgCall() {
                            @Override
                            public void msgCall(List<CM_Channel> channels) {
                                cm_channels = channels;
                                // 查询设备状态
                                filterCameraStatus();
                                if (dialog != null && dialog.isShowing()){
                                    dialog.dismiss();
                                }
                            }
                        });
                        msgGetUtil.bind();
                    }

                    @Override
                    public void onFailure() {

                    }
                });
                //延时取消动画
                mSubscribe = Observable.just(1).delay(5000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                if (dialog != null && dialog.isShowing()){
                                    dialog.dismiss();
                                }
                            }
                        });

                // Binding comes before toLogin; the parsed credentials and address are passed in
                // the order the LoginUtil call takes them.
                loginUtil.bind();
                loginUtil.toLogin(user, password, ip, "6666");
            }
        } else if (TextUtils.equals("3", childBean.getVideo_type())) {
            //海康接口判断在线
            presenter.loadHkStatus(this, ezBean.getInfo());
        }
    }

    @Override
    public void onEZListFailure() {
        // Only updates the empty view from whatever the adapter currently holds.
        controlEmpty();
    }

    @Override
    public void onHkListSuccess(List<HkCameraBean> data) {
        // Replaces the previous status list before reapplying it to the items.
        mHkCameraBeans = data;
        filterCameraStatus();
    }
}
