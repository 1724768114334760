/*
 * A plain holder of nine String fields for one animal entry, linked through estrusInductionId,
 * each with a getter and setter. It has no Parcel support and no logic. dayAge, status and canEdit
 * are kept as strings, so this class does no numeric or flag checks.
 */
package com.brireno.smartpig.entity;

public class EstrusInductionAnimalItem {

    private String animalId;
    /**
     * A String here, while EstrusResult in this package keeps canEdit as an int, so values of the
     * two cannot be compared directly.
     */
    private String canEdit;
    private String dayAge;
    private String earnock;
    private String estrusInductionId;
    private String pigType;
    private String status;
    private String techId;
    private String uid;

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }

    public String getDayAge() {
        return dayAge;
    }

    public void setDayAge(String dayAge) {
        this.dayAge = dayAge;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getEstrusInductionId() {
        return estrusInductionId;
    }

    public void setEstrusInductionId(String estrusInductionId) {
        this.estrusInductionId = estrusInductionId;
    }

    public String getPigType() {
        return pigType;
    }

    public void setPigType(String pigType) {
        this.pigType = pigType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTechId() {
        return techId;
    }

    public void setTechId(String techId) {
        this.techId = techId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
