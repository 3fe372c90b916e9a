/*
 * View contract for accounts and security that declares no callbacks beyond BaseView.
 */
package com.prinetra.campus.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;

public interface AccountsAndSecurityView extends BaseView {
}
