/*
 * Mutable name and code pair with a getter and setter for each.
 */
package com.brireno.smartpig.entity;

public class NameAndCodeEntity {
    private String name;
    private String code;

    public NameAndCodeEntity() {
    }

    /**
     * Takes code first and name second, the reverse of the field order, so swapped arguments
     * compile without error.
     */
    public NameAndCodeEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
