package com.prinetra.campus.component_bus.view;

import com.prinetra.app.common_work_parents.bean.BusLocBean;

/**
 * The position of one bus, or a failed request.
 */
public interface BusLocView {
    void onLocationSuccess(BusLocBean bean);

    void onLocationFailure();
}
