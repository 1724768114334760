/*
 * Pairs an earnock string with an electronic string; neither is checked, and both stay null until
 * set.
 */
package com.brireno.smartpig.entity;

public class RepeatEarnockElecItem {

    private String earnock;
    private String electronic;

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getElectronic() {
        return electronic;
    }

    public void setElectronic(String electronic) {
        this.electronic = electronic;
    }
}
