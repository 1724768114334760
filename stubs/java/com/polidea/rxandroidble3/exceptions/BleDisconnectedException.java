// Stand-in for RxAndroidBle BleDisconnectedException: the link to a device dropped or never came up.
package com.polidea.rxandroidble3.exceptions;

public class BleDisconnectedException extends BleException {
    public final String bluetoothDeviceAddress;
    public final int state;

    public BleDisconnectedException(String bluetoothDeviceAddress, int status) {
        super("Disconnected from " + bluetoothDeviceAddress + " with status " + status);
        this.bluetoothDeviceAddress = bluetoothDeviceAddress;
        this.state = status;
    }
}
