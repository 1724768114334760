/*
 * Callbacks for each connection stage (connecting, connected, disconnecting, disconnected), plus
 * the inherited error callback.
 */
package com.torvovio.injectorsdk;

public interface BLEStateListener extends BleErrorListener{
    /**
     * 连接中
     */
    void onConnecting();
    void onConnected();

    /**
     * 断开连接
     */
    void onDisconnected();

    /**
     * 断开连接中
     */
    void onDisconnecting();
}
