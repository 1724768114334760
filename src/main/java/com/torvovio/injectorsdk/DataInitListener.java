/*
 * Delivers one parsed running status through onLastStatus.
 */
package com.torvovio.injectorsdk;

public interface DataInitListener extends BleErrorListener{
    /**
     *
     * @param status 回调HansilidePeripheralRunningStatus的实例
     */
    void onLastStatus(TorvovioPeripheralRunningStatus status);
}
