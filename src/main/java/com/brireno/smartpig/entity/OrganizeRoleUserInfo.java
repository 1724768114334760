/*
 * Wraps a read-only lstFar list of Farm entries, returned by reference.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class OrganizeRoleUserInfo {
    private List<Farm> lstFar;

    public List<Farm> getLstFar() {
        return lstFar;
    }
}
