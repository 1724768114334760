package com.selralor.blesyringe;

/**
 * Outcome of a write handed to AbstractWriteListener.onResponseStates.
 */
public enum ResponseStates {
    SUCCESS("写入成功"),
    CALLBACK_TIMEOUT("写入未得到设备应答");

    private final String msg;

    ResponseStates(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
