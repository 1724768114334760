/*
 * Read-only list row for an immunization plan job: display strings for vaccine, date, immune type,
 * pig type, status, way, dosage, unit, house and batch, plus parity bounds and a number, filled
 * only by reflection.
 */
package com.brireno.smartpig.entity;

public class ImmunePlanJobRes {
    private String vaccineType;
    /**
     * jobId is a String here but a Long in ImmunePlanJobDetailRes and ImmuneInjectionPlanJobRes,
     * so matching rows across them needs a conversion.
     */
    private String jobId;
    private String immuneDate;
    private String immuneTypeName;
    private String pigTypeName;
    /**
     * parityMax is a String while parityMin is an int, so the bounds are not directly comparable.
     */
    private String parityMax;
    private int parityMin;
    private String statusName;
    private String status;
    private String way;
    private String dosage;
    private String unit;
    private String unitName;
    private String houseName;
    private String batchCode;
    /**
     * Boxed Integer, so an absent number is null and unboxing it throws NullPointerException.
     */
    private Integer number;

    public String getVaccineType() {
        return vaccineType;
    }

    public String getJobId() {
        return jobId;
    }

    public String getImmuneDate() {
        return immuneDate;
    }

    public String getImmuneTypeName() {
        return immuneTypeName;
    }

    public String getPigTypeName() {
        return pigTypeName;
    }

    public String getParityMax() {
        return parityMax;
    }

    public int getParityMin() {
        return parityMin;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStatus() {
        return status;
    }

    public String getWay() {
        return way;
    }

    public String getDosage() {
        return dosage;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public Integer getNumber() {
        return number;
    }
}
