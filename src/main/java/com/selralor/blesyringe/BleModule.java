/*
 * Scans for nearby BLE advertisers, connects to one peripheral at a time and reads or writes that
 * peripheral's GATT characteristics through RxAndroidBle and RxJava. A scan parses each
 * advertisement's manufacturer block into an advertisement object. A connection is usable only
 * after connectPeripheral has stored the RxBleConnection in the shared connection field, and most
 * operations first check that field. Each operation chains its writes and reads on the IO
 * scheduler, then reports on the Android main thread to a listener, with numeric BLEError codes on
 * failure. Subscriptions are grouped into composites so that stopScan and disconnectPeripheral can
 * dispose whole groups at once.
 */
package com.selralor.blesyringe;

import android.os.ParcelUuid;
import android.util.Log;

import com.polidea.rxandroidble3.RxBleClient;
import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.RxBleDevice;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble3.exceptions.BleGattCannotStartException;
import com.polidea.rxandroidble3.exceptions.BleGattException;
import com.polidea.rxandroidble3.scan.ScanFilter;
import com.polidea.rxandroidble3.scan.ScanResult;
import com.polidea.rxandroidble3.scan.ScanSettings;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the state of one scan and one connection per instance, so a caller must disconnect before
 * connecting to a second device.
 */
public class BleModule {
    // 服务和特征的 UUID 映射
    private static final String TAG = "BleModule";
    /**
     * Used both as the scan filter in the filtered scan and as the service whose characteristics
     * connectPeripheral checks before reporting success.
     */
    private static final UUID SERVICE_UUID = UUID.fromString("");
    /**
     * Read at the start of setQuota; its first byte selects either the delayed read-back flow or
     * the notification flow.
     */
    private static final UUID CHARACTERISTIC_VERSION_UUID = UUID.fromString("");
    private static final UUID CHARACTERISTIC_TYPE_UUID = UUID.fromString("");
    private static final UUID CHARACTERISTIC_CHIP_SN_UUID = UUID.fromString("");
    /**
     * Target of bindUserId and unbindUserId, which write a 4-byte little-endian integer to it.
     */
    private static final UUID CHARACTERISTIC_USER_ID_UUID = UUID.fromString("");
    private static final UUID CHARACTERISTIC_NAME_UUID = UUID.fromString("");
    /**
     * First of the thirteen characteristics that readPeripheralStatusInternal reads in a fixed
     * order, so its value lands at index 0 of the decoded list.
     */
    private static final UUID CHARACTERISTIC_USED_TIMES_UUID = UUID.fromString("");
    private static final UUID CHARACTERISTIC_MAX_QUOTA_UUID = UUID.fromString("");
    private static final UUID CHARACTERISTIC_TOTAL_REMAINING_QUOTA_UUID = UUID.fromString("");
    private static final UUID CHARACTERISTIC_FAC_IS_LOCKED_UUID = UUID.fromString("");
    private static final UUID CHARACTERISTIC_STATUS_UUID = UUID.fromString("");
    private static final UUID CHARACTERISTIC_BATTERY_PERCENTAGE_UUID = UUID.fromString("");
    private static final UUID CHARACTERISTIC_MOTOR_POSITION_UUID = UUID.fromString("");
    private static final UUID CHARACTERISTIC_INJECT_NUM_UUID = UUID.fromString("");
    private static final UUID CHARACTERISTIC_WASH_NUM_UUID = UUID.fromString("");
    private static final UUID CHARACTERISTIC_IS_CLEANED_AFTER_TASK_BEGIN_UUID = UUID.fromString("");
    private static final UUID CHARACTERISTIC_IS_CLEANED_BEFORE_TASK_END_UUID = UUID.fromString("");
    private static final UUID CHARACTERISTIC_ERROR_CODE_UUID = UUID.fromString("");
    /**
     * Shared by setQuota, dataInit, readQuota and the status read; all of them treat its value as
     * a 2-byte little-endian unsigned number.
     */
    private static final UUID CHARACTERISTIC_REMAINING_QUOTA_UUID = UUID.fromString("");
    /**
     * Written with a single byte by setLockState and read back to check the new lock state; the
     * status read decodes it as the current lock state.
     */
    private static final UUID CHARACTERISTIC_IS_LOCKED_UUID = UUID.fromString("");
    private static final UUID CHARACTERISTIC_USER_USED_TIMES_UUID = UUID.fromString("");
    /**
     * Written once, right after a successful connection, with the current Unix time in seconds as
     * 4 little-endian bytes.
     */
    private static final UUID CHARACTERISTIC_TIMESTAMP_UUID = UUID.fromString("");


    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Holds only the scan subscription; clearing it disposes the scan while leaving the composite
     * ready to take the next scan.
     */
    private final CompositeDisposable scanComposite = new CompositeDisposable();

    /**
     * Holds the connection-state observer, the establishConnection subscription and most
     * per-operation subscriptions. Clearing it disposes the establishConnection subscription, and
     * in RxAndroidBle that closes the link.
     */
    private final CompositeDisposable connectionComposite = new CompositeDisposable();

    /**
     * Holds one composite per monitorPeripheralStatus call; disconnectPeripheral clears it so
     * periodic reads stop with the link.
     */
    private final CompositeDisposable monitorComposite = new CompositeDisposable();

    /**
     * Set inside the connection chain before the service check has passed, and set back to null on
     * connection failure or in disconnectPeripheral. Every read and write method checks it first.
     */
    private RxBleConnection connection;
    /**
     * Doubles as the one-device-at-a-time guard: connectPeripheral refuses to start while it is
     * non-null, even if the earlier attempt is still in progress.
     */
    private RxBleDevice connectedDevice;
    private ConnectListener currentConnectListener;
    private BLEStateListener currentBLEStateListener;
    /**
     * Last status delivered by monitorPeripheralStatus, from either the initial read or a periodic
     * read.
     */
    private JSJPeripheralRunningStatus currentStatus;
    private final RxBleClient rxBleClient;
    private final int userId;
    /**
     * Guards against overlapping scans. It is set before the scan subscribes and cleared on scan
     * error, on scan completion or in stopScan.
     */
    private boolean isScanning = false;
    private boolean isNotificationSetup = false;

    /**
     * Verbose log entry that stamps each add or clear on a composite with the current epoch
     * milliseconds, so the order of subscription changes can be followed in logcat.
     */
    private void logCompositeAction(String action, String disposable) {
        Log.v(TAG, "compositeDisposable " + action + " - " + disposable + "" + System.currentTimeMillis());
    }

    /**
     * Stores the dependencies only; no scan or connection starts until a public method is called.
     */
    public BleModule(int userId, RxBleClient rxBleClient) {
        this.userId = userId;
        this.rxBleClient = rxBleClient;
    }

    /**
     * 开始扫描指定时间并收集所有发现的设备，然后返回结果
     *
     * @param durationSeconds Scan duration in seconds
     * @param listener        Callback for scan state changes, errors, and final results
     */
    public void startScanAndReturnResult(int durationSeconds, BaseScanResultListener listener) {
        // 默认使用带过滤器的扫描
        startScanAndReturnResult(durationSeconds, listener, true);
    }

