/*
 * Read-only test record that holds its dates as strings, the quantity as an int and the results as
 * a list of strings.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class PigletBatchTestItem {
    private String canEdit;
    private String mainId;
    private String createManName;
    private String createTime;
    private String testDate;
    /**
     * quantity stays 0 and testResultsList stays null until assigned, so check the list for null
     * before iterating.
     */
    private int quantity;
    private List<String> testResultsList;

    public String getCanEdit() {
        return canEdit;
    }

    public String getMainId() {
        return mainId;
    }

    public String getCreateManName() {
        return createManName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTestDate() {
        return testDate;
    }

    public int getQuantity() {
        return quantity;
    }

    public List<String> getTestResultsList() {
        return testResultsList;
    }
}
