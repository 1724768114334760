/*
 * Request body that names one main record by mainId, its farm, and a list of detail ids under it.
 * It has setters only.
 */
package com.brireno.smartpig.module.input.unqualified.bean.req;

import java.util.List;

public class ReqDeleteUnqualifiedPig {
    private String mainId;
    private String farmId;
    private List<String> detailIds;

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setDetailIds(List<String> detailIds) {
        this.detailIds = detailIds;
    }
}
