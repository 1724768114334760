/*
 * Pairs an integer index with a string key, both set by the constructor and only read afterwards.
 */
package com.brireno.smartpig.entity;

public class TransBreEarnockIndexEntity {
    private int index;
    private String key;

    public TransBreEarnockIndexEntity(int index, String key) {
        this.index = index;
        this.key = key;
    }

    public int getIndex() {
        return index;
    }

    public String getKey() {
        return key;
    }
}
