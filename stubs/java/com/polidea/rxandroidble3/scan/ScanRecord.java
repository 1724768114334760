// Stand-in for RxAndroidBle ScanRecord: an advertisement's raw bytes and manufacturer data.
package com.polidea.rxandroidble3.scan;

import android.util.SparseArray;

public interface ScanRecord {
    byte[] getBytes();

    SparseArray<byte[]> getManufacturerSpecificData();
}
