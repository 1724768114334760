/*
 * Adds a farm id and a uid filter to the fields inherited from PageRequest for a paged cough
 * query, and both are unchecked strings.
 */
package com.brireno.smartpig.entity.request;

import com.brireno.smartpig.entity.PageRequest;

public class CoughPageReq extends PageRequest {
    private String farmId;
    private String uid;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
