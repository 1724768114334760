/*
 * quantity is a boxed Integer but setQuantity takes an int, so null appears only before any set.
 */
package com.brireno.smartpig.entity;

public class RespReservedSowCountBean {
    private Integer quantity;

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
