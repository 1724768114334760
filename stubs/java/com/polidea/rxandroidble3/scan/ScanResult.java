// Stand-in for RxAndroidBle ScanResult: a seen device with its advertisement.
package com.polidea.rxandroidble3.scan;

import com.polidea.rxandroidble3.RxBleDevice;

/**
 * Holds no RSSI or timestamp, unlike the library's.
 */
public class ScanResult {
    private final RxBleDevice bleDevice;
    private final ScanRecord scanRecord;

    public ScanResult(RxBleDevice bleDevice, ScanRecord scanRecord) {
        this.bleDevice = bleDevice;
        this.scanRecord = scanRecord;
    }

    public RxBleDevice getBleDevice() {
        return bleDevice;
    }

    public ScanRecord getScanRecord() {
        return scanRecord;
    }
}
