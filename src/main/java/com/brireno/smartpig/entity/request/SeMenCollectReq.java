/*
 * Body for recording one semen collection. It names the animal by id and ear number, the farm and
 * house, and the collection date. It records volume and dilute count, density, activity and
 * deformity rate, whether the collection passed, a mix flag, the semen type and a remark. A
 * further block adds the analyst and collector ids, dilution data, valid sperm totals, the
 * original semen dose, and the semen brand with its batch code. Values are stored as set, with no
 * cross-check between them.
 */
package com.brireno.smartpig.entity.request;

import java.math.BigDecimal;

/**
 * 采精
 */
public class SeMenCollectReq {
    private String animalId;
    private String uid;
    private String earNo;
    /**
     * Primitive int, so an unset volume or dilute count is sent as 0 rather than left out.
     */
    private int bulk;
    private int diluteCount;
    /**
     * Density, activity and deformity rate are kept as text, so any numeric form or unit is up to
     * the caller.
     */
    private String density;
    private String activity;
    private String deformityRate;
    private String houseId;
    private String farmId;
    /**
     * Primitive boolean defaults to false, so a record never marked qualified goes out as not
     * qualified; the same holds for mixSemenFlag.
     */
    private boolean qualified;
    /**
     * Collection date as text; the class parses and checks nothing.
     */
    private String seMenDate;
    private boolean mixSemenFlag;
    private String semenType;

    //镜检人/采精人/稀释倍数/实际稀释份数/精子总有效量/单份有效精子数/原精总剂量/精液品牌，精液品牌ID，精液品牌批次号
    private String semenAnalystId;//镜检人
    private String semenCollectorId;//采精人
    private String diluter;//稀释倍数
    /**
     * Display name paired with the diluter value but set separately; nothing keeps the two in
     * step.
     */
    private String diluterName;
    /**
     * BigDecimal keeps the exact decimal amount and can be null, unlike the primitive counts
     * above.
     */
    private BigDecimal totalValidSpermAmount;//精子总有效量
    private BigDecimal perPackValidSpermAmount;//单份有效精子数
    /**
     * Boxed Integer, so null can mean not given, which bulk and diluteCount cannot express.
     */
    private Integer originalSemenUseAmount;//原精总剂量
    /**
     * Brand id, name and batch code are three independent fields; setting the id does not fill in
     * the name.
     */
    private String semenBrandId;//精液品牌ID
    private String semenBrandName;//精液品牌
    private String semenBrandBatchCode;//精液品牌批次号
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getDeformityRate() {
        return deformityRate;
    }

    public void setDeformityRate(String deformityRate) {
        this.deformityRate = deformityRate;
    }

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public int getBulk() {
        return bulk;
    }

    public void setBulk(int bulk) {
        this.bulk = bulk;
    }

    public int getDiluteCount() {
        return diluteCount;
    }

    public void setDiluteCount(int diluteCount) {
        this.diluteCount = diluteCount;
    }

    public String getEarNo() {
        return earNo;
    }

    public void setEarNo(String earNo) {
        this.earNo = earNo;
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

    /**
     * The boolean accessors use the is prefix, so bean tools see properties named qualified and
     * mixSemenFlag.
     */
    public boolean isQualified() {
        return qualified;
    }

    public void setQualified(boolean qualified) {
        this.qualified = qualified;
    }

    /**
     * The getter and setter keep the mixed-case SeMen spelling, so a bean-style mapper names this
     * property seMenDate.
     */
    public String getSeMenDate() {
        return seMenDate;
    }

    public void setSeMenDate(String seMenDate) {
        this.seMenDate = seMenDate;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isMixSemenFlag() {
        return mixSemenFlag;
    }

    public void setMixSemenFlag(boolean mixSemenFlag) {
        this.mixSemenFlag = mixSemenFlag;
    }

    public String getSemenType() {
        return semenType;
    }

    public void setSemenType(String semenType) {
        this.semenType = semenType;
    }

    public String getSemenAnalystId() {
        return semenAnalystId;
    }

    public void setSemenAnalystId(String semenAnalystId) {
        this.semenAnalystId = semenAnalystId;
    }

    public String getSemenCollectorId() {
        return semenCollectorId;
    }

    public void setSemenCollectorId(String semenCollectorId) {
        this.semenCollectorId = semenCollectorId;
    }

    public String getDiluter() {
        return diluter;
    }

    public void setDiluter(String diluter) {
        this.diluter = diluter;
    }

    public String getDiluterName() {
        return diluterName;
    }

    public void setDiluterName(String diluterName) {
        this.diluterName = diluterName;
    }

    public BigDecimal getTotalValidSpermAmount() {
        return totalValidSpermAmount;
    }

    public void setTotalValidSpermAmount(BigDecimal totalValidSpermAmount) {
        this.totalValidSpermAmount = totalValidSpermAmount;
    }

    public BigDecimal getPerPackValidSpermAmount() {
        return perPackValidSpermAmount;
    }

    public void setPerPackValidSpermAmount(BigDecimal perPackValidSpermAmount) {
        this.perPackValidSpermAmount = perPackValidSpermAmount;
    }

    public Integer getOriginalSemenUseAmount() {
        return originalSemenUseAmount;
    }

    public void setOriginalSemenUseAmount(Integer originalSemenUseAmount) {
        this.originalSemenUseAmount = originalSemenUseAmount;
    }

    public String getSemenBrandId() {
        return semenBrandId;
    }

    public void setSemenBrandId(String semenBrandId) {
        this.semenBrandId = semenBrandId;
    }

    public String getSemenBrandName() {
        return semenBrandName;
    }

    public void setSemenBrandName(String semenBrandName) {
        this.semenBrandName = semenBrandName;
    }

    public String getSemenBrandBatchCode() {
        return semenBrandBatchCode;
    }

    public void setSemenBrandBatchCode(String semenBrandBatchCode) {
        this.semenBrandBatchCode = semenBrandBatchCode;
    }
}
