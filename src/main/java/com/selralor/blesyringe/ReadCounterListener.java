package com.selralor.blesyringe;

/**
 * Receives the remaining quota read by BleModule.readQuota.
 */
public interface ReadCounterListener {

    void onValueRead(int value);
}
