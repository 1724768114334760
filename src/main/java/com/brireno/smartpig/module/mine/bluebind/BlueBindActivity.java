/*
 * Lets the user pick a reader brand, scan for matching Bluetooth devices and connect to one. A tap
 * in the brand list sets selectedBrandKey and starts one of four scans. Key B1 uses BleManager's
 * name-filtered scan, while B2, B3 and B4 use the shared MyApplication.bsMClient search with a
 * device-name prefix filter. Every scan refills the one shared bleDeviceList, adds a saved device
 * again if it is still connected, and refreshes the device adapter. Tapping a device saves it as
 * JSON under a per-farm SPUtils key and connects it, through BleManager for B1 rows and through
 * connectBlueDeviceHatai for the rest. A receiver for Bluetooth on/off broadcasts reruns the
 * chosen scan when the adapter turns on, so turning Bluetooth on and scanning are chained through
 * that broadcast rather than done in one call.
 */
package com.brireno.smartpig.module.mine.bluebind;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.hatai.bluetooth.library.connect.response.BleConnectResponse;
import com.hatai.bluetooth.library.connect.response.BleMtuResponse;
import com.hatai.bluetooth.library.model.BleGattCharacter;
import com.hatai.bluetooth.library.model.BleGattProfile;
import com.hatai.bluetooth.library.model.BleGattService;
import com.hatai.bluetooth.library.search.SearchRequest;
import com.hatai.bluetooth.library.search.SearchResult;
import com.hatai.bluetooth.library.search.response.SearchResponse;
import com.kongzue.dialog.v3.WaitDialog;
import com.brireno.smartpig.MyApplication;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.BleDeviceCommon;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.module.mine.bluebind.adapter.BlueDeviceAdapter;
import com.brireno.smartpig.module.mine.bluebind.adapter.BlueDeviceBrandAdapter;
import com.brireno.smartpig.utils.AppUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BlueBindActivity extends RxAppCompatActivity {

    /**
     * Always this activity; the anonymous scan and connect callbacks cast it back to
     * BlueBindActivity to show WaitDialog.
     */
    private Context mContext;
    TextView textTitle;
    TextView righttextTitle;
    RecyclerView recyclerView;
    BlueDeviceAdapter blueDeviceAdapter;

    RecyclerView recyclerViewBrand;

    /**
     * Brand rows in display order. The first argument is the key that the brand click switch and
     * startSelectedBrandScan both dispatch on, so a new key needs a case in both places.
     * Double-brace initialization makes this an anonymous ArrayList subclass.
     */
    List<SimpleModel> bleDeviceBrandList = new ArrayList<SimpleModel>() {
        {
            add(new SimpleModel("B3", "莱普生-高频", false));
            add(new SimpleModel("B2", "哈泰", false));
            add(new SimpleModel("B4", "洛克", false));
            add(new SimpleModel("B1", "莱普生-低频", false));
        }
    };
    /**
     * The one backing list for blueDeviceAdapter. Each scan clears and refills this same instance
     * instead of replacing it, because initAdapter handed this reference to the adapter once.
     */
    List<BleDeviceCommon> bleDeviceList = new ArrayList<>();
    /**
     * Null until a brand row is tapped. While it is null, the rescan button does nothing and a
     * STATE_ON broadcast falls back to the B1 scan. The brand is written to SPUtils on tap but not
     * read back in this class.
     */
    private String selectedBrandKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.initStatusBar(this);
        setContentView(R.layout.activity_blue_bind);
        mContext = this;
        textTitle = findViewById(R.id.txt_title);
        righttextTitle = findViewById(R.id.tv_tittle_record);
        // Must run after the two title views are found, since initView sets their text and the
        // rescan listener.
        initView();
        // 注册蓝牙开关变化广播
        mBlereceiver = new BluetoothReceiver();
        // Registered before enableBluetooth below so that the STATE_ON broadcast that follows is
        // caught and starts a scan; onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(mBlereceiver, intentFilter);
        // When Bluetooth is off, the first scan comes later from BluetoothReceiver. No brand is
        // chosen yet at that point, so that broadcast runs the B1 scan while the brand list is
        // still showing.
        if (!BleManager.getInstance().isBlueEnable()) {
            BleManager.getInstance().enableBluetooth();
        }
    }

    /**
     * B1 path: a one-shot BleManager scan whose results arrive together in onScanFinished.
     * onScanning is left empty, so the list changes only when the 5000 ms timeout ends the scan.
     */
    private void startBleScan() {
        // The true flag asks BleManager for fuzzy name matching, so an advertised name that
        // contains A02-SPP passes as well as an exact match.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(5000)
                .setDeviceName(true, "A02-SPP")         // 只扫描指定广播名的设备，可选
                .build();
        // initScanRule sets the rule held by the BleManager singleton, so it is set again right
        // before each scan.
        BleManager.getInstance().initScanRule(scanRuleConfig);

        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                WaitDialog.show((BlueBindActivity) mContext, "蓝牙扫描中，请稍后");
            }

            @Override
            public void onScanning(BleDevice bleDevice) {

            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                WaitDialog.dismiss();
                // Cleared only once the scan has finished, so the old rows stay on screen while
                // scanning.
                bleDeviceList.clear();
                // When the adapter is null the list stays empty and nothing is refreshed.
                if (null != blueDeviceAdapter) {
                    // The same key the lps1 device click writes, suffixed with the farm uid, so
                    // each farm keeps its own saved reader.
                    String key = "intent_extra_string_selected_device" + AppUtils.getAppFarmInfo().getUid();
                    //已经配对的第一放到最上面
                    String json = SPUtils.getInstance().getString(key);
                    if (!TextUtils.isEmpty(json)) {
                        BleDeviceCommon deviceCommon = GsonUtils.fromJson(json, BleDeviceCommon.class);
                        // A BleDevice is rebuilt from the saved name, address and rssi only so
                        // that BleManager can be asked for its current connection state.
                        BleDevice savedDevice = new BleDevice(deviceCommon.getName(), deviceCommon.getAddress(), deviceCommon.getRssi());
                        // Only a saved device whose state is 2 is listed here, and it is added
                        // before the scan results, so it shows at the top. A saved device that is
                        // no longer connected appears only if the scan itself finds it.
                        if (BleManager.getInstance().getConnectState(savedDevice) == 2) {
                            BleDeviceCommon bleDevice = new BleDeviceCommon();
                            bleDevice.setName(deviceCommon.getName());
                            bleDevice.setAddress(deviceCommon.getAddress());
                            bleDevice.setRssi(deviceCommon.getRssi());
                            bleDevice.setType("lps1");
                            bleDeviceList.add(bleDevice);
                        }
                    }
                    for (int i = 0; i < scanResultList.size(); i++) {
                        // Results with a null name are skipped. Every row kept is tagged lps1,
                        // which routes a tap on it to connectBlueDevice.
                        if (null != scanResultList.get(i).getName()) {
                            BleDeviceCommon bleDevice = new BleDeviceCommon();
                            bleDevice.setName(scanResultList.get(i).getName());
                            bleDevice.setAddress(scanResultList.get(i).getMac());
                            bleDevice.setRssi(scanResultList.get(i).getRssi());
                            bleDevice.setType("lps1");
                            bleDeviceList.add(bleDevice);
                        }
                    }
                    blueDeviceAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * B2 path: a bsMClient search that adds rows as devices are found but refreshes the adapter
     * only in onSearchStopped. When bsMClient reports Bluetooth off, the only effect is a toast.
     */
    private void startBleScanHaTai() {
        if (MyApplication.bsMClient.isBluetoothOpened()) {
            // Cleared before the search starts, unlike the B1 path, which clears at the end.
            bleDeviceList.clear();
            // Names already listed in this search. A fresh list is made per call, so a rescan
            // starts with no names remembered.
            List<String> mList = new ArrayList<>();
            // One request asks for both a BLE and a classic device search.
            SearchRequest request = new SearchRequest.Builder()
                    .searchBluetoothLeDevice(3000, 1)
                    .searchBluetoothClassicDevice(2000, 1)
                    .build();
            MyApplication.bsMClient.search(request, new SearchResponse() {
                @Override
                public void onSearchStarted() {
                    WaitDialog.show((BlueBindActivity) mContext, "蓝牙扫描中，请稍后");
                }

                @Override
                public void onDeviceFounded(SearchResult device) {
                    Log.d("hatai", String.valueOf(device.getName()));
                    // A null or empty name can't match the prefix filter, and the null check comes
                    // first so startsWith below can't throw.
                    if (device.getName() == null || device.getName().isEmpty()) {
                        return;
                    }
                    // Prefix filter, then de-duplication by name only. For example, A18-01
                    // reported twice is added once, and a second device also named A18-01 at
                    // another address is dropped too, because addresses are never compared.
                    if (device.getName().startsWith("HT-UHF") || device.getName().startsWith("A18")) {
                        if (!mList.contains(device.getName())) {
                            mList.add(device.getName());
                            BleDeviceCommon bleDevice = new BleDeviceCommon();
                            bleDevice.setName(device.getName());
                            bleDevice.setAddress(device.getAddress());
                            bleDevice.setRssi(device.getRssi());
                            bleDevice.setType("hatai");
                            bleDeviceList.add(bleDevice);
                        }
                    }
                }

                @Override
                public void onSearchStopped() {
                    Log.d("hatai", "onSearchStopped");
                    WaitDialog.dismiss();
                    if (null != blueDeviceAdapter) {
                        // Matches the key the hatai device click writes. The saved device is
                        // appended after the found devices, and only when bsMClient reports status
                        // 2 for its address.
                        String key = "intent_extra_string_selected_device_hatai" + AppUtils.getAppFarmInfo().getUid();
                        String json = SPUtils.getInstance().getString(key);
                        if (!TextUtils.isEmpty(json)) {
                            BleDeviceCommon deviceCommon = GsonUtils.fromJson(json, BleDeviceCommon.class);
                            if (MyApplication.bsMClient.getConnectStatus(deviceCommon.getAddress()) == 2) {
                                BleDeviceCommon bleDevice = new BleDeviceCommon();
                                bleDevice.setName(deviceCommon.getName());
                                bleDevice.setAddress(deviceCommon.getAddress());
                                bleDevice.setRssi(deviceCommon.getRssi());
                                bleDevice.setType("hatai");
                                bleDeviceList.add(bleDevice);
                            }
                        }
                        // Called whether or not a saved device was added, so the rows found during
                        // the search finally appear.
                        blueDeviceAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onSearchCanceled() {
                    Log.d("hatai", "onSearchCanceled");

                    // Cancel only closes the dialog and does not refresh the adapter.
                    WaitDialog.dismiss();

                }
            });
        } else {
            AppUtils.centerToast("请先打开蓝牙,并授权APP蓝牙相关权限。");
        }
    }

    /**
     * B3 path: the same search, name prefixes and de-duplication as startBleScanHaTai. Rows are
     * tagged laiPuSheng and the saved device comes from the laiPuSheng key.
     */
    private void startBleScanLaiPuSheng() {
        if (MyApplication.bsMClient.isBluetoothOpened()) {
            bleDeviceList.clear();
            List<String> mList = new ArrayList<>();
            SearchRequest request = new SearchRequest.Builder()
                    .searchBluetoothLeDevice(3000, 1)
                    .searchBluetoothClassicDevice(2000, 1)
                    .build();
            MyApplication.bsMClient.search(request, new SearchResponse() {
                @Override
                public void onSearchStarted() {
                    WaitDialog.show((BlueBindActivity) mContext, "蓝牙扫描中，请稍后");
                }

                @Override
                public void onDeviceFounded(SearchResult device) {
                    Log.d("LaiPuSheng", String.valueOf(device.getName()));
                    if (device.getName() == null || device.getName().isEmpty()) {
                        return;
                    }
                    // Same HT-UHF and A18 prefixes as the B2 search.
                    if (device.getName().startsWith("HT-UHF") || device.getName().startsWith("A18")) {
                        if (!mList.contains(device.getName())) {
                            mList.add(device.getName());
                            BleDeviceCommon bleDevice = new BleDeviceCommon();
                            bleDevice.setName(device.getName());
                            bleDevice.setAddress(device.getAddress());
                            bleDevice.setRssi(device.getRssi());
                            bleDevice.setType("laiPuSheng");
                            bleDeviceList.add(bleDevice);
                        }
                    }
                }

                @Override
                public void onSearchStopped() {
                    Log.d("laiPuSheng", "onSearchStopped");
                    WaitDialog.dismiss();
                    if (null != blueDeviceAdapter) {
                        // Matches the key the laiPuSheng device click writes; the saved device is
                        // listed last and only while it reports status 2.
                        String key = "intent_extra_string_selected_device_laiPuSheng" + AppUtils.getAppFarmInfo().getUid();
                        String json = SPUtils.getInstance().getString(key);
                        if (!TextUtils.isEmpty(json)) {
                            BleDeviceCommon deviceCommon = GsonUtils.fromJson(json, BleDeviceCommon.class);
                            if (MyApplication.bsMClient.getConnectStatus(deviceCommon.getAddress()) == 2) {
                                BleDeviceCommon bleDevice = new BleDeviceCommon();
                                bleDevice.setName(deviceCommon.getName());
                                bleDevice.setAddress(deviceCommon.getAddress());
                                bleDevice.setRssi(deviceCommon.getRssi());
                                bleDevice.setType("laiPuSheng");
                                bleDeviceList.add(bleDevice);
                            }
                        }
                        blueDeviceAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onSearchCanceled() {
                    Log.d("laiPuSheng", "onSearchCanceled");
                    WaitDialog.dismiss();

                }
            });
        } else {
            AppUtils.centerToast("请先打开蓝牙,并授权APP蓝牙相关权限。");
        }
    }

    /**
     * B4 path: the same search and filtering as the other bsMClient scans, with rows tagged luoKe
     * and read from the luoKe saved-device key.
     */
    private void startBleScanLuoKe() {
        if (MyApplication.bsMClient.isBluetoothOpened()) {
            bleDeviceList.clear();
            List<String> mList = new ArrayList<>();
            SearchRequest request = new SearchRequest.Builder()
                    .searchBluetoothLeDevice(3000, 1)
                    .searchBluetoothClassicDevice(2000, 1)
                    .build();
            MyApplication.bsMClient.search(request, new SearchResponse() {
                @Override
                public void onSearchStarted() {
                    WaitDialog.show((BlueBindActivity) mContext, "蓝牙扫描中，请稍后");
                }

                @Override
                public void onDeviceFounded(SearchResult device) {
                    Log.d("luoKe", String.valueOf(device.getName()));
                    if (device.getName() == null || device.getName().isEmpty()) {
                        return;
                    }
                    if (device.getName().startsWith("HT-UHF") || device.getName().startsWith("A18")) {
                        if (!mList.contains(device.getName())) {
                            mList.add(device.getName());
                            BleDeviceCommon bleDevice = new BleDeviceCommon();
                            bleDevice.setName(device.getName());
                            bleDevice.setAddress(device.getAddress());
                            bleDevice.setRssi(device.getRssi());
                            bleDevice.setType("luoKe");
                            bleDeviceList.add(bleDevice);
                        }
                    }
                }

                @Override
                public void onSearchStopped() {
                    Log.d("luoKe", "onSearchStopped");
                    WaitDialog.dismiss();
                    if (null != blueDeviceAdapter) {
                        // Matches the key the luoKe device click writes; the saved device is
                        // listed last and only while it reports status 2.
                        String key = "intent_extra_string_selected_device_luoKe" + AppUtils.getAppFarmInfo().getUid();
                        String json = SPUtils.getInstance().getString(key);
                        if (!TextUtils.isEmpty(json)) {
                            BleDeviceCommon deviceCommon = GsonUtils.fromJson(json, BleDeviceCommon.class);
                            if (MyApplication.bsMClient.getConnectStatus(deviceCommon.getAddress()) == 2) {
                                BleDeviceCommon bleDevice = new BleDeviceCommon();
                                bleDevice.setName(deviceCommon.getName());
                                bleDevice.setAddress(deviceCommon.getAddress());
                                bleDevice.setRssi(deviceCommon.getRssi());
                                bleDevice.setType("luoKe");
                                bleDeviceList.add(bleDevice);
                            }
                        }
                        blueDeviceAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onSearchCanceled() {
                    Log.d("luoKe", "onSearchCanceled");
                    WaitDialog.dismiss();
                }
            });
        } else {
            AppUtils.centerToast("请先打开蓝牙,并授权APP蓝牙相关权限。");
        }
    }

    /**
     * Null is treated as B1 so this can run before any brand is picked, as it does from the
     * STATE_ON broadcast. Keys other than B2 to B4, null included, all reach startBleScan.
     */
    private void startSelectedBrandScan() {
        String brand = selectedBrandKey == null ? "B1" : selectedBrandKey;
        switch (brand) {
            case "B2":
                startBleScanHaTai();
                break;
            case "B3":
                startBleScanLaiPuSheng();
                break;
            case "B4":
                startBleScanLuoKe();
                break;
            default:
                startBleScan();
                break;
        }
    }

    /**
     * Starts with the brand list shown and the device list hidden; a brand tap swaps the two.
     */
    private void initView() {
        textTitle.setText("设备绑定");
        righttextTitle.setText("重新扫描");
        recyclerViewBrand = findViewById(R.id.rv_blue_device_brand);
        recyclerView = findViewById(R.id.rv_blue_device);
        recyclerViewBrand.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // Both adapters are built here in onCreate, before any scan can start, so the null checks
        // on blueDeviceAdapter in the scan callbacks find it set.
        initAdapterBrand();
        initAdapter();
        // Switches Bluetooth on when it is off, and the rescan then comes from the STATE_ON
        // broadcast. When Bluetooth is already on, the chosen brand's scan runs again.
        righttextTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BleManager.getInstance().isBlueEnable()) {
                    BleManager.getInstance().enableBluetooth();
                } else if (selectedBrandKey != null) {
                    startSelectedBrandScan();
                }
            }
        });
        // The back arrow finishes directly, without the WaitDialog.dismiss call that onBackPressed
        // makes.
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initAdapterBrand() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        BlueDeviceBrandAdapter blueDeviceBrandAdapter = new BlueDeviceBrandAdapter(bleDeviceBrandList);
        blueDeviceBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes bleDeviceBrandList directly, which is the same list the adapter
                // was built with.
                SimpleModel simpleModel = bleDeviceBrandList.get(position);
                // The whole SimpleModel is saved as JSON under a key suffixed with the farm uid.
                String key = "intent_extra_string_selected_device_brand" + AppUtils.getAppFarmInfo().getUid();
                SPUtils.getInstance().put(key, GsonUtils.toJson(simpleModel));
                blueDeviceBrandAdapter.notifyDataSetChanged();
                String value = simpleModel.getKey();
                // Set before the switch so that a later STATE_ON broadcast or rescan tap uses this
                // brand.
                selectedBrandKey = value;
                // Once a brand is picked, the brand list stays hidden for the rest of this screen.
                // If Bluetooth is off, it is only asked to turn on. The STATE_ON broadcast then
                // runs the chosen brand's scan.
                switch (value) {
                    // The four cases differ only in which scan they call. Each shows the device
                    // list, then either scans now or only asks for Bluetooth to be turned on.
                    case "B1":
                        recyclerViewBrand.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        if (BleManager.getInstance().isBlueEnable()) {
                            startBleScan();
                        } else {
                            BleManager.getInstance().enableBluetooth();
                        }
                        break;
                    case "B2":
                        recyclerViewBrand.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        if (BleManager.getInstance().isBlueEnable()) {
                            startBleScanHaTai();
                        } else {
                            BleManager.getInstance().enableBluetooth();
                        }
                        break;
                    case "B3":
                        recyclerViewBrand.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        if (BleManager.getInstance().isBlueEnable()) {
                            startBleScanLaiPuSheng();
                        } else {
                            BleManager.getInstance().enableBluetooth();
                        }
                        break;
                    case "B4":
                        recyclerViewBrand.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        if (BleManager.getInstance().isBlueEnable()) {
                            startBleScanLuoKe();
                        } else {
                            BleManager.getInstance().enableBluetooth();
                        }
                        break;
                }
            }
        });
        recyclerViewBrand.setLayoutManager(manager);
        recyclerViewBrand.setAdapter(blueDeviceBrandAdapter);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        blueDeviceAdapter = new BlueDeviceAdapter(bleDeviceList);
        blueDeviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped row from bleDeviceList, the adapter's own data list, so
                // position lines up with it.
                BleDeviceCommon bleDevice = bleDeviceList.get(position);
                String type = bleDevice.getType();
                // type comes from whichever scan built the row, and it picks both the SPUtils key
                // to save under and the connect path. Rows from the B3 and B4 scans connect
                // through connectBlueDeviceHatai, the same as B2.
                switch (type) {
                    case "lps1":
                        // Saving before connecting lets the next B1 scan list this device at the
                        // top if it is then connected.
                        String key = "intent_extra_string_selected_device" + AppUtils.getAppFarmInfo().getUid();
                        SPUtils.getInstance().put(key, GsonUtils.toJson(bleDevice));
                        blueDeviceAdapter.notifyDataSetChanged();
                        connectBlueDevice(bleDevice.getAddress());
                        break;
                    case "hatai":
                        String key2 = "intent_extra_string_selected_device_hatai" + AppUtils.getAppFarmInfo().getUid();
                        SPUtils.getInstance().put(key2, GsonUtils.toJson(bleDevice));
                        blueDeviceAdapter.notifyDataSetChanged();
                        connectBlueDeviceHatai(bleDevice.getAddress());
                        break;
                    case "laiPuSheng":
                        String key3 = "intent_extra_string_selected_device_laiPuSheng" + AppUtils.getAppFarmInfo().getUid();
                        SPUtils.getInstance().put(key3, GsonUtils.toJson(bleDevice));
                        blueDeviceAdapter.notifyDataSetChanged();
                        connectBlueDeviceHatai(bleDevice.getAddress());
                        break;
                    case "luoKe":
                        String key4 = "intent_extra_string_selected_device_luoKe" + AppUtils.getAppFarmInfo().getUid();
                        SPUtils.getInstance().put(key4, GsonUtils.toJson(bleDevice));
                        blueDeviceAdapter.notifyDataSetChanged();
                        connectBlueDeviceHatai(bleDevice.getAddress());
                        break;
                }
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(blueDeviceAdapter);
    }

    /**
     * B1 connect through BleManager by MAC address. Results are reported by toast only. No wait
     * dialog is shown, and the screen stays open after success.
     */
    private void connectBlueDevice(String mac) {
        BleManager.getInstance().connect(mac, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                LogUtils.d("onStartConnect");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                AppUtils.centerToast("扫描棒连接失败");
                LogUtils.d("onConnectFail");
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                LogUtils.d("onConnectSuccess");
                // On success the connected BleDevice is handed to the MyApplication instance for
                // use outside this screen.
                AppUtils.centerToast("扫描棒连接成功");
                ((MyApplication) MyApplication.getInstance()).setBleDevice(bleDevice);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                AppUtils.centerToast("蓝牙连接断开");
                LogUtils.d("onDisConnected");
            }
        });
    }

    /**
     * Connect path for B2, B3 and B4 rows through bsMClient. On success it searches the GATT
     * profile for one of two characteristic UUIDs and records the device in MyApplication's static
     * fields. The screen closes only when a match is found and the link still reads as status 2.
     */
    private void connectBlueDeviceHatai(String mac) {
        // Shown here and dismissed on both the 0 and the -1 branch below.
        WaitDialog.show((BlueBindActivity) mContext, "蓝牙连接中，请稍后");
        MyApplication.bsMClient.connect(mac, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile data) {
                // 0 为连接成功，-1 为连接失败
                if (code == 0) {
                    // Asks for a 512-byte MTU. The reply is ignored, and the profile search below
                    // doesn't wait for it.
                    MyApplication.bsMClient.requestMtu(mac, 512, new BleMtuResponse() {
                        @Override
                        public void onResponse(int code, Integer data) {
                        }
                    });
                    // Stays true once set, which is what lets the outer loop stop after the
                    // service that holds the match.
                    boolean isCharacter = false;
                    for (BleGattService service : data.getServices()) {
                        for (BleGattCharacter character : service.getCharacters()) {
                            // UUID.toString gives lowercase hex, so comparing with these lowercase
                            // constants works whatever case the device used. The first matching
                            // characteristic wins.
                            if ("0000ffe4-0000-1000-8000-00805f9b34fb".equals(character.getUuid().toString()) || "0000fff1-0000-1000-8000-00805f9b34fb".equals(character.getUuid().toString())) {
                                isCharacter = true;
                                // These fields are static, so they stay set after this activity
                                // closes. The service UUID is taken from the service that holds
                                // the matching characteristic.
                                MyApplication.BS_MAC = mac;
                                MyApplication.BS_serviceUUID = UUID.fromString(service.getUUID().toString());
                                MyApplication.BS_characterUUID = UUID.fromString(character.getUuid().toString());
                                // Leaves only the characteristic loop; the isCharacter check below
                                // ends the service loop.
                                break;
                            }

                        }
                        if (isCharacter) {
                            // Checks the link once more before closing. If status is not 2, the
                            // loop still stops, the dialog is dismissed below, and the screen
                            // stays open with no toast.
                            int status = MyApplication.bsMClient.getConnectStatus(MyApplication.BS_MAC);
                            //2为连接成功
                            if (status == 2) {
                                WaitDialog.dismiss();
                                // MyApplication.type is set to "1" only on this path; the
                                // BleManager path leaves it unchanged.
                                MyApplication.type = "1";
                                AppUtils.centerToast("识读棒连接成功");
                                finish();
                            }
                            break;
                        }
                    }
                    // Reached on every code 0 outcome, including when no matching characteristic
                    // was found; that case shows no toast.
                    WaitDialog.dismiss();

                } else if (code == -1) {
                    AppUtils.centerToast("识读棒连接失败,请检查设备是否开机，并且是未被连接状态。");
                    //连接失败停止搜索
                    MyApplication.bsMClient.stopSearch();
                    WaitDialog.dismiss();
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Closes a scan or connect dialog started by this activity's callbacks before leaving the
        // screen.
        WaitDialog.dismiss();
        super.onBackPressed();
    }

    /**
     * An inner class, so it can read selectedBrandKey and call this activity's scan methods.
     */
    public class BluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is the fallback when the extra is missing and matches neither case below; the
            // turning-on and turning-off states are ignored too.
            int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            switch (blueState) {
                case BluetoothAdapter.STATE_ON:
                    // 开启
                    startSelectedBrandScan();
                    break;
                case BluetoothAdapter.STATE_OFF:
                    // 关闭
                    WaitDialog.dismiss();
                    AppUtils.centerToast("蓝牙已关闭");
                    break;
            }
        }
    }

    /**
     * Created and registered in onCreate, released in onDestroy.
     */
    BluetoothReceiver mBlereceiver;

    @Override
    protected void onDestroy() {
        if (null != mBlereceiver) {
            // Pairs with registerReceiver in onCreate; without it the finished activity would
            // still hold a registered receiver.
            unregisterReceiver(mBlereceiver);
        }
        super.onDestroy();
    }
}
