/*
 * Carries a deviceId and a mainId, both Strings readable only through getters.
 */
package com.brireno.smartpig.entity;

public class FreeInjectIdResult {
    private String deviceId;
    private String mainId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getMainId() {
        return mainId;
    }
}
