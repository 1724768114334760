// Stand-in for RxAndroidBle (RxJava3) RxBleConnection: GATT operations of an open link (never opened on this host).
package com.polidea.rxandroidble3;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.UUID;

public interface RxBleConnection {
    enum RxBleConnectionState {
        CONNECTING, CONNECTED, DISCONNECTED, DISCONNECTING
    }

    Single<RxBleDeviceServices> discoverServices();

    Single<byte[]> readCharacteristic(UUID characteristicUuid);

    Single<byte[]> writeCharacteristic(UUID characteristicUuid, byte[] data);

    Observable<Observable<byte[]>> setupNotification(UUID characteristicUuid);
}
