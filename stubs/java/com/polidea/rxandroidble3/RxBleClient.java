// Stand-in for RxAndroidBle (RxJava3) RxBleClient: scans on this host never see a device; devices are known by address only.
package com.polidea.rxandroidble3;

import android.content.Context;

import com.polidea.rxandroidble3.scan.ScanFilter;
import com.polidea.rxandroidble3.scan.ScanResult;
import com.polidea.rxandroidble3.scan.ScanSettings;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class RxBleClient {
    private final Map<String, RxBleDevice> devices = new HashMap<>();

    private RxBleClient() {
    }

    public static RxBleClient create(Context context) {
        return new RxBleClient();
    }

    public synchronized RxBleDevice getBleDevice(String macAddress) {
        RxBleDevice device = devices.get(macAddress);
        if (device == null) {
            device = new RxBleDevice(macAddress);
            devices.put(macAddress, device);
        }
        return device;
    }

    /** Emits nothing until disposed: no advertisement ever arrives. */
    public Observable<ScanResult> scanBleDevices(ScanSettings scanSettings, ScanFilter... scanFilters) {
        return Observable.never();
    }
}
