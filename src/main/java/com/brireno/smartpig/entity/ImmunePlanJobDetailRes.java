/*
 * Read-only detail of one immunization plan job: ids for vaccine type, house, batch, company,
 * farm, unit, way and disease, matching display names, dosage, stock, parity bounds, status,
 * inject times and total use. With no setters or constructor arguments, fields stay at their
 * defaults unless filled reflectively.
 */
package com.brireno.smartpig.entity;

public class ImmunePlanJobDetailRes {
    private String vaccineTypeId;
    private String houseId;
    private String dosage;
    private String immuneType;
    private String batchId;
    private String batchCode;
    private String companyId;
    private String farmId;
    private String unitId;
    private String wayId;
    private String immuneDate;
    /**
     * stock is a primitive int, so an absent value reads as 0, while number below is a boxed
     * Integer that can be null; a missing-data check has to treat the two differently.
     */
    private int stock;
    /**
     * jobId is a Long, as in ImmuneInjectionPlanJobRes, but a String in ImmunePlanJobRes.
     */
    private Long jobId;
    private String disease;
    private String diseaseId;
    private String pigType;
    private Integer number;
    private String status;
    /**
     * parityMin is an int but parityMax is a String this class never validates, so comparing the
     * two bounds needs a parse of parityMax, which may be null.
     */
    private int parityMin;
    private String parityMax;
    private String vaccineType;
    private String immuneTypeName;
    private String statusName;
    private String pigTypeName;
    private String way;
    private String unit;
    private String unitName;
    private String houseName;
    /**
     * Boxed, so null means the value was absent; totalUse comes with its unit text in
     * totalUseUnit.
     */
    private Integer injectTimes;
    private Double totalUse;
    private String totalUseUnit;

    public String getVaccineTypeId() {
        return vaccineTypeId;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getDosage() {
        return dosage;
    }

    public String getImmuneType() {
        return immuneType;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getWayId() {
        return wayId;
    }

    public String getImmuneDate() {
        return immuneDate;
    }

    public int getStock() {
        return stock;
    }

    public Long getJobId() {
        return jobId;
    }

    public String getDisease() {
        return disease;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public String getPigType() {
        return pigType;
    }

    public Integer getNumber() {
        return number;
    }

    public String getStatus() {
        return status;
    }

    public int getParityMin() {
        return parityMin;
    }

    public String getParityMax() {
        return parityMax;
    }

    public String getVaccineType() {
        return vaccineType;
    }

    public String getImmuneTypeName() {
        return immuneTypeName;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getPigTypeName() {
        return pigTypeName;
    }

    public String getWay() {
        return way;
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

    public Integer getInjectTimes() {
        return injectTimes;
    }

    public Double getTotalUse() {
        return totalUse;
    }

    public String getTotalUseUnit() {
        return totalUseUnit;
    }
}
