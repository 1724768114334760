package com.brireno.smartpig.module.share;

/**
 * Process-wide holder for the JSON lists that pig pickers and transfer screens hand to each other
 * (too large for intent extras). data and data1 are two independent slots; callers clear them by
 * setting null.
 */
public class DataHolder {

    private static final DataHolder INSTANCE = new DataHolder();

    private String data;
    private String data1;

    private DataHolder() {
    }

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getData1() {
        return data1;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }
}
