package com.selralor.blesyringe;

/**
 * Only the new lock state must be handled; the success hook is optional.
 */
public interface LockActionListener extends BleErrorListener {

    /**
     * 通知新的 Locked 状态。
     *
     * @param isLocked 1 为已锁定，0 为已解锁。
     */
    void onNewLockState(int isLocked);

    /**
     * 为设备上锁/解锁时的回调。
     */
    default void onLockActionSuccess() {

    }

}
