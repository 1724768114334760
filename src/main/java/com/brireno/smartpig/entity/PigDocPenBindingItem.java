/*
 * Links one animal to a pig pen, holding the animal id, the pen's id and code, the earncok string
 * and a totalPigSize count, with plain getters and setters and no logic.
 */
package com.brireno.smartpig.entity;

public class PigDocPenBindingItem {
     private String animalId;
     private String pigPenId;
     private String earncok;
     private String pigPenCode;
     /**
      * Primitive int, so it reads 0 until set; nothing here keeps it consistent with how many
      * binding items share the same pigPenId.
      */
     private int     totalPigSize;

    public String getAnimalId() {
        return animalId;
    }

    public void setAnimalId(String animalId) {
        this.animalId = animalId;
    }

    public String getPigPenId() {
        return pigPenId;
    }

    public void setPigPenId(String pigPenId) {
        this.pigPenId = pigPenId;
    }

    public String getEarncok() {
        return earncok;
    }

    public void setEarncok(String earncok) {
        this.earncok = earncok;
    }

    public String getPigPenCode() {
        return pigPenCode;
    }

    public void setPigPenCode(String pigPenCode) {
        this.pigPenCode = pigPenCode;
    }

    public int getTotalPigSize() {
        return totalPigSize;
    }

    public void setTotalPigSize(int totalPigSize) {
        this.totalPigSize = totalPigSize;
    }
}
