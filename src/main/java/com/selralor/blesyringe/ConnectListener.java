/*
 * Connection callbacks that do nothing by default; implementers must still supply run() and
 * onBLEError.
 */
package com.selralor.blesyringe;

import com.polidea.rxandroidble3.RxBleConnection;

public interface ConnectListener extends BleErrorListener, Runnable {

    default void onConnectSuccess(RxBleConnection connection) {
    }

    default void onConnectFailed(Throwable e) {
    }

    default void onDisconnected() {
    }



}
