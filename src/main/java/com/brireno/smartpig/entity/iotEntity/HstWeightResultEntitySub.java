/*
 * One reading, its sensor data and time code, both kept as strings with getters only.
 */
package com.brireno.smartpig.entity.iotEntity;

public class HstWeightResultEntitySub {
    private String sensorData;
    private String timeCode;

    public String getSensorData() {
        return sensorData;
    }

    public String getTimeCode() {
        return timeCode;
    }
}
