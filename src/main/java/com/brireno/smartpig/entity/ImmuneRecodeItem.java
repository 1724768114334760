/*
 * Describes one immunization record to be made: batch, house and unit, illness, method and
 * purpose, plan and immune dates, materials, and the pigs to treat or exclude. It is a plain bean
 * with no logic. Dates are kept as strings, the numeric age and herd size are primitives that
 * default to 0, and the collections are stored by reference. pigItems can be set but is never read
 * back within this class.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;
import java.util.List;

public class ImmuneRecodeItem {

    private String batchCode;//批次号
    private String batchId;//批次ID
    /**
     * A primitive int, so an unset age reads as 0 rather than null.
     */
    private int ageDay;//天龄或周龄
    private String birthDate;//出生日期
    private int currentHerds;//当前栏存栏
    /**
     * This list and pigInfos share the PigInfoResult type; nothing here checks that a pig appears
     * in only one of them.
     */
    private List<PigHealthDataBase.PigInfoResult> excludePigInfos;
    private String farmId;//农场ID
    private String houseId;//栏舍ID
    /**
     * Declared as ArrayList rather than List, so its setter accepts only ArrayList instances.
     */
    private ArrayList<UnitInfo> houseUnitInfos;//栏舍下的猪栏信息
    private String illness;//免疫疾病
    private String illnessId;//疾病ID
    /**
     * immuneDate and planDate are both kept as strings without parsing, so any format or ordering
     * between them is up to whoever fills them.
     */
    private String immuneDate;//免疫时间
    private String immunePlanDetailId;//免疫计划详情ID
    private String immuneType;//免疫方式
    private String immuneUseType;//根据免疫方式确定的免疫用途
    private List<MaterialInfo> materialInfos;//物资信息
    private String mspPigType;//猪只状况
    private String pigBigType;//猪大类
    private List<PigHealthDataBase.PigInfoResult> pigInfos;//猪
    private List<PigSingleItem> pigItems;//猪
    private String pigType;//猪小类
    private String planDate;//计划免疫时间
    /**
     * Only the key string is held; the pig data it refers to is never loaded or checked by this
     * class.
     */
    private String redisPigsKey;//需要免疫的猪的缓存key
    private String unitId;//猪栏或单元ID
    private String useType;//免疫用途

    public String getMspPigType() {
        return mspPigType;
    }

    public void setMspPigType(String mspPigType) {
        this.mspPigType = mspPigType;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public int getAgeDay() {
        return ageDay;
    }

    public void setAgeDay(int ageDay) {
        this.ageDay = ageDay;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public int getCurrentHerds() {
        return currentHerds;
    }

    public void setCurrentHerds(int currentHerds) {
        this.currentHerds = currentHerds;
    }

    public List<PigHealthDataBase.PigInfoResult> getExcludePigInfos() {
        return excludePigInfos;
    }

    public void setExcludePigInfos(List<PigHealthDataBase.PigInfoResult> excludePigInfos) {
        this.excludePigInfos = excludePigInfos;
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

    public ArrayList<UnitInfo> getHouseUnitInfos() {
        return houseUnitInfos;
    }

    public void setHouseUnitInfos(ArrayList<UnitInfo> houseUnitInfos) {
        this.houseUnitInfos = houseUnitInfos;
    }

    public String getIllness() {
        return illness;
    }

    public void setIllness(String illness) {
        this.illness = illness;
    }

    public String getIllnessId() {
        return illnessId;
    }

    public void setIllnessId(String illnessId) {
        this.illnessId = illnessId;
    }

    public String getImmuneDate() {
        return immuneDate;
    }

    public void setImmuneDate(String immuneDate) {
        this.immuneDate = immuneDate;
    }

    public String getImmunePlanDetailId() {
        return immunePlanDetailId;
    }

    public void setImmunePlanDetailId(String immunePlanDetailId) {
        this.immunePlanDetailId = immunePlanDetailId;
    }

    public String getImmuneType() {
        return immuneType;
    }

    public void setImmuneType(String immuneType) {
        this.immuneType = immuneType;
    }

    public String getImmuneUseType() {
        return immuneUseType;
    }

    public void setImmuneUseType(String immuneUseType) {
        this.immuneUseType = immuneUseType;
    }

    public List<MaterialInfo> getMaterialInfos() {
        return materialInfos;
    }

    public void setMaterialInfos(List<MaterialInfo> materialInfos) {
        this.materialInfos = materialInfos;
    }

    public String getPigBigType() {
        return pigBigType;
    }

    public void setPigBigType(String pigBigType) {
        this.pigBigType = pigBigType;
    }

    public List<PigHealthDataBase.PigInfoResult> getPigInfos() {
        return pigInfos;
    }

    public void setPigInfos(List<PigHealthDataBase.PigInfoResult> pigInfos) {
        this.pigInfos = pigInfos;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public String getRedisPigsKey() {
        return redisPigsKey;
    }

    public void setRedisPigsKey(String redisPigsKey) {
        this.redisPigsKey = redisPigsKey;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    /**
     * The only accessor for pigItems; there is no getter, so the value set here cannot be read
     * back through this class.
     */
    public void setPigItems(List<PigSingleItem> pigItems) {
        this.pigItems = pigItems;
    }
}
