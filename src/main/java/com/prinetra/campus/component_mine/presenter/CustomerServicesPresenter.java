/*
 * Presenter for the customer-services view that adds no members, so all of its behaviour comes
 * from BasePresent.
 */
package com.prinetra.campus.component_mine.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.campus.component_mine.view.CustomerServicesView;

public class CustomerServicesPresenter extends BasePresent<CustomerServicesView> {

}
