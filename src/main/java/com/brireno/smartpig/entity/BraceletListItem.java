/*
 * A read-only row of userName, bandNumber and uid; the class itself sets none of these fields.
 */
package com.brireno.smartpig.entity;

public class BraceletListItem {
    private String userName;
    private String bandNumber;
    private String uid;

    public String getUserName() {
        return userName;
    }

    public String getBandNumber() {
        return bandNumber;
    }

    public String getUid() {
        return uid;
    }
}
