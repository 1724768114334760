/*
 * Read-only pair of an sn and an aid for one device in a list.
 */
package com.brireno.smartpig.entity.response;

public class CoughDeviceItem {
    private String sn;
    private String aid;

    public String getSn() {
        return sn;
    }

    public String getAid() {
        return aid;
    }
}
