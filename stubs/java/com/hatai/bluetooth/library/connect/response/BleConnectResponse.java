// Stand-in for hatai BluetoothKit BleConnectResponse: connect result (0 connected, -1 failed) with the GATT profile.
package com.hatai.bluetooth.library.connect.response;

import com.hatai.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile data);
}
