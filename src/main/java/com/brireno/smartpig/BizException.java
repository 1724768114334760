package com.brireno.smartpig;

/**
 * 业务异常: the server (or the app) refused a request; the message is meant for the user.
 */
public class BizException extends Exception {

    private final int code;

    public BizException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /**
     * The callers pass "" as the third argument; it is not kept.
     */
    public BizException(int code, String msg, String detail) {
        this(code, msg);
    }

    public int getCode() {
        return code;
    }
}
