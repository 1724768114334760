/*
 * Request holder with a farm id, an animal id and three date fields: matDate, farrDate and
 * weanDate. The dates are plain Strings, so their format is whatever the caller writes. Every
 * field starts null and passes through unchanged.
 */
package com.brireno.smartpig.entity;

public class ToDaySumRequest {

    private String farmId;
    private String matDate;
    private String farrDate;
    private String weanDate;
    private String animalId;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getMatDate() {
        return matDate;
    }

    public void setMatDate(String matDate) {
        this.matDate = matDate;
    }

    public String getFarrDate() {
        return farrDate;
    }

    public void setFarrDate(String farrDate) {
        this.farrDate = farrDate;
    }

    public String getWeanDate() {
        return weanDate;
    }

    public void setWeanDate(String weanDate) {
        this.weanDate = weanDate;
    }

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }
}
