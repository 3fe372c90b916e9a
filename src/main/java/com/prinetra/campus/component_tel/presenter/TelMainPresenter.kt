package com.prinetra.campus.component_tel.presenter

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.campus.component_tel.view.TelMainView

/**
 * The tab host asks nothing of the server itself; its fragments have their own presenters.
 */
class TelMainPresenter : BasePresent<TelMainView>()
