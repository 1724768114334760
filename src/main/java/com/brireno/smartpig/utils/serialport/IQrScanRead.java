package com.brireno.smartpig.utils.serialport;

import com.brireno.smartpig.utils.pdascanutils.Barcode;

/**
 * A screen that takes barcodes from the PDA's built-in scanner (broadcast "com.rfid.SCAN").
 */
public interface IQrScanRead {

    void readQrScan(Barcode barcode);
}
