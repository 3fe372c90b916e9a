/*
 * Lets a view receive a successfully loaded map of text keys and values.
 */
package com.prinetra.campus.component_check.view;

import com.prinetra.baselibrary.base.BaseView;

import java.util.Map;

public interface CheckStatisticsGeneralView extends BaseView {
    void onGeneralSuccess(Map<String, String> data);
}
