/*
 * Holds one token string, read through its only getter.
 */
package com.brireno.smartpig.entity;

public class SmartQARlt {
    private String token;

    public String getToken() {
        return token;
    }
}
