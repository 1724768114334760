/*
 * Holds one string value, set once by the constructor and only read after that.
 */
package com.brireno.smartpig.entity;

public class ColTitle {
    private String value;

    public ColTitle(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
