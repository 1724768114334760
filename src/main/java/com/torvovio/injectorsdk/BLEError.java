package com.torvovio.injectorsdk;

/**
 * The error this SDK's commands throw inside their Rx chains and hand to onBLEError: a numeric
 * code and a message.
 */
public class BLEError extends Exception {

    private final int code;
    private final String msg;

    public BLEError(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
