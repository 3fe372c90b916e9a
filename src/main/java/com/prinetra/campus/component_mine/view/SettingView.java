/*
 * Callbacks that report success with a tag string, or failure with the request's BaseException.
 */
package com.prinetra.campus.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

public interface SettingView extends BaseView {
    public void onSuccess(String tag);
    public void getDataHttpFail(BaseException e);
}
