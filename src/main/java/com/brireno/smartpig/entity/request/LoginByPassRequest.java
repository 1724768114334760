/*
 * Holds a user name, a password and a remark for one request, each stored exactly as passed to its
 * setter and null until set.
 */
package com.brireno.smartpig.entity.request;

public class LoginByPassRequest {
    private String userName;
    private String passWord;
    private String remark;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    /**
     * remark is independent of the credentials and may be left null.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
