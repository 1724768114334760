// Stand-in for RxAndroidBle BleGattException: a GATT operation failed.
package com.polidea.rxandroidble3.exceptions;

public class BleGattException extends BleException {
    public BleGattException(String message) {
        super(message);
    }
}
