/*
 * Holds one role name, readable only through its getter.
 */
package com.brireno.smartpig.entity;

public class RoleInfo {
    private String roleName;

    public String getRoleName() {
        return roleName;
    }
}
