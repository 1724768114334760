/*
 * Read-only tip holder: a used flag and a message, with no setters.
 */
package com.brireno.smartpig.entity;

public class AppTips {
    private boolean used;
    private String msg;

    public boolean isUsed() {
        return used;
    }

    public String getMsg() {
        return msg;
    }
}
