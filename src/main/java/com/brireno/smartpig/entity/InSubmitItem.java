/*
 * Input row with a uid and two boxed quantities for levels A and B, set through setters only; a
 * null quantity is kept as null, not 0.
 */
package com.brireno.smartpig.entity;

public class InSubmitItem {
    private Integer levelAQuantity;
    private Integer levelBQuantity;
    private String uid;

    public void setLevelAQuantity(Integer levelAQuantity) {
        this.levelAQuantity = levelAQuantity;
    }

    public void setLevelBQuantity(Integer levelBQuantity) {
        this.levelBQuantity = levelBQuantity;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
