/*
 * Key-value pair fixed at construction; only the key can be read back.
 */
package com.brireno.smartpig.entity;

public class PigSex {
    private String key;
    private String value;

    public PigSex(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }
}
