/*
 * Mutable pair of manufacturer and chipSn strings with plain getters and setters; nothing
 * validates them, so either may be null or empty.
 */
package com.brireno.smartpig.entity;

public class ManufacturerAndSnReq {
    private String manufacturer;
    private String chipSn;

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getChipSn() {
        return chipSn;
    }

    public void setChipSn(String chipSn) {
        this.chipSn = chipSn;
    }
}
