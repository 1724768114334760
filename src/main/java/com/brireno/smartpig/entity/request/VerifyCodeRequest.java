/*
 * The constructor fixes mobile and type and only getters follow, so a different mobile or type
 * needs a new instance.
 */
package com.brireno.smartpig.entity.request;

public class VerifyCodeRequest {
    private String mobile;
    private String type;

    public VerifyCodeRequest(String mobile, String type) {
        this.mobile = mobile;
        this.type = type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getType() {
        return type;
    }
}
