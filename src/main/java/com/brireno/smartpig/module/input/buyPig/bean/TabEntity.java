/*
 * Adapts a title string to the tab library's CustomTabEntity; both icon getters return 0, so each
 * tab carries text and no icon resource.
 */
package com.brireno.smartpig.module.input.buyPig.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
