package com.brireno.smartpig.utils.pdascanutils;

import android.content.Context;

/**
 * Stand-in for the PDA's built-in barcode scanner control. There is no scan engine here: scan()
 * fires nothing and no barcode ever arrives from it. The scanner's results reach screens as the
 * broadcast "com.rfid.SCAN" with the barcode bytes in the extra "data"; a test feeds a barcode by
 * sending that broadcast itself.
 */
public class ScanUtil {

    private int scanMode;

    public ScanUtil(Context context) {
    }

    /** 0: results are delivered by broadcast. */
    public void setScanMode(int scanMode) {
        this.scanMode = scanMode;
    }

    public void scan() {
    }

    public void stopScan() {
    }

    public void close() {
    }
}
