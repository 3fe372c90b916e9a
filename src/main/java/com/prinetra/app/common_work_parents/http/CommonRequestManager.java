/*
 * Runs the parent app's account and profile network calls: registration, several login flows,
 * logout, re-fetching children, SMS and image codes, profile edits, user lookups and file upload.
 * The login variants build RxJava chains that fetch a key, obtain a server-specific base URL, log
 * in and fetch child info. Each variant feeds that chain into one shared pipeline that turns the
 * child data into ChildBean objects, fetches common data for the children's schools and merges it
 * into each child. Results live in shared global state: Constants.childlist, HttpConstants URL
 * prefixes, SPUtils preferences and the list persisted by ChildBean.putChildBeanList. Single OkGo
 * requests report back through JsonDialogCallback subclasses, which usually toast the server
 * message or error.
 */
package com.prinetra.app.common_work_parents.http;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.app.common_work.bean.UploadResultBean;
import com.prinetra.app.common_work.http.ProgressSubscriber;
import com.prinetra.app.common_work.http.UploadImgListener;
import com.prinetra.app.common_work_parents.application.BaseApplication;
import com.prinetra.app.common_work_parents.bean.ChildBean;
import com.prinetra.app.common_work_parents.bean.ChildNewBean;
import com.prinetra.app.common_work_parents.bean.CommonDataBean;
import com.prinetra.app.common_work_parents.bean.LoginBean;
import com.prinetra.app.common_work_parents.bean.SeKeyBean;
import com.prinetra.app.common_work_parents.bean.SimpleLoginBean;
import com.prinetra.app.common_work_parents.bean.UserBean;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.utils.ParentUtil;
import com.prinetra.app.common_work_parents.utils.PhoneTypeUtils;
import com.prinetra.baselibrary.base.BaseAcitvity;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.AppUtils;
import com.prinetra.baselibrary.utils.CacheUtils;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.LogUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.HttpUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide singleton obtained through getInstance; the constructor is private, so every caller
 * shares one instance and its seKey field.
 */
public class CommonRequestManager {

    private static final String TAG = "OkGo_MY_HttpRequestManager";

    /**
     * Lazily created on the first getInstance call and kept for the life of the process.
     */
    private static CommonRequestManager model;
    private HttpModelCallback callback;


    private CommonRequestManager() {
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static CommonRequestManager getInstance() {

        if (model == null) {
            synchronized (CommonRequestManager.class) {
                if (model == null) {
                    model = new CommonRequestManager();
                }
            }
        }

        return model;

    }



    /**
     * Clears only the callback field. Each request method below takes its own callback parameter,
     * and its anonymous subscriber captures that parameter rather than this field, so clearing it
     * does not stop in-flight requests from calling back.
     */
    public void destach() {
        callback = null;
    }



    //获取最顶端的activity
    public Activity getTopActivity() {
        // Delegates to the application object, which tracks the activity stack; this class keeps
        // no activity state of its own.
        return BaseApplication.getInstance().getTopActivity();
    }


    /**
     * Key from the most recent getSeKey response. Register and login write it inside their chains
     * and read it in the next step of the same chain, so chains running at once on this shared
     * instance also share this value.
     */
    private String seKey = "";

    /**
     * Two chained requests: fetch a key, then send the registration with that key. Both run on the
     * io scheduler, and results arrive on the main thread through a ProgressSubscriber tied to the
     * activity. A failure at either step skips the rest and reaches _onError.
     */
    public void register(BaseAcitvity activity, final String phone, final String code, final String pwd, final HttpModelCallback.HttpModelGsonCallback<BaseBean<String>> callback) {
        ServerApi.getSeKey(activity).flatMap(new Function<BaseBean<SeKeyBean>, ObservableSource<BaseBean<String>>>() {
            @Override
            public ObservableSource<BaseBean<String>> apply(BaseBean<SeKeyBean> seKeyBeanBaseBean) throws Exception {
                //得到seKey
                seKey = seKeyBeanBaseBean.getExtraData().getKey();
                // The key was just stored from this chain's own response, so the register request
                // uses a fresh key rather than one left over from an earlier call.
                return ServerApi.register(activity, phone, code, pwd, seKey);
            }
        }).subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//最后在主线程中执行
                .subscribe(new ProgressSubscriber<BaseBean<String>>(activity) {
                    @Override
                    protected void _onNext(BaseBean<String> s) {
                        // Phone and password are saved only after the server accepts the
                        // registration, and before the callback runs, so code in the callback can
                        // already read them from preferences.
                        SPUtils.getInstance().put("phone", phone);
                        SPUtils.getInstance().put("pwd", pwd);
                        // The callback is copied into a local before the null check, the same
                        // pattern the other handlers in this class use.
                        HttpModelCallback.HttpModelGsonCallback<BaseBean<String>> model_callback = callback;
                        if (model_callback != null) {
                            model_callback.onSuccess(s);
                        }
                    }

                    @Override
                    protected void _onError(BaseException e) {
                        HttpModelCallback.HttpModelGsonCallback<BaseBean<String>> model_callback = callback;
                        if (model_callback != null) {
                            model_callback.onFail(e);
                        }
                    }
                });
    }


    /*
     退出登录
      */
    public void jumpToLogin() {
        // Resets the request base URL to the default domain. Login later switches it to the
        // per-user server URL, so logging out must undo that switch before any new login request.
        HttpConstants.updateUrl(HttpConstants.DOMAIN);
        CacheUtils.getInstance().clear();
        SPUtils.getInstance().clear();
        // Clears the cache, preferences and the app saver's stored data in turn, wiping every
        // piece of session state this class writes during login.
        ParentAppSaver.Companion.removeAll();
        // Constants.childlist can be null if no login pipeline has run yet, so it is cleared only
        // when present.
        if (Constants.childlist != null) {
            Constants.childlist.clear();
        }

        // Opens the login screen through the CC component router with an empty result callback. It
        // is started before the existing activities are removed, so the app still has a screen to
        // show.
        CC.obtainBuilder("login_component")
                .setActionName("login_component_action_goto_login")
                .build()
                .callAsyncCallbackOnMainThread(new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                    }
                });

