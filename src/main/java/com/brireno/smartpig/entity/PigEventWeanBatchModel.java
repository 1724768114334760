/*
 * Holds one wean batch record: its code and ids, the farm, tenant and linked farrBatchId, head
 * count and weights, wean date and user, audit fields for who created and updated it, a version
 * number, and the canEdit and errorLog values. It is a plain holder with getters and setters and
 * no logic.
 */
package com.brireno.smartpig.entity;

import java.util.Date;

public class PigEventWeanBatchModel {
    private String batchCode;
    private String createMan;
    private String createManName;
    /**
     * createTime and weanDate are Date objects while updateTime and virtualCreateTime are strings,
     * so comparing or formatting them needs different handling for each.
     */
    private Date createTime;
    private String dataStatus;
    private String farmId;
    private String farrBatchId;
    /**
     * quantity, startes and version are primitive ints and starteWeights is a primitive double, so
     * each reads 0 when never set.
     */
    private int quantity;
    private double starteWeights;
    private int startes;
    private String tenantId;
    private String uid;
    private String updateMan;
    private String updateTime;
    /**
     * Stored as given; nothing in this class increments or compares it.
     */
    private int version;
    private String virtualCreateTime;
    private String weanBatchId;
    private Date weanDate;
    private String weanUserId;
    private String weanUserName;
    /**
     * Primitive int, so a value that was never set reads 0 and looks the same as the first case in
     * the comment; callers cannot tell "unset" from 0.
     */
    private int canEdit;//是否可编辑（需要绑定小猪，返回0，不需要绑定小猪，返回1）
    /**
     * Null until set, and nothing here fills it, so callers should check for null before showing
     * it.
     */
    private String errorLog;//错误日志

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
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

    /**
     * Returns the stored Date itself, not a copy, so changing it through the returned reference
     * also changes this record's value.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFarrBatchId() {
        return farrBatchId;
    }

    public void setFarrBatchId(String farrBatchId) {
        this.farrBatchId = farrBatchId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getStarteWeights() {
        return starteWeights;
    }

    public void setStarteWeights(double starteWeights) {
        this.starteWeights = starteWeights;
    }

    public int getStartes() {
        return startes;
    }

    public void setStartes(int startes) {
        this.startes = startes;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUpdateMan() {
        return updateMan;
    }

    public void setUpdateMan(String updateMan) {
        this.updateMan = updateMan;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getVirtualCreateTime() {
        return virtualCreateTime;
    }

    public void setVirtualCreateTime(String virtualCreateTime) {
        this.virtualCreateTime = virtualCreateTime;
    }

    public String getWeanBatchId() {
        return weanBatchId;
    }

    public void setWeanBatchId(String weanBatchId) {
        this.weanBatchId = weanBatchId;
    }

    public Date getWeanDate() {
        return weanDate;
    }

    /**
     * Keeps the caller's Date object itself, so later changes the caller makes to that Date also
     * show up here.
     */
    public void setWeanDate(Date weanDate) {
        this.weanDate = weanDate;
    }

    public String getWeanUserId() {
        return weanUserId;
    }

    public void setWeanUserId(String weanUserId) {
        this.weanUserId = weanUserId;
    }

    public String getWeanUserName() {
        return weanUserName;
    }

    public void setWeanUserName(String weanUserName) {
        this.weanUserName = weanUserName;
    }

    public int getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(int canEdit) {
        this.canEdit = canEdit;
    }

    public String getErrorLog() {
        return errorLog;
    }

    public void setErrorLog(String errorLog) {
        this.errorLog = errorLog;
    }
}
