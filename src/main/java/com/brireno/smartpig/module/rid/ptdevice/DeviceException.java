/*
 * Checked exception carrying a numeric device error code, such as the communication codes
 * CommandHandler records when a read fails.
 */
package com.brireno.smartpig.module.rid.ptdevice;

public class DeviceException extends Exception {

    private static final long serialVersionUID = 1L;

    public static final int S_OK = 0;
    public static final int ERRCODE_COMM_PORT = 0x0200; // 串口操作失败
    public static final int ERRCODE_COMM_READ = 0x0202; // 数据包接收不完整(限定超时时间没有收到完整数据)
    public static final int ERRCODE_COMM_PACKET = 0x020A; // 数据包数据错误
    public static final int ERRCODE_COMM_CRC = 0x020B; // CRC检验错误
    public static final int ERRCODE_FUNCTION_PARAM = 0x0220; // 函数参数错误
    public static final int ERRCODE_PROTOCOL_PACKET = 0x0210; // 协议包数据错误
    public static final int ERRCODE_PROTOCOL_RSP = 0x0211; // 协议返回错误码
    public static final int ERRCODE_FUNC_UNKNOWN = 0x0300; // 未知错误
    int m_iError;

    public DeviceException(int errorCode) {

        m_iError = errorCode;
    }

    /**
     * Only the code is kept; the message is not passed to Exception, so getMessage returns null.
     */
    public DeviceException(int errorCode, String message) {
        m_iError = errorCode;
    }

    public int getErrorCode() {
        return m_iError;
    }

}
