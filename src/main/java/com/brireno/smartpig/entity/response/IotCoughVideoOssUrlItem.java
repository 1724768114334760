/*
 * Holds one url string, readable through its getter only.
 */
package com.brireno.smartpig.entity.response;

public class IotCoughVideoOssUrlItem {
    private String url;

    public String getUrl() {
        return url;
    }
}
