/*
 * Immutable tab data that the tab layout reads through the CustomTabEntity getters; both icons are
 * drawable resource ids.
 */
package com.dravadex.yunduoketang.view.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A bottom-bar tab: title, icon, and the icon when selected.
 */
public class BottomTabEntity implements CustomTabEntity {
    private final String title;
    private final int unSelectedIcon;
    private final int selectedIcon;

    /**
     * Note the argument order: unselected icon first, then selected, the reverse of TabEntity's
     * constructor.
     */
    public BottomTabEntity(String title, int unSelectedIcon, int selectedIcon) {
        this.title = title;
        this.unSelectedIcon = unSelectedIcon;
        this.selectedIcon = selectedIcon;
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
}
