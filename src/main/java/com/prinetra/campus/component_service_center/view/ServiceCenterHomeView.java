/*
 * View type for the service center home presenter. It adds nothing to BaseView.
 */
package com.prinetra.campus.component_service_center.view;

import com.prinetra.baselibrary.base.BaseView;

public interface ServiceCenterHomeView extends BaseView {
}
