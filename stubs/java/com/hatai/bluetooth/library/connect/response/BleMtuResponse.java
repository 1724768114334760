// Stand-in for hatai BluetoothKit BleMtuResponse: MTU request result.
package com.hatai.bluetooth.library.connect.response;

public interface BleMtuResponse {
    void onResponse(int code, Integer data);
}
