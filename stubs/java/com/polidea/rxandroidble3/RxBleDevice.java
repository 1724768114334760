// Stand-in for RxAndroidBle RxBleDevice: a device by address; with no radio every connection attempt goes
// CONNECTING -> DISCONNECTED and fails with BleDisconnectedException.
package com.polidea.rxandroidble3;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class RxBleDevice {
    private final String macAddress;
    private final BehaviorSubject<RxBleConnection.RxBleConnectionState> state =
            BehaviorSubject.createDefault(RxBleConnection.RxBleConnectionState.DISCONNECTED);

    RxBleDevice(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    /** The advertised name; none is known without a scan that found the device. */
    public String getName() {
        return null;
    }

    public RxBleConnection.RxBleConnectionState getConnectionState() {
        return state.getValue();
    }

    /** Changes only, as the library gives them (the current state is not replayed). */
    public Observable<RxBleConnection.RxBleConnectionState> observeConnectionStateChanges() {
        return state.skip(1);
    }

    public Observable<RxBleConnection> establishConnection(boolean autoConnect) {
        return Observable.defer(() -> {
            state.onNext(RxBleConnection.RxBleConnectionState.CONNECTING);
            state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED);
            return Observable.<RxBleConnection>error(new BleDisconnectedException(macAddress, 133));
        });
    }
}
