/*
 * Describes a pig picked for a back-fat test: status, earnock, animal id, location by house, unit
 * and pen, breed and strain names, and matDays; it has getters only.
 */
package com.brireno.smartpig.entity.response;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can be passed where Java serialization is required; its
 * fields are Strings and an Integer, which are serializable too.
 */
public class BackFatTestPigItem implements Serializable {
    private String status;
    private String earnock;
    private String houseName;
    private String unitName;
    private String penName;
    private String breedTypeName;
    private String strainTypeName;
    private Integer matDays;
    private String animalId;
    private String houseId;

    public String getStatus() {
        return status;
    }

    public String getEarnock() {
        return earnock;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getPenName() {
        return penName;
    }

    public String getBreedTypeName() {
        return breedTypeName;
    }

    public String getStrainTypeName() {
        return strainTypeName;
    }

    public Integer getMatDays() {
        return matDays;
    }

    public String getAnimalId() {
        return animalId;
    }

    public String getHouseId() {
        return houseId;
    }
}
