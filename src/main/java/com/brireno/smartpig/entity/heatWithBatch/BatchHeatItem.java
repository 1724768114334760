/*
 * One batch heat record as listed on a page of `BatchHeatPageResult`, with plain getters and
 * setters and no logic. It holds the heat date, pig count, average weight and behaviour, and the
 * creator with creation time. It also carries an edit flag, the farr user as id and name, and an
 * exception cause name. Dates, times and the edit flag are all kept as strings, so any parsing or
 * comparison happens in the code that reads them.
 */
package com.brireno.smartpig.entity.heatWithBatch;

import java.math.BigDecimal;

public class BatchHeatItem {
    private String uid;
    private String heatDate;
    /**
     * Boxed, so a missing count stays null; unboxing it without a check would throw.
     */
    private Integer totalQuantity;
    private BigDecimal avgWeight;
    private String behave;
    private String behaveName;
    private String createMan;
    private String createManName;
    private String createTime;
    /**
     * Held as a string, not a boolean. This class gives no meaning to its values, so readers must
     * compare it against whatever strings the data source sends.
     */
    private String canEdit;
    private String farrUserName;
    /**
     * Pairs with `farrUserName`, but the two are set independently and nothing here ties them
     * together.
     */
    private String farrUserId;
    /**
     * Only the display name of the exception cause is held here. `BatchHeatReq` sends the cause as
     * `estrusExceptionCause`.
     */
    private String estrusExceptionCauseName;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getHeatDate() {
        return heatDate;
    }

    public void setHeatDate(String heatDate) {
        this.heatDate = heatDate;
    }

    public Integer getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(Integer totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public BigDecimal getAvgWeight() {
        return avgWeight;
    }

    public void setAvgWeight(BigDecimal avgWeight) {
        this.avgWeight = avgWeight;
    }

    public String getBehave() {
        return behave;
    }

    public void setBehave(String behave) {
        this.behave = behave;
    }

    public String getBehaveName() {
        return behaveName;
    }

    public void setBehaveName(String behaveName) {
        this.behaveName = behaveName;
    }

    public String getCreateMan() {
        return createMan;
    }

    public void setCreateMan(String createMan) {
        this.createMan = createMan;
    }

    public String getCreateManName() {
        return createManName;
    }

    public void setCreateManName(String createManName) {
        this.createManName = createManName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }

    public String getFarrUserName() {
        return farrUserName;
    }

    public void setFarrUserName(String farrUserName) {
        this.farrUserName = farrUserName;
    }

    public String getFarrUserId() {
        return farrUserId;
    }

    public void setFarrUserId(String farrUserId) {
        this.farrUserId = farrUserId;
    }

    public String getEstrusExceptionCauseName() {
        return estrusExceptionCauseName;
    }

    public void setEstrusExceptionCauseName(String estrusExceptionCauseName) {
        this.estrusExceptionCauseName = estrusExceptionCauseName;
    }
}
