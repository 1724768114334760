/*
 * Read-only pair of an aid and a boxed quantity that may be null.
 */
package com.brireno.smartpig.entity.response;

public class CoughBoxDetail {
    private String aid;
    private Integer quantity;

    public String getAid() {
        return aid;
    }

    public Integer getQuantity() {
        return quantity;
    }
}
