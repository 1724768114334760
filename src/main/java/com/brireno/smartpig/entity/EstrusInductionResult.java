/*
 * Read-only record with a uid, batch code and type, an edit flag, creation and estrus dates, a
 * herd count, a day age, a method name and a creator name; only getters exist, so nothing here
 * assigns the fields.
 */
package com.brireno.smartpig.entity;

import java.util.Date;

public class EstrusInductionResult {
    private String uid;
    private String batchCode;
    private String batchType;
    /**
     * canEdit is an int and reads 0 when absent, so callers compare numbers rather than text.
     */
    private int canEdit;
    private Date createTime;
    private Date estrusDate;
    private int herdQty;
    private int dayAge;
    private String inducedMethodName;
    private String createManName;

    public String getUid() {
        return uid;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public String getBatchType() {
        return batchType;
    }

    public int getCanEdit() {
        return canEdit;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getEstrusDate() {
        return estrusDate;
    }

    public int getHerdQty() {
        return herdQty;
    }

    public int getDayAge() {
        return dayAge;
    }

    public String getInducedMethodName() {
        return inducedMethodName;
    }

    public String getCreateManName() {
        return createManName;
    }
}
