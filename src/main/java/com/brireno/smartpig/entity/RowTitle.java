/*
 * Wraps one string, set by the constructor and not changed by any of its methods.
 */
package com.brireno.smartpig.entity;

public class RowTitle {
    private String value;

    public RowTitle(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
