/*
 * A write-only record of screen size, storage availability, app version, phone brand and model,
 * and build details. It is filled one setter at a time and has no getters.
 */
package com.brireno.smartpig.entity;

public class DeviceInfo {
    private int deviceWidth;
    private int deviceHeight;
    /**
     * The field name starts with a capital letter, so the setter is setSDCardAvailable and any
     * name-based mapping sees SDCardAvailable exactly as written.
     */
    private boolean SDCardAvailable;
    private String versionName;
    /**
     * Numeric and text version values are kept in separate fields, versionCode and buildLevel as
     * ints and versionName and buildVersion as strings, and are never cross-checked.
     */
    private int versionCode;
    private String phoneBrand;
    private String phoneModel;
    private int buildLevel;
    private String buildVersion;

    public void setDeviceWidth(int deviceWidth) {
        this.deviceWidth = deviceWidth;
    }

    public void setDeviceHeight(int deviceHeight) {
        this.deviceHeight = deviceHeight;
    }

    public void setSDCardAvailable(boolean SDCardAvailable) {
        this.SDCardAvailable = SDCardAvailable;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setBuildLevel(int buildLevel) {
        this.buildLevel = buildLevel;
    }

    public void setBuildVersion(String buildVersion) {
        this.buildVersion = buildVersion;
    }
}
