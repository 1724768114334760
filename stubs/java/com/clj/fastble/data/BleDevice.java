// Stand-in for FastBle BleDevice: a device's name, address and signal (plain fields, so the app's saved JSON reads back).
package com.clj.fastble.data;

public class BleDevice {
    private String name;
    private String address;
    private int rssi;

    public BleDevice(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }
}
