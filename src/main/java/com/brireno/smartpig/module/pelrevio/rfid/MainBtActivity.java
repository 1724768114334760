/*
 * Lets the user turn Bluetooth on and off, run a classic device discovery, and pick a found
 * device, which goes back to the caller as a RESULT_OK result extra before the activity finishes.
 * Found devices arrive through MReceiver and are kept both in a map keyed by MAC, which prevents
 * duplicates, and in the list that MAdapter displays. Adapter on/off and discovery changes happen
 * asynchronously and are not listened for, so each toggle schedules updateBtnStatus 500 ms later
 * to re-read the state. Each scan start schedules a cancel message one minute out. onDestroy
 * removes that message and unregisters the receiver registered in onCreate.
 */
package com.brireno.smartpig.module.pelrevio.rfid;

import android.Manifest;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrevio.rfid.bt.BtLogUtil;
import com.pelrevio.rfid.bt.BtPluginManager;
import com.brireno.smartpig.R;
import com.brireno.smartpig.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainBtActivity extends AppCompatActivity {
    private static final String TAG = MainBtActivity.class.getSimpleName();
    /**
     * Key of the result extra that holds the chosen BluetoothDevice.
     */
    public static String EXTRA_DEVICE_SELECTED = "device";
    private static final int HANDLER_WHAT_CANCEL_DISCOVERY = 100;
    /**
     * 1 * 60 * 1000 = 60000 ms, the delay after which a running discovery is stopped through the
     * handler.
     */
    private static final long HANDLER_TIME_CANCEL_DISCOVERY = 1 * 60 * 1000;
    private static final int REQUEST_OPEN_BLUETOOTH = 101;
    private static final int REQUEST_PERMISSION = 102;
    /**
     * Fine location is checked along with the Bluetooth permissions because from Android 6.0
     * discovery results require a location permission.
     */
    private static final String[] NEED_PERMISSIONS = new String[]{
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private BluetoothAdapter btAdapter;
    private Button btnOpenBt, btnCloseBt, btnStartScan, btnStopScan;
    private RecyclerView rv;
    /**
     * foundDevices is used only for duplicate checks by MAC, while deviceList keeps discovery
     * order and is the list MAdapter shows, so both must be changed together.
     */
    private Map<String, BluetoothDevice> foundDevices = new HashMap<>();
    private List<BluetoothDevice> deviceList = new ArrayList<>();
    private TextView tvState;
    private MAdapter adapter;
    private MReceiver receiver;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bt);
        AppUtils.initStatusBar(this);

        // The answer to this request arrives in onRequestPermissionsResult; setup goes on without
        // waiting for it.
        String[] permissions = checkNotGrantPermissions();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions != null && permissions.length > 0)
            requestPermissions(permissions, REQUEST_PERMISSION);
        TextView txt_title = (TextView) findViewById(R.id.txt_title);
        if (getIntent() != null) {
            txt_title.setText(getIntent().getStringExtra("title"));
        }
        ImageView back = (ImageView) findViewById(R.id.img_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainBtActivity.this.finish();
            }
        });
        // Null on hardware without Bluetooth, in which case updateBtnStatus disables all four
        // buttons.
        btAdapter = BluetoothAdapter.getDefaultAdapter();
        btnOpenBt = (Button) findViewById(R.id.btn_openbt);
        btnCloseBt = (Button) findViewById(R.id.btn_closebt);
        btnStartScan = (Button) findViewById(R.id.btn_startscan);
        btnStopScan = (Button) findViewById(R.id.btn_stopscan);
        rv = (RecyclerView) findViewById(R.id.rv);
        tvState = (TextView) findViewById(R.id.tv_state);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCanceledOnTouchOutside(false);
        // The click position indexes deviceList directly; BluetoothDevice is Parcelable, so it can
        // be put into the result Intent as is.
        adapter = new MAdapter(this, deviceList, new MAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_DEVICE_SELECTED, deviceList.get(pos));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        updateBtnStatus();
        updateState();

        // Only ACTION_FOUND is registered, so discovery start and end and adapter state changes
        // reach this screen only through the delayed updateBtnStatus calls.
        receiver = new MReceiver();
        IntentFilter intent = new IntentFilter();
        intent.addAction(BluetoothDevice.ACTION_FOUND); //注册广播一：找到设备的动作
        registerReceiver(receiver, intent);
    }

    /**
     * Returns the permissions not yet granted, or null when all are granted or the API level is
     * below 23; callers check both null and length.
     */
    private String[] checkNotGrantPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> lack = new ArrayList<>();
            for (String permission : NEED_PERMISSIONS) {
                int result = ContextCompat.checkSelfPermission(this, permission);
                if (result != PackageManager.PERMISSION_GRANTED)
                    lack.add(permission);
            }
            if (!lack.isEmpty()) {
                String[] result = new String[lack.size()];
                for (int i = 0; i < lack.size(); i++) {
                    result[i] = lack.get(i);
                }
                return result;
            }
        }
        return null;
    }

    /**
     * The label is set once, from the BtPluginManager singleton, and is not refreshed later on
     * this screen.
     */
    private void updateState() {
        BluetoothDevice connectedDevice = BtPluginManager.getInstance().getConnectDevice();
        if (connectedDevice != null) {
            tvState.setText("当前状态： 已连接，连接设备: " + connectedDevice.getName());
        } else {
            tvState.setText("当前状态： 未连接");
        }
    }

    /**
     * No adapter disables everything; an enabled adapter allows close plus exactly one of start or
     * stop, chosen by isDiscovering; a disabled adapter allows only open.
     */
    private void updateBtnStatus() {
        if (btAdapter == null) {
            btnOpenBt.setEnabled(false);
            btnCloseBt.setEnabled(false);
            btnStartScan.setEnabled(false);
            btnStopScan.setEnabled(false);
        } else if (btAdapter.isEnabled()) {
            btnOpenBt.setEnabled(false);
            btnCloseBt.setEnabled(true);
            btnStartScan.setEnabled(!btAdapter.isDiscovering());
            btnStopScan.setEnabled(btAdapter.isDiscovering());
        } else {
            btnOpenBt.setEnabled(true);
            btnStartScan.setEnabled(false);
            btnStopScan.setEnabled(false);
            btnCloseBt.setEnabled(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            // Rather than reading grantResults, it checks the permissions again after 500 ms and
            // shows a failure toast if any are still missing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String[] lastPermissiosns = checkNotGrantPermissions();
                    Log.d(TAG, "onRequestPermissionsResult REQUEST_PERMISSION lastPermissiosns " + lastPermissiosns);
                    if (lastPermissiosns != null && lastPermissiosns.length > 0) {
                        Toast.makeText(MainBtActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }, 500);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the buttons whatever resultCode the enable dialog returns, since the adapter
        // state is read directly.
        if (requestCode == REQUEST_OPEN_BLUETOOTH) {
            updateBtnStatus();
        }
    }

    private void doOpenBt() {
        String[] permissions = checkNotGrantPermissions();
        // When permissions are missing the request replaces the action, so the user has to tap
        // again after granting.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions != null && permissions.length > 0) {
            requestPermissions(permissions, REQUEST_PERMISSION);
            return;
        }
        if (btAdapter != null && !btAdapter.isEnabled()) {
            // Bluetooth is turned on through the system dialog, and its result comes back in
            // onActivityResult.
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_OPEN_BLUETOOTH);//打开蓝牙
        }
    }

    /**
     * Public and taking a View, the signature a layout onClick attribute needs; the same holds for
     * closeBt, startScan and stopScan.
     */
    public void openBt(View view) {
        doOpenBt();
    }

    private void doCloseBt() {
        String[] permissions = checkNotGrantPermissions();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions != null && permissions.length > 0) {
            requestPermissions(permissions, REQUEST_PERMISSION);
            return;
        }
        if (btAdapter != null && btAdapter.isEnabled()) {
            btAdapter.disable();
            // disable() returns before the adapter is off, so the button refresh is delayed.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateBtnStatus();
                }
            }, 500);
        }
    }

    public void closeBt(View view) {
        doCloseBt();
    }

    private void doStartScan() {
        // Clearing any pending timeout first means a repeated scan restarts the one-minute timer
        // instead of adding a second one, and a failed start leaves no timeout behind.
        handler.removeMessages(HANDLER_WHAT_CANCEL_DISCOVERY);
        if (btAdapter == null || !btAdapter.isEnabled()) {
            Toast.makeText(this, "扫描失败", Toast.LENGTH_SHORT).show();
            return;
        }
        handler.sendEmptyMessageDelayed(HANDLER_WHAT_CANCEL_DISCOVERY, HANDLER_TIME_CANCEL_DISCOVERY);
        foundDevices.clear();
        deviceList.clear();
        // The connected device is added back first, so it heads the list and its MAC is already in
        // the map when discovery reports it again.
        BluetoothDevice connectedDevice = BtPluginManager.getInstance().getConnectDevice();
        if (connectedDevice != null) {
            foundDevices.put(connectedDevice.getAddress(), connectedDevice);
            deviceList.add(connectedDevice);
        }
        adapter.notifyDataSetChanged();
        // Cancelling first restarts a discovery that is already running instead of leaving it as
        // it is.
        btAdapter.cancelDiscovery();
        btAdapter.startDiscovery();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateBtnStatus();
            }
        }, 500);
    }

    public void startScan(View view) {
        doStartScan();
    }

    private void doStopScan() {
        // Also reached from the timeout message, so a manual stop and the automatic one share this
        // path.
        handler.removeMessages(HANDLER_WHAT_CANCEL_DISCOVERY);
        if (btAdapter == null || !btAdapter.isEnabled()) {
            Toast.makeText(this, "操作失败", Toast.LENGTH_SHORT).show();
            return;
        }
        btAdapter.cancelDiscovery();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateBtnStatus();
            }
        }, 500);
    }

    public void stopScan(View view) {
        doStopScan();
    }

    /**
     * Created during field initialization, so it is tied to the looper of the thread that builds
     * the activity, and it exists before onCreate uses it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLER_WHAT_CANCEL_DISCOVERY) {
                doStopScan();
            }
        }
    };

    //注册一个广播去接收这个action=BluetoothDevice.ACTION_FOUND的蓝牙搜索结果，
    // 然后把对应的蓝牙设备信息添加到list中，并通知adapter更新UI
    private class MReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    BtLogUtil.d(TAG, "ACTION_FOUND discovered device " + device.getName() + " mac " + device.getAddress());
                }
                // Devices without a name or an address are skipped, and a MAC already in the map
                // is ignored; a device reported twice during one scan is listed once.
                if (device != null && !TextUtils.isEmpty(device.getName()) && !TextUtils.isEmpty(device.getAddress()) && foundDevices.get(device.getAddress()) == null) {
                    foundDevices.put(device.getAddress(), device);
                    deviceList.add(device);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending timeout so doStopScan cannot run after destruction, and undoes the
        // registerReceiver call made in onCreate.
        handler.removeMessages(HANDLER_WHAT_CANCEL_DISCOVERY);
        unregisterReceiver(receiver);
    }
}