    /**
     * 开始扫描指定时间并收集所有发现的设备，然后返回结果
     *
     * @param durationSeconds Scan duration in seconds
     * @param listener        Callback for scan state changes, errors, and final results
     * @param useServiceFilter Whether to use service UUID filter (true) or scan without filter (false)
     */
    public void startScanAndReturnResult(int durationSeconds, BaseScanResultListener listener, boolean useServiceFilter) {
        // A second call while a scan runs is rejected with code 1, and the running scan keeps
        // going with its own listener.
        if (isScanning) {
            if (listener != null) {
                listener.onBLEError(new BLEError(1, "A scan is already in progress"));
            }
            return;
        }

        // Set before the scan chain is built, so any other call made while this scan is active is
        // turned away by the check above.
        isScanning = true;
        // Low-latency mode with every match reported means the same device is delivered again for
        // each advertisement packet, which is why results are later collapsed by id.
        ScanSettings scanSettings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .build();

        // Built on every call but applied only in the filtered branch below.
        ScanFilter scanFilter = new ScanFilter.Builder()
                .setServiceUuid(ParcelUuid.fromString(SERVICE_UUID.toString()))
                .build();

        Disposable scanDisposable;
        // Both collections are local to this call and captured by the callbacks. The map is keyed
        // by advertisement id, so a later packet from the same device replaces the earlier one,
        // and the final list holds the last advertisement seen per device.
        final List<JSJPeripheralAdvertisement> scanResults = new ArrayList<>();
        final Map<String, JSJPeripheralAdvertisement> uniqueDevices = new HashMap<>();

        if (useServiceFilter) {
            Log.d(TAG, "Starting scan WITH filter for service UUID: " + SERVICE_UUID.toString());
            // take(durationSeconds, SECONDS) ends the stream after the window with a completion,
            // so the completion callback, not a timer in this class, produces the final list.
            scanDisposable = rxBleClient.scanBleDevices(scanSettings, scanFilter)
                    .take(durationSeconds, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> Log.d(TAG, "Scan started with filter for " + durationSeconds + " seconds"))
                    .doOnDispose(() -> Log.d(TAG, "Scan disposed"))
                    .subscribe(
                            scanResult -> {
                                // Every packet is parsed, repeats included, so the per-device
                                // entry in the map always reflects the newest advertisement data.
                                JSJPeripheralAdvertisement advertisement = extractAdvertisementData(scanResult);
                                uniqueDevices.put(advertisement.getId(), advertisement); // 使用Map去重

                                // 每次发现设备时，立即返回该设备的广播数据
                                if (listener != null) {
                                    // The per-packet callback runs for repeats too, so a listener
                                    // can see the same device many times before the final list
                                    // arrives.
                                    listener.onScanResult(advertisement);
                                }
                            },
                            throwable -> {
                                Log.e(TAG, "Scan failed with filter", throwable);
                                // Clearing the flag here lets a new scan start; on this path the
                                // listener gets only the error, with code 2, and never a final
                                // list.
                                isScanning = false;
                                if (listener != null) {
                                    listener.onBLEError(new BLEError(2, "Scan failed: " + throwable.getMessage()));
                                }
                            },
                            () -> {
                                Log.d(TAG, "Scan complete with filter");
                                isScanning = false;

                                // An empty window is reported as error 26 instead of an empty
                                // list, so onScannerResult is only ever called with at least one
                                // device.
                                if (uniqueDevices.isEmpty()) {
                                    Log.d(TAG, "No devices found during the scan period.");
                                    if (listener != null) {
                                        listener.onBLEError(new BLEError(26, "No devices found"));
                                    }
                                } else {
                                    // 扫描结束后，返回去重后的设备列表
                                    scanResults.clear();
                                    // The values come from a HashMap, so the list order is not the
                                    // order in which devices were found.
                                    scanResults.addAll(uniqueDevices.values());

                                    if (listener != null) {
                                        listener.onScannerResult(scanResults);
                                    }
                                }
                            }
                    );
        } else {
            // 扫描无过滤器：
            // 1. 调用 startScanAndReturnResult(durationSeconds, listener, false) 方法
            // 2. 该方法会扫描所有蓝牙设备而不是仅扫描特定服务的设备
            // 3. 返回的设备列表将包含所有附近的蓝牙设备
            Log.d(TAG, "Starting scan WITHOUT filter");
            // Same pipeline without a service filter: every nearby advertiser is delivered, and
            // devices without a suitable manufacturer block come back with null parsed fields.
            scanDisposable = rxBleClient.scanBleDevices(scanSettings)
                    .take(durationSeconds, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> Log.d(TAG, "Scan started without filter for " + durationSeconds + " seconds"))
                    .doOnDispose(() -> Log.d(TAG, "Scan disposed"))
                    .subscribe(
                            scanResult -> {
                                JSJPeripheralAdvertisement advertisement = extractAdvertisementData(scanResult);
                                uniqueDevices.put(advertisement.getId(), advertisement); // 使用Map去重

                                // 每次发现设备时，立即返回该设备的广播数据
                                if (listener != null) {
                                    listener.onScanResult(advertisement);
                                }
                            },
                            throwable -> {
                                Log.e(TAG, "Scan failed without filter", throwable);
                                isScanning = false;
                                if (listener != null) {
                                    listener.onBLEError(new BLEError(2, "Scan failed: " + throwable.getMessage()));
                                }
                            },
                            () -> {
                                Log.d(TAG, "Scan complete without filter");
                                isScanning = false;

                                if (uniqueDevices.isEmpty()) {
                                    Log.d(TAG, "No devices found during the scan period.");
                                    if (listener != null) {
                                        listener.onBLEError(new BLEError(26, "No devices found"));
                                    }
                                } else {
                                    // 扫描结束后，返回去重后的设备列表
                                    scanResults.clear();
                                    scanResults.addAll(uniqueDevices.values());

                                    if (listener != null) {
                                        listener.onScannerResult(scanResults);
                                    }
                                }
                            }
                    );
        }

        // Registered after subscribe has returned; stopScan disposes it through scanComposite.
        logCompositeAction("add", "scanDisposable");
        scanComposite.add(scanDisposable);
    }

    /**
     * 手动停止正在进行的扫描
     */
    public void stopScan() {
        // Does nothing when no scan is active, so calling it twice is harmless.
        if (isScanning) {
            Log.d(TAG, "Manually stopping BLE scan");
            logCompositeAction( "clear", "stopScan_clear_scanComposite");
            // Disposing the scan runs neither its completion nor its error callback, so after a
            // manual stop the listener receives no final list and no error.
            scanComposite.clear();
            isScanning = false;
            Log.d(TAG, "BLE scan stopped manually");
        }
    }

    // Parse device type (integer) from the model token before the first '-' in the device name
    private Integer parseTypeFromDeviceName(String deviceName) {
        // Returns null for a null or empty name. Otherwise only the part before the first '-' is
        // examined; a name without '-' is examined whole.
        if (deviceName == null || deviceName.isEmpty()) return null;
        try {
            String[] parts = deviceName.split("-", 2);
            String modelPart = parts[0].trim();
            String[] prefixes = new String[]{"", "", "", "", ""};
            for (String prefix : prefixes) {
                // The first prefix that the token starts with, and is strictly longer than,
                // decides the outcome. The rest of the token is parsed as an integer, and a
                // non-numeric rest returns null at once without trying the later prefixes.
                if (modelPart.startsWith(prefix) && modelPart.length() > prefix.length()) {
                    String numericPart = modelPart.substring(prefix.length());
                    try {
                        return Integer.parseInt(numericPart);
                    } catch (NumberFormatException nfe) {
                        Log.w(TAG, "Device type not numeric in name token: " + modelPart);
                        return null;
                    }
                }
            }
        } catch (Exception e) {
            // Any other failure while parsing is logged and falls through to a null type, so a bad
            // name never stops advertisement parsing.
            Log.e(TAG, "Parse device type failed for deviceName: " + deviceName, e);
        }
        return null;
    }

    // Build chipSn: the prefix depends on whether the 4th-last digit is 5
    private String buildChipSn(long sn) {
        // Decimal text of the serial number. The caller passes a masked unsigned 32-bit value, so
        // the text has at most 10 digits and no minus sign.
        String snStr = Long.toString(sn);
        // Picks the fourth character from the end: for 123456 that is '3', and for 1234 it is '1'.
        // A serial with fewer than 4 digits yields char 0, which never equals '5'.
        char fourthLast = snStr.length() >= 4 ? snStr.charAt(snStr.length() - 4) : 0;
        // The '5' test alone selects the prefix, and the digits themselves are appended unchanged
        // after it.
        String prefix = (fourthLast == '5') ? "" : "";
        return prefix + snStr;
    }

