/*
 * Write-only holder of type, orgUid and name strings set through setters; nothing in this class
 * reads them back.
 */
package com.brireno.smartpig.entity;

public class OrgUidNameType {
    private String type;
    private String orgUid;
    private String name;

    public void setType(String type) {
        this.type = type;
    }

    public void setOrgUid(String orgUid) {
        this.orgUid = orgUid;
    }

    public void setName(String name) {
        this.name = name;
    }
}
