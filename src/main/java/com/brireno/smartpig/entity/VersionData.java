/*
 * Wraps a single UpgradeInfo, which stays null until setUpgradeInfo is called.
 */
package com.brireno.smartpig.entity;

public class VersionData {

    private UpgradeInfo upgradeInfo;

    public UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    public void setUpgradeInfo(UpgradeInfo upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }
}
