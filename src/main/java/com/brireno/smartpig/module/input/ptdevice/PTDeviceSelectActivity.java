/*
 * Shows Bluetooth readers in a list built in code: first the bonded devices that
 * BTManager.getBondedPTDevices returns, then each device a discovery scan reports whose name
 * starts with "PT" or "LF". deviceList and the ArrayAdapter grow together, so a list position
 * indexes both. A tap stops the scan and finishes with the device's name and address. If the
 * adapter is missing or off, only a message is shown, no receiver is registered and no scan
 * starts. onDestroy cancels the scan and unregisters the receiver only if onCreate registered it.
 */
package com.brireno.smartpig.module.input.ptdevice;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.module.rid.ptdevice.BTManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 浮华电子耳标阅读器选择页: lists the paired PT/LF readers and the ones a scan finds; a tap returns
 * the reader's name and address (EXTRA_DEVICE_NAME, EXTRA_DEVICE_ADDRESS) with RESULT_OK.
 */
public class PTDeviceSelectActivity extends AppCompatActivity {
    /**
     * Keys of the result extras; the caller reads the picked reader's name and address under
     * these.
     */
    public static final String EXTRA_DEVICE_NAME = "device_name";
    public static final String EXTRA_DEVICE_ADDRESS = "device_address";

    private BluetoothAdapter btAdapter;
    /**
     * Holds devices in list order: row i of the ListView is deviceList.get(i), so every add must
     * go through addDevice to keep both in step.
     */
    private final List<BluetoothDevice> deviceList = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView tvState;
    /**
     * Set only after registerReceiver ran in onCreate; unregisterReceiver throws
     * IllegalArgumentException for a receiver that was never registered.
     */
    private boolean receiverRegistered;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Drops unnamed devices, names without the PT/LF prefix, and devices already
                // listed, such as a bonded reader found again or a repeat broadcast;
                // BluetoothDevice equality compares addresses.
                if (device != null && isPTDevice(device.getName()) && !deviceList.contains(device)) {
                    addDevice(device);
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                // When the scan ends, the state line changes from searching to either no device
                // found or pick a device.
                updateState();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView txtTitle = new TextView(this);
        // The header text comes from the caller's "title" extra; without it the header stays
        // empty.
        txtTitle.setText(getIntent().getStringExtra("title"));
        root.addView(txtTitle);
        tvState = new TextView(this);
        root.addView(tvState);
        ListView lvDevices = new ListView(this);
        // A height of 0 with weight 1 gives the list all the space left below the two text lines.
        root.addView(lvDevices, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        lvDevices.setAdapter(adapter);
        lvDevices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same index is valid in deviceList because addDevice added the device and its
                // row together.
                BluetoothDevice device = deviceList.get(position);
                btAdapter.cancelDiscovery();
                Intent data = new Intent();
                data.putExtra(EXTRA_DEVICE_NAME, device.getName());
                data.putExtra(EXTRA_DEVICE_ADDRESS, device.getAddress());
                setResult(RESULT_OK, data);
                finish();
            }
        });

        btAdapter = BTManager.getAdapter();
        // Returns before the receiver is registered, so receiverRegistered stays false and the
        // list stays empty.
        if (btAdapter == null || !btAdapter.isEnabled()) {
            tvState.setText("设备蓝牙不可用,请检查设备蓝牙.");
            return;
        }
        for (BluetoothDevice device : BTManager.getBondedPTDevices()) {
            addDevice(device);
        }
        // The receiver is registered before startDiscovery so it cannot miss early ACTION_FOUND
        // broadcasts of this scan.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(receiver, filter);
        receiverRegistered = true;
        btAdapter.startDiscovery();
        tvState.setText("正在搜索设备...");
    }

    /**
     * The check is case-sensitive: "PT-01" and "LF200" pass, "pt-01" fails, and a null name always
     * fails.
     */
    private static boolean isPTDevice(String name) {
        return name != null && (name.startsWith("PT") || name.startsWith("LF"));
    }

    private void addDevice(BluetoothDevice device) {
        deviceList.add(device);
        adapter.add(device.getName() + "\n" + device.getAddress());
    }

    private void updateState() {
        tvState.setText(deviceList.isEmpty() ? "未找到设备" : "请选择设备");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scan is cancelled only when the adapter exists and is on; when onCreate returned
        // early, no scan was started.
        if (btAdapter != null && btAdapter.isEnabled()) {
            btAdapter.cancelDiscovery();
        }
        if (receiverRegistered) {
            unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }
}
