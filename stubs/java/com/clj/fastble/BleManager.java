// Stand-in for FastBle BleManager: the Bluetooth switch is the framework's; there is no radio, so a scan finds, at its
// time-out, only the readers a run or test put in range (inRange) whose names the scan rule's name filter lets through
// and that are not connected (a connected reader no longer answers a scan); those connect (state 2 while in range) until
// all are disconnected, and a connected reader's notify characteristic delivers what it is given to send to the one
// callback subscribed to it (until disconnected). Other devices: connects and subscriptions fail and they report state 0
// (not connected).
package com.clj.fastble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class BleManager {
    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTED = 2;
    private static final int ERROR_OTHER = 102;
    private static BleManager sInstance;

    /** What a run or test puts in range: a scan finds these readers, and they connect by address. */
    public static final List<Reader> inRange = new CopyOnWriteArrayList<>();

    private final Set<String> mConnected = new HashSet<>();

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private BleScanRuleConfig mScanRule = new BleScanRuleConfig.Builder().build();

    public static synchronized BleManager getInstance() {
        if (sInstance == null) sInstance = new BleManager();
        return sInstance;
    }

    public void initScanRule(BleScanRuleConfig config) {
        mScanRule = config;
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void enableBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) adapter.enable();
    }

    /** Starts, reports each unconnected reader in range the rule lets through as it is found, and all of them once the time-out has passed. */
    public void scan(final BleScanCallback callback) {
        callback.onScanStarted(true);
        final BleScanRuleConfig rule = mScanRule;
        final List<BleDevice> found = new ArrayList<>();
        for (final Reader reader : inRange) {
            if (lets(rule, reader.device.getName()) && !mConnected.contains(reader.device.getMac())) {
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        found.add(reader.device);
                        callback.onScanning(reader.device);
                    }
                });
            }
        }
        mMain.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onScanFinished(found);
            }
        }, rule.getScanTimeOut());
    }

    /** A reader in range connects; any other address fails. */
    public BluetoothGatt connect(final String mac, final BleGattCallback callback) {
        callback.onStartConnect();
        final Reader reader = reader(mac);
        if (reader != null) mConnected.add(mac);
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (reader == null) {
                    callback.onConnectFail(new BleDevice(null, mac, 0), new BleException(ERROR_OTHER, "device not found"));
                } else {
                    callback.onConnectSuccess(reader.device, null, 0);
                }
            }
        });
        return null;
    }

    public int getConnectState(BleDevice bleDevice) {
        return bleDevice != null && mConnected.contains(bleDevice.getMac()) && reader(bleDevice.getMac()) != null ? STATE_CONNECTED : STATE_DISCONNECTED;
    }

    /** A connected reader's notify characteristic (of that service) takes the callback in place of any before it. */
    public void notify(BleDevice bleDevice, String uuid_service, String uuid_notify, final BleNotifyCallback callback) {
        final Reader reader = getConnectState(bleDevice) == STATE_CONNECTED ? reader(bleDevice.getMac()) : null;
        if (reader == null) {
            callback.onNotifyFailure(new BleException(ERROR_OTHER, "This device not connect!"));
        } else if (!reader.service.equals(UUID.fromString(uuid_service)) || !reader.notify.equals(UUID.fromString(uuid_notify))) {
            callback.onNotifyFailure(new BleException(ERROR_OTHER, "this characteristic not support notify!"));
        } else {
            reader.notified = callback;
            mMain.post(new Runnable() {
                @Override
                public void run() {
                    callback.onNotifySuccess();
                }
            });
        }
    }

    public void disconnectAllDevice() {
        for (String mac : mConnected) {
            Reader reader = reader(mac);
            if (reader != null) reader.notified = null;
        }
        mConnected.clear();
    }

    public void destroy() {
        mMain.removeCallbacksAndMessages(null);
    }

    /** Whether a device of this name passes the rule's name filter (fuzzy: names containing one); every name does without one. */
    private static boolean lets(BleScanRuleConfig rule, String name) {
        String[] names = rule.getDeviceNames();
        if (names == null || names.length == 0) return true;
        for (String n : names) {
            if (name != null && (rule.isFuzzy() ? name.contains(n) : name.equals(n))) return true;
        }
        return false;
    }

    private static Reader reader(String mac) {
        for (Reader reader : inRange) {
            if (reader.device.getMac().equals(mac)) return reader;
        }
        return null;
    }

    /**
     * A reader in range: the device a scan reports (its name, address and signal), and the service and characteristic
     * that notify what it reads.
     */
    public static class Reader {
        final BleDevice device;
        final UUID service;
        final UUID notify;
        volatile BleNotifyCallback notified;

        public Reader(String name, String mac, UUID service, UUID notify) {
            this.device = new BleDevice(name, mac, -60);
            this.service = service;
            this.notify = notify;
        }

        /** The reader sends a packet: the subscribed callback, if any, gets it on the main thread. */
        public void send(final byte[] packet) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    BleNotifyCallback callback = notified;
                    if (callback != null) callback.onCharacteristicChanged(packet);
                }
            });
        }
    }
}
