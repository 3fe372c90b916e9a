package com.prinetra.kindergarten.component_mcheck_parent.present

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.kindergarten.component_mcheck_parent.view.MCheckHomeView

/**
 * The home screen loads nothing itself: its two tabs load their own data.
 */
class MCheckHomePresent : BasePresent<MCheckHomeView>()
