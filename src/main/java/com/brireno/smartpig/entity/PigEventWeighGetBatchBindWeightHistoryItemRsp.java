/*
 * Carries one history row as read-only values: every field has a getter, none has a setter, and
 * the dates are kept as strings, not Date.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class PigEventWeighGetBatchBindWeightHistoryItemRsp {
    /**
     * canEdit is a String here, whereas some sibling entities use an int.
     */
    private String canEdit;
    private String uid;
    private String eventDate;
    private String weighTypeName;
    private String batchCode;
    private String houseName;
    private List<String> unitNameList;
    private int batchHerds;
    /**
     * avgWeight and batchAge are boxed, so they can be null, unlike the int batchHerds, which
     * defaults to 0; unboxing a null one throws NullPointerException.
     */
    private Double avgWeight;
    private Integer batchAge;
    private String createManName;
    private String createTime;

    public String getCanEdit() {
        return canEdit;
    }

    public String getUid() {
        return uid;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getWeighTypeName() {
        return weighTypeName;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public String getHouseName() {
        return houseName;
    }

    public List<String> getUnitNameList() {
        return unitNameList;
    }

    public int getBatchHerds() {
        return batchHerds;
    }

    public Double getAvgWeight() {
        return avgWeight;
    }

    public Integer getBatchAge() {
        return batchAge;
    }

    public String getCreateManName() {
        return createManName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
