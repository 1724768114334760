/*
 * Mutable holder for one entry: an animal id, ear number and pen id with a count, plus a unit id
 * and a second count for sex identification, per the field comments. It has only getters and
 * setters, so unset strings read as null and unset counts as 0.
 */
package com.brireno.smartpig.entity;

public class AddWeanBathItem {
    private String animalId;  //猪只id
    private String earnock;//耳号
    private String houseId;  //猪圈id
    private int quantity; //耳号对应的数量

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

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * These fields sit after the accessors above; the order of declarations has no effect on
     * behavior.
     */
    private String unitId; //公母鉴定对应的单元id
    private int blackQuantity; //公母鉴定对应的数量

    public int getBlackQuantity() {
        return blackQuantity;
    }

    public void setBlackQuantity(int blackQuantity) {
        this.blackQuantity = blackQuantity;
    }

}
