/*
 * Carries company, date, farm, sex and piglet document id, each with a plain getter and setter and
 * no validation.
 */
package com.brireno.smartpig.entity.request;

public class TransBreBatchReq {
    private String companyId;
    /**
     * The date is a string, so its format is set by whoever fills it.
     */
    private String date;
    private String farmId;
    /**
     * sex is a free string, and no allowed values are enforced here.
     */
    private String sex;
    private String pigletDocId;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPigletDocId() {
        return pigletDocId;
    }

    public void setPigletDocId(String pigletDocId) {
        this.pigletDocId = pigletDocId;
    }
}
