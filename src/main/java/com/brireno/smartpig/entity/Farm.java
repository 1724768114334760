/*
 * Pairs a farmId with its list of RoleInfo entries, both read through getters only.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class Farm {
    private String farmId;
    private List<RoleInfo> lstRole;

    public String getFarmId() {
        return farmId;
    }

    public List<RoleInfo> getLstRole() {
        return lstRole;
    }
}
