/*
 * Two request flows share one view: loading a RemakeCardPreviewBean with its own failure callback,
 * and a publish step that returns an IdBean with a separate failure callback.
 */
package com.prinetra.campus.component_mine.view;

import com.prinetra.app.common_work_parents.bean.IdBean;
import com.prinetra.app.common_work_parents.bean.RemakeCardPreviewBean;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

public interface RemakePreviewView extends BaseView {
    void onSuccess(RemakeCardPreviewBean remakeCardPreviewBean);
    void onFail(BaseException e);
    void onPublishSuccess(IdBean bean);
    void onPublishFail(BaseException e);
}
