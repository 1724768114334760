/*
 * Holds the filters of an earnock query (company, farm, batch, sex, day of age) and a page size;
 * the class has setters only, each storing its argument as given without checks.
 */
package com.brireno.smartpig.entity.request;

public class TransBreEarnockReq {
    private String companyId;
    private String earnock;
    private String sex;
    private String batchId;
    private String farmId;
    /**
     * Stays 0 unless setPageSize is called, while unset strings such as dayOfAge stay null.
     */
    private int pageSize;
    private String dayOfAge;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setDayOfAge(String dayOfAge) {
        this.dayOfAge = dayOfAge;
    }
}
