/*
 * Names the settings to fetch for a company by a single name, a list of names, or both. The list
 * is stored by reference.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class AppSettingsConfigReq {
    private String companyId;
    private List<String> nameList;
    private String name;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setNameList(List<String> nameList) {
        this.nameList = nameList;
    }

    public void setName(String name) {
        this.name = name;
    }
}
