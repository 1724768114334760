/*
 * Holds a bucket name, a channel, an expire value and a set of keys for one request, each set
 * independently through setters.
 */
package com.brireno.smartpig.entity.request;

import java.util.HashSet;

public class IotCoughVideoOssReq {
    private String bucket;
    /**
     * channel is a boxed Integer that is null when unset, while expire is a primitive int that
     * defaults to 0.
     */
    private Integer channel;
    private int expire;
    private HashSet<String> keys;

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    /**
     * Keys arrive as a HashSet, so duplicates are already removed and order is not defined; the
     * caller's set reference is stored, not copied.
     */
    public void setKeys(HashSet<String> keys) {
        this.keys = keys;
    }
}
