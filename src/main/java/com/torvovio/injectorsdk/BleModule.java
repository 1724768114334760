/*
 * Scans for Bluetooth LE peripherals through RxAndroidBle, decodes their manufacturer
 * advertisements, and then drives one connected device. Connecting runs authentication first and
 * then user binding, and only after both does the caller hear the link is ready. Most device
 * operations read a characteristic, write a command and read the same characteristic back to
 * confirm it. The auth, bind, lock and reset paths first check the state byte they read and skip
 * the write when the device is already in the wanted state. All flows share the fields: scan
 * results, the open connection, its MAC and the last auth, bind, lock and init bytes. So a scan
 * must finish before connecting, and connectPeripheral must succeed before any other device call;
 * results reach listeners on the Android main thread, with failures wrapped as BLEError codes.
 */
package com.torvovio.injectorsdk;

import android.util.SparseArray;

import com.polidea.rxandroidble3.RxBleClient;
import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.RxBleDevice;
import com.polidea.rxandroidble3.scan.ScanRecord;
import com.polidea.rxandroidble3.scan.ScanResult;
import com.polidea.rxandroidble3.scan.ScanSettings;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class BleModule {

    /**
     * SDK user's id. It is compared with a device's advertised id before connecting and with the
     * bound id read during binding, and it is written into the bind command. Both of the binding
     * uses unbox it, so it must not be null for binding to run.
     */
    public final Integer userId;
    public final RxBleClient bleClient;
    //记录扫描状态
    public boolean scanning;
    //记录此次扫描的结果
    //macAddress->设备广播
    public final HashMap<String, TorvovioPeripheralAdvertisement> advertisements;

    //外设厂商自定义的服务
    private static final UUID DFU_SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");

    /**
     * Characteristic UUIDs addressed directly on the connection: authUuid for authentication,
     * bindUuid for binding and for the reset command, unbindUuid for the init command, lockUuid,
     * quotaUuid, infoUuid for one-off status reads and notifyUuid for the notification stream.
     */
    public static final UUID authUuid = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public static final UUID notifyUuid = UUID.fromString("0000ffe4-0000-1000-8000-00805f9b34fb");//通知消息
    public static final UUID infoUuid = UUID.fromString("0000ffe7-0000-1000-8000-00805f9b34fb");
    public static final UUID bindUuid = UUID.fromString("0000ffe6-0000-1000-8000-00805f9b34fb");//设备绑定
    public static final UUID unbindUuid = UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb");
    public static final UUID quotaUuid = UUID.fromString("0000ffe3-0000-1000-8000-00805f9b34fb");
    public static final UUID lockUuid = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb");

    /**
     * First byte of the last auth read, -1 until then; connectPeripheral and disconnectPeripheral
     * put it back to -1, so every new link reads it afresh.
     */
    public int authState = -1; //0 未认证，1 认证中，2 认证完成，3 认证失败
    /**
     * Stores byte 0 without checking it; an empty read makes get(0) throw, and authenticateDevice
     * turns that into BLEError 5.
     */
    private void updateAuthState(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        authState = buffer.get(0) & 0xFF;

        String.valueOf(authState);
    }
    private void logAuthState(byte[] data) {
        String.valueOf(authState);
    }
    /**
     * A pre-write value of 2 returns without writing; value 3 makes assertNotFailed end the flow
     * with BLEError 6.
     */
    private boolean shouldSkipAuth() {
        return authState == 2;
    }
    private void assertNotFailed() throws BLEError {
        if (authState == 3) {
            throw new BLEError(6, "认证失败");
        }
    }

    /**
     * Decides the outcome from the byte read back after the auth write: 2 passes the data on, 3
     * fails with BLEError 6 and 1 fails with BLEError 7. Any other value also passes, and the
     * connect flow then goes on to binding.
     */
    private SingleSource<? extends byte[]> handleAuthState(byte[] data) throws BLEError {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        authState = buffer.get(0) & 0xFF;
        String.valueOf(authState);
        if (authState == 2) return Single.just(data);
        else if (authState == 3) throw new BLEError(6, "认证失败");
        else if (authState == 1) throw new BLEError(7, "正在认证中");
        return Single.just(data);
    }

    /**
     * Byte 0 is the status, and bytes 1-4 are read as a little-endian user id only when the status
     * is nonzero, so a nonzero status needs at least five bytes. Example: 01 39 30 00 00 gives
     * status 1 and user 12345.
     */
    private void updateBindInfo(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        bindStatus = buffer.get(0) & 0xFF;
        if (bindStatus == 0) {
            boundUserId = 0;
        } else {
            boundUserId = buffer.getInt(1);
        }
        String.valueOf(bindStatus);
        String.valueOf(boundUserId);
    }

    /**
     * Both come from the last bind-characteristic read, are -1 until then and are reset on connect
     * and disconnect; writeBindAndCheck and writeUnbindAndCheck use them to skip needless writes.
     */
    public int bindStatus = -1; //0 未绑定，1 已绑定
    public int boundUserId = -1;
    /**
     * Checks the read-back after the bind write: status 0 means the device has not taken the
     * binding yet and is reported as BLEError 9, while any nonzero status passes the data on
     * unchanged.
     */
    private SingleSource<? extends byte[]> checkBindingUser(byte[] data) throws BLEError {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        int status = buffer.get(0) & 0xFF;
        int deviceUserId = (status != 0) ? buffer.getInt(1) : 0;

        String.valueOf(status);
        String.valueOf(deviceUserId);

        if (status == 0) {
            throw new BLEError(9, "正在绑定用户中");
        }

        userId.intValue();

        return Single.just(data);
    }

    /**
     * Same parsing as updateBindInfo, run by unbindDevice on the pre-write read so
     * writeUnbindAndCheck can skip a device that reports nothing bound.
     */
    private void recordBindInfo(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        bindStatus = buffer.get(0) & 0xFF;

        if (bindStatus == 0) {
            boundUserId = 0;
        } else {
            boundUserId = buffer.getInt(1);
        }

        String.valueOf(bindStatus);
        String.valueOf(boundUserId);
    }

    /**
     * A device bound (status 1) to this user passes straight through, and one bound to another
     * user fails with BLEError 8. Any other status leads to the write and a read-back checked by
     * checkBindingUser. A throw here becomes an error signal through flatMap, and bindDevice keeps
     * it as the same BLEError.
     */
    private SingleSource<? extends byte[]> writeBindAndCheck(RxBleConnection conn, UUID uuid, byte[] command, byte[] data) throws BLEError {
        if (bindStatus == 1) {
            if (boundUserId == userId) {
                return Single.just(data);
            } else {
                throw new BLEError(8, "此设备已经绑定了另一个用户");
            }
        }

        return conn.writeCharacteristic(uuid, command)
                .doOnSuccess(writeResult -> {})
                .flatMap(writeRsp -> conn.readCharacteristic(uuid)
                        .flatMap(this::checkBindingUser));
    }

    /**
     * Status 0 means nothing is bound, so no write is sent. Otherwise the command is written and
     * the same characteristic is read back, and a status still at 1 means the reset has not taken
     * effect, failing with BLEError 14.
     */
    private SingleSource<? extends byte[]> writeUnbindAndCheck(RxBleConnection conn, UUID uuid, byte[] command, byte[] data) {
        if (bindStatus == 0) {
            return Single.just(data);
        }
        return conn.writeCharacteristic(uuid, command)
                .doOnSuccess(writeResult -> {})
                .flatMap(writeRsp -> conn.readCharacteristic(uuid).flatMap(checkData -> {
                    ByteBuffer buffer = ByteBuffer.wrap(checkData);
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    int status = buffer.get(0) & 0xFF;
                    int deviceUserId = (status != 0) ? buffer.getInt(1) : 0;
                    String.valueOf(status);
                    String.valueOf(deviceUserId);
                    if (status == 1) {
                        throw new BLEError(14, "正在解绑用户中");
                    }
                    return Single.just(checkData);
                }));
    }

    /**
     * Last lock and init bytes read from the device, -1 until read; unlike the auth and bind
     * fields, connectPeripheral does not reset them.
     */
    public int lockState = -1;
    public int initState = -1;

    /**
     * Records byte 0 of the pre-write lock read so writeUnlockCommand can decide whether a write
     * is needed.
     */
    private void updateLockState(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        lockState = buffer.get(0) & 0xFF;
        String.valueOf(lockState);
    }
    // 检查是否需要解锁
    private boolean shouldSkipUnlock() {
        return lockState == 0;
    }

    // 检查是否需要上锁
    private boolean shouldSkipLock() {
        return lockState == 1;
    }

    /**
     * 解锁设备
     * @param uuid 锁特征UUID
     * @param command 解锁命令
     * @param data 当前锁状态数据
     * @return 新锁状态
     */
    private SingleSource<? extends Integer> writeUnlockCommand(RxBleConnection conn,UUID uuid, byte[] command, byte[] data) {
        // A lockState of 0 returns 0 without touching the device; any other value writes the
        // unlock command and returns the byte read back by parseUnlockState.
        if (shouldSkipUnlock()) {
            return Single.just(0);
        }

        return conn.writeCharacteristic(uuid, command)
                .doOnSuccess(bytes -> {})
                .flatMap(bytes -> readUnlockResult(conn, uuid, bytes));
    }

    /**
     * 解析上锁命令执行结果
     * @param data 返回的锁状态数据
     * @return 锁状态
     */
    private SingleSource<? extends Integer> parseLockResult(byte[] data) {
        // Stores the first byte read after the lock write in lockState and emits it, so the caller
        // gets the state the device reports rather than the one requested; parseUnlockState does
        // the same on the unlock path.
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        lockState = buffer.get(0) & 0xFF;
        String.valueOf(lockState);
        return Single.just(lockState);
    }

    /**
     * 解锁命令执行结果
     */
    private SingleSource<? extends Integer> readUnlockResult(RxBleConnection conn, UUID serviceUuid, byte[] command) {
        return conn.readCharacteristic(serviceUuid)
                .flatMap(this::parseUnlockState);
    }

    /**
     * Lock counterpart of readUnlockResult, parsed by parseLockResult.
     */
    private SingleSource<? extends Integer> readLockResult(RxBleConnection conn, UUID serviceUuid, byte[] command) {
        return conn.readCharacteristic(serviceUuid)
                .flatMap(this::parseLockResult);
    }


    /**
     * 上锁
     * @param uuid 锁特征UUID
     * @param command 上锁命令
     * @param data 当前锁状态数据
     * @return 新锁状态
     */
    private SingleSource<? extends Integer> writeLockCommand(RxBleConnection conn, UUID uuid, byte[] command, byte[] data) {
        // A lockState of 1 returns 1 without a write.
        if (shouldSkipLock()) {
            return Single.just(1);
        }

        return conn.writeCharacteristic(uuid, command)
                .doOnSuccess(bytes -> {})
                .flatMap(bytes -> readLockResult(conn, uuid, bytes));
    }

    /**
     * 解析解锁命令执行结果
     * @param data 返回的锁状态数据
     * @return 新锁状态
     */
    private SingleSource<? extends Integer> parseUnlockState(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        lockState = buffer.get(0) & 0xFF;
        String.valueOf(lockState);
        return Single.just(lockState);
    }

    /**
     * Subscription to the device's connection-state stream; connectPeripheral disposes the
     * previous one before subscribing anew, while disconnectPeripheral leaves it running.
     */
    public Disposable stateDisposable;


    /**
     * Starts with no scan running and an empty advertisement map; every other field keeps its -1,
     * 0 or null default until a scan or connection fills it.
     */
    public BleModule(Integer userId, RxBleClient bleClient) {
        this.userId = userId;
        this.bleClient = bleClient;
        this.scanning = false;
        this.advertisements = new HashMap<>();
    }

    //扫描
    public void startScanAndReturnResult(int timeoutSeconds, BaseScanResultListener listener) {
        //正在扫描中，本次扫描不启动
        if (scanning) {
            // Only one scan may run at a time; finishScan clears the flag when the stream ends,
            // whether by timeout or by error.
            listener.onBLEError(new BLEError(1, "正在扫描中，扫描未结束前，请勿重复开启扫描"));
            return;
        }

        // Results of an earlier scan are dropped here, so the later connect, quota and status
        // lookups by MAC depend on this scan having seen the device.
        advertisements.clear();
        scanning = true;

        // Uses default ScanSettings; the scan starts only when the chain below subscribes and
        // stops once that chain ends.
        Observable<ScanResult> observable = bleClient
                .scanBleDevices(new ScanSettings.Builder()
                        .build()
                );

        // distinct keeps the first result per MAC and takeUntil ends the stream after
        // timeoutSeconds; only then does toList emit. The listener thus gets one callback holding
        // each distinct device whose name starts with HSLD; a device advertising five times during
        // a 5 s scan appears once, after 5 s.
        observable.distinct(scanResult -> scanResult.getBleDevice().getMacAddress())
                .takeUntil(Observable.timer(timeoutSeconds, TimeUnit.SECONDS))
                .filter(scanResult -> {
                    String deviceName = scanResult.getBleDevice().getName();
                    return deviceName != null && deviceName.startsWith("HSLD");
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::finishScan)
                .subscribe(
                        scanResults -> parseScanResults(listener, scanResults),
                        throwable -> listener.onBLEError(new BLEError(2, throwable.getMessage()))
                );
    }

    private void finishScan() {
        scanning = false;
    }

    /**
     * Decodes each result's manufacturer data into an advertisement and reports the list in scan
     * order. A record with no manufacturer data, or with more than one entry, is added as null, so
     * the list keeps one slot per result. The advertisements map gets only the decoded entries,
     * keyed by id.
     */
    private void parseScanResults(BaseScanResultListener listener, List<ScanResult> scanResults) {
        List<TorvovioPeripheralAdvertisement> result = new ArrayList<>(scanResults.size());

        for (ScanResult scanResult : scanResults) {

            TorvovioPeripheralAdvertisement advertisement = null;

            RxBleDevice device = scanResult.getBleDevice();
            String id = device.getMacAddress();
            String name = device.getName();

            ScanRecord scanRecord = scanResult.getScanRecord();
            SparseArray<byte[]> array = scanRecord.getManufacturerSpecificData();

            if (array != null && array.size() == 1) {
                int key = array.keyAt(0);
                byte[] data = array.get(key);

                String.valueOf(data.length);
                String.valueOf(key);

                for (byte b : data) {
                    String.format("%02x", b);
                }

                // Rebuilds the whole manufacturer block: the 16-bit key goes back in front of the
                // payload as two little-endian bytes, so the payload starts at index 2. The
                // zero-filled 100-byte buffer makes fields past a short payload read as 0 and cuts
                // a payload longer than 98 bytes.
                ByteBuffer buffer = ByteBuffer.allocate(100);

                // A key outside 0..65535 throws out of the success callback, ending parsing before
                // listener.onScannerResult runs.
                if (key < 0 || key >= 1 << 16) {
                    // 校验输入
                    throw new IllegalArgumentException("Value must be between 0 and 65535");
                }
                byte[] littleEndianBytes = new byte[2];
                // 将较小的字节放在低地址
                littleEndianBytes[0] = (byte) (key & 0xFF);
                // 将较大的字节放在高地址
                littleEndianBytes[1] = (byte) ((key >> 8) & 0xFF);
                buffer.put(littleEndianBytes);

                buffer.put(data, 0, Math.min(data.length, buffer.remaining()));

                byte[] bytes = buffer.array();
                for (byte b : bytes) {
                    String.format("%02x", b);
                }

                buffer.order(ByteOrder.LITTLE_ENDIAN); // 设置为小端模式

                byte[] macBytes = new byte[8];

                // All fields are read by absolute index in little-endian order: byte 0 version
                // (low key byte), byte 1 speed (high key byte), byte 2 battery (first payload
                // byte). Example: key 0x0201 with a payload starting 0x5A gives version 1, speed
                // 2, battery 90.
                byte versionValue = buffer.get(0);
                int version = versionValue & 0xFF;

                byte speedValue = buffer.get(1);
                int conveySpeed = speedValue & 0xFF;

                byte batteryValue = buffer.get(2);
                int battery = batteryValue  & 0xFF;

                // Version 1 carries a 2-byte user id, so every later field sits one byte earlier
                // than in other versions. That gives user id at 3-4 against 3-5, MAC at 5-12
                // against 6-13, auth code at 13-16 against 14-17, bind status at 17 against 18 and
                // lock state at 18 against 19.
                boolean isV1 = (version == 1);

                int userId = 0;

                if (isV1) {
                    userId = buffer.getShort(3) & 0xFFFF;
                    macBytes = new byte[8];
                    for (int i = 5; i < 5 + 8; i++) {
                        macBytes[i - 5] = buffer.get(i);
                    }
                } else {
                    // Reads four bytes from index 3 and keeps the low 24 bits, which are bytes
                    // 3-5; bytes 10 27 00 give 10000 whatever byte 6 holds.
                    userId = buffer.getInt(3) & 0xFFFFFF;

                    macBytes = new byte[8];
                    for (int i = 6; i < 6 + 8; i++) {
                        macBytes[i - 6] = buffer.get(i);
                    }
                }

                // Joins the eight bytes as uppercase hex pairs with colons, 23 characters such as
                // 01:23:45:67:89:AB:CD:EF; this is the advertised MAC field, separate from the id
                // used as the map key.
                String macAddress = "";
                for (int i = 0; i < macBytes.length; i++) {
                    if (macAddress.length() > 0) {
                        macAddress += ":";
                    }
                    macAddress += String.format("%02X", macBytes[i]);
                }

                int authCode = isV1 ? buffer.getInt(13) : buffer.getInt(14); //鉴权码
                int bindStatus = isV1 ? buffer.get(17) & 0xFF : buffer.get(18) & 0xFF;  //绑定状态

                int lockState = isV1 ? buffer.get(18) & 0xFF : buffer.get(19) & 0xFF; //锁状态

                String.valueOf(bindStatus);
                String.valueOf(lockState);

                Integer currentUserId = userId;

                // Level comes from the advertised user id and bind status. For status 0 or 1 the
                // cut points are 45000 and 50000, for status 2 or 3 they are 95000 and 100000, and
                // any other status leaves 3. Example: id 47000 gives level 2 with status 1 and
                // level 1 with status 2.
                int level = 3;
                if (currentUserId != null) {
                    if (bindStatus == 0 || bindStatus == 1) {
                        if (currentUserId < 45000) {
                            level = 1;
                        } else if (currentUserId < 50000) {
                            level = 2;
                        } else {
                            level = 3;
                        }
                    } else if (bindStatus == 2 || bindStatus == 3) {
                        if (currentUserId < 95000) {
                            level = 1;
                        } else if (currentUserId < 100000) {
                            level = 2;
                        } else {
                            level = 3;
                        }
                    }
                }

                // Upper cut point of the same table: 50000 for status 0 or 1, 100000 for status 2
                // or 3, otherwise 0.
                int expectedAuthCode = 0;
                if (bindStatus == 0 || bindStatus == 1) {
                    expectedAuthCode = 50000;
                } else if (bindStatus == 2 || bindStatus == 3) {
                    expectedAuthCode = 100000;
                }

                advertisement = new TorvovioPeripheralAdvertisement(id, name, conveySpeed, userId,
                        battery, macAddress,
                        version, authCode, level, expectedAuthCode);
            }

            result.add(advertisement);

            if (advertisement != null) {
                advertisements.put(advertisement.getId(), advertisement);
            }
        }

        listener.onScannerResult(result);
    }

    /**
     * MAC of the connected device, set with connection once the link is up and cleared on
     * disconnect; the quota, status and monitor paths use it to find the device's advertised
     * version.
     */
    public String macAddress;
    /**
     * Operations wrap this in Observable.just, which throws NullPointerException at call time
     * while it is null, so they need a live link from connectPeripheral.
     */
    public RxBleConnection connection;

    /**
     * Keeps the establishConnection subscription alive; disposing it closes the link.
     */
    public Disposable connectionDisposable;

    /**
     * 连接到指定的外设
     *
     * @param id       mac地址
     * @param listener 连接状态监听器
     */
    public void connectPeripheral(String id, ConnectListener listener, BLEStateListener bleStateListener) {
        // 重置所有状态
        if (stateDisposable != null) {
            stateDisposable.dispose();
            stateDisposable = null;
        }
        // State is cleared before the scanning check, so even a call refused below drops any
        // existing connection and state subscription.
        authState = -1;
        bindStatus = -1;
        boundUserId = -1;
        if (connectionDisposable != null) {
            connectionDisposable.dispose();
        }
        connectionDisposable = null;
        connection = null;
        macAddress = null;


        if (scanning) {
            listener.onBLEError(new BLEError(15, "请等待扫描设备结束后再连接设备"));
            return;
        }

        RxBleDevice device = bleClient.getBleDevice(id);

        // The device must have been seen by the latest scan; otherwise requireNonNull throws here,
        // to the caller, before any listener is called.
        Integer userId = Objects.requireNonNull(advertisements.get(id)).getUserId();

        // An advertised user id of 0 is allowed; any other id must equal this SDK's userId, or
        // BLEError 3 is reported and no connection is attempted.
        if (userId != null && userId != 0) {
            if (!userId.equals(this.userId)) {
                listener.onBLEError(new BLEError(3, "正在连接的设备已绑定用户id，且和本sdk内的用户id不同"));
                return;
            }
        }

        // Forwards connection-state changes to bleStateListener on the main thread, apart from the
        // connect result below.
        stateDisposable = device.observeConnectionStateChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connectState -> {
                    switch (connectState) {
                        case CONNECTING:
                            bleStateListener.onConnecting();
                            break;
                        case CONNECTED:
                            bleStateListener.onConnected();
                            break;
                        case DISCONNECTING:
                            bleStateListener.onDisconnecting();
                            break;
                        case DISCONNECTED:
                            bleStateListener.onDisconnected();
                            break;
                    }
                }, throwable -> {
                    if (throwable instanceof BLEError) {
                        bleStateListener.onBLEError(((BLEError) throwable));
                    } else {
                        bleStateListener.onBLEError(new BLEError(18, throwable.getMessage()));
                    }
                });

        // establishConnection(false) connects directly instead of waiting for the device to
        // reappear. Each step emits once, so listener.run fires once after binding succeeds, and
        // the link lasts until connectionDisposable is disposed.
        connectionDisposable = device.establishConnection(false)
                .flatMap(conn -> {
                    // connection must be set before authenticate() is built, because authenticate
                    // and bindUser capture it through Observable.just.
                    connection = conn;
                    macAddress = id;
                    return authenticate();
                })
                .flatMap(this::bindAfterAuth)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bytes -> listener.run(),
                        throwable -> handleConnectError(listener, throwable)
                );


    }

    /**
     * 断开外设连接，重置状态
     */
    public void disconnectPeripheral() {
        // connectionDisposable must be non-null here, so this is valid only after
        // connectPeripheral has subscribed and before another disconnect.
        connectionDisposable.dispose();
        authState = -1;
        bindStatus = -1;
        boundUserId = -1;
        connectionDisposable = null;
        connection = null;
        macAddress = null;
    }


    /**
     * Reaching this step means authentication already emitted, so binding starts only then; the
     * auth bytes are not passed on.
     */
    private ObservableSource<? extends byte[]> bindAfterAuth(byte[] data) {
        //绑定设备
        return bindUser();
    }

    /**
     * A non-null connection means the failure came after the link was up, during auth or bind, so
     * the link is dropped; any error that is not a BLEError becomes code 4.
     */
    private void handleConnectError(ConnectListener listener, Throwable throwable) {
        if (connection != null) {
            disconnectPeripheral();
        }

        if (throwable instanceof BLEError) {
            listener.onBLEError(((BLEError) throwable));
        } else {
            listener.onBLEError(new BLEError(4, throwable.getMessage()));
        }
    }

    //设置气压档位，设置之后直接回调
    public void setPressure(int level, PressureListener listener) {
        // Sends nothing to the device; the level is echoed back at once on the caller's thread.
        listener.onNewLevelState(level);
    }

    /**
     * Counts notifications handled by dispatchRunningInfo; nothing in this class resets it.
     */
    public int messageCount = 0;

    /**
     * 开始监控外设状态
     *
     * @param listener 状态回调监听器
     * @return Disposable对象，用于取消订阅
     */
    public Disposable monitorPeripheralStatus(MonitorListener listener) {
        // setupNotification emits an inner Observable once notifications are enabled, and
        // flattening it delivers each packet to dispatchRunningInfo on the main thread. Packets
        // keep coming until the returned Disposable is disposed or the link ends; errors become
        // BLEError 10.
        return Observable.just(connection)
                .flatMap(conn -> conn.setupNotification(notifyUuid))
                .doOnNext(observable -> {})
                .flatMap(observable -> observable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> dispatchRunningInfo(listener, data),
                        throwable -> listener.onBLEError(new BLEError(10, throwable.getMessage())));
    }

    private void dispatchRunningInfo(MonitorListener listener, byte[] data) {
        // Parses with the advertised version, so a scan run after connecting that misses this
        // device makes requireNonNull throw here.
        int version = Objects.requireNonNull(advertisements.get(macAddress)).getVersion();

        // 解析数据
        TorvovioPeripheralRunningStatus status = RunningStatusParser.parseRunningStatus(data, version);

        String.valueOf(messageCount++);

        listener.onRunningInfo(status);
    }

    /**
     * Unlike dispatchRunningInfo, keeps the result in runningStatus, which terminatePeripheral and
     * dataInit later report.
     */
    private TorvovioPeripheralRunningStatus parseRunningStatus(byte[] bytes) {
        TorvovioPeripheralAdvertisement advertisement = Objects.requireNonNull(advertisements.get(macAddress));
        int version = advertisement.getVersion();

        runningStatus = RunningStatusParser.parseRunningStatus(bytes, version);

        return runningStatus;
    }

    /**
     * 读取外设当前状态（不持续监控）
     *
     * @param listener 状态回调监听器
     */
    public void readPeripheralStatus(MonitorListener listener) {
        // A single read of infoUuid; readRunningStatus already maps read errors to BLEError 12,
        // and any other error is wrapped the same way here.
        readRunningStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onRunningInfo,
                        throwable -> listener.onBLEError(throwable instanceof BLEError ?
                                (BLEError) throwable : new BLEError(12, throwable.getMessage())));
    }

    /**
     * 设置生频额度
     *
     * @param quotaInput 生频额度值
     * @param listener   额度设置结果监听器
     */
    public void setQuota(int quotaInput, QuotaListener listener) {
        // The quota's width follows the advertised version: version 1 sends 2 bytes and other
        // versions send 3, both little-endian. The value is read back in the same width to
        // confirm.
        TorvovioPeripheralAdvertisement advertisement = Objects.requireNonNull(advertisements.get(macAddress));
        boolean isVersion1 = advertisement.getVersion() == 1;
        UUID service = quotaUuid;
        byte[] command;

        if (isVersion1) {
            ByteBuffer buffer = ByteBuffer.allocate(2);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            // Only the low 16 bits are sent, so 70000 goes out as 4464.
            buffer.putShort((short) quotaInput);
            command = buffer.array();
        } else {
            ByteBuffer buffer = ByteBuffer.allocate(4);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            buffer.putInt(quotaInput);
            byte[] litteleEndianBytes = buffer.array();

            // Keeps the low 24 bits of the little-endian int, so 0x012345 is sent as 45 23 01.
            buffer = ByteBuffer.allocate(3);
            buffer.put(litteleEndianBytes, 0, 3);
            command = buffer.array();
        }

        boolean finalIsVersion = isVersion1;
        // The cast holds because sendQuota passes every failure on as a BLEError.
        Observable.just(connection)
                .flatMapSingle(conn -> sendQuota(service, command, finalIsVersion, conn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        listener::onNewQuota,
                        throwable -> listener.onBLEError((BLEError) throwable)
                );
    }

    /**
     * 读取设备当前配额
     *
     * @param listener 配额读取结果监听器
     */
    public void readQuota(AbstractReadCounterListener listener) {
        // Reads quotaUuid without writing and parses it in the advertised version's width; the
        // empty array only fills readQuota's data parameter.
        boolean isVersion1 = Objects.requireNonNull(advertisements.get(macAddress)).getVersion() == 1;
        Observable.just(connection)
                .flatMapSingle(conn -> readQuota(conn, quotaUuid, isVersion1, new byte[]{}))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        listener::onQuota,
                        throwable -> listener.onBLEError(throwable instanceof BLEError ?
                                (BLEError) throwable : new BLEError(16, throwable.getMessage()))
                );
    }

    /**
     * Reads infoUuid once and parses it through parseRunningStatus, so every status read also
     * updates runningStatus.
     */
    public final Observable<TorvovioPeripheralRunningStatus> readRunningStatus() {
        UUID service = infoUuid;

        return Observable.just(connection)
                .flatMapSingle(conn -> conn.readCharacteristic(service)
                        .onErrorResumeNext(throwable ->
                                Single.error(throwable instanceof BLEError ?
                                        throwable : new BLEError(12, throwable.getMessage()))
                        )
                )
                .map(this::parseRunningStatus);
    }

    /**
     * Closes the link once the reset has finished, and emits 1 so the chain still delivers an item
     * to deliverTerminateResult.
     */
    private ObservableSource<? extends Integer> disconnectAfterTerminate(byte[] data) {
        disconnectPeripheral();
        return Observable.just(1);
    }

    private ObservableSource<? extends byte[]> resetStep(Integer step) {
        return sendResetCommand();
    }

    /**
     * Last status from readRunningStatus; terminatePeripheral and dataInit read it before changing
     * the device and report it afterwards.
     */
    public TorvovioPeripheralRunningStatus runningStatus;
    private ObservableSource<? extends Integer> unbindAfterStatus(TorvovioPeripheralRunningStatus status) {
        return sendUnbindCommand();
    }

    /**
     * 解绑设备,清空设备所有数据
     *
     * @param listener 终止结果监听器
     */
    public void terminatePeripheral(DataInitListener listener) {
        // Steps run in order, each after the previous one emits: read and keep the status, send
        // the unbindUuid command (which sets initState), send the reset command on bindUuid, then
        // close the link. An error stops the remaining steps.
        Observable.just(1)
                .flatMap(item -> readStatusStep(item))
                .flatMap(status -> unbindAfterStatus(status))
                .flatMap(status -> resetStep(status))
                .flatMap(data -> disconnectAfterTerminate(data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        step -> deliverTerminateResult(listener, step),
                        error -> listener.onBLEError(error instanceof BLEError ?
                                (BLEError) error : new BLEError(12, error.getMessage()))
                );
    }

    private ObservableSource<? extends TorvovioPeripheralRunningStatus> readStatusStep(Integer step) {
        return readRunningStatus();
    }

    /**
     * initState is the byte read back after the unbindUuid write; only 0 counts as success, and
     * anything else gives BLEError 13 even though the chain completed.
     */
    private void deliverTerminateResult(DataInitListener listener, Integer item) {
        if (initState != 0) {
            listener.onBLEError(new BLEError(13, "数据初始化失败"));
        } else {
            listener.onLastStatus(this.runningStatus);
        }
    }

    /**
     * 初始化设备数据
     * @param listener 初始化结果监听器
     */
    public void dataInit(DataInitListener listener) {
        // Like terminatePeripheral, but it stops after the unbindUuid command: no reset is sent on
        // bindUuid and the link stays open.
        Observable.just(1)  // 初始值
                .flatMap(item -> readInitStep(item))
                .flatMap(status -> resetAfterStatus(status))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        status -> deliverInitResult(listener, status),
                        error -> listener.onBLEError(error instanceof BLEError ?
                                (BLEError) error : new BLEError(12, error.getMessage()))
                );
    }

    private ObservableSource<? extends TorvovioPeripheralRunningStatus> readInitStep(Integer step) {
        return readRunningStatus();
    }

    private ObservableSource<? extends Integer> resetAfterStatus(TorvovioPeripheralRunningStatus status) {
        return sendUnbindCommand();
    }

    private void deliverInitResult(DataInitListener listener, Integer item) {
        if (initState != 0) {
            listener.onBLEError(new BLEError(13, "数据初始化失败"));
        } else {
            listener.onLastStatus(this.runningStatus);
        }
    }



    /**
     * 上锁
     * @param listener 上锁结果监听器
     */
    public void lock(LockActionListener listener) {
        // Builds the one-byte command 0x01; lockDevice skips the write when the device already
        // reports 1.
        UUID service = lockUuid;
        String.valueOf(lockState);
        ByteBuffer buffer = ByteBuffer.allocate(1);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(0, (byte) 1);
        byte[] command = buffer.array();

        Observable.just(connection)
                .flatMapSingle(conn -> lockDevice(service, command, conn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        listener::onNewLockState,
                        throwable -> listener.onBLEError((BLEError) throwable)
                );
    }

    /**
     * 解锁
     * @param listener 解锁结果监听器
     */
    public void unlock(LockActionListener listener) {
        // One-byte command 0x02; unlockDevice skips the write when the device already reports 0.
        UUID service = lockUuid;
        String.valueOf(lockState);

        ByteBuffer buffer = ByteBuffer.allocate(1);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(0, (byte) 2);
        byte[] command = buffer.array();

        Observable.just(connection)
                .flatMapSingle(conn -> unlockDevice(service, command, conn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        listener::onNewLockState,
                        throwable -> listener.onBLEError((BLEError) throwable)
                );
    }

    /**
     * Reads the current lock byte first so writeLockCommand can skip the write. onErrorResumeNext
     * passes every failure on as a BLEError, with non-BLE errors as code 11, and the cast in lock
     * relies on this.
     */
    private SingleSource<? extends Integer> lockDevice(UUID service, byte[] command, RxBleConnection conn) {
        return conn.readCharacteristic(service)
                .doOnSuccess(this::updateLockResult)
                .flatMap(bytes -> writeLockCommand(conn, service, command, bytes))
                .onErrorResumeNext(throwable ->
                        Single.error(throwable instanceof BLEError ?
                                throwable :
                                new BLEError(11, "读取设备锁状态时设备异常"))
                );
    }

    /**
     * Same parsing as updateLockState, used on the lock path.
     */
    private void updateLockResult(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        lockState = buffer.get(0) & 0xFF;

        String.valueOf(lockState);
    }

    /**
     * Unlock counterpart of lockDevice with the same error mapping.
     */
    private SingleSource<? extends Integer> unlockDevice(UUID service, byte[] command, RxBleConnection conn) {
        return conn.readCharacteristic(service)
                .doOnSuccess(this::updateLockState)
                .flatMap(bytes -> writeUnlockCommand(conn, service, command, bytes))
                .onErrorResumeNext(throwable ->
                        Single.error(throwable instanceof BLEError ?
                                throwable :
                                new BLEError(11, "读取设备锁状态时设备异常"))
                );
    }

    /**
     * Writes 0x02 to unbindUuid through checkDeviceState and emits the init byte read back
     * afterwards.
     */
    public final Observable<Integer> sendUnbindCommand() {
        UUID service = unbindUuid;
        String.valueOf(initState);

        ByteBuffer buffer = ByteBuffer.allocate(1);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(0, (byte) 2);
        byte[] command = buffer.array();

        return Observable.just(connection)
                .flatMapSingle(conn -> checkDeviceState(service, command, conn));
    }

    /**
     * Reads and records the bind status, and writeUnbindAndCheck then writes only if something is
     * bound; non-BLE errors become BLEError 17.
     */
    private SingleSource<? extends byte[]> unbindDevice(UUID service, byte[] command, RxBleConnection conn) {
        return conn.readCharacteristic(service)
                .doOnSuccess(this::recordBindInfo)
                .flatMap(bytes -> writeUnbindAndCheck(conn, service, command, bytes))
                .onErrorResumeNext(throwable ->
                        Single.error(throwable instanceof BLEError ?
                                throwable :
                                new BLEError(17, throwable.getMessage()))
                );
    }

    /**
     * 绑定用户
     * @return 绑定操作结果流
     */
    public final Observable<? extends byte[]> bindUser() {
        // Five-byte command: 0x01 followed by userId as a little-endian int at bytes 1-4, so user
        // 1000 gives 01 E8 03 00 00.
        UUID service = bindUuid;
        String.valueOf(boundUserId);

        ByteBuffer buffer = ByteBuffer.allocate(5);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(0, (byte) 0x01); //0x01表示绑定用户
        buffer.putInt(1, userId);
        byte[] command = buffer.array();

        return Observable.just(connection)
                .flatMapSingle(conn -> bindDevice(service, command, conn));

    }

    /**
     * Reads the bind state first so writeBindAndCheck can skip rebinding or detect another user;
     * failures that are not BLEError become code 5.
     */
    private SingleSource<? extends byte[]> bindDevice(UUID service, byte[] command, RxBleConnection conn) {
        return conn.readCharacteristic(service)
                .doOnSuccess(this::updateBindInfo)
                .flatMap(bytes -> writeBindAndCheck(conn, service, command, bytes))
                .onErrorResumeNext(throwable ->
                        Single.error(throwable instanceof BLEError ?
                                throwable :
                                new BLEError(5, "绑定时设备行为异常"))
                );
    }

    /**
     * Unlike the bind and lock paths, the command is always written after the read. The pre-write
     * byte only updates initState, and the emitted value is the byte read after the write.
     */
    private SingleSource<? extends Integer> checkDeviceState(UUID service, byte[] command, RxBleConnection conn) {
        return conn.readCharacteristic(service)
                .doOnSuccess(this::updateInitState)
                .flatMap(bytes -> writeAndReadBack(conn, service, command, bytes))
                .onErrorResumeNext(throwable ->
                        Single.error(throwable instanceof BLEError ?
                                throwable :
                                new BLEError(13, throwable.getMessage()))
                );
    }

    /**
     * Same command value as sendUnbindCommand, but sent to bindUuid through unbindDevice, so
     * nothing is written when the device reports nothing bound.
     */
    public final Observable<byte[]> sendResetCommand() {
        UUID service = bindUuid;
        String.valueOf(boundUserId);

        ByteBuffer buffer = ByteBuffer.allocate(1);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(0, (byte) 2);
        byte[] command = buffer.array();

        return Observable.just(connection)
                .flatMapSingle(conn -> unbindDevice(service, command, conn));
    }

    private void updateInitState(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        initState = buffer.get(0) & 0xFF;

        String.valueOf(initState);
    }

    /**
     * Confirms the write by reading the same characteristic, whose first byte becomes the emitted
     * initState.
     */
    private SingleSource<? extends Integer> writeAndReadBack(RxBleConnection conn, UUID service, byte[] command, byte[] bytes) {
        return conn.writeCharacteristic(service, command)
                .doOnSuccess(bytes1 -> {})
                .flatMap(bytes1 -> readStatusFlag(conn, service, bytes1));
    }

    private SingleSource<? extends Integer> readStatusFlag(RxBleConnection conn, UUID service, byte[] bytes) {
        return conn.readCharacteristic(service)
                .flatMap(this::parseInitState);
    }

    private SingleSource<? extends Integer> parseInitState(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        initState = buffer.get(0) & 0xFF;

        return Single.just(initState);
    }

    /**
     * Reads the auth byte, then sendAuthResponse writes the command only if the device is not
     * already authenticated, and a second read decides the result. Non-BLE errors become code 5,
     * while BLEError 6 and 7 pass through unchanged.
     */
    private Single<byte[]> authenticateDevice(byte[] command, RxBleConnection conn) {
        UUID authService = authUuid;

        return conn.readCharacteristic(authService)
                .doOnSuccess(this::updateAuthState)
                .<byte[]>flatMap(bytes -> sendAuthResponse(conn, command, bytes))
                .onErrorResumeNext(throwable ->
                        Single.error(throwable instanceof BLEError ?
                                throwable : new BLEError(5, "认证时设备行为异常"))
                );
    }

    /**
     * A BLEError thrown here inside flatMap becomes an error signal.
     */
    private SingleSource<? extends byte[]> sendAuthResponse(RxBleConnection conn, byte[] command, byte[] bytes) throws BLEError {
        UUID service = authUuid;

        if (shouldSkipAuth()) {
            return Single.just(bytes);
        }

        assertNotFailed();

        return conn.writeCharacteristic(service, command)
                .doOnSuccess(bytes1 -> logAuthState(bytes1))
                .flatMap(bytes1 -> readAuthChallenge(conn, bytes1));
    }

    /**
     * Second read of authUuid after the write; handleAuthState overwrites authState with the new
     * byte.
     */
    private SingleSource<? extends byte[]> readAuthChallenge(RxBleConnection conn, byte[] bytes) {
        UUID service = authUuid;
        return conn.readCharacteristic(service)
                .flatMap(this::handleAuthState);
    }

    /**
     * The short is written in little-endian order and the command is the same on every call.
     */
    public final Observable<byte[]> authenticate() {
        String.valueOf(authState);

        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort((short) 0xd431);
        byte[] command = buffer.array();

        return Observable.just(connection)
                .flatMapSingle(conn -> authenticateDevice(command, conn));
    }

    /**
     * Starts from a placeholder Single so that write and read-back errors all pass through one
     * onErrorResumeNext and leave as BLEError 16.
     */
    private SingleSource<? extends Integer> sendQuota(UUID service, byte[] command, boolean isVersion1, RxBleConnection conn) {
        return Single.just(new byte[]{})
                .doOnSuccess(bytes -> {})
                .flatMap(bytes -> writeQuota(conn, service, command, isVersion1, bytes))
                .onErrorResumeNext(throwable ->
                        Single.error(throwable instanceof BLEError ?
                                throwable :
                                new BLEError(16, throwable.getMessage()))
                );
    }

    /**
     * Writes the quota and then reads the same characteristic, so the emitted value is what the
     * device reports storing.
     */
    private SingleSource<? extends Integer> writeQuota(RxBleConnection conn, UUID service, byte[] command, boolean isVersion1, byte[] bytes) {
        return conn.writeCharacteristic(service, command)
                .doOnSuccess(bytes1 -> {})
                .flatMap(bytes1 -> readQuota(conn, service, isVersion1, bytes1));
    }

    /**
     * Decodes in the width setQuota writes: version 1 is an unsigned little-endian short from
     * bytes 0-1. Other versions copy bytes 0-2 into a four-byte buffer whose top byte is zero, so
     * 45 23 01 gives 74565. A shorter read throws, which sendQuota maps to BLEError 16.
     */
    private SingleSource<? extends Integer> parseQuota(boolean isVersion1, byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        int quota = 0;

        if (isVersion1) {
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            quota = buffer.getShort(0) & 0xFFFF;
        } else {
            ByteBuffer fullBuffer = ByteBuffer.allocate(4);
            fullBuffer.put(buffer.array(), 0, 3);
            fullBuffer.put(3, (byte) 0x00);
            fullBuffer.order(ByteOrder.LITTLE_ENDIAN);
            quota = fullBuffer.getInt(0);
        }

        String.valueOf(quota);

        return Single.just(quota);
    }

    private SingleSource<? extends Integer> readQuota(RxBleConnection conn, UUID service, boolean isVersion1, byte[] data) {
        return conn.readCharacteristic(service)
                .flatMap(bytes -> parseQuota(isVersion1, bytes));
    }
}
