package com.prinetra.app.library_im.ui.present

import com.prinetra.app.library_im.ui.view.ConditionMemberView
import com.prinetra.baselibrary.base.BasePresent

/**
 * The member picker screen has no requests of its own: its fragment asks for the members.
 */
class ConditionMemberPresent : BasePresent<ConditionMemberView>()
