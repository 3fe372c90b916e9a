/*
 * A presenter for editing a parent's nickname, a parent's real name, a student's nickname, and a
 * parent-to-student relationship tag. Each method posts one form to a server URL through a
 * JsonDialogCallback bound to the given Context. On a non-null body it passes the value that was
 * sent back to the view, not a server echo. On failure the base error handling runs first, and
 * then only a BaseException's display message is toasted. Only the two parent-name methods check
 * the input before sending.
 */
package com.prinetra.campus.component_mine.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.prinetra.app.common_work_parents.constants.HttpConstants;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.http.base.BaseException;
import com.prinetra.baselibrary.http.base.JsonDialogCallback;
import com.prinetra.baselibrary.utils.ToastUtils;
import com.prinetra.campus.component_mine.view.ChangeNameView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ChangeNamePresenter extends BasePresent<ChangeNameView> {
    public void changeName(final Context mContext, final String nickName) {
        // Empty or null input is already rejected by isEmpty, so the length check effectively
        // enforces at most 15 UTF-16 chars. For example, a 2-char name passes, while a 16-char one
        // only shows a toast asking for 1-15 characters, and no request is made.
        if (TextUtils.isEmpty(nickName) || nickName.length() < 1 || nickName.length() > 15) {
            ToastUtils.showShortToast("请限制长度为1-15个字符");
            return;
        }
        // Posts only "nickname" to SET_CHANGE_NAME. changeStuName posts to the same URL but adds
        // "stuguid", which is what targets a student instead.
        OkGo.<BaseBean<String>>post(HttpConstants.SET_CHANGE_NAME)
                .params("nickname", nickName)
                .tag(mContext)
                .execute(new JsonDialogCallback<BaseBean<String>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        // A null body skips the view entirely. On success the view gets the local
                        // nickName, so it shows what was submitted.
                        if (response.body() != null) {
                            view.onSuccess(nickName);
                        }
                    }

                    @Override
                    public void onError(Response<BaseBean<String>> response) {
                        // super.onError is called first so the base callback's own error handling
                        // still happens. Throwables other than BaseException get no view message
                        // here.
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
     * Same 1-15 length rule as changeName. Here the nickName argument carries the real name and is
     * posted as "realname" to SET_CHANGE_REAL_NAME.
     */
    public void changeRelName(final Context mContext, final String nickName) {
        if (TextUtils.isEmpty(nickName) || nickName.length() < 1 || nickName.length() > 15) {
            ToastUtils.showShortToast("请限制长度为1-15个字符");
            return;
        }
        OkGo.<BaseBean<String>>post(HttpConstants.SET_CHANGE_REAL_NAME)
                .params("realname", nickName)
                .tag(mContext)
                .execute(new JsonDialogCallback<BaseBean<String>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        if (response.body() != null) {
                            view.onSuccess(nickName);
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
     * Unlike the two methods above, there is no length check: any string, including an empty one,
     * is posted.
     */
    public void changeStuName(final Context mContext, String stuGuid, final String nickName) {
        OkGo.<BaseBean<String>>post(HttpConstants.SET_CHANGE_NAME)
                .params("stuguid", stuGuid)
                .params("nickname", nickName)
                .tag(mContext)
                .execute(new JsonDialogCallback<BaseBean<String>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        if (response.body() != null) {
                            view.onSuccess(nickName);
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
     * The relationship tag is posted as "tag", and on success that same tag is what the view
     * receives.
     */
    public void changeRelationship(final Context mContext, String stuGuid, final String tag) {
        OkGo.<BaseBean<String>>post(HttpConstants.SET_CHANGE_RELATIONSHIP)
                .params("stuguid", stuGuid)
                .params("tag", tag)
                .tag(mContext)
                .execute(new JsonDialogCallback<BaseBean<String>>(mContext) {
                    @Override
                    public void onSuccess(Response<BaseBean<String>> response) {
                        if (response.body() != null) {
                            view.onSuccess(tag);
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
}
