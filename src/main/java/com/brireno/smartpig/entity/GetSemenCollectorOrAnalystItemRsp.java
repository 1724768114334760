/*
 * Holds a user's mobile, name, ID card number and user id as read-only strings; with no setters,
 * they stay null unless filled reflectively.
 */
package com.brireno.smartpig.entity;

public class GetSemenCollectorOrAnalystItemRsp {
    private String mobile;
    private String name;
    private String idCardNumber;
    private String userId;

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getUserId() {
        return userId;
    }
}
