/*
 * Member picker view; declares nothing beyond BaseView.
 */
package com.prinetra.app.library_im.ui.view

import com.prinetra.baselibrary.base.BaseView

interface ConditionMemberView : BaseView
