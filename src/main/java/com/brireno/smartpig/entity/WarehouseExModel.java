/*
 * Holds a uid, a name and a code as strings, plus a list of device ids, all exposed through
 * getters only.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class WarehouseExModel {
    private String uid;
    private ArrayList<String> deviceIdList;
    private String warehouseName;
    private String warehouseCode;

    public String getUid() {
        return uid;
    }

    public ArrayList<String> getDeviceIdList() {
        // Returns the stored ArrayList itself, so changes to it affect this object.
        return deviceIdList;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }
}
