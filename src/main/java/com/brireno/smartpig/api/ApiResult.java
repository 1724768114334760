package com.brireno.smartpig.api;

/**
 * 接口返回结果: the envelope {"code": 0, "msg": "...", "data": ...}. Code 0 means success; any
 * other code is an error whose msg is shown to the user.
 *
 * @param <T> data类型
 */
public class ApiResult<T> {

    private int code;

    private String msg;

    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
