package com.torvovio.injectorsdk;

/**
 * Reports a new quota as a plain int; errors use onBLEError.
 */
public interface QuotaListener extends BleErrorListener{
    /**
     * 新的配额信息回调
     * @param quota 新的配额信息
     */
    void onNewQuota(int quota);
}
