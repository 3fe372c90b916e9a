package com.prinetra.campus.component_home.bean;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.prinetra.app.common_work.bean.HomeTabEnum;

/**
 * One tab of the home bar: title, icons for both states and the tab it stands for.
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;
    private final HomeTabEnum tabType;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon, HomeTabEnum tabType) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
        this.tabType = tabType;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    public HomeTabEnum getTabType() {
        return tabType;
    }
}
