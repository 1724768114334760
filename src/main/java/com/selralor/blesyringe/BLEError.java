/*
 * Value object pairing an int error code with a message, plus the catalogue of codes the library
 * reports. Both values are fixed at construction because there are no setters, and toString prints
 * them together for logging.
 */
package com.selralor.blesyringe;

public class BLEError {

    /**
     * The codes are neither contiguous nor ordered: -1, -100, 2, 6, 8, 17, 18 and 20 to 55, each
     * used once.
     */
    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_SCAN_FAILED = 2;
    /**
     * Reports a success through the same code type and is negative like ERROR_UNKNOWN, so a
     * negative code cannot be read as a failure.
     */
    public static final int SUCCESS_DEVICE_BOUND = -100;
    public static final int ERROR_DEVICE_BOUND_TO_OTHER_USER = 8;
    public static final int ERROR_CONNECTION_FAILED = 6;
    public static final int ERROR_BLUETOOTH_NOT_ENABLED = 20;
    public static final int ERROR_GATT_FAILED = 21;
    public static final int ERROR_DISCONNECTED = 22;
    public static final int ERROR_SERVICE_OR_CHARACTERISTIC_NOT_FOUND = 23;
    public static final int ERROR_OPERATION_TIMEOUT = 24;
    public static final int ERROR_INSUFFICIENT_PERMISSIONS = 25;
    public static final int ERROR_DEVICE_NOT_FOUND = 26;
    public static final int ERROR_WRITE_CHARACTERISTIC_FAILED = 27;
    public static final int ERROR_READ_CHARACTERISTIC_FAILED = 28;
    public static final int ERROR_ENABLE_NOTIFICATIONS_FAILED = 29;
    public static final int ERROR_DISABLE_NOTIFICATIONS_FAILED = 30;
    public static final int ERROR_MTU_NEGOTIATION_FAILED = 31;
    public static final int ERROR_READ_RSSI_FAILED = 32;
    public static final int ERROR_DEVICE_BUSY = 33;
    // 错误码34：参数类型错误、参数格式错误、参数值错误等
    public static final int ERROR_INVALID_ARGUMENTS = 34;
    // 错误码35：蓝牙设配还没打开, 或设备不支持蓝牙，无法获得蓝牙适配器
    public static final int ERROR_BLUETOOTH_ADAPTER_UNAVAILABLE = 35;
    // 错误码36：操作未完成就被中断
    public static final int ERROR_OPERATION_CANCELLED = 36;
    // 错误码37：连接超时
    public static final int ERROR_CONNECTION_TIMEOUT = 37;
    // 错误码38：断开连接出错
    public static final int ERROR_DISCONNECT_FAILED = 38;
    // 错误码39：服务发现出错
    public static final int ERROR_SERVICE_DISCOVERY_FAILED = 39;
    // 错误码40：设备已经连接
    public static final int ERROR_DEVICE_ALREADY_CONNECTED = 40;
    // 错误码41：操作不支持，例如某些蓝牙操作需要安卓版本或蓝牙协议版本。
    public static final int ERROR_OPERATION_NOT_SUPPORTED = 41;
    // 错误码42：需要连接到设备
    public static final int ERROR_DEVICE_NOT_CONNECTED = 42;
    // 错误码43：更新/请求连接参数出错
    public static final int ERROR_UPDATE_CONNECTION_PARAMETERS_FAILED = 43;
    // 错误码44：读描述失败
    public static final int ERROR_READ_DESCRIPTOR_FAILED = 44;
    // 错误码45：写描述失败
    public static final int ERROR_WRITE_DESCRIPTOR_FAILED = 45;
    // 错误码46：配对失败
    public static final int ERROR_PAIRING_FAILED = 46;
    // 错误码47：设备不支持的操作
    public static final int ERROR_DEVICE_NOT_SUPPORTED = 47;
    // 错误码48：当前状态无效
    public static final int ERROR_INVALID_STATE = 48;
    // 错误码49：绑定锁失败
    public static final int ERROR_BIND_USER_ID_FAILED = 49;
    // 错误码50：设备超出指定范围
    public static final int ERROR_DEVICE_OUT_OF_RANGE = 50;
    // 错误码51：数据格式错误
    public static final int ERROR_DATA_FORMAT_ERROR = 51;
    // 错误码52：命令参数错误
    public static final int ERROR_INVALID_PARAMETERS = 52;
    // 错误码53：数据初始化失败
    public static final int ERROR_DATA_INIT_FAILED = 53;
    // 错误码54：设备未绑定
    public static final int ERROR_DEVICE_NOT_BOUND = 54;
    // 错误码55：验证失败
    public static final int ERROR_VERIFICATION_FAILED = 55;
    // 错误码17：解绑锁失败
    public static final int ERROR_UNBIND_USER_ID_FAILED = 17;
    // 错误码18：监听连接状态失败
    public static final int ERROR_CONNECTION_STATE_OBSERVATION_FAILED = 18;
    /**
     * Not checked against the constants above; any int, including one outside this list, is kept
     * as given.
     */
    private int errorCode;
    private String errorMessage;

    /**
     * Stores both values unchanged; a null message is accepted.
     */
    public BLEError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * A null message shows as the text null between the quotes, for example BLEError{errorCode=24,
     * errorMessage='null'}.
     */
    public String toString() {
        return "BLEError{errorCode=" + this.errorCode + ", errorMessage='" + this.errorMessage + '\'' + '}';
    }
}
