/*
 * onPublishFail always gets a non-null exception, "100002" for non-server errors.
 */
package com.prinetra.campus.component_hwknotice.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.baselibrary.http.base.BaseException;

/**
 * Callbacks of the submit-homework screen.
 */
public interface HwkNoticeNewView extends BaseView {
    void onPublishSuccess();

    void onPublishFail(BaseException e);
}
