/*
 * Builds RxJava Observables for the app's HTTP calls through OkGo. Each method sends a GET or POST
 * to a HttpConstants URL and tags it with the calling activity, or "test" when none is given, so
 * requests can be grouped by tag. Responses are parsed into BaseBean<T> by OkRxJsonConvert. When
 * an activity is given, the stream is bound to that activity's DESTROY event and ends when it
 * fires. register, getCode and login put their fields into an insertion-ordered map, serialize it
 * to JSON, AES-encrypt it with the caller's security key (getSeKey is the call that fetches a
 * key), Base64-encode the result and send only that as the single "passdata" field. The other
 * calls send plain parameters.
 */
package com.prinetra.app.common_work_parents.http;

import android.os.Build;
import android.util.Base64;

import com.google.gson.Gson;
import com.prinetra.app.common_work.utils.HttpAes;
import com.prinetra.app.common_work_parents.bean.ChildNewBean;
import com.prinetra.app.common_work_parents.bean.CommonDataBean;
import com.prinetra.app.common_work_parents.bean.IdBean;
import com.prinetra.app.common_work_parents.bean.SeKeyBean;
import com.prinetra.app.common_work_parents.bean.SimpleLoginBean;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.utils.MjManager;
import com.prinetra.app.common_work_parents.utils.ParentUtil;
import com.prinetra.baselibrary.base.BaseAcitvity;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.OkRxJsonConvert;
import com.prinetra.baselibrary.utils.AppUtils;
import com.prinetra.baselibrary.utils.CacheUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableBody;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ServerApi {


    //获取OAuthToken(公共的接口)
    public static Observable<BaseBean<SimpleLoginBean>> getOAuth(BaseAcitvity acitvity) {
        //公共参数
        HttpParams param = new HttpParams();

        // The map cached under "FROM_HJY_GX" defaults to an empty map, so with nothing cached only
        // the fixed fields below are sent; cached entries are added before them.
        HashMap<String, String> serializable = (HashMap<String, String>) CacheUtils.getInstance().getSerializable("FROM_HJY_GX", new HashMap<String, String>());
        Set<Map.Entry<String, String>> entries1 = serializable.entrySet();
        for (Map.Entry<String, String> entry : entries1) {
            param.put(entry.getKey(), entry.getValue());
        }

        param.put("is_urlencode", "0");
        param.put("tsver", "2");
        param.put("tsid", SPUtils.getInstance().getString("tsid"));
        param.put("dev", "2");
        param.put("appver", AppUtils.getAppVersionName());
        // Joined with commas in the order manufacturer, model, Android release, for example
        // "Maker,ModelX,11".
        param.put("osver", android.os.Build.MANUFACTURER + "," + android.os.Build.MODEL + "," + Build.VERSION.RELEASE);
        param.put("devstr", ParentUtil.getImei(acitvity));

        // Unlike the login calls, these fields go out as plain form parameters with no passdata
        // encryption.
        Observable<BaseBean<SimpleLoginBean>> innerObservable = OkGo.<BaseBean<SimpleLoginBean>>post(HttpConstants.GET_OAUTH)
                .tag(acitvity == null ? "test" : acitvity)
                .params(param)
                .converter(new OkRxJsonConvert<BaseBean<SimpleLoginBean>>() {
                })
                .adapt(new ObservableBody<BaseBean<SimpleLoginBean>>());
        // bindUntilEvent ends the stream when the activity reaches DESTROY; a null activity
        // returns the stream unbound.
        if (acitvity != null) {
            return innerObservable.compose(acitvity.<BaseBean<SimpleLoginBean>>bindUntilEvent(ActivityEvent.DESTROY));
        } else {
            return innerObservable;
        }
    }

    //获取seKey
    public static Observable<BaseBean<SeKeyBean>> getSeKey(BaseAcitvity acitvity) {
        // Sends no parameters; the key in the response is the kind of value the converter methods
        // take as their key argument.
        Observable<BaseBean<SeKeyBean>> innerObservable = OkGo.<BaseBean<SeKeyBean>>post(HttpConstants.GET_SE_KEY)
                .tag(acitvity == null ? "test" : acitvity)
                .converter(new OkRxJsonConvert<BaseBean<SeKeyBean>>() {
                })
                .adapt(new ObservableBody<BaseBean<SeKeyBean>>());
        if (acitvity != null) {
            return innerObservable.compose(acitvity.<BaseBean<SeKeyBean>>bindUntilEvent(ActivityEvent.DESTROY));
        } else {
            return innerObservable;
        }
    }


    //加密
    private static <T> PostRequest<T> converter(PostRequest<T> request, String key) {

        String text = request.getParams().toString();


        // UTF-8 support is required on every Java platform, so the catch does not run in practice;
        // if it did, the key bytes would stay empty.
        byte[] bytes = new byte[0];
        try {
            bytes = key.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // text.getBytes() uses the platform default charset, which is UTF-8 on Android.
        byte[] resultEnBytes = HttpAes.getInstance().encrypt(text.getBytes(), bytes);

        // NO_WRAP keeps the Base64 output on one line with no newline characters, so it fits in a
        // single form field.
        String result = Base64.encodeToString(resultEnBytes, Base64.NO_WRAP);

        request.params("passdata", result);
        return request;
    }


    //加密
    private static String converter(LinkedHashMap<String, String> linkedHashMap, String key) {

        // Gson writes a LinkedHashMap as a JSON object in insertion order, so the encrypted text
        // follows the order of the put calls, e.g. {"phone":"...","pwd":"...","shareuid":"",...}.
        String text = new Gson().toJson(linkedHashMap);

        byte[] bytes = new byte[0];
        try {
            bytes = key.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        byte[] resultEnBytes = HttpAes.getInstance().encrypt(text.getBytes(), bytes);

        String result = Base64.encodeToString(resultEnBytes, Base64.NO_WRAP);
        return result;
    }


    //注册
    public static Observable<BaseBean<String>> register(BaseAcitvity acitvity,
                                                        String phone,
                                                        String smscode,
                                                        String pwd, String securityKey) {

        //请求参数

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("phone", phone);
        params.put("pwd", pwd);
        // shareuid is always sent as an empty string.
        params.put("shareuid", "");
        params.put("smscode", smscode);
        params.put("dev", "2");
        params.put("pt", "2");
        params.put("appver", AppUtils.getAppVersionName());

        //加密处理
        String passData = converter(params, securityKey);


        // Only the encrypted "passdata" field is posted; none of the plain fields above are sent
        // separately.
        Observable<BaseBean<String>> innerObservable = OkGo.<BaseBean<String>>post(HttpConstants.REGISTER_URL_NC)
                .tag(acitvity == null ? "test" : acitvity)
                .params("passdata", passData)
                .converter(new OkRxJsonConvert<BaseBean<String>>() {
                })
                .adapt(new ObservableBody<BaseBean<String>>());
        if (acitvity != null) {
            return innerObservable.compose(acitvity.<BaseBean<String>>bindUntilEvent(ActivityEvent.DESTROY));
        } else {
            return innerObservable;
        }
    }

    //获取验证码
    public static Observable<BaseBean<SimpleLoginBean>> getCode(BaseAcitvity acitvity, String userPhone, String pwd,
                                                                String devStr, String version, String versionString, String securityKey,
                                                                String pic_code, String is_auto) {
        //请求参数

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user", userPhone);
        params.put("dev", "2");
        params.put("pwd", pwd);
        params.put("devstr", devStr);
        params.put("appver", version);
        params.put("osver", versionString);
        params.put("pic_code", pic_code);
        // pic_code and is_auto are put into the payload as the caller passed them.
        params.put("is_auto", is_auto);

        //加密处理
        String passData = converter(params, securityKey);


        Observable<BaseBean<SimpleLoginBean>> innerObservable = OkGo.<BaseBean<SimpleLoginBean>>post(HttpConstants.GET_CODE)
                .tag(acitvity == null ? "test" : acitvity)
                .params("passdata", passData)
                .converter(new OkRxJsonConvert<BaseBean<SimpleLoginBean>>() {
                })
                .adapt(new ObservableBody<BaseBean<SimpleLoginBean>>());
        if (acitvity != null) {
            return innerObservable.compose(acitvity.<BaseBean<SimpleLoginBean>>bindUntilEvent(ActivityEvent.DESTROY));
        } else {
            return innerObservable;
        }
    }


    //密码登录
    public static Observable<BaseBean<String>> login(BaseAcitvity acitvity,
                                                     String phone, String pwd,
                                                     String securityKey, String imei, String version,
                                                     String versionString) {
        // Raw LinkedHashMap, so it fits the String-keyed converter overload without a type check.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("user", phone);
        params.put("pwd", pwd);
        params.put("tsver", "2");
        // tsid and code are read from SPUtils as they were last saved; the same tsid key is sent
        // by getOAuth.
        params.put("tsid", SPUtils.getInstance().getString("tsid"));
        params.put("code", SPUtils.getInstance().getString("code"));
        params.put("app", String.valueOf(MjManager.getMjType()));
        // Unix time in seconds sent as a string: e.g. 1234567890123 ms / 1000 gives "1234567890".
        params.put("tsp", System.currentTimeMillis() / 1000 + "");
        params.put("devstr", imei);
        params.put("appver", version);
        params.put("osver", versionString);
        //加密
        String pastData = converter(params, securityKey);


        Observable<BaseBean<String>> innerObservable = OkGo.<BaseBean<String>>post(HttpConstants.URL_LOGIN)
                .tag(acitvity == null ? "test" : acitvity)
                .params("passdata", pastData)
                .converter(new OkRxJsonConvert<BaseBean<String>>() {
                })
                .adapt(new ObservableBody<BaseBean<String>>());
        if (acitvity != null) {
            return innerObservable.compose(acitvity.<BaseBean<String>>bindUntilEvent(ActivityEvent.DESTROY));
        } else {
            return innerObservable;
        }
    }

    //获取公共数据
    public static Observable<BaseBean<CommonDataBean>> getCommonData(BaseAcitvity acitvity, String phone, String schguid) {


        // A GET request, so phone and schguid travel as query parameters.
        Observable<BaseBean<CommonDataBean>> innerObservable = OkGo.<BaseBean<CommonDataBean>>get(HttpConstants.GET_COMMON_DATA_URL)
                .tag(acitvity == null ? "test" : acitvity)
                .params("phone", phone)
                .params("schguid", schguid)
                .converter(new OkRxJsonConvert<BaseBean<CommonDataBean>>() {
                })
                .adapt(new ObservableBody<BaseBean<CommonDataBean>>());
        if (acitvity != null) {
            return innerObservable.compose(acitvity.<BaseBean<CommonDataBean>>bindUntilEvent(ActivityEvent.DESTROY));
        } else {
            return innerObservable;
        }
    }


    //获取子女信息(未走加密接口)
    public static Observable<BaseBean<ChildNewBean>> getChildInfo(BaseAcitvity acitvity) {


        // Posts no parameters and no passdata.
        Observable<BaseBean<ChildNewBean>> innerObservable = OkGo.<BaseBean<ChildNewBean>>post(HttpConstants.GET_CHILD_NEW_URL_2)
                .tag(acitvity == null ? "test" : acitvity)
                .converter(new OkRxJsonConvert<BaseBean<ChildNewBean>>() {
                })
                .adapt(new ObservableBody<BaseBean<ChildNewBean>>());
        if (acitvity != null) {
            return innerObservable.compose(acitvity.<BaseBean<ChildNewBean>>bindUntilEvent(ActivityEvent.DESTROY));
        } else {
            return innerObservable;
        }
    }

    /**
     * Posts stuid, head and type as plain form fields and parses the reply into BaseBean<IdBean>,
     * bound to the activity's DESTROY event when an activity is given.
     */
    public static Observable<BaseBean<IdBean>> publishRemakeCardData(BaseAcitvity acitvity, String stuid, String head, String type) {

        Observable<BaseBean<IdBean>> innerObservable = OkGo.<BaseBean<IdBean>>post(HttpConstants.PUBLISH_REMAKE_CARD_DATA)
                .tag(acitvity == null ? "test" : acitvity)
                .params("stuid", stuid)
                .params("head", head)
                .params("type", type)
                .converter(new OkRxJsonConvert<BaseBean<IdBean>>() {
                })
                .adapt(new ObservableBody<BaseBean<IdBean>>());
        if (acitvity != null) {
            return innerObservable.compose(acitvity.<BaseBean<IdBean>>bindUntilEvent(ActivityEvent.DESTROY));
        } else {
            return innerObservable;
        }
    }

}
