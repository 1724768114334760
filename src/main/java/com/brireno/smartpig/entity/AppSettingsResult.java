/*
 * Read-only name and value pair with no setters, so its fields are filled only from outside.
 */
package com.brireno.smartpig.entity;

public class AppSettingsResult {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
