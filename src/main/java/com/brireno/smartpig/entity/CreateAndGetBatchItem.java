/*
 * Holds one batch entry: a uid, a batch code and a backcross flag whose getter turns an unset
 * value into false.
 */
package com.brireno.smartpig.entity;

/**
 * 创建猪批次列表中项目
 */
public class CreateAndGetBatchItem {
    private String uid;
    private String batchCode;
    private Boolean backcrossFlag;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public Boolean getBackcrossFlag() {
        // A null flag, whether never set or set to null, reads as false, so callers can unbox the
        // result without a null check.
        if(backcrossFlag == null) {
            return false;
        } else {
            return backcrossFlag;
        }
    }

    public void setBackcrossFlag(Boolean backcrossFlag) {
        this.backcrossFlag = backcrossFlag;
    }
}
