package com.prinetra.kindergarten.component_mcheck_parent.view

import com.prinetra.baselibrary.base.BaseView

/**
 * The morning check screen with its record and statistics tabs.
 */
interface MCheckHomeView : BaseView
