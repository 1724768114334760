// Stand-in for RxAndroidBle (RxJava3) RxBleClient: scans on this host see only the devices a test put in range
// (inRange); other devices are known by address only.
package com.polidea.rxandroidble3;

import android.content.Context;

import com.polidea.rxandroidble3.scan.ScanFilter;
import com.polidea.rxandroidble3.scan.ScanResult;
import com.polidea.rxandroidble3.scan.ScanSettings;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RxBleClient {
    /** What a test puts in range: each scan sees these advertisements, and their devices are found by address. */
    public static final List<ScanResult> inRange = new CopyOnWriteArrayList<>();
    private final Map<String, RxBleDevice> devices = new HashMap<>();

    private RxBleClient() {
    }

    public static RxBleClient create(Context context) {
        return new RxBleClient();
    }

    public synchronized RxBleDevice getBleDevice(String macAddress) {
        for (ScanResult seen : inRange) {
            if (seen.getBleDevice().getMacAddress().equals(macAddress)) return seen.getBleDevice();
        }
        RxBleDevice device = devices.get(macAddress);
        if (device == null) {
            device = new RxBleDevice(macAddress);
            devices.put(macAddress, device);
        }
        return device;
    }

    /** Emits the devices in range, then nothing more until disposed. */
    public Observable<ScanResult> scanBleDevices(ScanSettings scanSettings, ScanFilter... scanFilters) {
        return Observable.fromIterable(inRange).concatWith(Observable.never());
    }
}
