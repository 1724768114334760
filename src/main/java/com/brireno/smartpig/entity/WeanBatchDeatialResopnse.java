/*
 * Holds one record with an earnock, ids and names for house, unit and pen, and four integers. Only
 * startes and blackQuantity have setters, so those two are the values a caller can change after
 * the object is built.
 */
package com.brireno.smartpig.entity;

public class WeanBatchDeatialResopnse {
    /**
     * startes, blackQuantity, quantity and lactation are primitives, so each reads as 0 when
     * unset.
     */
    private int startes;
    private String earnock;
    private int blackQuantity;
    private String animalId;
    private String houseId;
    private String unitId;
    private int quantity;
    private int lactation;
    private String houseName;
    private String unitName;
    private String penName;

    public int getStartes() {
        return startes;
    }

    public void setStartes(int startes) {
        this.startes = startes;
    }

    public String getEarnock() {
        return earnock;
    }

    public int getBlackQuantity() {
        return blackQuantity;
    }

    public void setBlackQuantity(int blackQuantity) {
        this.blackQuantity = blackQuantity;
    }

    public String getAnimalId() {
        return animalId;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getUnitId() {
        return unitId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getLactation() {
        return lactation;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getPenName() {
        return penName;
    }
}
