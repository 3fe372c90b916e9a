/*
 * Callbacks for a name change: the new name string on success, or the request's BaseException on
 * failure.
 */
package com.prinetra.campus.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

public interface ChangeNameView extends BaseView {
    void onSuccess(String newName);
    void getDataHttpFail(BaseException e);
}
