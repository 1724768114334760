/*
 * Holds a single read-only string, now, kept as text and never parsed here.
 */
package com.brireno.smartpig.entity;

public class NowDate {
    private String now;

    public String getNow() {
        return now;
    }
}
