// Stand-in for hatai BluetoothKit BleUnnotifyResponse: the unsubscribe result.
package com.hatai.bluetooth.library.connect.response;

public interface BleUnnotifyResponse {
    void onResponse(int code);
}
