/*
 * Holds a batch code and id, an animal count and a check flag. Only the flag has a setter, so it
 * is the one value a caller can change.
 */
package com.brireno.smartpig.entity.estrusInduction;

public class RespItemWaitEstrusInduction {
    private String batchCode;
    private boolean check;
    private int animalQuantity;
    private String batchId;

    public String getBatchCode() {
        return batchCode;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getAnimalQuantity() {
        return animalQuantity;
    }

    public String getBatchId() {
        return batchId;
    }
}
