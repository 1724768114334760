/*
 * Scan callbacks for batched results, completion and failure codes; the per-advertisement callback
 * defaults to doing nothing.
 */
package com.selralor.blesyringe;

import java.util.List;

/**
 * 对 onScanResult() 不感兴趣的监听器可以继承本接口。
 */

public interface BaseScanResultListener extends BleErrorListener {

    void onScannerResult(List<JSJPeripheralAdvertisement> list);

    default void onScanResult(JSJPeripheralAdvertisement advertisement) {}

    void onScanComplete();

    void onScanFailed(int errorCode);

}
