/*
 * Receives one page of the call log from TelRecordsFragmentPresenter, or a bare signal that the
 * request failed.
 */
package com.prinetra.campus.component_tel.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.campus.component_tel.bean.CommonBeanE;

import java.util.List;

public interface TelRecordsFragmentView extends BaseView {
    void returnRecords(List<CommonBeanE> extraData);

    void returnRecordsError();
}
