/*
 * Read-only login response holding user info, a uid, a token, and ArrayLists of company entries
 * and organization-role entries; the getters return the stored lists themselves, so changes made
 * by callers alter this object.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class LoginResult {
    private UserInfo userInfo;
    private String uid;
    private ArrayList<CompanyInfo> lstEntities;
    private ArrayList<OrganizeRoleUserInfo> orgRoleInfo;
    private String token;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getUid() {
        return uid;
    }

    public ArrayList<CompanyInfo> getLstEntities() {
        return lstEntities;
    }

    public ArrayList<OrganizeRoleUserInfo> getOrgRoleInfo() {
        return orgRoleInfo;
    }

    public String getToken() {
        return token;
    }
}
