/*
 * Holds one immunization record as plain fields, each with its own getter and setter. No method
 * validates, converts or links values, so each field comes back exactly as it was last set, and
 * fields never set keep Java's defaults.
 */
package com.brireno.smartpig.entity;

public class ImmuneResult {

    private String immuneType;
    private String immuneTypeName;
    /**
     * Dates here and in birthDate are kept as Strings, so their format is whatever the caller
     * supplies; nothing in this class parses or checks them.
     */
    private String immnueDate;
    private String materialId;
    private String materialName;
    /**
     * quantity is a boxed Double, so an unset quantity stays null rather than 0, and code that
     * unboxes getQuantity() must handle null.
     */
    private Double quantity;
    private String unit;
    /** id **/
    private String immnueDetailId;
    /** 猪的耳牌出生日期 **/
    private String birthDate;
    /** 用药目的类型 **/
    private String useType;
    /** 猪群id **/
    private String  batchId;
    private String  materialType;
    /**适用猪群**/
    private int pigHerds;
    /**
     * Each code field and its name field (immuneType with immuneTypeName, immuneUseType with
     * immuneUseTypeName) is set on its own. No setter keeps a pair in step, so callers must set
     * both.
     */
    private String immuneUseType;
    private String immuneUseTypeName;

    /***疾病***/
    private String illness;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getIllness() {
        return illness;
    }

    public void setIllness(String illness) {
        this.illness = illness;
    }

    public String getImmnueDate() {
        return immnueDate;
    }

    public void setImmnueDate(String immnueDate) {
        this.immnueDate = immnueDate;
    }

    public String getImmnueDetailId() {
        return immnueDetailId;
    }

    public void setImmnueDetailId(String immnueDetailId) {
        this.immnueDetailId = immnueDetailId;
    }

    public String getImmuneType() {
        return immuneType;
    }

    public void setImmuneType(String immuneType) {
        this.immuneType = immuneType;
    }

    public String getImmuneTypeName() {
        return immuneTypeName;
    }

    public void setImmuneTypeName(String immuneTypeName) {
        this.immuneTypeName = immuneTypeName;
    }

    public String getImmuneUseType() {
        return immuneUseType;
    }

    public void setImmuneUseType(String immuneUseType) {
        this.immuneUseType = immuneUseType;
    }

    public String getImmuneUseTypeName() {
        return immuneUseTypeName;
    }

    public void setImmuneUseTypeName(String immuneUseTypeName) {
        this.immuneUseTypeName = immuneUseTypeName;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public int getPigHerds() {
        return pigHerds;
    }

    public void setPigHerds(int pigHerds) {
        this.pigHerds = pigHerds;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }
}
