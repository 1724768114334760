/*
 * Non-paged request carrying one pairing of an animal or piglet with an electronic ear tag, along
 * with its binding date and the company and farm ids. Unlike the paged requests it does not extend
 * PageRequest, and every field is an optional String with no checks.
 */
package com.brireno.smartpig.entity.electronic;

public class ElectronicEarnocksReq  {
    /**
     * animalId : string
     * bindingDate : string
     * companyId : string
     * electronicEarnock : string
     * farmId : string
     * pigletId : string
     */

    private String animalId;
    /**
     * Binding date is sent as text, so its format is set by the caller.
     */
    private String bindingDate;
    private String companyId;
    private String electronicEarnock;
    private String farmId;
    /**
     * pigletId sits alongside animalId; nothing here requires one or the other to be present.
     */
    private String pigletId;

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getBindingDate() {
        return bindingDate;
    }

    public void setBindingDate(String bindingDate) {
        this.bindingDate = bindingDate;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getPigletId() {
        return pigletId;
    }

    public void setPigletId(String pigletId) {
        this.pigletId = pigletId;
    }
}
