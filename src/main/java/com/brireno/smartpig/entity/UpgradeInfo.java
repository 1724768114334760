/*
 * Holds the details of one upgrade as strings (subsystem, version number, content text, upgrade
 * date, an identifier and an upgrade URL), each read and written through a plain getter and setter
 * pair with no checks.
 */
package com.brireno.smartpig.entity;

public class UpgradeInfo {

    private String subSystem;
    private String versionNo;
    private String content;
    private String upgradeDate;
    private String uid;
    private String smartPigAppUpgradeUrl;

    /**
     * The empty constructor leaves every field null, and because it is the only constructor, every
     * value must be filled in through setters after creation.
     */
    public UpgradeInfo() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSmartPigAppUpgradeUrl() {
        return smartPigAppUpgradeUrl;
    }

    public void setSmartPigAppUpgradeUrl(String smartPigAppUpgradeUrl) {
        this.smartPigAppUpgradeUrl = smartPigAppUpgradeUrl;
    }

    public String getSubSyste() {
        return subSystem;
    }

    public void setSubSyste(String subSystem) {
        this.subSystem = subSystem;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUpgradeDate() {
        return upgradeDate;
    }

    public void setUpgradeDate(String upgradeDate) {
        this.upgradeDate = upgradeDate;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
