/*
 * Callbacks a view receives when the extension list loads, an extension number is edited, or an
 * extension is deleted by id.
 */
package com.prinetra.campus.component_tel.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.campus.component_tel.bean.TelSetBean;

import java.util.List;

public interface TelListView extends BaseView {
    void onTelSuccess(List<TelSetBean> telSetBeans);
    void onTelEditSuccess(String extensionNo);
    void onTelDeleteSuccess(int extensionNoId);
}
