/*
 * Holds a keyword with the company and farm that scope a fuzzy batch search; these are plain
 * getter and setter pairs with no validation, so null or empty keywords pass through.
 */
package com.brireno.smartpig.entity.request;

public class TransBreFuzzyBatchReq {
    private String companyId;
    private String farmId;
    private String keyWord;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
