/*
 * Submits a list of detail entries under one uid, together with the company, farm, binding date
 * and a quantity.
 */
package com.brireno.smartpig.entity.request;

import java.util.List;

public class CoughReq {
    private List<CoughDetailReq> list;
    private String companyId;
    private String farmId;
    private String bindingDate;
    /**
     * Set on its own; nothing here derives it from the size of list, so the caller must set both.
     */
    private int quantity;
    private String uid;

    public void setList(List<CoughDetailReq> list) {
        this.list = list;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setBindingDate(String bindingDate) {
        this.bindingDate = bindingDate;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
