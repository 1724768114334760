/*
 * Describes one batch's immunization plan: herd and day-age figures, the planned date, type and
 * illness texts, a unit and quantity, and a list of MaterialInfo. Everything is read-only except
 * the material list.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class BatchImmnueItem {
    private String batchCode;
    private int pigHerds;
    private int ageDay;
    private String planImmuneDate;
    private String immuneTypeName;
    private String illness;
    private String unitName;
    private int quantity;
    private String useTypeName;
    private List<MaterialInfo> materialInfos;

    public String getBatchCode() {
        return batchCode;
    }

    public int getPigHerds() {
        return pigHerds;
    }

    public int getAgeDay() {
        return ageDay;
    }

    public String getPlanImmuneDate() {
        return planImmuneDate;
    }

    public String getImmuneTypeName() {
        return immuneTypeName;
    }

    public String getIllness() {
        return illness;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getUseTypeName() {
        return useTypeName;
    }

    public List<MaterialInfo> getMaterialInfos() {
        return materialInfos;
    }

    /**
     * Replaces the whole list reference. The int fields stay 0 and the strings null unless they
     * are filled from outside.
     */
    public void setMaterialInfos(List<MaterialInfo> materialInfos) {
        this.materialInfos = materialInfos;
    }
}
