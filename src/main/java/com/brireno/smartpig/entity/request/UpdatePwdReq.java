/*
 * Holds the inputs of a password change: account id, phone, SMS verification code, and the new and
 * old passwords.
 */
package com.brireno.smartpig.entity.request;

public class UpdatePwdReq {
    private String accountId;
    private String phone;
    private String smsVerificationCode;
    private String newPwd;
    private String oldPwd;

    public UpdatePwdReq() {
    }

    /**
     * Fills only the account and the two passwords; phone and smsVerificationCode stay null unless
     * their setters are called afterwards.
     */
    public UpdatePwdReq(String accountId, String newPwd, String oldPwd) {
        this.accountId = accountId;
        this.newPwd = newPwd;
        this.oldPwd = oldPwd;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsVerificationCode(String smsVerificationCode) {
        this.smsVerificationCode = smsVerificationCode;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
