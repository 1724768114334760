/*
 * Identifies one pig and where it is kept: animal id and ear tag, plus farm, house and unit ids.
 * It has only getters and setters, and every field is null until set.
 */
package com.brireno.smartpig.entity;

public class PigPenPigInfoRes {
    /**
     * animalId and earnock are separate fields; neither is derived from the other here.
     */
    private String animalId;
    /**
     * 猪编号（耳号）
     */
    private String earnock;
    /**
     * 农场id
     */
    private String farmId;
    /**
     * 猪舍id
     */
    private String houseId;
    /**
     * 单元id
     */
    private String unitId;


    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
