package com.brireno.smartpig.entity;

public class RoleInfo {
    private int roleName;

    public int getRoleName() {
        return roleName;
    }
}
