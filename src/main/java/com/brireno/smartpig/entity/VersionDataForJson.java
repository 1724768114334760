/*
 * Holds an integer version and a url string, read through getters only.
 */
package com.brireno.smartpig.entity;

public class VersionDataForJson {
    private int version;
    private String url;

    public int getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
