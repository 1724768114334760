/*
 * Holds a phone number, a verification code and a remark for one request, each stored as given by
 * its setter and null until set.
 */
package com.brireno.smartpig.entity.request;

public class LoginByCodeRequest {
    private String phone;
    private String verifyCode;
    private String remark;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    /**
     * remark is a separate free string, independent of the other two fields.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
