package com.prinetra.campus.component_bus.view;

import com.prinetra.app.common_work_parents.bean.BusInfoBean;

import java.util.List;

/**
 * The bus list: a page of buses (isPullDown: the first page, which replaces the list), or a failed request.
 */
public interface BusInfoView {
    void onBusOnfosSuccess(List<BusInfoBean> result, boolean isPullDown);

    void onBusOnfosFailure();
}