        // Finishes every tracked activity. The login component started just above is meant to be
        // the screen left standing.
        BaseApplication.getInstance().removeAllActivity();

    }


    /**
     * showTip toasts the server message on success. hideError suppresses the error toast.
     * handleError also clears the session and returns to login when the request fails. The
     * callback gets the message on success or the throwable on failure.
     */
    public void logout(final Context context, final HttpModelCallback.HttpModelGsonCallback<String> callback, final boolean showTip, final boolean hideError, final boolean handleError) {

        // The instant-messaging session is ended at once, before the server request, so it stays
        // logged out even if the logout request fails.
        NIMClient.getService(AuthService.class).logout();
        PostRequest<BaseBean<String>> postRequest = OkGo.<BaseBean<String>>post(HttpConstants.URL_LOGOUT).tag(context);
        postRequest.execute(new JsonDialogCallback<BaseBean<String>>(context) {


            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                // When the body is null nothing happens: no toast, no session reset and no
                // callback.
                if (response.body() != null) {
                    String msg = response.body().getMessage();
                    if (showTip) {
                        ToastUtils.showShortToast(msg);
                    }
                    // The local session is cleared before the callback runs, so the callback sees
                    // a logged-out state.
                    jumpToLogin();
                    HttpModelCallback.HttpModelGsonCallback<String> model_callback = callback;
                    if (model_callback != null) {
                        model_callback.onSuccess(response.body().getMessage());
                    }
                }
            }


            @Override
            public void onError(Response<BaseBean<String>> response) {
                // The base class handles the error first; the toast and callback below then add to
                // that handling.
                super.onError(response);
                Throwable throwable = response.getException();
                // A toast is shown only for a BaseException that hideError does not hide; other
                // throwable types produce no toast here.
                if (throwable instanceof BaseException) {
                    if (!hideError) {
                        BaseException baseException = (BaseException) throwable;
                        String msg = baseException.getDisplayMessage();
                        ToastUtils.showShortToast(msg);
                    }
                }
                // With handleError false, the local session survives a failed logout, but the
                // callback below is still told about the failure.
                if (handleError) {
                    jumpToLogin();
                }
                HttpModelCallback.HttpModelGsonCallback<String> model_callback = callback;
                if (model_callback != null) {
                    model_callback.onFail(throwable);
                }
            }
        });
    }


    /**
     * Login flow for an authorization that comes from the server rather than from entered
     * credentials. It gets login details, points later requests at the returned server, then
     * fetches child info and hands that chain to the shared pipeline.
     */
    public void login_oauth(final BaseAcitvity activity, final HttpModelCallback.HttpModelGsonCallback<String> callback) {

        Observable<BaseBean<ChildNewBean>> childInfo = ServerApi.getOAuth(activity).flatMap(new Function<BaseBean<SimpleLoginBean>, ObservableSource<BaseBean<ChildNewBean>>>() {

            @Override
            public ObservableSource<BaseBean<ChildNewBean>> apply(BaseBean<SimpleLoginBean> simpleLoginBeanBaseBean) throws Exception {
                // The phone is saved here because the shared pipeline reads it back from
                // preferences when it requests common data.
                SPUtils.getInstance().put("phone", simpleLoginBeanBaseBean.getExtraData().getPhone());
                // Switching the base URL must come before getChildInfo, which is expected to go to
                // the per-user server returned in this response.
                HttpConstants.updateUrl(simpleLoginBeanBaseBean.getExtraData().getApiurl_ztxy());
                SPUtils.getInstance().put("ser_location", simpleLoginBeanBaseBean.getExtraData().getSer_location());
                return ServerApi.getChildInfo(activity);
            }
        });


        // The chain is only assembled up to this point; nothing runs until the shared login
        // overload subscribes to it.
        login(activity, childInfo, callback);


    }

    //登录请求
    public void login(BaseAcitvity activity, String phone, String pwd, boolean showLoading, final HttpModelCallback.HttpModelGsonCallback<String> callback) {
        // Convenience form for password login: an empty code and is_auto "1" are passed to the
        // full overload.
        login(activity, phone, pwd, "", "1", showLoading, callback);
    }



    /**
     * Four requests run in order, each started from the previous response: key, then login
     * details, then login, then child info. The assembled chain goes to the shared pipeline, so a
     * failure at any step ends up in that pipeline's error handler.
     */
    public void login(final BaseAcitvity activity, final String phone, final String pwd, String code, String is_auto, boolean showLoading, final HttpModelCallback.HttpModelGsonCallback<String> callback) {

        // The device identifier is read once up front and sent with both the login-details request
        // and the login request.
        final String imei = ParentUtil.getImei(activity);

        Observable<BaseBean<ChildNewBean>> childInfo = ServerApi.getSeKey(activity).flatMap(new Function<BaseBean<SeKeyBean>, ObservableSource<BaseBean<SimpleLoginBean>>>() {
            @Override
            public ObservableSource<BaseBean<SimpleLoginBean>> apply(BaseBean<SeKeyBean> seKeyBeanBaseBean) throws Exception {
                //得到seKey
                seKey = seKeyBeanBaseBean.getExtraData().getKey();
                // The device description is the manufacturer, model and OS release joined by
                // commas. For example, maker X, model Y and release 10 give "X,Y,10".
                return ServerApi.getCode(activity, phone, pwd, imei, AppUtils.getAppVersionName(),
                        Build.MANUFACTURER + "," + Build.MODEL + "," + Build.VERSION.RELEASE, seKey, code, is_auto);
            }
        }).flatMap(new Function<BaseBean<SimpleLoginBean>, ObservableSource<BaseBean<String>>>() {
            @Override
            public ObservableSource<BaseBean<String>> apply(BaseBean<SimpleLoginBean> simpleLoginBeanBaseBean) throws Exception {
                LogUtils.d("getCode:" + simpleLoginBeanBaseBean.getExtraData().toString());
                // Login details are kept globally in Constants.simpleLoginBean as well as used
                // here.
                Constants.simpleLoginBean = simpleLoginBeanBaseBean.getExtraData();
                //设置新的url
                HttpConstants.updateUrl(simpleLoginBeanBaseBean.getExtraData().getApiurl_ztxy());
                // Switches the base URL to the returned server before the login request, so the
                // login and every later call go to that server. The code and server location are
                // saved to preferences.
                SPUtils.getInstance().put("code", simpleLoginBeanBaseBean.getExtraData().getCode());
                SPUtils.getInstance().put("ser_location", simpleLoginBeanBaseBean.getExtraData().getSer_location());
                // Sends the same key, device identifier, version and device description as the
                // login-details step.
                return ServerApi.login(activity, phone, pwd, seKey, imei, AppUtils.getAppVersionName(), Build.MANUFACTURER + "," + Build.MODEL + "," + Build.VERSION.RELEASE);
            }
        }).flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<ChildNewBean>>>() {
            @Override
            public ObservableSource<BaseBean<ChildNewBean>> apply(BaseBean<String> stringBaseBean) throws Exception {
                //保存用户名
                SPUtils.getInstance().put("phone", phone);
                // The phone is saved only after the login step succeeds. Child info is then
                // fetched from the server chosen above.
                return ServerApi.getChildInfo(activity);
            }
        });

        // Hands the key, login and child-info chain to the shared pipeline, which subscribes to
        // it.
        login(activity, childInfo, callback);
    }


    /**
     * Shared tail of every login flow. It converts child info into ChildBean objects, builds the
     * school id list, requests common data for those schools, then on the main thread merges that
     * data into each child and persists the list. Subscribing here is what starts the whole
     * upstream chain. The callback gets "" on success, or a BaseException with code 100001 when
     * there are no children.
     */
    public void login(final BaseAcitvity activity, Observable<BaseBean<ChildNewBean>> observable_childinfo, final HttpModelCallback.HttpModelGsonCallback<String> callback) {


        observable_childinfo.map(new Function<BaseBean<ChildNewBean>, ArrayList<ChildBean>>() {
            @Override
            public ArrayList<ChildBean> apply(BaseBean<ChildNewBean> stringBaseBean) throws Exception {
                // A null payload yields an empty list, not an error. The filter below then decides
                // what an empty list means.
                ChildNewBean response_info = stringBaseBean.getExtraData();
                ArrayList<ChildBean> childlist = new ArrayList<>();
                if (response_info != null) {
                    List<ChildNewBean.InfoBean> infoList = response_info.getInfo();
                    List<ChildNewBean.KhInfoBean> cardList = response_info.getKh_info();
                    LinkedHashMap<String, ChildNewBean.KtBean> relationshipList = response_info.getKt();
                    List<ChildNewBean.SchInfoBean> schList = response_info.getSch_info();
                    // One ChildBean per student in the info list, in server order. The checked
                    // flag starts false for every child.
                    if (infoList != null) {
                        for (int i = 0; i < infoList.size(); i++) {
                            ChildBean childBean = new ChildBean();
                            childBean.setId(infoList.get(i).getStu_guid());
                            childBean.setChecked(false);
                            childBean.setName(infoList.get(i).getName());
                            childBean.setStuWl(infoList.get(i).getStu_wl());
                            childBean.setBanji_gui(infoList.get(i).getBanji_gui());
                            childBean.setBanji(infoList.get(i).getBanji());
                            childBean.setXuehao(infoList.get(i).getXuehao());
                            childBean.setSch_guid(infoList.get(i).getSch_guid());
                            childBean.setGradeNum(infoList.get(i).getGrade_num());
                            childBean.setBirthday(infoList.get(i).getBirthday());
                            childBean.setStu_type_name(infoList.get(i).getStu_type_name());
                            childBean.setStu_head(infoList.get(i).getStu_head());
                            childBean.setStu_head_url(infoList.get(i).getStu_head_url());
                            childBean.setStu_sex(infoList.get(i).getStu_sex());
                            childBean.setXiaopai_fee(infoList.get(i).getXiaopai_fee());
                            childBean.setIs_gd(infoList.get(i).getIs_gd());
                            // Each child gets only the card entries whose stu_guid matches its id.
                            // When the card list is present but holds none for that child, the
                            // child gets an empty list; when the card list is null, card numbers
                            // are left unset.
                            if (cardList != null) {
                                ArrayList<ChildNewBean.KhInfoBean> listSingle = new ArrayList<>();
                                for (int j = 0; j < cardList.size(); j++) {
                                    ChildNewBean.KhInfoBean khInfoBean = cardList.get(j);
                                    if (childBean.getId().equals(khInfoBean.getStu_guid())) {
                                        listSingle.add(khInfoBean);
                                    }
                                }
                                childBean.setCardnumbers(listSingle);
                            }
                            // The relationship map is keyed by student id. The end time fills both
                            // the endvip and expertime fields.
                            if (relationshipList != null && relationshipList.containsKey(childBean.getId())) {
                                ChildNewBean.KtBean ktBean = relationshipList.get(childBean.getId());
                                childBean.setEndvip(ktBean.getEndtime());
                                childBean.setExpertime(ktBean.getEndtime());
                                childBean.setRelationship(ktBean.getRelationship());
                                childBean.setStatus(ktBean.getStatus());
                                childBean.setType(ktBean.getType());
                            }
                            // School details are matched on sch_guid. There is no break, so if
                            // several entries share a sch_guid, the last one wins.
                            if (schList != null) {
                                for (int j = 0; j < schList.size(); j++) {
                                    ChildNewBean.SchInfoBean schInfoBean = schList.get(j);
                                    if (childBean.getSch_guid().equals(schInfoBean.getSch_guid())) {
                                        childBean.setSchname(schInfoBean.getSchname());
                                        childBean.setCityname(schInfoBean.getCityname());
                                        childBean.setAreaname(schInfoBean.getAreaname());
                                        childBean.setSch_type(schInfoBean.getSch_type());
                                    }
                                }
                            }
                            childlist.add(childBean);
                        }
                    }
                }
                // The new list replaces Constants.childlist here, before common data arrives.
                // Later steps read and change these same objects through that global.
                Constants.childlist = childlist;
                return childlist;
            }
        }).map(new Function<ArrayList<ChildBean>, String>() {
            @Override
            public String apply(ArrayList<ChildBean> childBeans) throws Exception {
                // Joins every child's sch_guid with commas and drops the trailing comma. For
                // example, guids "a" and "b" give "a,b," and then "a,b". With no children the
                // string stays empty. A lone child whose sch_guid is empty also gives "".
                String schStr = "";
                for (int i = 0; i < childBeans.size(); i++) {
                    schStr = schStr + childBeans.get(i).getSch_guid() + ",";
                }

                if (EmptyUtils.isNotEmpty(schStr)) {
                    schStr = schStr.substring(0, schStr.length() - 1);           // 学校id
                }
                return schStr;
            }
        }).filter(new Predicate<String>() {
            @Override
            public boolean test(String schStr) throws Exception {
                // An empty school string ends the chain early: the list is persisted, and the
                // callback gets success if any child exists. Returning false stops getCommonData
                // from being requested.
                if (EmptyUtils.isEmpty(schStr)) {
                    //没有ChildBean
                    ChildBean.putChildBeanList(Constants.childlist);
                    if (callback != null) {
                        if (EmptyUtils.isNotEmpty(Constants.childlist)) {
                            callback.onSuccess("");
                        } else {
                            // Thrown only when a callback is present and the child list is empty.
                            // RxJava turns the throw into an error, which reaches _onError. This
                            // step runs before observeOn, so any callback call made here is not
                            // moved to the main thread.
                            throw new BaseException("100001", "数据为空");
                        }
                    }
                    // The stream completes without an item, so _onNext does not run for this case.
                    return false;
                } else {
                    return true;
                }
            }
        }).flatMap(new Function<String, ObservableSource<BaseBean<CommonDataBean>>>() {
            @Override
            public ObservableSource<BaseBean<CommonDataBean>> apply(String s) throws Exception {
                // The phone comes from preferences, saved earlier in the chain, together with the
                // comma-joined school ids.
                return ServerApi.getCommonData(activity, SPUtils.getInstance().getString("phone"), s);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseBean<CommonDataBean>>(activity) {
                    @Override
                    protected void _onNext(BaseBean<CommonDataBean> response) {
                        CommonDataBean bean = response.getExtraData();
                        // The image and avatar URL prefixes are global, so every later image URL
                        // uses the values from this response.
                        HttpConstants.PIC_PREFIX = bean.getImgurl();
                        HttpConstants.HEAD_PREFIX = bean.getUser_imgurl();
                        SPUtils.getInstance().put("phone_type", bean.getPhonetype());
                        SPUtils.getInstance().put("bkdx_url", bean.getBkdx_url());
                        SPUtils.getInstance().put("EXP", bean.getExp());
                        // Every child receives the same account-wide values: URLs, uid, phone type
                        // and upload settings. The per-school lists below are then matched on the
                        // child's sch_guid.
                        for (int i = 0; i < Constants.childlist.size(); i++) {
                            ChildBean childBean = Constants.childlist.get(i);
                            childBean.setSchool_url(bean.getSchool_url());
                            childBean.setService_url(bean.getService_url());
                            childBean.setUid(bean.getUid());
                            childBean.setImgurl(bean.getImgurl());
                            childBean.setUser_imgurl(bean.getUser_imgurl());
                            childBean.setPhonetype(bean.getPhonetype());
                            childBean.setKf_url(bean.getKf_url());
                            childBean.setChengji_url(bean.getChengji_url());
                            childBean.setMicroweb_url(bean.getMicroweb_url());
                            childBean.setUpload_api_domain(bean.getUpload_api_domain());
                            childBean.setUpload_token(bean.getUpload_token());
                            // School-specific configuration is applied by PhoneTypeUtils from the
                            // same response.
                            PhoneTypeUtils.INSTANCE.setSchConfigToChild(bean, childBean);
                            List<CommonDataBean.YywsBean> yywsBeans = bean.getYyws();
                            if (EmptyUtils.isNotEmpty(yywsBeans)) {
                                for (int j = 0; j < yywsBeans.size(); j++) {
                                    // These per-school lookups have no break, so when a school
                                    // appears more than once, the last matching entry's value
                                    // stays.
                                    if (yywsBeans.get(j).getSch_guid().equals(childBean.getSch_guid())) {
                                        childBean.setEstr(yywsBeans.get(j).getEstr());
                                    }
                                }
                            }
                            List<CommonDataBean.VideoTypeBean> videoTypeBeans = bean.getVideo_type();
                            if (EmptyUtils.isNotEmpty(videoTypeBeans)) {
                                for (int j = 0; j < videoTypeBeans.size(); j++) {
                                    if (videoTypeBeans.get(j).getSch_guid().equals(childBean.getSch_guid())) {
                                        childBean.setVideo_type(videoTypeBeans.get(j).getType());
                                    }
                                }
                            }
                            List<CommonDataBean.ChargeBean> chargeBeans = bean.getCharge();
                            if (EmptyUtils.isNotEmpty(chargeBeans)) {
                                for (int j = 0; j < chargeBeans.size(); j++) {
                                    if (chargeBeans.get(j).getSch_guid().equals(childBean.getSch_guid())) {
                                        childBean.setChargeType(chargeBeans.get(j).getType());
                                        childBean.setCotype(chargeBeans.get(j).getCotype());
                                        childBean.setTimetype(chargeBeans.get(j).getTimetype());
                                    }
                                }
                            }

                            //                    模块(new)
                            CommonDataBean.ModuleV2Bean moduleV2Bean = bean.getModule_new();
                            // For the op list keyed by the child's school, builds a copy of every
                            // module type holding only that type's ops. For example, types A and B
                            // with ops op1(A), op2(B), op3(A) give A with op1 and op3, and B with
                            // op2. A type with no ops is still added, with an empty list.
                            if (moduleV2Bean != null) {
                                List<CommonDataBean.ModuleV2Bean.ModuleTypeBean> moduleTypes = moduleV2Bean.getType();
                                Map<String, ArrayList<CommonDataBean.ModuleV2Bean.ModuleV2OpBean>> moduleOps = moduleV2Bean.getOp();
                                for (Map.Entry<String, ArrayList<CommonDataBean.ModuleV2Bean.ModuleV2OpBean>> entry : moduleOps.entrySet()) {
                                    if (entry.getKey().equals(childBean.getSch_guid())) {
                                        ArrayList<CommonDataBean.ModuleV2Bean.ModuleTypeBean> typeBeans = new ArrayList<>();
                                        ArrayList<CommonDataBean.ModuleV2Bean.ModuleV2OpBean> moduleV2OpBeans = entry.getValue();
                                        for (int i1 = 0; i1 < moduleTypes.size(); i1++) {
                                            CommonDataBean.ModuleV2Bean.ModuleTypeBean moduleTypeBean = moduleTypes.get(i1);
                                            ArrayList<CommonDataBean.ModuleV2Bean.ModuleV2OpBean> op = new ArrayList<>();
                                            for (int i2 = 0; i2 < moduleV2OpBeans.size(); i2++) {
                                                if (moduleTypeBean.getType_id().equals((moduleV2OpBeans.get(i2)).getType_id())) {
                                                    op.add(moduleV2OpBeans.get(i2));
                                                }
                                            }
                                            // A new ModuleTypeBean is built per child, so children
                                            // at different schools never share an op list.
                                            typeBeans.add(new CommonDataBean.ModuleV2Bean.ModuleTypeBean(moduleTypeBean.getType_id(), moduleTypeBean.getName(), op));
                                        }

                                        // Children whose school has no op entry keep whatever
                                        // module types they had before.
                                        childBean.setModuleV2TypeBeans(typeBeans);
                                    }
                                }
                            }

                            ArrayList<CommonDataBean.PhoneNumBean> phoneNumList = bean.getPhone_num();
                            if (phoneNumList != null) {
                                for (int j = 0; j < phoneNumList.size(); j++) {
                                    if (phoneNumList.get(j).getSch_guid().equals(childBean.getSch_guid())) {
                                        childBean.setPhone_num(phoneNumList.get(j).getNum());
                                    }
                                }
                            }

                            ArrayList<CommonDataBean.AppIdBean> appIdList = bean.getSch_appid();
                            if (appIdList != null) {
                                for (int j = 0; j < appIdList.size(); j++) {
                                    if (appIdList.get(j).getSch_guid().equals(childBean.getSch_guid())) {
                                        // Type "1" fills the Alipay sub id. Any other type fills
                                        // the WeChat sub id.
                                        if (appIdList.get(j).getType().equals("1")) {
                                            childBean.setAlipay_sub_id(appIdList.get(j).getApp_id());
                                        } else {
                                            childBean.setWechat_sub_id(appIdList.get(j).getApp_id());
                                        }
                                    }
                                }
                            }

                            // Phone tags are set the same way for every child, without matching on
                            // school.
                            childBean.setPhone_tags((ArrayList) bean.getPhone_tags());
                        }
                        // Persisted only after all children are enriched, so the stored list has
                        // the common-data fields.
                        ChildBean.putChildBeanList(Constants.childlist);
                        // The callback hears success only when at least one child exists;
                        // otherwise it gets a BaseException with code 100001.
                        if (callback != null) {
                            if (EmptyUtils.isNotEmpty(Constants.childlist)) {
                                callback.onSuccess("");
                            } else {
                                callback.onFail(new BaseException("100001", "数据为空"));
                            }
                        }

                    }

                    @Override
                    protected void _onError(BaseException e) {
                        if (callback != null) {
                            callback.onFail(e);
                        }
                    }

                    @Override
                    protected boolean showErrorFromServer(Throwable e) {
                        // Returns false only for a BaseException with code 100001, the no-children
                        // case built above. Every other error returns true, so the empty-data case
                        // can be handled apart from other failures.
                        if (!(e instanceof BaseException) || !((BaseException) e).getCode().equals("100001")) {
                            return true;
                        }
                        return false;
                    }
                });


    }




    //重新拉取子女+common_data数据
    public void pullChildInfo(final BaseAcitvity activity, boolean showLoading, final HttpModelCallback.HttpModelGsonCallback<List<ChildBean>> callback) {
        // The phone is read from preferences once, when the method is called, not when the request
        // runs.
        final String phone = SPUtils.getInstance().getString("phone");
        // Repeats the login pipeline's child-building steps, but with no filter: even an empty
        // child list goes on to request common data with an empty school string.
        ServerApi.getChildInfo(activity).map(new Function<BaseBean<ChildNewBean>, ArrayList<ChildBean>>() {
            @Override
            public ArrayList<ChildBean> apply(BaseBean<ChildNewBean> stringBaseBean) throws Exception {
                ChildNewBean response_info = stringBaseBean.getExtraData();
                ArrayList<ChildBean> childlist = new ArrayList<>();
                if (response_info != null) {
                    List<ChildNewBean.InfoBean> infoList = response_info.getInfo();
                    List<ChildNewBean.KhInfoBean> cardList = response_info.getKh_info();
                    LinkedHashMap<String, ChildNewBean.KtBean> relationshipList = response_info.getKt();
                    List<ChildNewBean.SchInfoBean> schList = response_info.getSch_info();
                    if (infoList != null) {
                        for (int i = 0; i < infoList.size(); i++) {
                            ChildBean childBean = new ChildBean();
                            childBean.setId(infoList.get(i).getStu_guid());
                            childBean.setStu_type_name(infoList.get(i).getStu_type_name());
                            childBean.setStu_head(infoList.get(i).getStu_head());
                            childBean.setStu_head_url(infoList.get(i).getStu_head_url());
                            childBean.setChecked(false);
                            childBean.setName(infoList.get(i).getName());
                            childBean.setStuWl(infoList.get(i).getStu_wl());
                            childBean.setBanji_gui(infoList.get(i).getBanji_gui());
                            childBean.setBanji(infoList.get(i).getBanji());
                            childBean.setXuehao(infoList.get(i).getXuehao());
                            childBean.setSch_guid(infoList.get(i).getSch_guid());
                            childBean.setGradeNum(infoList.get(i).getGrade_num());
                            childBean.setBirthday(infoList.get(i).getBirthday());
                            childBean.setStu_sex(infoList.get(i).getStu_sex());
                            childBean.setXiaopai_fee(infoList.get(i).getXiaopai_fee());
                            childBean.setIs_gd(infoList.get(i).getIs_gd());
                            if (cardList != null) {
                                ArrayList<ChildNewBean.KhInfoBean> listSingle = new ArrayList<>();
                                for (int j = 0; j < cardList.size(); j++) {
                                    ChildNewBean.KhInfoBean khInfoBean = cardList.get(j);
                                    if (childBean.getId().equals(khInfoBean.getStu_guid())) {
                                        listSingle.add(khInfoBean);
                                    }
                                }
                                childBean.setCardnumbers(listSingle);
                            }
                            if (relationshipList != null) {
                                if (relationshipList.containsKey(childBean.getId())) {
                                    ChildNewBean.KtBean ktBean = relationshipList.get(childBean.getId());
                                    childBean.setEndvip(ktBean.getEndtime());
                                    childBean.setExpertime(ktBean.getEndtime());
                                    childBean.setRelationship(ktBean.getRelationship());
                                    childBean.setStatus(ktBean.getStatus());
                                    childBean.setType(ktBean.getType());
                                }
                            }
                            if (schList != null) {
                                for (int j = 0; j < schList.size(); j++) {
                                    ChildNewBean.SchInfoBean schInfoBean = schList.get(j);
                                    if (childBean.getSch_guid().equals(schInfoBean.getSch_guid())) {
                                        childBean.setSchname(schInfoBean.getSchname());
                                        childBean.setCityname(schInfoBean.getCityname());
                                        childBean.setAreaname(schInfoBean.getAreaname());
                                        childBean.setSch_type(schInfoBean.getSch_type());
                                    }
                                }
                            }

                            childlist.add(childBean);
                        }
                    }
                }
                // As in login, Constants.childlist is replaced before common data is merged into
                // it.
                Constants.childlist = childlist;
                return childlist;
            }
        }).map(new Function<ArrayList<ChildBean>, String>() {
            @Override
            public String apply(ArrayList<ChildBean> childBeans) throws Exception {
                String schStr = "";
                for (int i = 0; i < childBeans.size(); i++) {
                    schStr = schStr + childBeans.get(i).getSch_guid() + ",";
                }

                if (EmptyUtils.isNotEmpty(schStr)) {
                    schStr = schStr.substring(0, schStr.length() - 1);           // 学校id
                }
                return schStr;
            }
        }).flatMap(new Function<String, ObservableSource<BaseBean<CommonDataBean>>>() {
            @Override
            public ObservableSource<BaseBean<CommonDataBean>> apply(String s) throws Exception {
                // Uses the phone captured at call time, not the one stored in preferences at this
                // moment.
                return ServerApi.getCommonData(activity, phone, s);
            }
        }).map(new Function<BaseBean<CommonDataBean>, BaseBean<CommonDataBean>>() {
            // The merge runs as a map step before observeOn, so it runs off the main thread,
            // unlike login, which merges in _onNext. This path does not save the "EXP" value that
            // login stores.
            @Override
            public BaseBean<CommonDataBean> apply(BaseBean<CommonDataBean> response) throws Exception {
                CommonDataBean bean = response.getExtraData();
                HttpConstants.PIC_PREFIX = bean.getImgurl();
                HttpConstants.HEAD_PREFIX = bean.getUser_imgurl();
                SPUtils.getInstance().put("phone_type", bean.getPhonetype());
                SPUtils.getInstance().put("bkdx_url", bean.getBkdx_url());
                // Same per-child merge as login: shared fields are copied to every child, and
                // per-school lists are matched on sch_guid with the last match winning.
                for (int i = 0; i < Constants.childlist.size(); i++) {
                    ChildBean childBean = Constants.childlist.get(i);
                    childBean.setSchool_url(bean.getSchool_url());
                    childBean.setService_url(bean.getService_url());
                    childBean.setUid(bean.getUid());
                    childBean.setImgurl(bean.getImgurl());
                    childBean.setUser_imgurl(bean.getUser_imgurl());
                    childBean.setPhonetype(bean.getPhonetype());
                    childBean.setKf_url(bean.getKf_url());
                    childBean.setChengji_url(bean.getChengji_url());
                    childBean.setMicroweb_url(bean.getMicroweb_url());
                    childBean.setUpload_api_domain(bean.getUpload_api_domain());
                    childBean.setUpload_token(bean.getUpload_token());
                    PhoneTypeUtils.INSTANCE.setSchConfigToChild(bean, childBean);
                    List<CommonDataBean.YywsBean> yywsBeans = bean.getYyws();
                    if (EmptyUtils.isNotEmpty(yywsBeans)) {
                        for (int j = 0; j < yywsBeans.size(); j++) {
                            if (yywsBeans.get(j).getSch_guid().equals(childBean.getSch_guid())) {
                                childBean.setEstr(yywsBeans.get(j).getEstr());
                            }
                        }
                    }
                    List<CommonDataBean.VideoTypeBean> videoTypeBeans = bean.getVideo_type();
                    if (EmptyUtils.isNotEmpty(videoTypeBeans)) {
                        for (int j = 0; j < videoTypeBeans.size(); j++) {
                            if (videoTypeBeans.get(j).getSch_guid().equals(childBean.getSch_guid())) {
                                childBean.setVideo_type(videoTypeBeans.get(j).getType());
                            }
                        }
                    }
                    List<CommonDataBean.ChargeBean> chargeBeans = bean.getCharge();
                    if (EmptyUtils.isNotEmpty(chargeBeans)) {
                        for (int j = 0; j < chargeBeans.size(); j++) {
                            if (chargeBeans.get(j).getSch_guid().equals(childBean.getSch_guid())) {
                                childBean.setChargeType(chargeBeans.get(j).getType());
                                childBean.setCotype(chargeBeans.get(j).getCotype());
                                childBean.setTimetype(chargeBeans.get(j).getTimetype());
                            }
                        }
                    }

                    //                    模块(new)
                    CommonDataBean.ModuleV2Bean moduleV2Bean = bean.getModule_new();
                    if (moduleV2Bean != null) {
                        List<CommonDataBean.ModuleV2Bean.ModuleTypeBean> moduleTypes = moduleV2Bean.getType();
                        Map<String, ArrayList<CommonDataBean.ModuleV2Bean.ModuleV2OpBean>> moduleOps = moduleV2Bean.getOp();
                        for (Map.Entry<String, ArrayList<CommonDataBean.ModuleV2Bean.ModuleV2OpBean>> entry : moduleOps.entrySet()) {
                            String key = entry.getKey();
                            ArrayList<CommonDataBean.ModuleV2Bean.ModuleV2OpBean> value = entry.getValue();
                            if (key.equals(childBean.getSch_guid())) {
                                ArrayList<CommonDataBean.ModuleV2Bean.ModuleTypeBean> typeBeans = new ArrayList<>();
                                for (int j = 0; j < moduleTypes.size(); j++) {
                                    CommonDataBean.ModuleV2Bean.ModuleTypeBean moduleTypeBean = moduleTypes.get(j);
                                    ArrayList<CommonDataBean.ModuleV2Bean.ModuleV2OpBean> op = new ArrayList<>();
                                    for (int i1 = 0; i1 < value.size(); i1++) {
                                        // Groups the school's ops under each module type by
                                        // type_id, as in login. Types with no ops keep an empty
                                        // list.
                                        if (moduleTypeBean.getType_id().equals((value.get(i1)).getType_id())) {
                                            op.add(value.get(i1));
                                        }
                                    }
                                    typeBeans.add(new CommonDataBean.ModuleV2Bean.ModuleTypeBean(moduleTypeBean.getType_id(), moduleTypeBean.getName(), op));
                                }
                                childBean.setModuleV2TypeBeans(typeBeans);
                            }
                        }
                    }

                    ArrayList<CommonDataBean.PhoneNumBean> phoneNumList = bean.getPhone_num();
                    if (phoneNumList != null) {
                        for (int j = 0; j < phoneNumList.size(); j++) {
                            if (phoneNumList.get(j).getSch_guid().equals(childBean.getSch_guid())) {
                                childBean.setPhone_num(phoneNumList.get(j).getNum());
                            }
                        }
                    }

                    ArrayList<CommonDataBean.AppIdBean> apppIdList = bean.getSch_appid();
                    if (apppIdList != null) {
                        for (int j = 0; j < apppIdList.size(); j++) {
                            if (apppIdList.get(j).getSch_guid().equals(childBean.getSch_guid())) {
                                if (apppIdList.get(j).getType().equals("1")) {
                                    childBean.setAlipay_sub_id(apppIdList.get(j).getApp_id());
                                } else {
                                    childBean.setWechat_sub_id(apppIdList.get(j).getApp_id());
                                }
                            }
                        }
                    }

                    childBean.setPhone_tags((ArrayList) bean.getPhone_tags());
                }
                // Persisted before the item reaches the main-thread subscriber, so the stored list
                // is already updated when the callback runs.
                ChildBean.putChildBeanList(Constants.childlist);
                return response;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseBean<CommonDataBean>>(activity, showLoading, showLoading) {
                    @Override
                    protected void _onNext(BaseBean<CommonDataBean> commonDataBeanBaseBean) {
                        // The callback gets the global list itself, not a copy, or a BaseException
                        // with code 100001 when it is empty. The response passed in is not read.
                        if (callback != null) {
                            if (EmptyUtils.isNotEmpty(Constants.childlist)) {
                                callback.onSuccess(Constants.childlist);
                            } else {
                                callback.onFail(new BaseException("100001", "数据为空"));
                            }
                        }
                    }

                    @Override
                    protected void _onError(BaseException e) {
                        // A raw-typed local copy of the callback forwards the failure.
                        HttpModelCallback.HttpModelGsonCallback model_callback = callback;
                        if (model_callback != null) {
                            model_callback.onFail(e);
                        }
                    }
                });

    }

    //获取验证码
    public void sendSms(final Activity activity, String phone, String tpcode, String action, final HttpModelCallback.HttpModelStringCallback callback) {
        // Posts the phone, action and image code, plus fixed dev and pt values of "2". The casts
        // chain the params calls on the PostRequest type.
        PostRequest<BaseBean<String>> request = OkGo.<BaseBean<String>>post(HttpConstants.SEND_SMS_URL).tag(activity);
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) request.params("phone", phone)).params("action", action)).params("tpcode", tpcode)).params("dev", "2")).params("pt", "2"))
                .execute(new JsonDialogCallback<BaseBean<String>>(activity) {

                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        if (response != null && response.body() != null) {
                            String strMsg = response.body().getMessage();
                            ToastUtils.showShortToast(strMsg);
                            // The server message is toasted and the callback gets null. Nothing
                            // happens when the response or body is null.
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<String>> response) {
                        super.onError(response);
                        Throwable throwable = response.getException();
                        // Errors only show a toast: a BaseException's display message, otherwise a
                        // generic message. The callback is not told about failures.
                        if (throwable instanceof BaseException) {
                            BaseException baseException = (BaseException) throwable;
                            String msg = baseException.getDisplayMessage();
                            ToastUtils.showShortToast(msg);
                        } else {
                            ToastUtils.showShortToast("其他错误");
                        }
                    }
                });
    }

    //获取老师信息
    public void getUserInfo(Context context, String idstr, final HttpModelCallback.HttpModelGsonCallback<List<UserBean>> callback) {
        // GET with the idstr query parameter. On success the callback gets the response's
        // extra-data list; errors only toast and never reach the callback.
        GetRequest<BaseBean<List<UserBean>>> request = OkGo.<BaseBean<List<UserBean>>>get(HttpConstants.GET_TEACHER_INFO).tag(context);
        request.params("idstr", idstr).execute(new JsonDialogCallback<BaseBean<List<UserBean>>>(context) {

            @Override
            public void onSuccess(Response<BaseBean<List<UserBean>>> response) {
                if (response != null && response.body() != null) {
                    callback.onSuccess(response.body().getExtraData());
                }
            }

            @Override
            public void onError(Response<BaseBean<List<UserBean>>> response) {
                super.onError(response);
                Throwable throwable = response.getException();
                if (throwable instanceof BaseException) {
                    BaseException baseException = (BaseException) throwable;
                    String msg = baseException.getDisplayMessage();
                    ToastUtils.showShortToast(msg);
                } else {
                    ToastUtils.showShortToast("其他错误");
                }
            }
        });
    }


    //获取用户信息
    public void getHwkUserInfo(Context context, String idstr, final HttpModelCallback.HttpModelGsonCallback<List<UserBean>> callback) {
        // Same flow as the teacher lookup above, with the same parameter and toast-only error
        // handling, but against GET_HWK_USER_INFO.
        GetRequest<BaseBean<List<UserBean>>> request = OkGo.<BaseBean<List<UserBean>>>get(HttpConstants.GET_HWK_USER_INFO).tag(context);
        request.params("idstr", idstr).execute(new JsonDialogCallback<BaseBean<List<UserBean>>>(context) {

            @Override
            public void onSuccess(Response<BaseBean<List<UserBean>>> response) {
                if (response != null && response.body() != null) {
                    callback.onSuccess(response.body().getExtraData());
                }
            }

            @Override
            public void onError(Response<BaseBean<List<UserBean>>> response) {
                super.onError(response);
                Throwable throwable = response.getException();
                if (throwable instanceof BaseException) {
                    BaseException baseException = (BaseException) throwable;
                    String msg = baseException.getDisplayMessage();
                    ToastUtils.showShortToast(msg);
                } else {
                    ToastUtils.showShortToast("其他错误");
                }
            }
        });
    }

    // 图形验证码
    public void getImgCode(Activity activity, final HttpModelCallback.HttpModelStringCallback callback) {
        // Downloads the image code as a Bitmap through OkGo's BitmapCallback.
        GetRequest<Bitmap> request = OkGo.<Bitmap>get(HttpConstants.GET_IMG_CODE_URL).tag(activity);
        request.execute(new BitmapCallback() {

            @Override
            public void onSuccess(Response<Bitmap> response) {
                // The decoded Bitmap goes to the callback. No error handler is overridden here, so
                // failures do not reach the callback.
                callback.onSuccess(response.body());
            }
        });
    }

    // 修改性别
    public void changeGender(Activity activity, String gender, final HttpModelCallback.HttpModelStringCallback callback) {
        // Posts the new gender. On success the server message is toasted and the callback gets
        // null; errors only toast.
        PostRequest<BaseBean<String>> postRequest = OkGo.<BaseBean<String>>post(HttpConstants.SET_CHANGE_GENDER).tag(activity);
        postRequest.params("gender", gender).execute(new JsonDialogCallback<BaseBean<String>>(activity) {

            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                if (response != null && response.body() != null) {
                    String strMsg = response.body().getMessage();
                    ToastUtils.showShortToast(strMsg);
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                Throwable throwable = response.getException();
                if (throwable instanceof BaseException) {
                    BaseException baseException = (BaseException) throwable;
                    String msg = baseException.getDisplayMessage();
                    ToastUtils.showShortToast(msg);
                } else {
                    ToastUtils.showShortToast("其他错误");
                }
            }
        });
    }

    // 修改孩子性别
    public void changeStuGender(Activity activity, String stuguid, String gender, final HttpModelCallback.HttpModelStringCallback callback) {
        // Like changeGender, but for one student chosen by stuguid.
        PostRequest<BaseBean<String>> postRequest = OkGo.<BaseBean<String>>post(HttpConstants.SET_CHANGE_STU_GENDER).tag(activity);
        postRequest.params("stuguid", stuguid).params("gender", gender).execute(new JsonDialogCallback<BaseBean<String>>(activity) {

            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                if (response != null && response.body() != null) {
                    String strMsg = response.body().getMessage();
                    ToastUtils.showShortToast(strMsg);
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                Throwable throwable = response.getException();
                if (throwable instanceof BaseException) {
                    BaseException baseException = (BaseException) throwable;
                    String msg = baseException.getDisplayMessage();
                    ToastUtils.showShortToast(msg);
                } else {
                    ToastUtils.showShortToast("其他错误");
                }
            }
        });
    }


    // 修改生日
    public void changeBirthday(Activity activity, String birthday, final HttpModelCallback.HttpModelStringCallback callback) {
        // Posts the birthday with the same success toast and toast-only error handling as the
        // other profile edits.
        PostRequest<BaseBean<String>> postRequest = OkGo.<BaseBean<String>>post(HttpConstants.SET_CHANGE_BIRTHDAY).tag(activity);
        postRequest.params("birthday", birthday).execute(new JsonDialogCallback<BaseBean<String>>(activity) {

            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                if (response != null && response.body() != null) {
                    String strMsg = response.body().getMessage();
                    ToastUtils.showShortToast(strMsg);
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                Throwable throwable = response.getException();
                if (throwable instanceof BaseException) {
                    BaseException baseException = (BaseException) throwable;
                    String msg = baseException.getDisplayMessage();
                    ToastUtils.showShortToast(msg);
                } else {
                    ToastUtils.showShortToast("其他错误");
                }
            }
        });
    }

    // 修改孩子生日
    public void changeStuBirthday(Activity activity, String stuguid, String birthday, final HttpModelCallback.HttpModelStringCallback callback) {
        // Student form of changeBirthday, chosen by stuguid.
        PostRequest<BaseBean<String>> postRequest = OkGo.<BaseBean<String>>post(HttpConstants.SET_CHANGE_STU_BIRTHDAY).tag(activity);
        postRequest.params("stuguid", stuguid).params("birthday", birthday).execute(new JsonDialogCallback<BaseBean<String>>(activity) {

            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                if (response != null && response.body() != null) {
                    String strMsg = response.body().getMessage();
                    ToastUtils.showShortToast(strMsg);
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                Throwable throwable = response.getException();
                if (throwable instanceof BaseException) {
                    BaseException baseException = (BaseException) throwable;
                    String msg = baseException.getDisplayMessage();
                    ToastUtils.showShortToast(msg);
                } else {
                    ToastUtils.showShortToast("其他错误");
                }
            }
        });
    }


    // 修改家庭住址
    public void changeLocation(Activity activity, String prov, String city, final HttpModelCallback.HttpModelStringCallback callback) {
        // Posts province and city with the same success and error handling as the other profile
        // edits.
        PostRequest<BaseBean<String>> postRequest = OkGo.<BaseBean<String>>post(HttpConstants.SET_CHANGE_LOCATION).tag(activity);
        postRequest.params("prov", prov).params("city", city).execute(new JsonDialogCallback<BaseBean<String>>(activity) {

            @Override
            public void onSuccess(Response<BaseBean<String>> response) {
                if (response != null && response.body() != null) {
                    String strMsg = response.body().getMessage();
                    ToastUtils.showShortToast(strMsg);
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(Response<BaseBean<String>> response) {
                super.onError(response);
                Throwable throwable = response.getException();
                if (throwable instanceof BaseException) {
                    BaseException baseException = (BaseException) throwable;
                    String msg = baseException.getDisplayMessage();
                    ToastUtils.showShortToast(msg);
                } else {
                    ToastUtils.showShortToast("其他错误");
                }
            }
        });
    }

    // 获取登录信息
    public void getUserInfo(Context context, final HttpModelCallback.HttpModelGsonCallback<LoginBean> callback) {
        // Fetches the logged-in account's own info. Unlike the lookups above, errors are reported
        // to the callback rather than toasted.
        GetRequest<BaseBean<LoginBean>> getRequest = OkGo.<BaseBean<LoginBean>>get(HttpConstants.GET_OWN_INFO).tag(context);
        getRequest.execute(new JsonDialogCallback<BaseBean<LoginBean>>(context) {

            @Override
            public void onSuccess(Response<BaseBean<LoginBean>> response) {
                // The callback runs only when the body and its extra data are both present;
                // otherwise success is silent.
                if (response.body() != null && response.body().getExtraData() != null) {
                    LoginBean loginBean = response.body().getExtraData();
                    callback.onSuccess(loginBean);
                }

            }

            @Override
            public void onError(Response<BaseBean<LoginBean>> response) {
                super.onError(response);
                Throwable throwable = response.getException();
                // A BaseException is passed on as is. Any other error is wrapped as a
                // BaseException with code 100002, so the callback always gets a BaseException.
                if (throwable instanceof BaseException) {
                    callback.onFail(throwable);
                } else {
                    callback.onFail(new BaseException("100002", "其他错误"));
                }
            }


        });
    }

    // 上传图片
    public void uploadImg(Context context, List<File> upLoadfiles, String dir, final UploadImgListener listener) {
        // Wraps each file for a multipart upload under a URL-encoded name, with a MIME type
        // guessed from that name.
        List<HttpParams.FileWrapper> files = new ArrayList<>();
        for (File file : upLoadfiles) {
            try {
                // Encoding uses UTF-8, which every Java platform must support, so the catch below
                // is not expected to run. If it did, that file would be left out of the upload.
                String uploadFileName = URLEncoder.encode(file.getName(), "UTF-8");
                String contentType = HttpUtils.guessMimeType(uploadFileName);
                files.add(new HttpParams.FileWrapper(file, uploadFileName, contentType));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // The upload URL and token come from the current ChildBean, filled in by the login or
        // pullChildInfo merge. The upload therefore needs a current child with upload settings.
        // All files go under the single field name "myfile[]".
        OkGo.<BaseBean<List<UploadResultBean>>>post(ChildBean.getChildBean().getUpload_api_domain() + HttpConstants.URL_POST_FORM_FILE)
                .tag(context)
                .isMultipart(true)
                .addFileWrapperParams("myfile[]", files)
                .params("dir", dir)
                .params("upload_token", ChildBean.getChildBean().getUpload_token())
                .execute(new JsonDialogCallback<BaseBean<List<UploadResultBean>>>(context) {

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<UploadResultBean>>> response) {
                        super.onSimpleSuccess(response);
                        // The listener gets the server's result list after the base class's
                        // success handling has run.
                        listener.onUploadSuccess(response.body().getExtraData());
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<List<UploadResultBean>>> response) {
                        super.onSimpleError(response);
                        // The listener gets the response's message text rather than the exception.
                        listener.onError(response.message());
                    }
                });
    }

}
