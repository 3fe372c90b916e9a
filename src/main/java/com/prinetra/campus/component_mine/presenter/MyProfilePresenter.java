/*
 * A presenter for the parent's own profile screen. It uploads a new avatar, loads the province and
 * city list, and refreshes the user info. savePhoto decodes the chosen file locally before posting
 * it as Base64. getProvCity forwards only a non-empty list. getInfo also writes the result into
 * the global Constants.loginBean before telling the view, so other code reading that field sees
 * the fresh data.
 */
package com.prinetra.campus.component_mine.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.prinetra.app.common_work.bean.ProvCityBean;
import com.prinetra.app.common_work_parents.bean.LoginBean;
import com.prinetra.app.common_work_parents.constants.Constants;
import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.app.common_work_parents.http.CommonRequestManager;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.HttpModelCallback;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.ImageUtils;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.view.MyProfileView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.InputStream;
import java.util.List;

public class MyProfilePresenter extends BasePresent<MyProfileView> {
    /**
     * Same decode-then-upload flow as the child photo. It posts to SET_CHANGE_PHOTO with no
     * student id, so it targets the logged-in account.
     */
    public void savePhoto(final Context mContext, final String picPath) {
        try {
            InputStream in = mContext.getContentResolver().openInputStream(Uri.fromFile(new File(picPath)));
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                // Closed in finally so the stream is released even if decoding throws.
                if (in != null) {
                    in.close();
                }
            }
            // A null bitmap means the file could not be decoded as an image. It is reported with
            // setting_photo_exist and nothing is uploaded.
            if (bitmap != null) {
                OkGo.<BaseBean<String>>post(HttpConstants.SET_CHANGE_PHOTO)
                        .params("head", ImageUtils.bitmap2Base64(bitmap))
                        .params("type", "png")
                        .tag(mContext)
                        .execute(new JsonDialogCallback<BaseBean<String>>(mContext) {
                            @Override
                            public void onSuccess(Response<BaseBean<String>> response) {
                                if (response.body() != null) {
                                    // The view gets the local file path, letting it show the
                                    // chosen image without downloading it.
                                    view.onSuccess(picPath);
                                }
                            }

                            @Override
                            public void onError(Response<BaseBean<String>> response) {
                                super.onError(response);
                                Throwable e = response.getException();
                                if (e instanceof BaseException && view != null) {
                                    BaseException baseException = (BaseException) e;
                                    view.toast(baseException.getDisplayMessage());
                                }
                            }
                        });
            } else {
                view.onFail(mContext.getString(R.string.setting_photo_exist));
            }
        } catch (Exception e) {
            view.onFail(mContext.getString(R.string.setting_photo_exist));
            e.printStackTrace();
        }
    }

    public void getProvCity(Context mContext) {
        OkGo.<BaseBean<List<ProvCityBean>>>get(HttpConstants.GET_PROV_CITY_LIST_URL)
                .tag(mContext)
                .execute(new JsonDialogCallback<BaseBean<List<ProvCityBean>>>(mContext) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<ProvCityBean>>> response) {
                        super.onSimpleSuccess(response);
                        // A null body, null list or empty list all skip the view call. For
                        // example, an empty result leaves the view with no callback at all,
                        // neither success nor failure.
                        if (response.body()!=null&&response.body().getExtraData()!=null&&response.body().getExtraData().size()>0)
                            ((MyProfileView) view).getProvCitySuccess(response.body().getExtraData());
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<List<ProvCityBean>>> response) {
                        super.onSimpleError(response);
                        Throwable e = response.getException();
                        // A BaseException yields its display message. Any other error yields the
                        // fixed text "其他错误", meaning "other error", so the view is always told of
                        // a failure when it exists.
                        if (e instanceof BaseException) {
                            if (view != null) {
                                view.onFail(((BaseException) e).getDisplayMessage());
                            }
                        } else {
                            if (view != null) {
                                view.onFail("其他错误");
                            }
                        }
                    }
                });
    }

    public void getInfo(Context mContext) {
        CommonRequestManager.getInstance().getUserInfo(mContext, new HttpModelCallback.HttpModelGsonCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean result) {
                // The global login bean is replaced before the view is notified, so the view and
                // any later reader of Constants.loginBean see the same object.
                Constants.loginBean = result;
                view.onGetInfoSuccess(result);
            }

            @Override
            public void onFail(Throwable e) {
                // Only BaseException failures reach the view as a toast. Other throwables are
                // silently dropped.
                if (e instanceof BaseException && view != null) {
                    BaseException baseException = (BaseException) e;
                    view.toast(baseException.getDisplayMessage());
                }
            }
        });
    }
}
