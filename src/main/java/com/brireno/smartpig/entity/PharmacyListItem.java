/*
 * Plain mutable record for one pharmacy list entry: a materiel id and name, a primary and a
 * secondary quantity each with its own name and unit name, free-text remarks, a uid, and a use
 * type with its name. Each getter or setter reads or writes one field directly, with no
 * validation, conversion or cross-field logic. Nothing here keeps the two quantities or their unit
 * names consistent with each other. All fields are object types and read as null until set.
 */
package com.brireno.smartpig.entity;

public class PharmacyListItem {

    private String materielId;
    private String materielName;
    private String materielQuantityName;
    /**
     * Boxed Double rather than double, so an absent quantity stays null. A caller that unboxes it
     * into arithmetic gets a NullPointerException on null.
     */
    private Double primaryQuantity;
    private String primaryQuantityName;
    private String primaryUnitName;
    private String remarks;
    private String secondaryQuantityName;
    private String secondaryUnitName;
    /**
     * Also a boxed Double with the same null rule, and no code here converts between the secondary
     * and primary quantities.
     */
    private Double secondaryUnitQuantity;
    private String uid;
    /**
     * useType and useTypeName are set independently, so changing one leaves the other unchanged.
     */
    private String useType;
    private String useTypeName;

    public String getMaterielId() {
        return materielId;
    }

    public void setMaterielId(String materielId) {
        this.materielId = materielId;
    }

    public String getMaterielName() {
        return materielName;
    }

    public void setMaterielName(String materielName) {
        this.materielName = materielName;
    }

    public String getMaterielQuantityName() {
        return materielQuantityName;
    }

    public void setMaterielQuantityName(String materielQuantityName) {
        this.materielQuantityName = materielQuantityName;
    }

    public Double getPrimaryQuantity() {
        return primaryQuantity;
    }

    public void setPrimaryQuantity(Double primaryQuantity) {
        this.primaryQuantity = primaryQuantity;
    }

    public String getPrimaryQuantityName() {
        return primaryQuantityName;
    }

    public void setPrimaryQuantityName(String primaryQuantityName) {
        this.primaryQuantityName = primaryQuantityName;
    }

    public String getPrimaryUnitName() {
        return primaryUnitName;
    }

    public void setPrimaryUnitName(String primaryUnitName) {
        this.primaryUnitName = primaryUnitName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSecondaryQuantityName() {
        return secondaryQuantityName;
    }

    public void setSecondaryQuantityName(String secondaryQuantityName) {
        this.secondaryQuantityName = secondaryQuantityName;
    }

    public String getSecondaryUnitName() {
        return secondaryUnitName;
    }

    public void setSecondaryUnitName(String secondaryUnitName) {
        this.secondaryUnitName = secondaryUnitName;
    }

    public Double getSecondaryUnitQuantity() {
        return secondaryUnitQuantity;
    }

    public void setSecondaryUnitQuantity(Double secondaryUnitQuantity) {
        this.secondaryUnitQuantity = secondaryUnitQuantity;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getUseTypeName() {
        return useTypeName;
    }

    public void setUseTypeName(String useTypeName) {
        this.useTypeName = useTypeName;
    }
}
