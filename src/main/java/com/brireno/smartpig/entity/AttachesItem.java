/*
 * Read-only attachment entry: a file name and its url, with no setters.
 */
package com.brireno.smartpig.entity;

public class AttachesItem {
    private String fileName;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }
}
