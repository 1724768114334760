/*
 * Holds one drug line, with the medication's id, code, name, method, notes, standard, units,
 * course and withdrawal time, tied to a prescription through prescriptionId. It is a plain holder
 * with getters and setters and does no calculation between its amounts.
 */
package com.brireno.smartpig.entity;

public class PigEventPrescriptionDrugModel {
    /**
     * Boxed Double rather than double, so it can be null when no amount was given; unboxing it
     * into a double while it is null throws NullPointerException.
     */
    private Double applyMedication;
    private String assistUnit;
    private String course;
    private String medicationCode;
    private String medicationMethod;
    private String medicationName;
    private String medicatonNotes;
    /**
     * Accessor names follow the field names exactly, so renaming a field such as medictionId means
     * renaming its getter, setter and every caller.
     */
    private String medictionId;
    private String prescriptionId;
    private String standard;
    /**
     * Also a boxed Double that may be null; nothing here checks it against applyMedication, so the
     * two amounts are set independently.
     */
    private Double totalMedicatoin;
    private String uid;
    /**
     * Kept as text, so no unit or numeric range is enforced here.
     */
    private String withdrawalTime;
    public Double getApplyMedication() {
        return applyMedication;
    }

    public void setApplyMedication(Double applyMedication) {
        this.applyMedication = applyMedication;
    }

    public String getMedicationCode() {
        return medicationCode;
    }

    public void setMedicationCode(String medicationCode) {
        this.medicationCode = medicationCode;
    }

    public String getMedicationMethod() {
        return medicationMethod;
    }

    public void setMedicationMethod(String medicationMethod) {
        this.medicationMethod = medicationMethod;
    }

    public String getMedicationName() {
        return medicationName;
    }

    public void setMedicationName(String medicationName) {
        this.medicationName = medicationName;
    }

    public String getMedicatonNotes() {
        return medicatonNotes;
    }

    public void setMedicatonNotes(String medicatonNotes) {
        this.medicatonNotes = medicatonNotes;
    }

    public String getMedictionId() {
        return medictionId;
    }

    public void setMedictionId(String medictionId) {
        this.medictionId = medictionId;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public Double getTotalMedicatoin() {
        return totalMedicatoin;
    }

    public void setTotalMedicatoin(Double totalMedicatoin) {
        this.totalMedicatoin = totalMedicatoin;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWithdrawalTime() {
        return withdrawalTime;
    }

    public void setWithdrawalTime(String withdrawalTime) {
        this.withdrawalTime = withdrawalTime;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getAssistUnit() {
        return assistUnit;
    }

    public void setAssistUnit(String assistUnit) {
        this.assistUnit = assistUnit;
    }
}