    /**
     * 从扫描结果中提取广播数据，构造JSJPeripheralAdvertisement对象
     *
     * @param scanResult The scan result
     * @return Constructed advertisement object containing parsed broadcast data
     */
    private JSJPeripheralAdvertisement extractAdvertisementData(ScanResult scanResult) {
        // 解析蓝牙广播实体
        byte[] scanRecord = scanResult.getScanRecord().getBytes();
        // Device name can be null for devices that advertise none; parseTypeFromDeviceName then
        // yields a null type.
        String deviceMac = scanResult.getBleDevice().getMacAddress();
        String deviceName = scanResult.getBleDevice().getName();
        
        JSJPeripheralAdvertisement advertisement;
        
        Log.d(TAG, "Extracting advertisement data for device: " + deviceMac + ", name: " + deviceName);
        
        // Parse raw scan record
        ScanRecordParser.ScanRecordData scanRecordData = ScanRecordParser.parseScanRecord(scanRecord);
        Log.d(TAG, "");
        // Manufacturer data keyed by company identifier; only the entry under 0xFFFF is decoded
        // below.
        java.util.Map<Integer, byte[]> manu = scanRecordData.getManufacturerData();
        if (manu != null && !manu.isEmpty()) {
            Log.d(TAG, "解析到厂商数据: " + manu.size() + "");
        }

        // Attempt to extract advertisement fields
        Integer version = null;
        Integer batteryPercentage = null;
        Integer usedTimes = null;
        String chipSn = null;
        Integer userId = null;
        Integer status = null;
        // Type comes only from the advertised name, so it can be set even when the manufacturer
        // block is missing, and the reverse.
        Integer type = parseTypeFromDeviceName(deviceName);

        // 厂商数据 (0xFFFF) 布局：
        // - Byte 0: Version (uint8)
        // - Byte 1: BatteryPercentage (uint8)
        // - Byte 2-3: UsedTimes (big-endian uint16)
        // - Byte 4-7: ChipSnLower32 (little-endian uint32)
        // - Byte 8-11: BluetoothUserId (little-endian uint32)
        // - Byte 12: Status (uint8)
        byte[] primary = manu.get(0xFFFF);
        // Bytes 0 through 12 are read, so at least 13 bytes are needed; a shorter or missing block
        // leaves every parsed field null, and the advertisement is still built.
        if (primary != null && primary.length >= 13) {
            Log.d(TAG, "Found manufacturer data with sufficient length: " + primary.length);
            try {
                // Masking with 0xFF turns each signed Java byte into 0..255; for example, byte
                // 0xFA becomes 250 instead of -6.
                version = primary[0] & 0xFF;
                batteryPercentage = primary[1] & 0xFF;
                // Big-endian, unlike the fields after it: bytes 0x01, 0x2C give (1 << 8) | 44 =
                // 300.
                usedTimes = ((primary[2] & 0xFF) << 8) | (primary[3] & 0xFF);
                
                // ChipSnLower32: Bytes 4-7
                long snLower = (((long)(primary[7] & 0xFF)) << 24) |
                               (((long)(primary[6] & 0xFF)) << 16) |
                               (((long)(primary[5] & 0xFF)) << 8) |
                               (((long)(primary[4] & 0xFF)));
                // Assembled in a long so the full unsigned range up to 4294967295 stays positive;
                // bytes 4..7 of 78 56 34 12 give 0x12345678 = 305419896. The user id below is
                // built in an int instead, so it comes out negative when byte 11 is 0x80 or more.
                snLower = snLower & 0xFFFFFFFFL; // mask to uint32
                
                // BluetoothUserId: Bytes 8-11
                userId = ((primary[11] & 0xFF) << 24) | ((primary[10] & 0xFF) << 16) | 
                         ((primary[9] & 0xFF) << 8) | (primary[8] & 0xFF);
                
                // Status: Byte 12
                status = primary[12] & 0xFF;

                // Built last, from the unsigned serial decoded above.
                chipSn = buildChipSn(snLower);

                Log.d(TAG, "Parsed advertisement data: version=" + version + 
                        ", battery=" + batteryPercentage + ", usedTimes=" + usedTimes + 
                        ", chipSn='" + chipSn + "', userId=" + userId + 
                        ", status=" + status);
                        
            } catch (Exception e) {
                // Fields assigned before an exception keep their values, so a failure midway
                // leaves a partly filled advertisement instead of none.
                Log.e(TAG, "Failed to parse manufacturer data", e);
            }
        } else {
            // Logs the actual length, or the word null when the 0xFFFF entry is absent, to tell a
            // short block from a missing one.
            Log.w(TAG, "Manufacturer data (0xFFFF) not found or length is insufficient. Data: " + 
                    (primary != null ? primary.length : "null"));
        }

        // Create advertisement object
        advertisement = new JSJPeripheralAdvertisement(
                deviceMac, version, type, chipSn, userId, deviceName
        );
        
        // Set additional fields
        advertisement.setBatteryPercentage(batteryPercentage);
        // Battery, used times and status go through setters and stay null when the block was
        // missing or too short.
        advertisement.setUsedTimes(usedTimes);
        advertisement.setStatus(status);
        // Attach parsed scan record data and the raw bytes
        advertisement.setScanRecordData(scanRecordData, scanRecord);

        Log.d(TAG, "Created advertisement object: " + advertisement);
        
        // A non-null advertisement is returned for every scan result; callers tell a parsed device
        // from an unparsed one by its null fields.
        return advertisement;
    }

    /**
     * Connect to a peripheral device
     * 注册回调，关注设备连接过程中的状态变化；连接成功后写入时间戳
     *
     * @param address The MAC address of the device to connect to
     * @param listener Connection result listener and data receiver
     * @param stateListener BLE state change listener
     */
    public void connectPeripheral(String address, ConnectListener listener, BLEStateListener stateListener) {
        // 如果正在扫描，自动停止扫描
        if (isScanning) {
            // Stopping the scan first means the scan listener gets no final list, because stopScan
            // disposes the scan without running its completion.
            Log.d(TAG, "Scan in progress detected before connecting, stopping scan automatically");
            stopScan();
        }
        
        // 同一时间只能连接一个设备
        if (connectedDevice != null) {
            // Fails with code 7 while connectedDevice is set, even if the previous attempt has not
            // finished yet; the listeners of the earlier connection are left in place.
            if (listener != null) {
                listener.onBLEError(new BLEError(7, "Already connecting or connected to a device"));
            }
            return;
        }

        // 保存回调以便在连接和断开连接过程中触发
        this.currentConnectListener = listener;
        // The stored listeners are what the state observer and disconnectPeripheral notify; they
        // are nulled after a disconnect or failure so later events reach nobody.
        this.currentBLEStateListener = stateListener;
        Log.d(TAG, "connectPeripheral listener=" + listener + ", blestateListener=" + stateListener);
        connectedDevice = rxBleClient.getBleDevice(address);
        
        if (stateListener != null) {
            // Reported right away so the caller sees progress before the state stream emits; the
            // state stream can then report CONNECTING again.
            stateListener.onConnecting();
        }
        
        // 连接或断开连接时的事件监听
        Disposable stateDisposable = connectedDevice.observeConnectionStateChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        connectionState -> {
                            Log.d(TAG, "Connection state changed: " + connectionState);
                            // With a state listener present, every state change is forwarded to
                            // it, and DISCONNECTED is additionally passed to the connect listener.
                            if (currentBLEStateListener != null) {
                                switch (connectionState) {
                                    case CONNECTING:
                                        currentBLEStateListener.onConnecting();
                                        break;
                                    case CONNECTED:
                                        currentBLEStateListener.onConnected();
                                        break;
                                    case DISCONNECTING:
                                        currentBLEStateListener.onDisconnecting();
                                        break;
                                    case DISCONNECTED:
                                        // This branch clears only the listener references;
                                        // connection and connectedDevice are reset by the
                                        // connection error path or by disconnectPeripheral.
                                        currentBLEStateListener.onDisconnected();
                                        if (currentConnectListener != null) {
                                            currentConnectListener.onDisconnected();
                                        }
                                        // 清理回调引用
                                        currentConnectListener = null;
                                        currentBLEStateListener = null;
                                        break;
                                }
                            } else if (connectionState == RxBleConnection.RxBleConnectionState.DISCONNECTED) {
                                // 如果没有BLEStateListener，则调用ConnectListener的onDisconnected
                                if (currentConnectListener != null) {
                                    // Without a state listener, only DISCONNECTED is acted on, so
                                    // the connect listener still learns that the link dropped.
                                    currentConnectListener.onDisconnected();
                                }
                                // 清理回调引用
                                currentConnectListener = null;
                                currentBLEStateListener = null;
                            }
                        },
                        throwable -> {
                            // A failure of the state stream itself is treated as a disconnect.
                            // Code 18 goes to the stateListener argument captured at call time,
                            // which still works after the fields are cleared.
                            Log.e(TAG, "Connection state observation error", throwable);
                            // 出错时通知状态监听器已断开
                            if (currentBLEStateListener != null) {
                                currentBLEStateListener.onDisconnected();
                            }
                            if (stateListener != null) {
                                stateListener.onBLEError(new BLEError(18, "Connection state error: " + throwable.getMessage()));
                            }
                            // 清理回调引用
                            currentConnectListener = null;
                            currentBLEStateListener = null;
                        }
                );

        logCompositeAction("add", "stateDisposable");
        // Added before the connection is started, so the observer is already subscribed when the
        // first state change occurs.
        connectionComposite.add(stateDisposable);

