/*
 * Pairs the framId value with an electronic ear tag as two independent strings, exposed through
 * getters and setters with no validation.
 */
package com.brireno.smartpig.entity;

public class PigDocInfoWithElec {
      private String framId;
      private String electronicEarnock;

    public String getFramId() {
        return framId;
    }

    public void setFramId(String framId) {
        this.framId = framId;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }
}
