/*
 * Delivers a whole scan result as one list of parsed advertisements.
 */
package com.torvovio.injectorsdk;

import java.util.List;

public interface BaseScanResultListener extends BleErrorListener{
    void onScannerResult(List<TorvovioPeripheralAdvertisement> torvovioPeripheralAdvertisements);
}
