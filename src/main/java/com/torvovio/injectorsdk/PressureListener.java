package com.torvovio.injectorsdk;

/**
 * Reports a new level as an int; errors arrive through onBLEError.
 */
public interface PressureListener extends BleErrorListener{
    /**
     * 新的挡位信息
     * @param level 挡位信息
     */
    void onNewLevelState(int level);
}
