/*
 * Set-only payload for registering piglets. It holds batch and litter ids, a birth date, boar and
 * sow ids with their quantities and generate names, par, a register date and the list of
 * PigletRegisterAnimalItem entries. It also holds uid and the house, unit, farm and company the
 * record belongs to. No getter exists, so nothing in this class reads the values back.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PigletRegisterAnimalItem;
import java.util.Date;
import java.util.List;

public class PigletRegisterReq {
    private String batchId;
    /**
     * birthDate is a java.util.Date while registerDate is a String, so callers supply the two
     * dates in different types. The mutable Date is stored by reference, so later changes to that
     * object show here.
     */
    private Date birthDate;
    private String boarAnimalId;
    /**
     * Primitive int counts default to 0, so an unset count cannot be told apart from a real zero.
     * The same holds for sowQuantity and par.
     */
    private int boarQuantity;
    private String farrID;
    private String litterId;
    private int par;
    private String sowAnimalId;
    private int sowQuantity;
    private String registerDate;
    /**
     * Holds the caller's list reference, so items added to that list after setting still appear
     * here.
     */
    private List<PigletRegisterAnimalItem> pigletRegisterAnimalItems;
    private String uid;
    private String houseId;
    private String unitId;
    private String farmId;
    private String companyId;
    private String boarGenerateName;
    private String sowGenerateName;

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public void setBoarAnimalId(String boarAnimalId) {
        this.boarAnimalId = boarAnimalId;
    }

    public void setBoarQuantity(int boarQuantity) {
        this.boarQuantity = boarQuantity;
    }

    public void setFarrID(String farrID) {
        this.farrID = farrID;
    }

    public void setLitterId(String litterId) {
        this.litterId = litterId;
    }

    public void setPar(int par) {
        this.par = par;
    }

    public void setSowAnimalId(String sowAnimalId) {
        this.sowAnimalId = sowAnimalId;
    }

    public void setSowQuantity(int sowQuantity) {
        this.sowQuantity = sowQuantity;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setPigletRegisterAnimalItems(List<PigletRegisterAnimalItem> pigletRegisterAnimalItems) {
        this.pigletRegisterAnimalItems = pigletRegisterAnimalItems;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setBoarGenerateName(String boarGenerateName) {
        this.boarGenerateName = boarGenerateName;
    }

    public void setSowGenerateName(String sowGenerateName) {
        this.sowGenerateName = sowGenerateName;
    }
}
