/*
 * A view contract with no callbacks beyond those of BaseView.
 */
package com.prinetra.kindergarten.component_cc_parent.view

import com.prinetra.baselibrary.base.BaseView

interface CookbookView : BaseView
