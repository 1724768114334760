/*
 * Connection lifecycle callbacks, with error reporting inherited from BleErrorListener.
 */
package com.selralor.blesyringe;

public interface BLEStateListener extends BleErrorListener {

    /**
     * 开始「连接」
     */
    void onConnecting();

    /**
     * 「连接」已建立
     */
    void onConnected();

    /**
     * 开始「断开连接」，主动断开连接时回调
     */
    void onDisconnecting();

    /**
     * “断开连接”完成，被动断开和主动断开连接时都会回调
     */
    void onDisconnected();

}
