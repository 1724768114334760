/*
 * Holds two integer counts, quantity and blackQuantity, both 0 when unset.
 */
package com.brireno.smartpig.entity;

public class WeanPigletResult {
    private int quantity;
    private int blackQuantity;

    public int getQuantity() {
        return quantity;
    }

    public int getBlackQuantity() {
        return blackQuantity;
    }
}
