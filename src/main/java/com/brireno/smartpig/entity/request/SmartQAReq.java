/*
 * Holds two set-only strings, app and code, with no checks.
 */
package com.brireno.smartpig.entity.request;

public class SmartQAReq {
    private String app;
    private String code;

    public void setApp(String app) {
        this.app = app;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
