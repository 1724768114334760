/*
 * A plain holder of three strings, earnock, electronicEarnock and pigId, with a getter and setter
 * for each. It has no Parcel support and no logic, so every field starts as null.
 */
package com.brireno.smartpig.entity;

public class ElectronicBindingItem {

    private String earnock;
    private String electronicEarnock;
    private String pigId;

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public String getPigId() {
        return pigId;
    }

    public void setPigId(String pigId) {
        this.pigId = pigId;
    }
}
