package com.selralor.blesyringe;

/**
 * One required callback; failures arrive through the inherited onBLEError.
 */
public interface MonitorListener extends BleErrorListener {

    /**
     * 接收 BLE 设备返回的运行状态
     *
     * @param peripheralRunningStatus 设备的运行状态
     */
    void onRunningInfo(JSJPeripheralRunningStatus peripheralRunningStatus);

}
