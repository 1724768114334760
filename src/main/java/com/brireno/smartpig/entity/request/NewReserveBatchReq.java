/*
 * Collects the inputs of one request as a mutable bean whose accessors read and write fields
 * directly. String fields hold ids, a date and a flag as raw text, while two primitive booleans
 * and one boxed Boolean carry yes/no switches with different defaults.
 */
package com.brireno.smartpig.entity.request;

public class NewReserveBatchReq {

    private String breedTypeId;
    private String farmId;
    /**
     * Primitive booleans: a request that never sets needCallEbs or needCreateBatchInDB reads both
     * back as false, so each is off unless explicitly set to true.
     */
    private boolean needCallEbs;
    private boolean needCreateBatchInDB;

    private String orgId;
    /**
     * Raw text; no date parsing or format check happens here.
     */
    private String reserveDate;
    private String sex;
    private String sourceTypeId;
    private String spPigFarmId;
    private String strainTypeId;
    /**
     * A String, not a boolean, so any text is accepted; this class does not restrict it to a fixed
     * set of values.
     */
    private String unqualifiedFlag;
    /**
     * Boxed Boolean, so it has three states: true, false, or null when never set; unboxing a null
     * value into a boolean throws NullPointerException.
     */
    private Boolean personalBredFlag;


    public Boolean getPersonalBredFlag() {
        return personalBredFlag;
    }

    public void setPersonalBredFlag(Boolean personalBredFlag) {
        this.personalBredFlag = personalBredFlag;
    }

    public String getUnqualifiedFlag() {
        return unqualifiedFlag;
    }

    public void setUnqualifiedFlag(String unqualifiedFlag) {
        this.unqualifiedFlag = unqualifiedFlag;
    }

    /**
     * The getter uses the is prefix for a primitive boolean, so bean introspection exposes the
     * property as needCreateBatchInDB.
     */
    public boolean isNeedCreateBatchInDB() {
        return needCreateBatchInDB;
    }

    public void setNeedCreateBatchInDB(boolean needCreateBatchInDB) {
        this.needCreateBatchInDB = needCreateBatchInDB;
    }

    public boolean isNeedCallEbs() {
        return needCallEbs;
    }

    public void setNeedCallEbs(boolean needCallEbs) {
        this.needCallEbs = needCallEbs;
    }

    public String getBreedTypeId() {
        return breedTypeId;
    }

    public void setBreedTypeId(String breedTypeId) {
        this.breedTypeId = breedTypeId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getReserveDate() {
        return reserveDate;
    }

    public void setReserveDate(String reserveDate) {
        this.reserveDate = reserveDate;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSourceTypeId() {
        return sourceTypeId;
    }

    public void setSourceTypeId(String sourceTypeId) {
        this.sourceTypeId = sourceTypeId;
    }

    public String getSpPigFarmId() {
        return spPigFarmId;
    }

    public void setSpPigFarmId(String spPigFarmId) {
        this.spPigFarmId = spPigFarmId;
    }

    public String getStrainTypeId() {
        return strainTypeId;
    }

    public void setStrainTypeId(String strainTypeId) {
        this.strainTypeId = strainTypeId;
    }
}
