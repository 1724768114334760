package com.brireno.smartpig.utils.serialport;

/**
 * A screen that takes reads from a paired Bluetooth reader stick (tag text or barcode).
 */
public interface IScanRead {

    void readScan(String data);
}
