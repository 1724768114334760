/*
 * Wraps one read-only string value, null until filled reflectively.
 */
package com.brireno.smartpig.entity;

public class NormalReasonSingleResult {
    private String value;

    public String getValue() {
        return value;
    }
}
