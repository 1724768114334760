/*
 * One selectable pig type, with a code, a display name and a selected flag.
 */
package com.brireno.smartpig.entity;

public class GetFeedingRangePigTypesListResult {
    /**
     * Defaults to false, so a new entry starts unselected.
     */
    private boolean pigSelect;
    private String pigTypeCode;
    private String pigTypeName;

    public boolean isPigSelect() {
        return pigSelect;
    }

    public void setPigSelect(boolean pigSelect) {
        this.pigSelect = pigSelect;
    }

    public String getPigTypeCode() {
        return pigTypeCode;
    }

    public void setPigTypeCode(String pigTypeCode) {
        this.pigTypeCode = pigTypeCode;
    }

    public String getPigTypeName() {
        return pigTypeName;
    }

    public void setPigTypeName(String pigTypeName) {
        this.pigTypeName = pigTypeName;
    }

    @Override
    public String toString() {
        return pigTypeName;
    }
}
