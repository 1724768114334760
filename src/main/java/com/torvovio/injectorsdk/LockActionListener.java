package com.torvovio.injectorsdk;

/**
 * Reports the new lock state as an int; failures go to onBLEError.
 */
public interface LockActionListener extends BleErrorListener{
    /**
     * 新的锁状态
     * @param state 新的锁状态
     */
    void onNewLockState(int state);
}
