// Stand-in for FastBle BleManager: the Bluetooth switch is the framework's; there is no radio, so scans end empty
// after their time-out, connects fail and every device reports state 0 (not connected).
package com.clj.fastble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;

public class BleManager {
    private static final int STATE_DISCONNECTED = 0;
    private static final int ERROR_NO_DEVICE = 102;
    private static BleManager sInstance;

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

    public void scan(final BleScanCallback callback) {
        callback.onScanStarted(true);
        mMain.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onScanFinished(new ArrayList<BleDevice>());
            }
        }, mScanRule.getScanTimeOut());
    }

    public BluetoothGatt connect(final String mac, final BleGattCallback callback) {
        callback.onStartConnect();
        mMain.post(new Runnable() {
            @Override
            public void run() {
                callback.onConnectFail(new BleDevice(null, mac, 0), new BleException(ERROR_NO_DEVICE, "device not found"));
            }
        });
        return null;
    }

    public int getConnectState(BleDevice bleDevice) {
        return STATE_DISCONNECTED;
    }

    public void disconnectAllDevice() {
    }

    public void destroy() {
        mMain.removeCallbacksAndMessages(null);
    }
}
