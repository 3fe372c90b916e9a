/*
 * Receives TelCallRecordPresenter's pages. isReload echoes the request's flag so the view can tell
 * a first page from a further one, on success and failure.
 */
package com.prinetra.campus.component_tel.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.campus.component_tel.bean.TelCallRecordBean;

import java.util.List;

public interface TelCallRecordView extends BaseView {
    void onTelRecordSuccess(List<TelCallRecordBean> beans, boolean isReload);

    void onTelRecordFailure(boolean isReload);
}
