/*
 * Read-only result row of three strings, each exposed by a getter and none settable through this
 * class.
 */
package com.brireno.smartpig.entity;

public class PigFarmTechnicianResult {
    private String technicianName;
    private String uid;
    private String identityNo;

    public String getTechnicianName() {
        return technicianName;
    }

    public String getUid() {
        return uid;
    }

    public String getIdentityNo() {
        return identityNo;
    }
}
