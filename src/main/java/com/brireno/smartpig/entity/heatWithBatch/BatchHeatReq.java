/*
 * Carries the data for a batch heat entry on top of the query filters inherited from
 * `BatchHeatQueryBaseReq`. It adds the batch id, average weight, behaviour, exception cause, pig
 * count, included animal ids, a type string and the farr user id. It has plain getters and setters
 * only; nothing here validates or cross-checks the fields.
 */
package com.brireno.smartpig.entity.heatWithBatch;

import java.util.List;

public class BatchHeatReq extends BatchHeatQueryBaseReq{

    private String batchId;
    /**
     * A primitive double, so it defaults to 0.0 and can never be null. By contrast,
     * `BatchHeatItem` holds its weight as a `BigDecimal`.
     */
    private double avgWeitht;
    private String behave;
    private String estrusExceptionCause;
    /**
     * Boxed, so leaving it unset sends null, not 0.
     */
    private Integer totalQuantity;
    /**
     * Sits alongside the inherited `excludeAnimalIdList`. This class does not stop the same id
     * from appearing in both lists.
     */
    private List<String> inCludeAnimalIdList;
    private String type;
    private String farrUserId;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public double getAvgWeitht() {
        return avgWeitht;
    }

    public void setAvgWeitht(double avgWeitht) {
        this.avgWeitht = avgWeitht;
    }

    public String getBehave() {
        return behave;
    }

    public void setBehave(String behave) {
        this.behave = behave;
    }

    public String getEstrusExceptionCause() {
        return estrusExceptionCause;
    }

    public void setEstrusExceptionCause(String estrusExceptionCause) {
        this.estrusExceptionCause = estrusExceptionCause;
    }

    public Integer getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(Integer totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public List<String> getInCludeAnimalIdList() {
        return inCludeAnimalIdList;
    }

    public void setInCludeAnimalIdList(List<String> inCludeAnimalIdList) {
        this.inCludeAnimalIdList = inCludeAnimalIdList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFarrUserId() {
        return farrUserId;
    }

    public void setFarrUserId(String farrUserId) {
        this.farrUserId = farrUserId;
    }
}
