/*
 * A presenter for a child's profile screen: changing the parent's relationship tag for a student,
 * and uploading a new student photo. Both post to server URLs through a JsonDialogCallback bound
 * to the given Context, and report back to the view. The photo path is decoded locally first. Any
 * decode or read failure goes to view.onFail with the setting_photo_exist string, and no request
 * is sent.
 */
package com.prinetra.campus.component_mine.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.ImageUtils;
import com.prinetra.campus.component_mine.R;
import com.prinetra.campus.component_mine.view.ChildProfileView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.InputStream;

public class ChildProfilePresenter extends BasePresent<ChildProfileView> {
    public void changeRelationship(final Context mContext, String stuGuid, final String tag) {
        OkGo.<BaseBean<String>>post(HttpConstants.SET_CHANGE_RELATIONSHIP)
                .params("stuguid", stuGuid)
                .params("tag", tag)
                .tag(mContext)
                .execute(new JsonDialogCallback<BaseBean<String>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        if (response.body() != null) {
                            // Reports through onRelationSuccess, keeping it apart from the photo
                            // upload's onSuccess on the same view.
                            view.onRelationSuccess(tag);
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
    }

    /**
     * Reads the file at picPath through the content resolver, decodes it into a Bitmap, and posts
     * it as a Base64 "head" value for the given student. "type" is sent as "png" whatever format
     * the file had.
     */
    public void savePhoto(final Context mContext, String stuGuid, final String picPath) {
        try {
            InputStream in = mContext.getContentResolver().openInputStream(Uri.fromFile(new File(picPath)));
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
            // BitmapFactory.decodeStream returns null for data it cannot decode, e.g. a non-image
            // file. That case is reported as a failure without any upload.
            if (bitmap != null) {
                OkGo.<BaseBean<String>>post(HttpConstants.SET_CHANGE_STU_PHOTO)
                        .params("stuguid", stuGuid)
                        .params("head", ImageUtils.bitmap2Base64(bitmap))
                        .params("type", "png")
                        .tag(mContext)
                        .execute(new JsonDialogCallback<BaseBean<String>>(mContext) {
                            @Override
                            public void onSuccess(Response<BaseBean<String>> response) {
                                if (response.body() != null) {
                                    // The local path, not a server URL, is handed to the view, so
                                    // the view can display the chosen file directly.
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
}
