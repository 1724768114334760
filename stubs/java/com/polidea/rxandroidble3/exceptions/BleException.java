// Stand-in for RxAndroidBle BleException: base of the library's errors.
package com.polidea.rxandroidble3.exceptions;

public class BleException extends RuntimeException {
    public BleException(String message) {
        super(message);
    }
}
