/*
 * Key-value pair set once in the constructor, with no accessors.
 */
package com.brireno.smartpig.entity;

public class PigStateO {
    private String key;
    private String value;

    public PigStateO(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
