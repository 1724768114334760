/*
 * Holds three identifiers for one animal, its record id, ear tag and electronic ear tag, as plain
 * strings with getter and setter pairs and no checks.
 */
package com.brireno.smartpig.entity;

public class PigDocInfoForPenRes {
     private String animalId;
     private String earnock;
     private String electronicEarnock;

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getEarnock() {
        return earnock;
    }

    public void setEarnock(String earnock) {
        this.earnock = earnock;
    }

    public String getElectronicEarnock() {
        return electronicEarnock;
    }

    public void setElectronicEarnock(String electronicEarnock) {
        this.electronicEarnock = electronicEarnock;
    }
}
