/*
 * Holds a lookup table that turns an RxBleConnection.RxBleConnectionState into a small integer, so
 * a switch can branch on connection state by ordinal. The table is filled once, when the class is
 * first loaded, and is read only afterwards.
 */
package com.torvovio.injectorsdk;

import com.polidea.rxandroidble3.RxBleConnection;

public abstract class ConnectionStateSwitchMap {
    // Maps connection state ordinals to switch case labels
    public static final int[] $SwitchMap$com$polidea$rxandroidble3$RxBleConnection$RxBleConnectionState = new int[RxBleConnection.RxBleConnectionState.values().length];

    static {
        try {
            $SwitchMap$com$polidea$rxandroidble3$RxBleConnection$RxBleConnectionState[RxBleConnection.RxBleConnectionState.CONNECTING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$polidea$rxandroidble3$RxBleConnection$RxBleConnectionState[RxBleConnection.RxBleConnectionState.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$polidea$rxandroidble3$RxBleConnection$RxBleConnectionState[RxBleConnection.RxBleConnectionState.DISCONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$polidea$rxandroidble3$RxBleConnection$RxBleConnectionState[RxBleConnection.RxBleConnectionState.DISCONNECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