        // 连接设备并验证服务和特征
        Disposable connectionDisposable = connectedDevice.establishConnection(false)
                .flatMap(rxBleConnection -> {
                    // Stored as soon as the link is up, before the service check, so read and
                    // write methods called at this point already pass their connection check.
                    connection = rxBleConnection;
                    Log.d(TAG, "Connected to device");
                    // discoverServices returns a Single; converting it to an Observable lets it
                    // join the flatMap chain.
                    return connection.discoverServices().toObservable();
                })
                .flatMap(services -> {
                    Log.d(TAG, "Services discovered");
                    // 验证必要的服务和特征是否存在
                    return services.getService(SERVICE_UUID)
                            .flatMapObservable(service -> {
                                // A missing service, or any of the eight characteristics below,
                                // fails the chain with a message that the error handler later
                                // matches to pick code 23.
                                if (service == null) {
                                    return Observable.error(new Exception("Service not found"));
                                }
                                
                                // 在能够订阅或写入之前验证特征是否存在
                                if (service.getCharacteristic(CHARACTERISTIC_IS_CLEANED_AFTER_TASK_BEGIN_UUID) != null &&
                                    service.getCharacteristic(CHARACTERISTIC_IS_CLEANED_BEFORE_TASK_END_UUID) != null &&
                                    service.getCharacteristic(CHARACTERISTIC_ERROR_CODE_UUID) != null &&
                                    service.getCharacteristic(CHARACTERISTIC_TOTAL_REMAINING_QUOTA_UUID) != null &&
                                    service.getCharacteristic(CHARACTERISTIC_BATTERY_PERCENTAGE_UUID) != null &&
                                    service.getCharacteristic(CHARACTERISTIC_FAC_IS_LOCKED_UUID) != null &&
                                    service.getCharacteristic(CHARACTERISTIC_USER_USED_TIMES_UUID) != null &&
                                    service.getCharacteristic(CHARACTERISTIC_REMAINING_QUOTA_UUID) != null) {
                                    // An empty array is only a success signal for the subscriber;
                                    // its content is never read.
                                    return Observable.just(new byte[0]);
                                } else {
                                    return Observable.error(new Exception("One or more required characteristics not found"));
                                }
                            });
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bytes -> {
                            // Runs once per successful validation on the main thread; the
                            // connection field is already set here.
                            Log.d(TAG, "Connection successful");
                            if (listener != null) {
                                // onConnectSuccess and run are both called, in this order, and the
                                // timestamp write below only happens when a listener was supplied.
                                listener.onConnectSuccess(connection);
                                listener.run();

                                // 写入当前时间戳到TIMESTAMP特征中
                                long currentTimeSeconds = System.currentTimeMillis() / 1000;
                                // Seconds since the epoch, truncated to int and written low byte
                                // first; for example, 0x12345678 is sent as 78 56 34 12.
                                byte[] timestampBytes = ByteBuffer.allocate(4)
                                    .order(ByteOrder.LITTLE_ENDIAN)
                                    .putInt((int) currentTimeSeconds)
                                    .array();

                                connection.writeCharacteristic(CHARACTERISTIC_TIMESTAMP_UUID, timestampBytes)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        result -> Log.d(TAG, "Timestamp written successfully"),
                                        err -> Log.e(TAG, "Failed to write timestamp", err)
                                    );
                            }
                        },
                        throwable -> {
                            // Covers connection loss, discovery errors and the validation errors
                            // raised above.
                            Log.e(TAG, "Connection failed", throwable);
                            
                            // 清理连接和设备引用
                            connection = null;
                            // Clearing the device reference lets a new connectPeripheral call pass
                            // the one-device guard.
                            connectedDevice = null;
                            
                            // 在出错时调用BLEStateListener.onDisconnected()
                            if (currentBLEStateListener != null) {
                                // Uses the stored field, which the state observer may already have
                                // cleared, so the state listener can get one disconnect notice
                                // here or none.
                                currentBLEStateListener.onDisconnected();
                            }
                            
                            if (listener != null) {
                                // A failure produces two callbacks on the same listener:
                                // onConnectFailed with the raw throwable, then onBLEError with a
                                // code.
                                listener.onConnectFailed(throwable);
                                // 根据错误类型设置不同的错误码
                                int errorCode = 6;
                                // The code is picked by message text: the two validation messages
                                // thrown above give 23, and anything else, including a null
                                // message, keeps 6.
                                if (throwable.getMessage() != null && 
                                    (throwable.getMessage().contains("Service not found") ||
                                     throwable.getMessage().contains("characteristics not found"))) {
                                    errorCode = 23;
                                }
                                listener.onBLEError(new BLEError(errorCode, "Connection failed: " + throwable.getMessage()));
                            }
                            // 清理回调引用
                            currentConnectListener = null;
                            currentBLEStateListener = null;
                        }
                );

