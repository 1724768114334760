/*
 * A single callback that receives a BLEError carrying its code and message.
 */
package com.selralor.blesyringe;

/**
 * 监听BLE错误
 */

public interface BleErrorListener {

    void onBLEError(BLEError error);

}
