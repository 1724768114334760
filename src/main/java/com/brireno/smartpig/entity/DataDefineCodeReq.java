/*
 * A write-only request holding one name set through setName; it has no getter.
 */
package com.brireno.smartpig.entity;

public class DataDefineCodeReq {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