        logCompositeAction("add", "connectionDisposable");
        // Clearing connectionComposite disposes this subscription, and that ends the GATT
        // connection.
        connectionComposite.add(connectionDisposable);
    }

    /**
     * Disconnect from the currently connected peripheral
     */
    public void disconnectPeripheral() {
        // Uses the stored connect listener, if any, for the disconnect notice.
        disconnectPeripheral(null);
    }

    /**
     * Disconnect from the currently connected peripheral
     * @param listener Optional listener to ensure disconnect callback is called
     */
    public void disconnectPeripheral(ConnectListener listener) {
        logCompositeAction("clear", "disconnectPeripheral_clear_connection_and_monitor");
        // 优先通知传入的监听器，否则通知当前连接监听器
        ConnectListener connectListenerToCall = (listener != null) ? listener : currentConnectListener;
        // Captured before the fields are nulled at the end, so the notices below still reach the
        // right listeners.
        BLEStateListener stateListener = currentBLEStateListener;
        Log.d(TAG, "disconnectPeripheral listener=" + listener + ", listenerToNotify=" + connectListenerToCall + ", stateListener=" + stateListener + ", connectedDevice=" + connectedDevice + ", connection=" + connection);
        // 如果有事件监听器，通知断开连接
        if (stateListener != null && connectedDevice != null) {
            Log.d(TAG, "Calling BLEStateListener.onDisconnected() for " + connectedDevice.getMacAddress());
            stateListener.onDisconnected();
            Log.d(TAG, "BLEStateListener.onDisconnected() returned");
        }
        
        // 如果有连接监听器且已连接，则在断开前触发断开回调
        if (connectListenerToCall != null && connectedDevice != null && connection != null) {
            Log.d(TAG, "Calling ConnectListener.onDisconnected() for " + connectedDevice.getMacAddress());
            connectListenerToCall.onDisconnected();
            Log.d(TAG, "ConnectListener.onDisconnected() returned");
        }
        
        // 清除所有连接相关的订阅
        connectionComposite.clear();
        // Stops every periodic monitor started on this connection.
        monitorComposite.clear();
        
        // 清理引用，确保没有残留的连接引用
        connection = null;
        // With these cleared, the one-device guard in connectPeripheral lets a new connection
        // start.
        connectedDevice = null;
        currentConnectListener = null;
        currentBLEStateListener = null;
        Log.d(TAG, "Disconnected from device; connection cleared");
    }

    /**
     * Terminate peripheral connection (reset state and disconnect)
     *
     * @param terminateListener Termination result listener
     * @return true if termination was initiated, false if no device connected
     */
    public boolean terminatePeripheral(DataInitListener terminateListener) {
        // Returns false with code 42 before anything is written when no connection exists.
        if (connection == null) {
            Log.w(TAG, "No device connected to terminate");
            if (terminateListener != null) {
                terminateListener.onBLEError(new BLEError(42, "No device connected"));
            }
            return false;
        }

        // 调用 dataInit 方法重设特征状态，传 null 使用默认值
        dataInit((java.util.Map<UUID, byte[]>) null, new DataInitListener() {
            @Override
            public void onLastStatus(JSJPeripheralRunningStatus status) {
                // 数据初始化成功后，断开连接
                Log.d(TAG, "Data initialization successful during termination");
                // Disconnects before forwarding, so the caller's onLastStatus runs with the
                // connection already cleared.
                BleModule.this.disconnectPeripheral(); // 断开连接
                if (terminateListener != null) {
                    terminateListener.onLastStatus(status); // 通知原始监听器初始化成功
                }
            }

            @Override
            public void onBLEError(BLEError error) {
                // 初始化失败，记录错误，仍尝试断开连接
                Log.e(TAG, "Data initialization failed during termination: " + error);
                // The link is dropped even when initialization fails, so a termination never
                // leaves the device connected.
                BleModule.this.disconnectPeripheral(); // 仍然尝试断开连接
                if (terminateListener != null) {
                    terminateListener.onBLEError(error); // 通知原始监听器初始化错误
                }
            }
        });

        // True means dataInit was started, or that its immediate failure has already been reported
        // through the listener; the return value of dataInit is not checked.
        return true;
    }

    /**
     * Monitor peripheral status
     *
     * @param listener Data receiver
     * @return Disposable to stop monitoring
     */
    public Disposable monitorPeripheralStatus(MonitorListener listener) {
        // Returns null with code 42 instead of a disposable when no connection exists; callers
        // must check before disposing.
        if (connection == null) {
            Log.w(TAG, "No device connected to monitor status");
            if (listener != null) {
                listener.onBLEError(new BLEError(42, "No device connected"));
            }
            return null;
        }

        // A separate composite per call: disposing the returned value stops only this monitor,
        // while disconnectPeripheral stops all of them through monitorComposite.
        CompositeDisposable disposable = new CompositeDisposable();
        
        // 首先读取一次完整状态作为初始状态
        Log.i(TAG, "Starting to read initial peripheral status");
        // The initial read goes through readPeripheralStatus with its own 10-second timeout and
        // runs alongside the periodic reads rather than before them.
        readPeripheralStatus(new MonitorListener() {
            @Override
            public void onRunningInfo(JSJPeripheralRunningStatus status) {
                // 初始状态读取成功
                Log.i(TAG, "Initial status read successfully before setting up periodic reads");
                // Sets the shared last-known status before the listener is called.
                currentStatus = status;
                Log.i(TAG, "Stored initial status: " + currentStatus);
                if (listener != null) {
                    listener.onRunningInfo(currentStatus);
                    Log.d(TAG, "Notified monitor listener with initial status");
                }
            }

            // A failed initial read is only logged; the caller's listener is not told, and
            // periodic reads still start.
            @Override
            public void onBLEError(BLEError error) {
                // 初始状态读取失败，但仍继续设置周期性读取
                Log.i(TAG, "Failed to read initial status before setting up periodic reads: " + error);
                Log.i(TAG, "Proceeding to set up periodic reads despite initial status read failure");
            }
        });

        // 设置每5秒读取完整状态的周期性读取
        disposable.add(Observable.interval(5, TimeUnit.SECONDS)
                .flatMap(ignored -> readPeripheralStatusInternal())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        status -> {
                            // interval fires first after 5 seconds, then every 5 seconds. Because
                            // flatMap is used, a read slower than 5 seconds overlaps the next one.
                            Log.d(TAG, "Periodic complete status read successful");
                            currentStatus = status;
                            if (listener != null) {
                                listener.onRunningInfo(status);
                            }
                        },
                        throwable -> {
                            Log.e(TAG, "Periodic status read error: " + throwable.getMessage(), throwable);
                            if (listener != null) {
                                // Any error ends the interval stream, so after one failed periodic
                                // read with code 28 this monitor stops polling.
                                listener.onBLEError(new BLEError(28, "Periodic status read failed: " + throwable.getMessage()));
                            }
                        }
                ));

        // 返回周期性读取订阅
        logCompositeAction("add", "monitorDisposable");
        // Also tracked in monitorComposite so disconnectPeripheral can stop it.
        monitorComposite.add(disposable);
        // The same composite is returned to the caller and held here, so disposing it from either
        // side ends the polling.
        return disposable;
    }

    /**
     * Lock the peripheral
     *
     * @param listener Lock action listener
     */
    public boolean lock(LockActionListener listener) {
        // 通过 isLocked 特征设置锁定状态为 1
        return setLockState(1, listener);
    }

    /**
     * Unlock the peripheral
     *
     * @param listener Lock action listener
     */
    public boolean unlock(LockActionListener listener) {
        // 通过 isLocked 特征设置锁定状态为 0
        return setLockState(0, listener);
    }

    /**
     * Helper method to set lock state
     *
     * @param targetState Target lock state (0: unlocked, 1: locked)
     * @param listener Lock action listener
     */
    private boolean setLockState(int targetState, LockActionListener listener) {
        // Returns false with code 42 when no connection exists; lock and unlock pass the result
        // straight through.
        if (connection == null) {
            Log.w(TAG, "No device connected to set lock state");
            if (listener != null) {
                listener.onBLEError(new BLEError(42, "No device connected"));
            }
            return false;
        }

        // The label is used only in log text and error messages.
        String actionType = "";
        if (targetState == 1) {
            actionType = "lock";
        } else {
            actionType = "unlock";
        }

        // 通过 isLocked 特征设置锁定状态
        byte[] data = new byte[]{(byte) targetState};

        // An effectively final copy so the lambdas below can use the label.
        final String finalActionType = actionType;
        // Write, wait 500 ms, then read back with a 2-second timeout on the read alone. Success is
        // judged only by the read-back byte, not by the write.
        Disposable subscription = connection.writeCharacteristic(CHARACTERISTIC_IS_LOCKED_UUID, data)
                .subscribeOn(Schedulers.io())
                .delay(500, TimeUnit.MILLISECONDS) // 500ms delay before verification read
                .flatMap(written -> connection.readCharacteristic(CHARACTERISTIC_IS_LOCKED_UUID).timeout(2, TimeUnit.SECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        readData -> {
                            // An empty or null read-back is reported as code 55, like a mismatch.
                            if (readData != null && readData.length > 0) {
                                int currentLockState = readData[0] & 0xFF;
                                // Compares the first byte as unsigned with the requested state, 1
                                // for lock and 0 for unlock.
                                if (currentLockState == targetState) {
                                    Log.d(TAG, "Device " + finalActionType + " and verified successfully");
                                    if (listener != null) {
                                        // On success the listener gets onLockActionSuccess and
                                        // then onNewLockState with the requested value.
                                        listener.onLockActionSuccess();  // 通知上层逻辑执行成功
                                        listener.onNewLockState(targetState);  // 通知状态成功改变
                                    }
                                } else {
                                    Log.e(TAG, "Lock state verification failed. Expected: " + targetState + ", Actual: " + currentLockState);
                                    if (listener != null) {
                                        listener.onBLEError(new BLEError(55, "Lock state verification failed. Expected: " + targetState + ", Actual: " + currentLockState));
                                    }
                                }
                            } else {
                                Log.e(TAG, "Invalid response length for lock state verification");
                                if (listener != null) {
                                    listener.onBLEError(new BLEError(55, "Invalid response length for lock state verification"));
                                }
                            }
                        },
                        throwable -> {
                            Log.e(TAG, "Failed to " + finalActionType + " device", throwable);
                            if (listener != null) {
                                // A timeout of the verification read gets its own message; write
                                // errors and other failures keep the cause's message, and all use
                                // code 27.
                                String errorMessage = throwable instanceof TimeoutException ?
                                    "Lock state verification timeout" :
                                    "Failed to " + finalActionType + " device: " + throwable.getMessage();
                                listener.onBLEError(new BLEError(27, errorMessage));
                            }
                        }
                );


        logCompositeAction("add", actionType + "Disposable");
        // Returns true once the chain is queued; the verified result arrives later through the
        // listener.
        connectionComposite.add(subscription);
        return true;
    }

    /**
     * Set quota for storing in the peripheral
     *
     * @param quota The quota value to set
     * @param listener Quota operation listener
     */
    public boolean setQuota(int quota, QuotaListener listener) {
        // Returns false with code 42 when no connection exists; otherwise the result arrives later
        // through the listener.
        if (connection == null) {
            Log.w(TAG, "No device connected to set quota");
            if (listener != null) {
                listener.onBLEError(new BLEError(42, "No device connected"));
            }
            return false;
        }

        // 将配额转换为2字节的小端序字节数组
        byte[] data = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) quota).array();

        // 步骤1：读取 VERSION 特征
        connection.readCharacteristic(CHARACTERISTIC_VERSION_UUID)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()) // Switch to IO for chained operations
                .doOnSubscribe(disposable -> {
                    // Added at subscription time because the subscribe call below does not keep
                    // its Disposable; this way a disconnect cancels a pending version read.
                    logCompositeAction("add", "versionReadDisposable");
                    connectionComposite.add(disposable);
                })
                .subscribe(
                        versionData -> {
                            // A missing or empty version value counts as version 0 and takes the
                            // delayed read-back flow.
                            int version = 0; // Default to version 0 if data is null/empty
                            if (versionData != null && versionData.length > 0) {
                                version = versionData[0] & 0xFF;
                            }
                            Log.d(TAG, "Device version read: " + version);

                            // Below version 5: write, wait 4 seconds, then read back with a
                            // 2-second timeout and compare the value.
                            if (version < 5) {
                                // 版本 5 以下：写入后延时读取校验
                                Disposable subscription = connection.writeCharacteristic(CHARACTERISTIC_REMAINING_QUOTA_UUID, data)
                                    .subscribeOn(Schedulers.io())
                                    .delay(4000, TimeUnit.MILLISECONDS) // 4 seconds delay before verification read
                                    .flatMap(written -> connection.readCharacteristic(CHARACTERISTIC_REMAINING_QUOTA_UUID).timeout(2, TimeUnit.SECONDS))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            readData -> {
                                                if (readData != null && readData.length >= 2) {
                                                    // Reads the first two bytes as a little-endian
                                                    // unsigned value; bytes 2C 01 give 300.
                                                    int receivedQuota = ByteBuffer.wrap(readData).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF;
                                                    // The value was sent as a 2-byte short, so it is
                                                    // compared as quota & 0xFFFF. For 70000 that is
                                                    // 4464, which matches a read-back of 4464, yet
                                                    // onNewQuota still reports 70000.
                                                    if (receivedQuota == (quota & 0xFFFF)) { // Compare unsigned
                                                        Log.d(TAG, "Quota set and verified successfully (legacy): " + receivedQuota);
                                                        if (listener != null) {
                                                            // onSetQuotaSuccess then onNewQuota, in that order,
                                                            // same as the notification and fallback flows.
                                                            listener.onSetQuotaSuccess();
                                                            listener.onNewQuota(quota);
                                                        }
                                                    } else {
                                                        Log.e(TAG, "Quota verification failed (legacy). Sent: " + quota + ", Received: " + receivedQuota);
                                                        if (listener != null) {
                                                            listener.onBLEError(new BLEError(55, "Quota verification failed. Sent: " + quota + ", Received: " + receivedQuota));
                                                        }
                                                    }
                                                } else {
                                                    Log.e(TAG, "Invalid response length for quota verification (legacy)");
                                                    if (listener != null) {
                                                        listener.onBLEError(new BLEError(55, "Invalid response length for quota verification"));
                                                    }
                                                }
                                            },
                                            throwable -> {
                                                Log.e(TAG, "Failed to set or verify quota (legacy)", throwable);
                                                if (listener != null) {
                                                    // Timeouts and other failures share code 27 and
                                                    // differ only in the message.
                                                    String errorMessage = throwable instanceof TimeoutException ?
                                                            "Quota verification timeout" :
                                                            "Failed to set quota: " + throwable.getMessage();
                                                    listener.onBLEError(new BLEError(27, errorMessage));
                                                }
                                            }
                                    );
                                logCompositeAction("add", "setQuotaLegacyDisposable");
                                // Tracked in connectionComposite so a disconnect cancels the wait
                                // and the read-back.
                                connectionComposite.add(subscription);
                            } else {
                                // 版本 5 及以上：通过特征通知校验，允许多个通知但只处理匹配的通知。
                                final AtomicReference<Disposable> notificationDisposableRef = new AtomicReference<>();
                                // Notifications are set up before the write, so a notification
                                // sent right after the write is not missed.
                                Disposable subscription = connection.setupNotification(CHARACTERISTIC_REMAINING_QUOTA_UUID) // Monitor notifications
                                    .flatMap(notificationObservable -> {
                                        // The write starts only once notifications are active, and
                                        // its completion starts the wait for a matching value.
                                        return connection.writeCharacteristic(CHARACTERISTIC_REMAINING_QUOTA_UUID, data) // Write the new quota
                                            .toObservable()
                                            .flatMap(writeSuccess -> {
                                                // Notifications carrying other values, such as
                                                // earlier quota states, are skipped. Only the first
                                                // exact match counts, and the 5-second timeout
                                                // starts when the write completes.
                                                return notificationObservable
                                                    .filter(notificationData -> {
                                                        // Payloads shorter than 2 bytes are dropped here
                                                        // instead of failing the whole flow.
                                                        if (notificationData == null || notificationData.length < 2) {
                                                            Log.w(TAG, "Ignoring invalid notification payload while waiting for quota match");
                                                            return false;
                                                        }
                                                        int receivedQuota = ByteBuffer.wrap(notificationData).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF;
                                                        return receivedQuota == (quota & 0xFFFF); // Match the intended quota
                                                    })
                                                    .take(1) // Take the first matching notification
                                                    .timeout(5, TimeUnit.SECONDS); // Timeout for receiving the matching notification
                                            });
                                    })
                                    .subscribeOn(Schedulers.io()) // Ensure operations start on IO
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            matchingNotificationData -> { // This is the first notification matching the quota
                                                // Logs the matched value and reports success; the
                                                // payload check here repeats the filter's length
                                                // rule.
                                                if (matchingNotificationData != null && matchingNotificationData.length >= 2) {
                                                    Log.d(TAG, "Quota set and verified successfully via notification: " + (ByteBuffer.wrap(matchingNotificationData).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF));
                                                    if (listener != null) {
                                                        listener.onSetQuotaSuccess();
                                                        listener.onNewQuota(quota);
                                                    }
                                                } else {
                                                    Log.e(TAG, "Matched notification had invalid payload for quota verification");
                                                    if (listener != null) {
                                                        listener.onBLEError(new BLEError(55, "Matched notification had invalid payload for quota verification"));
                                                    }
                                                }
                                                // 校验完成后停止监听通知
                                                Disposable notificationDisposable = notificationDisposableRef.get();
                                                // Disposing ends the notification setup on the
                                                // characteristic once verification is done.
                                                if (notificationDisposable != null && !notificationDisposable.isDisposed()) {
                                                    notificationDisposable.dispose();
                                                }
                                            },
                                            throwable -> {
                                                // A write failure, notification setup failure or
                                                // timeout all arrive here and are reported as code
                                                // 27.
                                                Log.e(TAG, "Failed to set or verify quota (notification flow)", throwable);
                                                if (listener != null) {
                                                    String errorMessage = throwable instanceof TimeoutException ?
                                                            "Quota verification timeout (no matching notification received)" :
                                                            "Failed to set quota (notification flow): " + throwable.getMessage();
                                                    listener.onBLEError(new BLEError(27, errorMessage));
                                                }
                                                Disposable notificationDisposable = notificationDisposableRef.get();
                                                if (notificationDisposable != null && !notificationDisposable.isDisposed()) {
                                                    // The notification subscription is released on
                                                    // failure too, so the characteristic is not left
                                                    // subscribed.
                                                    notificationDisposable.dispose();
                                                }
                                            }
                                    );
                                // Stored only now, after subscribe has returned; the callbacks
                                // above read it when they run.
                                notificationDisposableRef.set(subscription);
                                logCompositeAction("add", "setQuotaNotificationDisposable");
                                // Also tracked in connectionComposite so a disconnect ends the
                                // notification flow.
                                connectionComposite.add(subscription);
                            }
                        },
                        versionThrowable -> {
                            // Handle error reading version, fall back to the legacy flow
                            Log.w(TAG, "Failed to read device version, falling back to legacy quota flow", versionThrowable);
                            // A failed version read falls back to the same write, 4-second wait
                            // and read-back as the pre-5 flow.
                            Disposable subscription = connection.writeCharacteristic(CHARACTERISTIC_REMAINING_QUOTA_UUID, data)
                                .subscribeOn(Schedulers.io())
                                .delay(4000, TimeUnit.MILLISECONDS) // 4 seconds delay before verification read
                                .flatMap(written -> connection.readCharacteristic(CHARACTERISTIC_REMAINING_QUOTA_UUID).timeout(2, TimeUnit.SECONDS))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        readData -> { // Same logic as in the version < 5 case above
                                            // Same check as the pre-5 flow: at least 2 bytes,
                                            // little-endian unsigned, compared with quota &
                                            // 0xFFFF.
                                            if (readData != null && readData.length >= 2) {
                                                int receivedQuota = ByteBuffer.wrap(readData).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF;
                                                if (receivedQuota == (quota & 0xFFFF)) { // Compare unsigned
                                                    Log.d(TAG, "Quota set and verified successfully (fallback): " + receivedQuota);
                                                    if (listener != null) {
                                                        listener.onSetQuotaSuccess();
                                                        listener.onNewQuota(quota);
                                                    }
                                                } else {
                                                    Log.e(TAG, "Quota verification failed (fallback). Sent: " + quota + ", Received: " + receivedQuota);
                                                    if (listener != null) {
                                                        listener.onBLEError(new BLEError(55, "Quota verification failed. Sent: " + quota + ", Received: " + receivedQuota));
                                                    }
                                                }
                                            } else {
                                                Log.e(TAG, "Invalid response length for quota verification (fallback)");
                                                if (listener != null) {
                                                    listener.onBLEError(new BLEError(55, "Invalid response length for quota verification"));
                                                }
                                            }
                                        },
                                        readWriteThrowable -> {
                                            Log.e(TAG, "Failed to set or verify quota (fallback)", readWriteThrowable);
                                            if (listener != null) {
                                                String errorMessage = readWriteThrowable instanceof TimeoutException ?
                                                        "Quota verification timeout" :
                                                        "Failed to set quota: " + readWriteThrowable.getMessage();
                                                // Same code 27 and messages as the pre-5 flow.
                                                listener.onBLEError(new BLEError(27, errorMessage));
                                            }
                                        }
                                );
                                logCompositeAction("add", "setQuotaFallbackDisposable");
                                // Tracked so a disconnect cancels the fallback flow as well.
                                connectionComposite.add(subscription);
                        }
                );

        // True only means the version read was started; the outcome of the quota change is
        // reported solely through the listener.
        return true;
    }

    /**
     * Build and perform data initialization with specified quota, cleaned status, and error info
     *
     * @param dataInitParamsBuilder Builder for data initialization parameters
     * @param dataInitListener Data initialization listener
     */
    public boolean dataInit(DataInitParamsBuilder dataInitParamsBuilder, DataInitListener dataInitListener) {
        // A null builder is reported with code 52 instead of being treated as "use defaults"; to
        // get the defaults, pass a null map to the other overload.
        if (dataInitParamsBuilder == null) {
            Log.w(TAG, "DataInitParamsBuilder is null");
            if (dataInitListener != null) {
                dataInitListener.onBLEError(new BLEError(52, "Data initialization parameters builder is null"));
            }
            return false;
        }

        // build returns the builder's own map; its entries are copied into a new map inside the
        // other overload.
        Map<UUID, byte[]> params = dataInitParamsBuilder.build();
        return dataInit(params, dataInitListener);
    }

    /**
     * Perform data initialization with specified quota, cleaned status, and error info
     *
     * @param params Map of UUIDs to their corresponding byte arrays, null for defaults
     * @param dataInitListener Data initialization listener
     */
    public boolean dataInit(Map<UUID, byte[]> params, DataInitListener dataInitListener) {
        // Needs both the connection and the device reference, because the device supplies the
        // connection state checked next.
        if (connection == null || connectedDevice == null) {
            Log.w(TAG, "No device connected for data initialization");
            if (dataInitListener != null) {
                dataInitListener.onBLEError(new BLEError(42, "No device connected"));
            }
            return false;
        }

        // Verify connection state before performing any operations
        RxBleConnection.RxBleConnectionState connectionState = connectedDevice.getConnectionState();
        // Checks the live state as well, so a link that has dropped but whose fields were never
        // cleared is rejected with code 48.
        if (connectionState != RxBleConnection.RxBleConnectionState.CONNECTED) {
            Log.w(TAG, "Device not in CONNECTED state for data initialization");
            if (dataInitListener != null) {
                dataInitListener.onBLEError(new BLEError(48, "Device not in CONNECTED state"));
            }
            return false;
        }

        // Reached only with a live, connected device.
        Log.d(TAG, "Starting data initialization with connection state: " + connectionState);

        // 定义特征值与其默认值的映射
        // 同时处理cleanedAfterBegin、cleanedBeforeEnd、errorCode和quota特征
        java.util.Map<UUID, byte[]> data = new java.util.HashMap<>();
        // Defaults: both cleaned flags 1, a six-byte zero-filled error code and a remaining quota
        // of 0 in 2 bytes.
        data.put(CHARACTERISTIC_IS_CLEANED_AFTER_TASK_BEGIN_UUID, new byte[]{1});
        data.put(CHARACTERISTIC_IS_CLEANED_BEFORE_TASK_END_UUID, new byte[]{1});
        data.put(CHARACTERISTIC_ERROR_CODE_UUID, new byte[6]);
        data.put(CHARACTERISTIC_REMAINING_QUOTA_UUID, ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) 0).array());
        
        // 使用用户提供的值覆盖默认值
        if (params != null) {
            // Caller values replace the defaults key by key; any key other than these four is
            // copied in but never written.
            data.putAll(params);
        }

        // Write characteristic values and unified processing flow
        Disposable subscription = Observable.just(data.get(CHARACTERISTIC_IS_CLEANED_AFTER_TASK_BEGIN_UUID))
                .flatMap(cleanedAfterBegin -> {
                    // Each step is a single-value stream chained with flatMap, so the four writes
                    // run strictly one after another in this order.
                    Log.d(TAG, "Writing CLEANED_AFTER_BEGIN characteristic");
                    // 写入cleanedAfterBegin特征
                    return connection.writeCharacteristic(CHARACTERISTIC_IS_CLEANED_AFTER_TASK_BEGIN_UUID, cleanedAfterBegin)
                            .retry(3) // Retry 3 times on failure
                            .delay(100, TimeUnit.MILLISECONDS) // Delay between writes
                            .toObservable();
                })
                .flatMap(aVoid -> {
                    // retry(3) resubscribes a failed write up to three more times, so each
                    // characteristic gets up to four attempts before the whole chain fails.
                    Log.d(TAG, "Writing CLEANED_BEFORE_END characteristic");
                    // 写入cleanedBeforeEnd特征
                    return connection.writeCharacteristic(CHARACTERISTIC_IS_CLEANED_BEFORE_TASK_END_UUID, data.get(CHARACTERISTIC_IS_CLEANED_BEFORE_TASK_END_UUID))
                            .retry(3) // Retry 3 times on failure
                            .delay(100, TimeUnit.MILLISECONDS) // Delay between writes
                            .toObservable();
                })
                .flatMap(aVoid -> {
                    // The 100 ms delay comes after a write succeeds and before the next write
                    // starts.
                    Log.d(TAG, "Writing ERROR_CODE characteristic");
                    // 写入errorCode特征
                    return connection.writeCharacteristic(CHARACTERISTIC_ERROR_CODE_UUID, data.get(CHARACTERISTIC_ERROR_CODE_UUID))
                            .retry(3) // Retry 3 times on failure
                            .delay(100, TimeUnit.MILLISECONDS) // Delay between writes
                            .toObservable();
                })
                .flatMap(aVoid -> {
                    // Last write; once it succeeds, the full status read below starts.
                    Log.d(TAG, "Writing REMAINING_QUOTA characteristic");
                    // 写入quota特征
                    return connection.writeCharacteristic(CHARACTERISTIC_REMAINING_QUOTA_UUID, data.get(CHARACTERISTIC_REMAINING_QUOTA_UUID))
                            .retry(3) // Retry 3 times on failure
                            .delay(100, TimeUnit.MILLISECONDS) // Delay between writes
                            .toObservable();
                })
                .doOnNext(aVoid -> Log.d(TAG, "Characteristic write operation completed successfully"))
                .doOnError(throwable -> Log.e(TAG, "Error during characteristic write operation", throwable))
                .doOnSubscribe(disposable -> Log.d(TAG, "Starting write operations chain"))
                .subscribeOn(Schedulers.io())
                .flatMap(aVoid -> {
                    // Reads all thirteen status characteristics so the listener gets the device
                    // state as it stands after the writes.
                    Log.d(TAG, "All characteristics written successfully during data initialization");
                    return readPeripheralStatusInternal(); // Read all status data after successful writes
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        status -> {
                            // Success is reported only after the writes and the status read have
                            // all succeeded.
                            Log.d(TAG, "Data initialization complete. Final status read successfully.");
                            if (dataInitListener != null) {
                                dataInitListener.onLastStatus(status); // Notify with final status
                            }
                        },
                        throwable -> {
                            String errorMessage = throwable.getMessage();
                            Log.e(TAG, "Data initialization failed: " + errorMessage, throwable);
                            if (dataInitListener != null) {
                                // Determine appropriate error code based on throwable type
                                int errorCode = 53;
                                if (throwable instanceof BleDisconnectedException) {
                                    errorCode = 22;
                                } else if (throwable instanceof BleGattCannotStartException ||
                                          throwable instanceof BleGattException) {
                                    errorCode = 21;
                                }
                                dataInitListener.onBLEError(new BLEError(errorCode, "Data initialization failed: " + errorMessage));
                            }
                        }
                );

        logCompositeAction("add", "dataInitDisposable");
        // Tracked so a disconnect during the write sequence cancels the remaining steps.
        connectionComposite.add(subscription);
        return true;
    }

    /**
     * Set pressure level
     * 注意：此方法仅为占位符实现
     *
     * @param level The pressure level to set
     * @param listener Pressure operation listener
     */
    public boolean setPressure(int level, PressureListener listener) {
        // Keeps the same connection check and code 42 as the real operations, so callers see the
        // same failure.
        if (connection == null) {
            Log.w(TAG, "No device connected to set pressure");
            if (listener != null) {
                listener.onBLEError(new BLEError(42, "No device connected"));
            }
            return false;
        }

        // 注意：此方法为占位符实现，不与设备通信
        Log.d(TAG, "setPressure called with level: " + level + ". This is a placeholder implementation.");
        
        // Callbacks run at once on the caller's thread with the requested level unchanged; nothing
        // is sent to the device.
        if (listener != null) {
            // 模拟成功回调
            listener.onSetPressureSuccess();
            listener.onNewLevelState(level);
        }
        
        return true;
    }

    /**
     * Read the remaining quota stored in the peripheral
     *
     * @param listener Receiver for the quota read
     */
    public boolean readQuota(ReadCounterListener listener) {
        // Unlike the other operations, no listener callback is made when there is no connection;
        // only the false return shows it.
        if (connection == null) {
            Log.w(TAG, "No device connected to read quota");
            return false;
        }

        // A 2-second timeout covers the read; any error, the timeout included, is only logged and
        // the listener gets no callback.
        Disposable subscription = connection.readCharacteristic(CHARACTERISTIC_REMAINING_QUOTA_UUID)
                .timeout(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        readData -> {
                            // A result shorter than 2 bytes is dropped silently; otherwise the
                            // value is little-endian unsigned, so bytes 2C 01 give 300.
                            if (readData != null && readData.length >= 2 && listener != null) {
                                listener.onValueRead(ByteBuffer.wrap(readData).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF);
                            }
                        },
                        throwable -> Log.e(TAG, "Failed to read quota", throwable)
                );
        // Tracked in connectionComposite without a logCompositeAction entry.
        connectionComposite.add(subscription);
        return true;
    }

    /**
     * Read peripheral status
     *
     * @param listener Data receiver for the read status
     */
    public boolean readPeripheralStatus(MonitorListener listener) {
        // Returns false with code 42 when no connection exists.
        if (connection == null) {
            Log.w(TAG, "No device connected to read status");
            if (listener != null) {
                listener.onBLEError(new BLEError(42, "No device connected"));
            }
            return false;
        }

        // 直接调用内部读取方法
        Disposable subscription = readPeripheralStatusInternal()
                .timeout(10, TimeUnit.SECONDS) // 10秒超时
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        status -> {
                            // The 10-second timeout above covers all thirteen sequential reads
                            // together, not each read.
                            Log.d(TAG, "Peripheral status read successfully");
                            if (listener != null) {
                                listener.onRunningInfo(status); // 直接调用onRunningInfo传递完整解析后的结果
                            }
                        },
                        throwable -> {
                            Log.e(TAG, "Failed to read peripheral status", throwable);
                            if (listener != null) {
                                // 处理TimeoutException以及消息为null的情况
                                String errorMessage = throwable.getMessage();
                                // A timeout replaces the message with a fixed text; a cause with
                                // no message gets a fallback text, and both cases use code 28.
                                if (throwable instanceof TimeoutException) {
                                    errorMessage = "";
                                } else if (errorMessage == null) {
                                    errorMessage = "未知错误，可能是设备连接已断开或特性读取超时";
                                }
                                listener.onBLEError(new BLEError(28, "Failed to read peripheral status: " + errorMessage));
                            }
                        }
                );

        connectionComposite.add(subscription);
        return true;
    }
    
    // 内部方法，真正实现读取外设状态的逻辑
    private Observable<JSJPeripheralRunningStatus> readPeripheralStatusInternal() {
        // Returns an error stream rather than throwing, so every caller handles a missing
        // connection through its onError path.
        if (connection == null) {
            return Observable.error(new Exception("No device connected"));
        }

        // 按顺序读取所有需要的特征
        return Observable.concatArray(
                connection.readCharacteristic(CHARACTERISTIC_USED_TIMES_UUID).toObservable(),
                connection.readCharacteristic(CHARACTERISTIC_MAX_QUOTA_UUID).toObservable(),
                connection.readCharacteristic(CHARACTERISTIC_TOTAL_REMAINING_QUOTA_UUID).toObservable(),
                connection.readCharacteristic(CHARACTERISTIC_FAC_IS_LOCKED_UUID).toObservable(),
                connection.readCharacteristic(CHARACTERISTIC_STATUS_UUID).toObservable(),
                connection.readCharacteristic(CHARACTERISTIC_BATTERY_PERCENTAGE_UUID).toObservable(),
                connection.readCharacteristic(CHARACTERISTIC_MOTOR_POSITION_UUID).toObservable(),
                connection.readCharacteristic(CHARACTERISTIC_IS_CLEANED_AFTER_TASK_BEGIN_UUID).toObservable(),
                connection.readCharacteristic(CHARACTERISTIC_IS_CLEANED_BEFORE_TASK_END_UUID).toObservable(),
                connection.readCharacteristic(CHARACTERISTIC_ERROR_CODE_UUID).toObservable(),
                connection.readCharacteristic(CHARACTERISTIC_REMAINING_QUOTA_UUID).toObservable(),
                connection.readCharacteristic(CHARACTERISTIC_IS_LOCKED_UUID).toObservable(),
                connection.readCharacteristic(CHARACTERISTIC_USER_USED_TIMES_UUID).toObservable()
        ).toList().toObservable().map(values -> {
            // 将List<byte[]>转换为byte[][]
            byte[][] valueArray = values.toArray(new byte[values.size()][]);
            
            // 解析数据，多字节数值按小端序读取
            int usedTimes = ByteBuffer.wrap(valueArray[0]).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF;
            // Index 0 is used times and index 1 max quota, following the concatArray order, which
            // reads one characteristic at a time. Each is decoded as a 2-byte little-endian
            // unsigned value, and a value shorter than 2 bytes makes getShort throw, which fails
            // the whole stream.
            int maxQuota = ByteBuffer.wrap(valueArray[1]).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF;
            int totalRemainingQuota = ByteBuffer.wrap(valueArray[2]).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF;
            // Any non-zero first byte counts as 1; a null or empty value counts as 0.
            int isLocked = (valueArray[3] != null && valueArray[3].length > 0 && valueArray[3][0] != 0) ? 1 : 0;
            // Status has no length check, so an empty value fails the stream with an index error.
            int status = valueArray[4][0] & 0xFF;
            // Battery defaults to 0 when the value is empty.
            int batteryPercentage = (valueArray[5] != null && valueArray[5].length > 0) ? (valueArray[5][0] & 0xFF) : 0;
            // Motor position is a signed 4-byte little-endian int and needs at least 4 bytes.
            int motorPosition = ByteBuffer.wrap(valueArray[6]).order(ByteOrder.LITTLE_ENDIAN).getInt();
            int cleanedAfterBegin = (valueArray[7] != null && valueArray[7].length > 0 && valueArray[7][0] != 0) ? 1 : 0;
            int cleanedBeforeEnd = (valueArray[8] != null && valueArray[8].length > 0 && valueArray[8][0] != 0) ? 1 : 0;
            // Every byte of the error code is kept as an unsigned value, so the array length
            // matches whatever the device returned.
            int[] errorCode = new int[valueArray[9].length];
            for (int i = 0; i < valueArray[9].length; i++) {
                errorCode[i] = valueArray[9][i] & 0xFF;
            }
            // Index 10 is the same remaining-quota characteristic that setQuota and readQuota use.
            int remainingQuota = ByteBuffer.wrap(valueArray[10]).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF;
            // Decoded from the lock characteristic that setLockState writes, as distinct from the
            // value at index 3.
            int currentLockState = (valueArray[11] != null && valueArray[11].length > 0 && valueArray[11][0] != 0) ? 1 : 0;
            // Taken from the USER_USED_TIMES characteristic at index 12 and decoded as a 2-byte
            // little-endian unsigned value.
            int exactRemainingQuota = ByteBuffer.wrap(valueArray[12]).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF;

            // The arguments follow the read order above; changing the concatArray order without
            // changing these indices would mix up the fields.
            JSJPeripheralRunningStatus status_obj = new JSJPeripheralRunningStatus(
                    usedTimes,
                    maxQuota,
                    totalRemainingQuota,
                    isLocked,
                    status,
                    batteryPercentage,
                    motorPosition,
                    cleanedAfterBegin,
                    cleanedBeforeEnd,
                    errorCode,
                    remainingQuota,
                    currentLockState,
                    exactRemainingQuota
            );
            
            // The subscribeOn below moves the reads and this decoding onto the IO scheduler.
            return status_obj;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Write user ID for binding
     *
     * @param userId The user ID to bind (0 to unbind)
     * @param listener Bind operation listener
     */
    public boolean bindUserId(int userId, BindUserIdListener listener) {
        // Returns false with code 42 when no connection exists.
        if (connection == null) {
            Log.w(TAG, "No device connected to bind user ID");
            if (listener != null) {
                listener.onBLEError(new BLEError(42, "No device connected"));
            }
            return false;
        }

        // 4-byte little-endian; 305419896 (0x12345678) is sent as 78 56 34 12, and negative ids go
        // out in two's complement.
        byte[] data = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(userId).array();

        Disposable subscription = connection.writeCharacteristic(CHARACTERISTIC_USER_ID_UUID, data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        writeData -> {
                            Log.d(TAG, "User ID " + userId + " written successfully");
                            if (listener != null) {
                                // Success is reported once the write is done, with the id that was
                                // sent; nothing is read back to confirm it.
                                listener.onBindUserIdSuccess(userId);
                            }
                        },
                        throwable -> {
                            Log.e(TAG, "Failed to write user ID " + userId, throwable);
                            if (listener != null) {
                                String errorMessage = "Failed to write user ID: " + throwable.getMessage();
                                // 添加更详细的错误信息
                                if (throwable instanceof BleGattException) {
                                    errorMessage = "GATT operation failed during bind: " + throwable.getMessage();
                                }
                                // Code 49 for any bind failure; GATT exceptions only change the
                                // message text.
                                listener.onBLEError(new BLEError(49, errorMessage));
                            }
                        }
                );

        logCompositeAction("add", "bindDisposable");
        connectionComposite.add(subscription);
        return true;
    }

    /**
     * Unbind user ID
     *
     * @param listener Bind operation listener
     */
    public boolean unbindUserId(BindUserIdListener listener) {
        if (connection == null) {
            Log.w(TAG, "No device connected to unbind user ID");
            if (listener != null) {
                listener.onBLEError(new BLEError(42, "No device connected"));
            }
            return false;
        }

        // 写入0值以解绑用户 ID
        byte[] data = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(0).array();

        Disposable subscription = connection.writeCharacteristic(CHARACTERISTIC_USER_ID_UUID, data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        writeData -> {
                            Log.d(TAG, "User ID unbound successfully");
                            if (listener != null) {
                                // Reports 0 through the same success callback as bindUserId, so a
                                // listener can tell an unbind by the id.
                                listener.onBindUserIdSuccess(0);
                            }
                        },
                        throwable -> {
                            Log.e(TAG, "Failed to unbind user ID", throwable);
                            if (listener != null) {
                                String errorMessage = "Failed to unbind user ID: " + throwable.getMessage();
                                // 添加更详细的错误信息
                                if (throwable instanceof BleGattException) {
                                    errorMessage = "GATT operation failed during unbind: " + throwable.getMessage();
                                }
                                // Code 17 for unbind failures, with the message prefix changed for
                                // GATT exceptions.
                                listener.onBLEError(new BLEError(17, errorMessage));
                            }
                        }
                );

        logCompositeAction("add", "unbindDisposable");
        connectionComposite.add(subscription);
        return true;
    }

    /**
     * Collects overrides for dataInit, keyed by characteristic UUID; setting the same field again
     * replaces the earlier value.
     */
    public static class DataInitParamsBuilder {
        private final Map<UUID, byte[]> params = new HashMap<>();

        public DataInitParamsBuilder setCleanedAfterBegin(boolean cleaned) {
            // Encodes the flag as one byte, 1 or 0.
            params.put(CHARACTERISTIC_IS_CLEANED_AFTER_TASK_BEGIN_UUID, new byte[]{(byte) (cleaned ? 1 : 0)});
            return this;
        }

        public DataInitParamsBuilder setCleanedBeforeEnd(boolean cleaned) {
            params.put(CHARACTERISTIC_IS_CLEANED_BEFORE_TASK_END_UUID, new byte[]{(byte) (cleaned ? 1 : 0)});
            return this;
        }

        public DataInitParamsBuilder setErrorCode(byte[] errorCode) {
            // Stored exactly as given, with no length check, and written as is by dataInit.
            params.put(CHARACTERISTIC_ERROR_CODE_UUID, errorCode);
            return this;
        }

        public DataInitParamsBuilder setRemainingQuota(int quota) {
            // Same 2-byte little-endian truncation as setQuota, so 70000 is stored as 4464.
            params.put(CHARACTERISTIC_REMAINING_QUOTA_UUID, ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort((short) quota).array());
            return this;
        }

        public Map<UUID, byte[]> build() {
            // Hands back the internal map itself, so setter calls made after build still show up
            // in the returned map.
            return params;
        }
    }
}
