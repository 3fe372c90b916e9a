package com.prinetra.campus.component_tel.presenter

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.campus.component_tel.view.MsgMainView

/**
 * The message host asks nothing of the server itself; FamilyMessageFragment has its own presenter.
 */
class MsgMainPresenter : BasePresent<MsgMainView>()
