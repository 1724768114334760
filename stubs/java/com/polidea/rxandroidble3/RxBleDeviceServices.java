// Stand-in for RxAndroidBle RxBleDeviceServices: the services found on a connected device.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothGattService;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

public class RxBleDeviceServices {
    private final List<BluetoothGattService> services;

    public RxBleDeviceServices(List<BluetoothGattService> services) {
        this.services = services;
    }

    public Single<BluetoothGattService> getService(UUID serviceUuid) {
        for (BluetoothGattService service : services) {
            if (service.getUuid().equals(serviceUuid)) return Single.just(service);
        }
        // The library fails with BleServiceNotFoundException here, not NoSuchElementException.
        return Single.error(new NoSuchElementException("service " + serviceUuid + " not found"));
    }
}
