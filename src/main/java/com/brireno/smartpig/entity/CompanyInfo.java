/*
 * A read-only record of a company's uid, its name, and its list of FarmInfo entries held in
 * lstFar.
 */
package com.brireno.smartpig.entity;

import java.util.List;

public class CompanyInfo {
    private String uid;
    private String name;
    private List<FarmInfo> lstFar;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public List<FarmInfo> getLstFar() {
        return lstFar;
    }
}
