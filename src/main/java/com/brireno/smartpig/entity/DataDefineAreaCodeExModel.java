/*
 * A read-only pair of a name and a remark string, with no setters.
 */
package com.brireno.smartpig.entity;

public class DataDefineAreaCodeExModel {
    private String remark;
    private String name;

    public String getRemark() {
        return remark;
    }

    public String getName() {
        return name;
    }
}
