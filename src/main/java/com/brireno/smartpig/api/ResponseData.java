package com.brireno.smartpig.api;

/**
 * 服务器返回的原始报文: {"code": "0", "msg": "...", "data": ...} as every ApiService call receives it.
 * AppBaseInteractor turns it into an ApiResult; code "0" means success.
 *
 * @param <T> data类型
 */
public class ResponseData<T> {

    private String code;

    private String msg;

    private T data;

    public boolean isSuccess() {
        return "0".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
