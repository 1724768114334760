package com.brireno.smartpig.db;

/**
 * One row of the local tSetting table: a setting key and its stored (JSON) value.
 */
public class TSettingBean {

    private String appKey;
    private String appValue;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppValue() {
        return appValue;
    }

    public void setAppValue(String appValue) {
        this.appValue = appValue;
    }
}
