package com.brireno.smartpig.utils.serialport;

/**
 * One ear-tag read: nation is the country/prefix part of the tag number, data the rest; the full
 * tag number is nation + data.
 */
public class RfidReadBean {

    private String nation;
    private String data;

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
