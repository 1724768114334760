/*
 * Read-only detail of one record: house and unit names, health type name, a list of medication
 * record items, the care date, quantity, batch code, the filling user's name and the creation
 * time.
 */
package com.brireno.smartpig.entity;

import java.util.Date;
import java.util.List;

public class HealthySalePigHistoryDetilsResult {
    private String houseName;
    private String unitName;
    private String healthTypeName;
    private List<HealthCareMedRecordsListItem> medRecordsList;
    /**
     * Dates are java.util.Date objects here, not strings, so callers format them themselves;
     * either date is null when absent.
     */
    private Date healthcareDate;
    /**
     * Primitive int, so an absent quantity reads as 0.
     */
    private int quantity;
    private String batchCode;
    private String fillUserName;
    private Date createTime;

    public String getHouseName() {
        return houseName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getHealthTypeName() {
        return healthTypeName;
    }

    public List<HealthCareMedRecordsListItem> getMedRecordsList() {
        return medRecordsList;
    }

    public Date getHealthcareDate() {
        return healthcareDate;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public String getFillUserName() {
        return fillUserName;
    }

    public Date getCreateTime() {
        return createTime;
    }
}
