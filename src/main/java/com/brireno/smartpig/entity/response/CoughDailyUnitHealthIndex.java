/*
 * One unit's health reading: unit id and name, with unitHealthIndex and unitHealthIndexMin both
 * kept as strings, so callers must parse them before comparing numerically.
 */
package com.brireno.smartpig.entity.response;

public class CoughDailyUnitHealthIndex {
    private String unitId;
    private String unitName;
    private String unitHealthIndex;
    private String unitHealthIndexMin;

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUnitHealthIndex() {
        return unitHealthIndex;
    }

    public String getUnitHealthIndexMin() {
        return unitHealthIndexMin;
    }
}
