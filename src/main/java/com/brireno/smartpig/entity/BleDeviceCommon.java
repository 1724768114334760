/*
 * A mutable holder for a device's type, address, name and rssi, with one plain getter and setter
 * per field and no checks on any value.
 */
package com.brireno.smartpig.entity;

public class BleDeviceCommon {
    private String type;
    private String address;
    private String name;
    /**
     * rssi is a primitive int, so it can never be null and reads 0 until setRssi is called.
     */
    private int rssi;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
}
