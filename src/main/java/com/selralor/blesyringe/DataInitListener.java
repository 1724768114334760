/*
 * onDataInitSuccess forwards to onLastStatus by default, so implementers only need onLastStatus.
 */
package com.selralor.blesyringe;

public interface DataInitListener extends BleErrorListener {

    default void onDataInitSuccess(JSJPeripheralRunningStatus status) {
        onLastStatus(status);
    }

    void onLastStatus(JSJPeripheralRunningStatus status);

}
