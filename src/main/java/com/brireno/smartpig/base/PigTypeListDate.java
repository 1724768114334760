/*
 * Plain holder for one pig type or status choice: its display name, its id and whether it is
 * selected, with getters and setters only.
 */
package com.brireno.smartpig.base;

/**
 * 猪只类型/状态选项
 */
public class PigTypeListDate {
    private String typeName;
    private String typeId;
    /**
     * The flag stays false until setTypeSelect is called.
     */
    private boolean typeSelect;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public boolean isTypeSelect() {
        return typeSelect;
    }

    public void setTypeSelect(boolean typeSelect) {
        this.typeSelect = typeSelect;
    }
}
