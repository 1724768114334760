/*
 * Holds the values sent to record a new ear tag for one animal: the animal id, the new tag, the
 * entry date and the company and farm ids. Each is a String kept exactly as set.
 */
package com.brireno.smartpig.entity.request;

/**
 * 换证提交
 */
public class ReplaceEartagSubmitReq {

    private String animalId;
    private String companyId;
    private String enterDate;
    private String farmId;
    /**
     * Only the new tag is carried; the old tag is not part of this request.
     */
    private String newEarnock;

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getEnterDate() {
        return enterDate;
    }

    public void setEnterDate(String enterDate) {
        this.enterDate = enterDate;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getNewEarnock() {
        return newEarnock;
    }

    public void setNewEarnock(String newEarnock) {
        this.newEarnock = newEarnock;
    }
}
