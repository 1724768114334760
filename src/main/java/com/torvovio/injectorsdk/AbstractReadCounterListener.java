package com.torvovio.injectorsdk;

/**
 * Receives the quota read by BleModule.readQuota; failures arrive through onBLEError.
 */
public abstract class AbstractReadCounterListener implements BleErrorListener {

    public abstract void onQuota(int quota);
}
