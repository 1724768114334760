/*
 * Holds a pig type code and its display name; both can be set, but only the name can be read back.
 */
package com.brireno.smartpig.entity;

public class FeedingPigType {
    private String pigTypeName;
    private String pigType;

    public String getPigTypeName() {
        return pigTypeName;
    }

    public void setPigTypeName(String pigTypeName) {
        this.pigTypeName = pigTypeName;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }
}
