/*
 * Read-only batch snapshot holding the batch id and code, the age in days and the herd quantity.
 * It has getters only, and both ints stay 0 when unset.
 */
package com.brireno.smartpig.module.input.weakpig.bean.resp;

public class RespHisBatchInfoBean {
    private String batchId;
    private int ageDay;
    private int herdQuantity;
    private String batchCode;

    public String getBatchId() {
        return batchId;
    }

    public int getAgeDay() {
        return ageDay;
    }

    public int getHerdQuantity() {
        return herdQuantity;
    }

    public String getBatchCode() {
        return batchCode;
    }
}
