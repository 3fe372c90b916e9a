package com.prinetra.campus.component_consumption.view;

import com.prinetra.app.common_work.bean.KeyValueBean;
import java.util.List;
import com.prinetra.baselibrary.base.BaseView;

/**
 * Callback with the school's wallet kinds (first "全部") and whether the wallet filter is shown.
 */
public interface ConsumptionView extends BaseView {
    void account_type_success(boolean show, List<KeyValueBean> list);
}
