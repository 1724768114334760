/*
 * Sends a list of binding items for a farm and company, together with a binding date and a type
 * string. The list is kept by reference.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.ElectronicBindingItem;
import java.util.List;

public class ElectronicEarnocksBothReq {
    private String farmId;
    private String bindingDate;
    private String type;
    private String companyId;
    private List<ElectronicBindingItem> list;
    /**
     * A boxed Boolean, so leaving setCheck uncalled keeps it null rather than false.
     */
    private Boolean check;

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setBindingDate(String bindingDate) {
        this.bindingDate = bindingDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setList(List<ElectronicBindingItem> list) {
        this.list = list;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }
}
