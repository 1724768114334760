/*
 * Extends PageResult and adds one HealthcareHouseUnitItem, reachable only through
 * getHealthcareHouseUnitIte and setHealthcareHouseUnitIte; it stays null until set.
 */
package com.brireno.smartpig.entity;

public class HealthcareHouseUnitResult extends PageResult {

    private HealthcareHouseUnitItem healthcareHouseUnitItem;

    public HealthcareHouseUnitItem getHealthcareHouseUnitIte() {
        return healthcareHouseUnitItem;
    }

    public void setHealthcareHouseUnitIte(HealthcareHouseUnitItem healthcareHouseUnitItem) {
        this.healthcareHouseUnitItem = healthcareHouseUnitItem;
    }
}
