/*
 * Holds four strings (name, userName, mobile and uid), with getters only and no setters.
 */
package com.brireno.smartpig.entity;

public class UserInfo {
    private String name;
    private String userName;
    private String mobile;
    private String uid;

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUid() {
        return uid;
    }
}
