package com.selralor.blesyringe;

/**
 * Binding failures arrive through the inherited onBLEError, not a separate callback.
 */
public interface BindUserIdListener extends BleErrorListener {

    /**
     * 绑定锁成功
     *
     * @param uid 已经和锁绑定的 userId。
     */
    void onBindUserIdSuccess(int uid);

}
