// Stand-in for hatai BluetoothKit BleNotifyResponse: notification data and the subscribe result.
package com.hatai.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
