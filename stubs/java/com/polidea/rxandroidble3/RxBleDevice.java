// Stand-in for RxAndroidBle RxBleDevice: a device by address; with no radio a connection attempt goes
// CONNECTING -> DISCONNECTED and fails with BleDisconnectedException, unless a test made the device with the link it
// answers through: then CONNECTING -> CONNECTED, the link is emitted and held until disposed (then DISCONNECTED).
package com.polidea.rxandroidble3;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class RxBleDevice {
    private final String macAddress;
    private final String name;
    private final RxBleConnection link;
    private final BehaviorSubject<RxBleConnection.RxBleConnectionState> state =
            BehaviorSubject.createDefault(RxBleConnection.RxBleConnectionState.DISCONNECTED);

    RxBleDevice(String macAddress) {
        this(macAddress, null, null);
    }

    /** A device a test puts in range, advertising the name and answering through the link. */
    public RxBleDevice(String macAddress, String name, RxBleConnection link) {
        this.macAddress = macAddress;
        this.name = name;
        this.link = link;
    }

    public String getMacAddress() {
        return macAddress;
    }

    /** The advertised name, if a test gave one. */
    public String getName() {
        return name;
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
            if (link != null) {
                state.onNext(RxBleConnection.RxBleConnectionState.CONNECTED);
                return Observable.just(link).concatWith(Observable.<RxBleConnection>never())
                        .doFinally(() -> state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED));
            }
            state.onNext(RxBleConnection.RxBleConnectionState.DISCONNECTED);
            return Observable.<RxBleConnection>error(new BleDisconnectedException(macAddress, 133));
        });
    }
}
