/*
 * Gathers the fields of one plan entry: dates, a material list, several type and status strings,
 * batch, company, farm, house and unit ids, a plan id and quantity, and several loosely typed
 * values. Each field has an independent setter, none reads another field, and unset fields keep
 * their Java defaults. The Object fields accept any value, so their runtime type is decided
 * entirely by the caller.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.MaterialInfo;
import java.util.List;

public class ImmunePlanAddReq {
    private String immuneDate;
    /**
     * Keeps the caller's MaterialInfo list by reference, so edits made to that list after
     * setMaterialInfos also appear in this request.
     */
    private List<MaterialInfo> materialInfos;
    private String pigBigType;
    private String mspPigType;
    private String restructurVersion;
    private String useType;
    private String immuneType;
    private String batchId;
    private String batchCode;
    private String companyId;
    private String farmId;
    private String houseId;
    private String unitId;
    /**
     * immuneUseType, currentHerds, illness, illnessId and minFpar are declared Object, so any
     * value, including a String, a number or null, can be stored without conversion.
     */
    private Object immuneUseType;
    private String planDate;
    private Object currentHerds;
    /**
     * planId is a boxed Long, so it is null when unset rather than 0, letting an absent id be told
     * apart from a zero id.
     */
    private Long planId;
    private Object illness;
    private Object illnessId;
    private String pigType;
    /**
     * planQuantity is a boxed Integer, so an unset quantity is null, not 0.
     */
    private Integer planQuantity;
    private String planStatus;
    /**
     * minFpar is typed Object while maxFpar is typed String, so the two accept different kinds of
     * value and callers must pass each the type its setter declares.
     */
    private Object minFpar;
    private String maxFpar;

    public void setImmuneDate(String immuneDate) {
        this.immuneDate = immuneDate;
    }

    public void setMaterialInfos(List<MaterialInfo> materialInfos) {
        this.materialInfos = materialInfos;
    }

    public void setPigBigType(String pigBigType) {
        this.pigBigType = pigBigType;
    }

    public void setMspPigType(String mspPigType) {
        this.mspPigType = mspPigType;
    }

    public void setRestructurVersion(String restructurVersion) {
        this.restructurVersion = restructurVersion;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public void setImmuneType(String immuneType) {
        this.immuneType = immuneType;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setImmuneUseType(Object immuneUseType) {
        this.immuneUseType = immuneUseType;
    }

    /**
     * planDate is a separate string from immuneDate; setting one does not set the other.
     */
    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public void setCurrentHerds(Object currentHerds) {
        this.currentHerds = currentHerds;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public void setIllness(Object illness) {
        this.illness = illness;
    }

    public void setIllnessId(Object illnessId) {
        this.illnessId = illnessId;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public void setPlanQuantity(Integer planQuantity) {
        this.planQuantity = planQuantity;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public void setMinFpar(Object minFpar) {
        this.minFpar = minFpar;
    }

    public void setMaxFpar(String maxFpar) {
        this.maxFpar = maxFpar;
    }
}
