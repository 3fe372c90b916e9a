/*
 * Presenter for the service center home screen. It only binds the view type to BasePresent and
 * adds no requests of its own.
 */
package com.prinetra.campus.component_service_center.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.campus.component_service_center.view.ServiceCenterHomeView;

public class ServiceCenterHomePresenter extends BasePresent<ServiceCenterHomeView> {
}
