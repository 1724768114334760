package com.torvovio.injectorsdk;

/**
 * Receives running status updates of the same type as DataInitListener.
 */
public interface MonitorListener extends BleErrorListener{
    /**
     *  新的运行信息回调
     * @param status 运行信息
     */
    void onRunningInfo(TorvovioPeripheralRunningStatus status);
}
