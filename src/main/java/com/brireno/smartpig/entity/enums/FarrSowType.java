package com.brireno.smartpig.entity.enums;

/**
 * Sow type picked in the B-ultrasound result dialog: gilt before her first farrowing or a sow that
 * has farrowed before. The code goes to the server as the detail's type, the name is shown.
 */
public enum FarrSowType {
    first_farr_sow("first_farr_sow", "初产母猪"),
    multi_farr_sow("multi_farr_sow", "经产母猪");

    private final String typeCode;
    private final String typeName;

    FarrSowType(String typeCode, String typeName) {
        this.typeCode = typeCode;
        this.typeName = typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }
}
