// Stand-in for RxAndroidBle BleGattCannotStartException: a GATT operation could not be started.
package com.polidea.rxandroidble3.exceptions;

public class BleGattCannotStartException extends BleGattException {
    public BleGattCannotStartException(String message) {
        super(message);
    }
}
