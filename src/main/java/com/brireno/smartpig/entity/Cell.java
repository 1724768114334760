/*
 * Holds a string value and an int color; the one-argument constructor leaves color at 0.
 */
package com.brireno.smartpig.entity;

public class Cell {
    private String value;
    private int color;

    public Cell(String value) {
        this.value = value;
    }

    public Cell(String value, int color) {
        this.value = value;
        this.color = color;
    }

    public String getValue() {
        return value;
    }
}
