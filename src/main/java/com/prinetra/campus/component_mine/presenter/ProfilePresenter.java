/*
 * Presenter for the profile view that adds no members to BasePresent.
 */
package com.prinetra.campus.component_mine.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.campus.component_mine.view.ProfileView;

public class ProfilePresenter extends BasePresent<ProfileView> {

}
