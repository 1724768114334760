package com.brireno.smartpig.utils.serialport;

/**
 * One read from a Bluetooth reader stick, posted on the EventBus.
 */
public class BlueReadBean {

    private final String data;

    public BlueReadBean(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
